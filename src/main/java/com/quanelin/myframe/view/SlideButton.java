/*
 * A SwitchCompat that adapts the platform OnCheckedChangeListener to a one-argument listener
 * receiving only the new checked state.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off slide switch that reports each change to its SlideButtonOnCheckedListener.
 */
public class SlideButton extends SwitchCompat {

    public interface SlideButtonOnCheckedListener {
        void onCheckedChangeListener(boolean isChecked);
    }

    public SlideButton(Context context) {
        super(context);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedListener(final SlideButtonOnCheckedListener listener) {
        // A null listener clears the underlying listener; otherwise each call replaces the
        // previous adapter, so only the most recently set listener is notified.
        setOnCheckedChangeListener(listener == null ? null : new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The CompoundButton argument is dropped; this fires on programmatic setChecked
                // changes as well as on user slides.
                listener.onCheckedChangeListener(isChecked);
            }
        });
    }
}
