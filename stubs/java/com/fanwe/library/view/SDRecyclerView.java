// Stand-in for the fanwe library (com.fanwe.library): RecyclerView that starts with a vertical
// LinearLayoutManager, so an adapter can be set without choosing a layout manager.
package com.fanwe.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerView extends RecyclerView {
    public SDRecyclerView(Context context) {
        super(context);
        init();
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SDRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }
}
