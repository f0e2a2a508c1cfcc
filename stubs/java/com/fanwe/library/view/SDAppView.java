// Stand-in for the fanwe library (com.fanwe.library): FrameLayout base for the app's panels. It
// inflates the content view named by onCreateContentView(), then calls onBaseInit(); while
// attached it receives its activity's lifecycle events (onActivityXxx), the back key
// (onBackPressed) and touch-downs outside itself (onTouchDownOutside). It is a LifecycleOwner
// with its activity's lifecycle, which the app's presenters bind their requests to.
package com.fanwe.library.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.fanwe.library.handler.SDVisibilityHandler;
import com.fanwe.library.utils.SDViewUtil;

public class SDAppView extends FrameLayout implements View.OnClickListener, LifecycleOwner {
    private Application mRegisteredApplication;
    private SDVisibilityHandler mVisibilityHandler;
    private boolean mConsumeTouchEvent;
    private LifecycleRegistry mOwnLifecycle;

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity == getActivity()) SDAppView.this.onActivityCreated(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            if (activity == getActivity()) SDAppView.this.onActivitySaveInstanceState(activity, outState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityDestroyed(activity);
        }
    };

    public SDAppView(Context context) {
        super(context);
        baseInit();
    }

    public SDAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseInit();
    }

    public SDAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseInit();
    }

    private void baseInit() {
        int layoutId = onCreateContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        onBaseInit();
    }

    /** The layout to inflate as content, or 0 for none. */
    protected int onCreateContentView() {
        return 0;
    }

    /** Called once the content view (if any) is in place. */
    protected void onBaseInit() {
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView);
        }
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id) {
        return (V) findViewById(id);
    }

    /** The activity this view was created in (its context, unwrapped), or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The lifecycle of the activity the view is in (the app's presenters bind their requests to
     * their views with AutoDispose); a view outside a LifecycleOwner activity counts as created.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle();
        }
        if (mOwnLifecycle == null) {
            mOwnLifecycle = LifecycleRegistry.createUnsafe(this);
            mOwnLifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        return mOwnLifecycle;
    }

    /** The back key while this view is shown; true consumes it. */
    public boolean onBackPressed() {
        return false;
    }

    /** A touch-down in the activity outside this shown view; true consumes it. */
    protected boolean onTouchDownOutside(MotionEvent event) {
        return false;
    }

    boolean isTouchInside(MotionEvent event) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + getWidth()
                && y >= location[1] && y < location[1] + getHeight();
    }

    public SDVisibilityHandler getVisibilityHandler() {
        if (mVisibilityHandler == null) {
            mVisibilityHandler = new SDVisibilityHandler(this);
        }
        return mVisibilityHandler;
    }

    /** When set, touches on this view are consumed here and never reach the views beneath it. */
    public void setConsumeTouchEventEnter(boolean consume) {
        mConsumeTouchEvent = consume;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        return mConsumeTouchEvent || handled;
    }

    public void setHeightMatchParent() {
        SDViewUtil.setHeightMatchParent(this);
    }

    public void setHeightWrapContent() {
        SDViewUtil.setHeightWrapContent(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = getActivity();
        if (activity != null) {
            if (mRegisteredApplication == null) {
                mRegisteredApplication = activity.getApplication();
                if (mRegisteredApplication != null) {
                    mRegisteredApplication.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
                }
            }
            SDActivityEventDispatcher.register(activity, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity activity = getActivity();
        if (activity != null) {
            SDActivityEventDispatcher.unregister(activity, this);
        }
        if (mRegisteredApplication != null) {
            mRegisteredApplication.unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            mRegisteredApplication = null;
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
