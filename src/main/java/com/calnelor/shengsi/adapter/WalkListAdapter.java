/*
 * Adapts a RecyclerView adapter to a ListView. setItems hands the rows to the wrapped WalkAdapter
 * and then refreshes the list. getView asks WalkAdapter to create a holder once per row view,
 * keeps the holder in the view's tag, and binds the position through it on every call.
 */
package com.calnelor.shengsi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnelor.shengsi.entity.Hotle;

import java.util.List;

/**
 * The ListView version of WalkAdapter: the same item_walk rows, bound and routed by it.
 */
public class WalkListAdapter extends BaseAdapter {
    WalkAdapter walkAdapter;

    public WalkListAdapter(Context context) {
        walkAdapter = new WalkAdapter(context);
    }

    public void setItems(List<Hotle> hotles) {
        walkAdapter.setItems(hotles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return walkAdapter.getItemCount();
    }

    @Override
    public Hotle getItem(int i) {
        return walkAdapter.hotleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RecyclerView.ViewHolder holder;
        // A new row view gets its holder as view type 0; a recycled one gets back the holder
        // stored in its tag.
        if (view == null) {
            holder = walkAdapter.onCreateViewHolder(viewGroup, 0);
            view = holder.itemView;
            view.setTag(holder);
        } else {
            holder = (RecyclerView.ViewHolder) view.getTag();
        }
        walkAdapter.onBindViewHolder(holder, i);
        return view;
    }
}
