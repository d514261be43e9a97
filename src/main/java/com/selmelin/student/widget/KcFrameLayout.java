/*
 * A FrameLayout that takes every touch gesture for itself, so none of its children can react to
 * touches.
 */
package com.selmelin.student.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class KcFrameLayout extends FrameLayout {
    public KcFrameLayout(Context context) {
        super(context);
    }

    public KcFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KcFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 拦截一切事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true already on ACTION_DOWN sends the whole gesture to this layout's own
        // onTouchEvent, so no child ever sees any part of it.
        return true;
    }
}
