// Stand-in for the fanwe library (com.fanwe.library): RecyclerView holder bound by SDRecyclerAdapter.
package com.fanwe.library.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.adapter.SDRecyclerAdapter;

public abstract class SDRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    private SDRecyclerAdapter<T> mAdapter;

    public SDRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public SDRecyclerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(SDRecyclerAdapter<T> adapter) {
        mAdapter = adapter;
    }

    /** Binds the row's model; called by the adapter for each position shown. */
    public abstract void onBindData(int position, T model);
}
