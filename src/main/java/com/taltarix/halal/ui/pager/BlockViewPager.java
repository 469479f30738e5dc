/*
 * A ViewPager whose swiping can be switched off with setBlock(true). While blocked, both touch
 * hooks return false without calling the superclass, so drags are neither intercepted from
 * children nor used to change page. It starts unblocked.
 */
package com.taltarix.halal.ui.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BlockViewPager extends ViewPager{
    boolean block = false;

    public BlockViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !this.block && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !this.block && super.onTouchEvent(ev);
    }

    public void setBlock(boolean block){
        this.block = block;
    }
}
