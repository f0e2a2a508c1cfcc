// Stand-in for tablayoutniubility (com.cy.tablayoutniubility.TabAdapter): the RecyclerView
// adapter of a TabLayoutScroll's tabs; it keeps the tab data and which tab is selected.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TabAdapter<T> extends RecyclerView.Adapter<TabViewHolder> {
    private final List<T> list = new ArrayList<>();
    private int selectedPosition = 0;

    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(TabViewHolder holder, int position, T bean, boolean isSelected);

    public abstract void onTabClick(TabViewHolder holder, int position, T bean);

    public List<T> getList() {
        return list;
    }

    public void add(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clearAdd(List<T> data) {
        list.clear();
        list.addAll(data);
        if (selectedPosition >= list.size()) selectedPosition = 0;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelected(int position) {
        if (position == selectedPosition) return;
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getTabLayoutID(position, list.get(position));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final TabViewHolder holder = new TabViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                onTabClick(holder, position, list.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        bindDataToTab(holder, position, list.get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
