/*
 * RecyclerView adapter that shows Hotle items as item_walk tiles, each an image and one line of
 * text, and opens WebActivity when a tile's rl area is tapped. setItems replaces the list and
 * refreshes everything. onCreateViewHolder attaches this adapter as the click listener once per
 * holder. onBindViewHolder stores the current item in rl's tag and loads the image through
 * GlideCircleTransform. onClick reads the tag back and passes the first complete url/name pair to
 * WebActivity, or shows a toast when no pair is complete.
 */
package com.calnelor.shengsi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calnelor.shengsi.R;
import com.calnelor.shengsi.activity.WebActivity;
import com.calnelor.shengsi.entity.Hotle;
import com.calnelor.shengsi.utils.GlideCircleTransform;
import com.calnelor.shengsi.utils.Logs;
import com.calnelor.shengsi.utils.Tools;

import java.util.List;

public class WalkAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    Context context;
    List<Hotle> hotleList;
    /**
     * Replaced with a fresh Intent on every tap, so extras from an earlier click are never reused.
     */
    Intent intent;

    public WalkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walk, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        // Attached once per holder; binding, not creation, decides which item a tap refers to.
        holder.rl.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Logs.d("onBindViewHolder");
        ViewHolder vh = (ViewHolder) holder;
        Hotle hotle = hotleList.get(position);
        // Re-tagged on every bind so a recycled tile reports its current item to onClick.
        vh.rl.setTag(R.id.tag_first, hotle);
        // A null title shows cover and company; any non-null title shows imagepath (or pic when
        // imagepath is null) with the title.
        if (hotle.getTitle() == null) {
            Glide.with(context)
                    .load(hotle.getCover())
                    .transform(new GlideCircleTransform(context, 5))
                    .into(vh.iv);
            vh.tv.setText(hotle.getCompany());
        } else {
            if (hotle.getImagepath() != null) {
                Glide.with(context)
                        .load(hotle.getImagepath())
                        .transform(new GlideCircleTransform(context, 5))
                        .into(vh.iv);
            } else {
                Glide.with(context)
                        .load(hotle.getPic())
                        .transform(new GlideCircleTransform(context, 5))
                        .into(vh.iv);
            }
            vh.tv.setText(hotle.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        // Reports 0 rows until a list is set, so the adapter can be attached early.
        return hotleList == null ? 0 : hotleList.size();
    }

    /**
     * Stores the caller's list itself, not a copy, then redraws all tiles.
     */
    public void setItems(List<Hotle> hotles) {
        this.hotleList = hotles;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        Hotle hotle = (Hotle) view.getTag(R.id.tag_first);
        switch (view.getId()) {
            case R.id.rl:
                Logs.d("点击了:" + hotle);
                intent = new Intent(context, WebActivity.class);
                // Pairs are tried in order: url with company, hoplinks with title, then videourl
                // with title; both values must be non-null and non-empty. For example, a null url
                // but non-empty videourl and title, with empty hoplinks, opens videourl.
                if (hotle.getUrl() != null && hotle.getCompany() != null && !hotle.getUrl().isEmpty() && !hotle.getCompany().isEmpty()) {
                    intent.putExtra("url", hotle.getUrl());
                    intent.putExtra("name", hotle.getCompany());
                    context.startActivity(intent);
                } else if (hotle.getHoplinks() != null && hotle.getTitle() != null && !hotle.getHoplinks().isEmpty() && !hotle.getTitle().isEmpty()) {
                    intent.putExtra("url", hotle.getHoplinks());
                    intent.putExtra("name", hotle.getTitle());
                    context.startActivity(intent);
                } else if (hotle.getVideourl() != null && hotle.getTitle() != null && !hotle.getVideourl().isEmpty() && !hotle.getTitle().isEmpty()) {
                    intent.putExtra("url", hotle.getVideourl());
                    intent.putExtra("name", hotle.getTitle());
                    context.startActivity(intent);
                } else {
                    Tools.showToast(context, "数据有误!", Toast.LENGTH_SHORT);
                }
                break;
        }

    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so rl exists before
     * onCreateViewHolder sets its listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.rl)
        RelativeLayout rl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
