/*
 * WebView that controls whether its parents may intercept its touches. Over-scrolling blocks
 * interception, and each touch event sets the flag again from the pointer count.
 */
package com.taltarix.halal.utils;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When pointer id 0 is absent the flag is left alone. Otherwise a single pointer lets the
        // parent intercept again, which also lifts the block set by onOverScrolled.
        if (MotionEventCompat.findPointerIndex(event, 0) == -1) {
            return super.onTouchEvent(event);
        } else {
            // keep multi-touch gestures from being intercepted by the parent
            requestDisallowInterceptTouchEvent(event.getPointerCount() >= 2);
        }

        return super.onTouchEvent(event);
    }
}
