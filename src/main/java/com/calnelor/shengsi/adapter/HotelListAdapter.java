/*
 * ListView-style BaseAdapter that shows Hotle items in item_hotel rows and opens WebActivity when
 * a row's hotelBack area is tapped. setItems swaps the list and calls notifyDataSetChanged.
 * getView reuses a row through the ViewHolder stored in the row's plain tag, writes the current
 * item into hotelBack's keyed tag and fills the row by one of two layouts chosen by a null title.
 * onClick reads the item back from that keyed tag and passes the first complete url/name pair to
 * WebActivity. Images are loaded with a fixed drawable shown both while loading and on load
 * failure.
 */
package com.calnelor.shengsi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class HotelListAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<Hotle> hotleList;
    /**
     * One LayoutParams instance, given 5-pixel margins in the constructor, is shared by every tag
     * TextView this adapter creates.
     */
    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER);
    /**
     * Replaced by a new Intent on each tap, so extras from an earlier click never leak into the
     * next one.
     */
    Intent intent;

    public HotelListAdapter(Context context) {
        this.context = context;
        l.leftMargin = 5;
        l.rightMargin = 5;
        l.topMargin = 5;
    }

    public void setItems(List<Hotle> hotles) {
        this.hotleList = hotles;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list reports 0 rows, so the adapter is usable before setItems is called.
        return hotleList == null ? 0 : hotleList.size();
    }

    @Override
    public Hotle getItem(int i) {
        // Reads the list directly, so the index must lie in 0 to getCount() - 1.
        return hotleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        Hotle hotle = hotleList.get(i);
        // A null view means nothing can be recycled; the new row stores its ViewHolder in its
        // plain tag so later calls can skip the lookup.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hotel,
                    viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // The keyed tag slot on hotelBack holds the item and is separate from the row's plain tag
        // that holds the ViewHolder, so the two never overwrite each other.
        vh.hotelBack.setTag(R.id.tag_first, hotle);
        // Set on every call; since the listener is always this adapter, re-setting it just
        // replaces the same listener.
        vh.hotelBack.setOnClickListener(this);
        // A null title gives the company, address, distance and tag-strip layout; any non-null
        // title, including an empty one, gives the title and description layout.
        if (hotle.getTitle() == null) {
            Glide.with(context)
                    .load(hotle.getCover())
                    .placeholder(R.drawable.ico_16)
                    .error(R.drawable.ico_16)
                    .into(vh.hotelIv);
            vh.hotelName.setText(hotle.getCompany());
            vh.hotelAds.setText(hotle.getAddress());
            vh.hotelKm.setText(hotle.getDistance());
            // Recycled rows can carry tags from an earlier item, so the strip is emptied before
            // new tags are added.
            vh.hotelTag.removeAllViews();
            // Restored to visible because the titled branch may have hidden it on this reused row.
            vh.hotelSc.setVisibility(View.VISIBLE);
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
            // imagepath is preferred over pic, and each image comes with its own date field
            // written into hotelKm.
            if (hotle.getImagepath() != null) {
                Glide.with(context)
                        .load(hotle.getImagepath())
                        .placeholder(R.drawable.ico_16)
                        .error(R.drawable.ico_16)
                        .into(vh.hotelIv);
                vh.hotelKm.setText(hotle.getDateline_1());

            } else {
                Glide.with(context)
                        .load(hotle.getPic())
                        .placeholder(R.drawable.ico_16)
                        .error(R.drawable.ico_16)
                        .into(vh.hotelIv);
                vh.hotelKm.setText(hotle.get_dateline());
            }
            // The scroll view is hidden, but hotelTag's old children stay until the next untitled
            // bind clears them.
            vh.hotelSc.setVisibility(View.GONE);
            vh.hotelName.setText(hotle.getTitle());
            vh.hotelAds.setText(hotle.getDescription());
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        Hotle hotle = (Hotle) view.getTag(R.id.tag_first);
        switch (view.getId()) {
            case R.id.hotel_back:
                Logs.d("点击了:" + hotle);
                intent = new Intent(context, WebActivity.class);
                // Checked in order: url with company, then hoplinks with title, then videourl with
                // title; both values must be non-null and non-empty. An item with an empty company
                // but a usable hoplinks and title therefore opens hoplinks. With no complete pair,
                // a toast is shown instead.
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
     * A plain holder with no base class; its fields are filled by ButterKnife.bind through the
     * matching ViewBinder when getView creates it.
     */
    static class ViewHolder {
        @BindView(R.id.hotel_iv)
        ImageView hotelIv;
        @BindView(R.id.hotel_name)
        TextView hotelName;
        @BindView(R.id.hotel_tag)
        LinearLayout hotelTag;
        @BindView(R.id.hotel_sc)
        HorizontalScrollView hotelSc;
        @BindView(R.id.hotel_ads)
        TextView hotelAds;
        @BindView(R.id.hotel_km)
        TextView hotelKm;
        @BindView(R.id.hotel_back)
        LinearLayout hotelBack;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
