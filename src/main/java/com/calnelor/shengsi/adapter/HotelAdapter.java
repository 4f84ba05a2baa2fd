/*
 * RecyclerView adapter that shows a list of Hotle items in item_hotel rows and opens WebActivity
 * when a row's hotelBack area is tapped. setItems replaces the list and triggers a full refresh.
 * onCreateViewHolder inflates a row and attaches this adapter as the click listener.
 * onBindViewHolder stores the item in hotelBack's tag and fills the row in one of two layouts,
 * chosen by whether the item's title is null. onClick reads that tag back and picks the first
 * complete url/name pair to pass on. The stored context is used for image loading, tag colours and
 * starting the activity.
 */
package com.calnelor.shengsi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calnelor.shengsi.R;
import com.calnelor.shengsi.activity.WebActivity;
import com.calnelor.shengsi.entity.Hotle;
import com.calnelor.shengsi.utils.Logs;
import com.calnelor.shengsi.utils.Tools;

import java.util.List;

public class HotelAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    Context context;
    List<Hotle> hotleList;
    /**
     * A single LayoutParams object is shared by every tag TextView built in onBindViewHolder; its
     * 5-pixel margins are set in the constructor.
     */
    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER);
    /**
     * Overwritten with a fresh Intent on every click, so no extras carry over from a previous tap.
     */
    Intent intent;

    public HotelAdapter(Context context) {
        this.context = context;
        l.leftMargin = 5;
        l.rightMargin = 5;
        l.topMargin = 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logs.e("onCreateViewHolder");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        // The listener is attached once per holder, not once per bind; which item was tapped comes
        // from the tag set during binding.
        viewHolder.hotelBack.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Logs.d("onBindViewHolder");
        ViewHolder vh = (ViewHolder) holder;
        Hotle hotle = hotleList.get(position);
        // Re-tagged on every bind so a recycled holder points at its current item; onClick depends
        // on this to find the right item.
        vh.hotelBack.setTag(R.id.tag_first,hotle);
        // A null title selects the company, address, distance and tag-strip layout; any non-null
        // title, even an empty one, selects the title and description layout.
        if (hotle.getTitle() == null) {
            Glide.with(context)
                    .load(hotle.getCover())
                    .into(vh.hotelIv);
            vh.hotelName.setText(hotle.getCompany());
            vh.hotelAds.setText(hotle.getAddress());
            vh.hotelKm.setText(hotle.getDistance());
            // A recycled row may still hold tags from an earlier item; without clearing, the new
            // tags would be appended after the old ones.
            vh.hotelTag.removeAllViews();
            // Made visible again because a bind through the titled branch may have set it to GONE
            // on this same holder.
            vh.hotelSc.setVisibility(View.VISIBLE);
            // With a null tag list the strip stays visible but empty, because it was cleared just
            // above.
            if (hotle.getTag() != null) {
                for (String e : hotle.getTag()) {
                    TextView t = new TextView(context);
                    t.setText(e);
                    t.setGravity(Gravity.CENTER);
                    t.setTextColor(context.getResources().getColor(R.color.colorBule));
                    t.setPadding(8, 5, 8, 5);
                    t.setLayoutParams(l);
                    t.setBackgroundResource(R.drawable.tag_back);
                    vh.hotelTag.addView(t);
                }
            }
        } else {
            // imagepath wins over pic, and each image source is paired with its own date field,
            // which is shown in hotelKm.
            if (hotle.getImagepath() != null) {
                Glide.with(context)
                        .load(hotle.getImagepath())
                        .into(vh.hotelIv);
                vh.hotelKm.setText(hotle.getDateline_1());

            } else {
                Glide.with(context)
                        .load(hotle.getPic())
                        .into(vh.hotelIv);
                vh.hotelKm.setText(hotle.get_dateline());
            }
            // Only the scroll view is hidden; hotelTag keeps any old children until the next bind
            // through the untitled branch clears them.
            vh.hotelSc.setVisibility(View.GONE);
            vh.hotelName.setText(hotle.getTitle());
            vh.hotelAds.setText(hotle.getDescription());
        }
    }

    @Override
    public int getItemCount() {
        Logs.d("getItemCount");
        // Returns 0 while no list has been set, so the adapter can be attached before setItems.
        return hotleList == null ? 0 : hotleList.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void setItems(List<Hotle> hotles) {
        this.hotleList = hotles;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        Hotle hotle= (Hotle) view.getTag(R.id.tag_first);
        switch (view.getId()) {
            case R.id.hotel_back:
                Logs.d("点击了:"+hotle);
                intent = new Intent(context, WebActivity.class);
                // Tried in order: url with company, then hoplinks with title, then videourl with
                // title; each value must be non-null and non-empty. For example, an empty url but
                // hoplinks "a" and title "b" opens the second pair. If none of the three pairs is
                // complete, a toast is shown instead of opening anything.
                if (hotle.getUrl()!=null&&hotle.getCompany()!=null && !hotle.getUrl().isEmpty() && !hotle.getCompany().isEmpty()) {
                    intent.putExtra("url", hotle.getUrl());
                    intent.putExtra("name", hotle.getCompany());
                    context.startActivity(intent);
                } else if (hotle.getHoplinks()!=null && hotle.getTitle()!=null && !hotle.getHoplinks().isEmpty()&& !hotle.getTitle().isEmpty()) {
                    intent.putExtra("url", hotle.getHoplinks());
                    intent.putExtra("name", hotle.getTitle());
                    context.startActivity(intent);
                } else if (hotle.getVideourl()!=null && hotle.getTitle()!=null && !hotle.getVideourl().isEmpty() && !hotle.getTitle().isEmpty()) {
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
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinder, so
     * they are ready before onCreateViewHolder sets the listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotel_iv)
        ImageView hotelIv;
        @BindView(R.id.hotel_name)
        TextView hotelName;
        @BindView(R.id.hotel_tag)
        LinearLayout hotelTag;
        @BindView(R.id.hotel_ads)
        TextView hotelAds;
        @BindView(R.id.hotel_km)
        TextView hotelKm;
        @BindView(R.id.hotel_back)
        LinearLayout hotelBack;
        @BindView(R.id.hotel_sc)
        HorizontalScrollView hotelSc;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
