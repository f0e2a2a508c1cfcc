// Stand-in for the fanwe library (com.fanwe.library): item click callback of its adapters.
package com.fanwe.library.listener;

import android.view.View;

public interface SDItemClickCallback<T> {
    void onItemClick(int position, T item, View view);
}
