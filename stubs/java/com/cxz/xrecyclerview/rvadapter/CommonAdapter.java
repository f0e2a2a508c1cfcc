// Stand-in for xrecyclerview (com.cxz.xrecyclerview.rvadapter.CommonAdapter): a
// MultiItemTypeAdapter with one row layout, bound by convert().
package com.cxz.xrecyclerview.rvadapter;

import android.content.Context;

import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.cxz.xrecyclerview.rvadapter.base.ItemViewDelegate;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(BaseViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(BaseViewHolder holder, T t, int position);
}
