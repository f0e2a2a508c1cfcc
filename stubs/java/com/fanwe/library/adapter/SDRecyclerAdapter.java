// Stand-in for the fanwe library (com.fanwe.library): RecyclerView adapter over a model list whose
// holders bind themselves (SDRecyclerViewHolder.onBindData).
package com.fanwe.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.adapter.viewholder.SDRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SDRecyclerAdapter<T> extends RecyclerView.Adapter<SDRecyclerViewHolder<T>> {
    private final Activity mActivity;
    private final List<T> mListModel = new ArrayList<>();

    public SDRecyclerAdapter(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public List<T> getData() {
        return mListModel;
    }

    public T getData(int position) {
        if (position < 0 || position >= mListModel.size()) {
            return null;
        }
        return mListModel.get(position);
    }

    public void setData(List<T> list) {
        mListModel.clear();
        if (list != null) {
            mListModel.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendData(T model) {
        mListModel.add(model);
        notifyItemInserted(mListModel.size() - 1);
    }

    public View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return mListModel.size();
    }

    @Override
    public final SDRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        SDRecyclerViewHolder<T> holder = onCreateVHolder(parent, viewType);
        if (holder == null) {
            throw new IllegalStateException("no holder for view type " + viewType);
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public final void onBindViewHolder(SDRecyclerViewHolder<T> holder, int position) {
        T model = getData(position);
        holder.setAdapter(this);
        holder.onBindData(position, model);
        onBindData(holder, position, model);
    }

    public abstract SDRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType);

    public abstract void onBindData(SDRecyclerViewHolder<T> holder, int position, T model);
}
