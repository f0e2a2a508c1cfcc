/*
 * Binds RoomLooperView to an SDSimpleLooper as its looper, leaving the class abstract for
 * subclasses to complete.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;
import com.quanelin.myframe.ui.activity.room.runable.SDSimpleLooper;

/**
 * 循环滚动播放基类，使用 SDSimpleLooper 作为循环器
 */
public abstract class RoomLooperMainView<T> extends RoomLooperView<T> {
    public RoomLooperMainView(Context context) {
        super(context);
    }

    public RoomLooperMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final ISDLooper createLooper() {
        return new SDSimpleLooper();
    }
}
