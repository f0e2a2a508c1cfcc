// Stand-in for the fanwe library (com.fanwe.library): list adapter that inflates one layout per
// row, binds it, reports row clicks to an SDItemClickCallback and keeps a single selection.
package com.fanwe.library.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fanwe.library.listener.SDItemClickCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class SDSimpleAdapter<T> extends BaseAdapter implements View.OnClickListener {
    private static final int TAG_POSITION = com.fanwe.library.R.id.lib_fanwe_adapter_position;

    private final Activity mActivity;
    private final List<T> mListModel;
    private final SparseArray<WeakReference<View>> mViewOnPosition = new SparseArray<>();
    private final SDSelectManager<T> mSelectManager;
    private SDItemClickCallback<T> mItemClickCallback;

    public SDSimpleAdapter(List<T> listModel, Activity activity) {
        mActivity = activity;
        mListModel = listModel != null ? listModel : new ArrayList<T>();
        mSelectManager = new SDSelectManager<>(mListModel, new SDSelectManager.SelectCallback<T>() {
            @Override
            public void onSelectedChanged(int index, T item, boolean selected) {
                updateData(index);
            }
        });
        mSelectManager.synchronizeData();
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

    /** Replaces the rows with the given list (a copy of its items) and redraws. */
    public void updateData(List<T> listModel) {
        if (listModel != mListModel) {
            List<T> copy = listModel == null ? new ArrayList<T>() : new ArrayList<>(listModel);
            mListModel.clear();
            mListModel.addAll(copy);
        }
        mSelectManager.synchronizeData();
        notifyDataSetChanged();
    }

    /** Redraws the row at position in place, through onUpdateView. */
    public void updateData(int position) {
        WeakReference<View> ref = mViewOnPosition.get(position);
        View view = ref == null ? null : ref.get();
        T model = getData(position);
        if (view != null && model != null && getPosition(view) == position) {
            onUpdateView(position, view, (ViewGroup) view.getParent(), model);
        }
    }

    public SDSelectManager<T> getSelectManager() {
        return mSelectManager;
    }

    public void setItemClickCallback(SDItemClickCallback<T> callback) {
        mItemClickCallback = callback;
    }

    @Override
    public int getCount() {
        return mListModel.size();
    }

    @Override
    public T getItem(int position) {
        return getData(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(getLayoutId(position, null, parent), parent, false);
        }
        convertView.setTag(TAG_POSITION, position);
        mViewOnPosition.put(position, new WeakReference<>(convertView));
        T model = getData(position);
        bindData(position, convertView, parent, model);
        onUpdateView(position, convertView, parent, model);
        return convertView;
    }

    private static int getPosition(View view) {
        Object tag = view.getTag(TAG_POSITION);
        return tag instanceof Integer ? (Integer) tag : -1;
    }

    /** A bound row was clicked: tells the item click callback which item. */
    @Override
    public void onClick(View v) {
        int position = getPosition(v);
        if (position < 0 || position >= mListModel.size()) {
            return;
        }
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position, mListModel.get(position), v);
        }
    }

    public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

    public abstract void bindData(int position, View convertView, ViewGroup parent, T model);

    /** Called after binding and whenever the row's selection changes. */
    protected void onUpdateView(int position, View convertView, ViewGroup parent, T model) {
    }
}
