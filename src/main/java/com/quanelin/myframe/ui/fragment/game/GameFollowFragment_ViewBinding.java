/*
 * Connects GameFollowFragment's recyclerHotFollow to the inflated view and clears it on unbind.
 * The first unbind nulls target, so a second one throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class GameFollowFragment_ViewBinding implements Unbinder {
    private GameFollowFragment target;

    public GameFollowFragment_ViewBinding(GameFollowFragment target, View source) {
        this.target = target;

        // Throws if R.id.recycler_hot_follow is missing or is not a RecyclerView.
        target.recyclerHotFollow = Utils.findRequiredViewAsType(source, R.id.recycler_hot_follow, "field 'recyclerHotFollow'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GameFollowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerHotFollow = null;
    }
}
