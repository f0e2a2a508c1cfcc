package com.quanelin.myframe.ui.widget;

/**
 * The way ClearScreenLayout's views slide off the screen.
 */
public enum SlideDirection {
    LEFT, RIGHT
}
