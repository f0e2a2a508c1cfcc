/*
 * Overlay view for a room screen that inflates view_room_guard and, whenever it receives a touch,
 * turns off vertical paging in RoomMainActivity's shared layout manager. A back press or a touch
 * outside the view hides it through the visibility handler and reports the event as handled, so
 * neither reaches anything beneath.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

public class RoomGuardView extends SDAppView {


    public RoomGuardView(Context context) {
        super(context);
        init();
    }

    public RoomGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {

    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_guard;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every dispatched event, whether down, move or up, before the children see it.
        // Nothing in this class turns vertical paging back on.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
    }

    /**
     * 监听到返回键
     *
     * @return true代表处理了返回键事件
     */
    @Override
    public boolean onBackPressed() {
        // Hides the view instead of letting the back press go on to the activity.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    /**
     * 触摸了区域外
     *
     * @param event
     * @return 返回true代表触摸了此区域不需要往下分发，否则将会分发到view区域之下的其他view
     */
    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        getVisibilityHandler().setInvisible(true);
        return true;//返回true表示消费事件
    }
}
