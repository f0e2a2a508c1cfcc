// Stand-in for the fanwe library (com.fanwe.library): single selection over an adapter's items.
// An item's own "selected" flag (setSelected(boolean), when the model has one) follows the choice.
package com.fanwe.library.adapter;

import java.lang.reflect.Method;
import java.util.List;

public class SDSelectManager<T> {
    public interface SelectCallback<T> {
        void onSelectedChanged(int index, T item, boolean selected);
    }

    private final List<T> mItems;
    private final SelectCallback<T> mCallback;
    private int mSelectedIndex = -1;

    SDSelectManager(List<T> items, SelectCallback<T> callback) {
        mItems = items;
        mCallback = callback;
    }

    /** Selects the item at index; a click on the selected item keeps it selected. */
    public void performClick(int index) {
        if (index < 0 || index >= mItems.size() || index == mSelectedIndex) {
            return;
        }
        int old = mSelectedIndex;
        mSelectedIndex = index;
        if (old >= 0 && old < mItems.size()) {
            notifyItem(old, false);
        }
        notifyItem(index, true);
    }

    public T getSelectedItem() {
        if (mSelectedIndex < 0 || mSelectedIndex >= mItems.size()) {
            return null;
        }
        return mItems.get(mSelectedIndex);
    }

    public int getSelectedIndex() {
        return getSelectedItem() == null ? -1 : mSelectedIndex;
    }

    /** After new data: keeps the first item whose own flag says selected, else nothing. */
    void synchronizeData() {
        mSelectedIndex = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (readSelected(mItems.get(i))) {
                mSelectedIndex = i;
                break;
            }
        }
    }

    private void notifyItem(int index, boolean selected) {
        T item = mItems.get(index);
        writeSelected(item, selected);
        if (mCallback != null) {
            mCallback.onSelectedChanged(index, item, selected);
        }
    }

    private static void writeSelected(Object item, boolean selected) {
        if (item == null) {
            return;
        }
        try {
            Method m = item.getClass().getMethod("setSelected", boolean.class);
            m.invoke(item, selected);
        } catch (Exception ignored) {
            // the model keeps no flag of its own
        }
    }

    private static boolean readSelected(Object item) {
        if (item == null) {
            return false;
        }
        try {
            Method m = item.getClass().getMethod("isSelected");
            Object value = m.invoke(item);
            return Boolean.TRUE.equals(value);
        } catch (Exception ignored) {
            return false;
        }
    }
}
