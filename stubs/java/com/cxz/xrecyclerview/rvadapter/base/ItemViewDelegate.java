// Stand-in for xrecyclerview (com.cxz.xrecyclerview.rvadapter.base.ItemViewDelegate): one row
// kind of a MultiItemTypeAdapter (its layout, which items it takes, how it binds them).
package com.cxz.xrecyclerview.rvadapter.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(BaseViewHolder holder, T t, int position);
}
