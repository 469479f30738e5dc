/*
 * Replaces the Toolbar's own title with an added single-line TextView and, after each layout pass,
 * shifts that view sideways so its centre sits at the centre of the screen rather than of the
 * toolbar. The screen width is read once at construction. The setTitle overrides write to the
 * added view and request a new layout, and onLayout does the shifting while titleCentered is set.
 */
package com.taltarix.halal.utils;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.taltarix.halal.R;

public class CenteredTitleToolbar extends Toolbar {

    private int screenWidth;
    private TextView titleView;
    private boolean titleCentered = true;

    public CenteredTitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private Point getScreenSize(){
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    private void init(){
        screenWidth = getScreenSize().x;
        titleView = new TextView(getContext());
        titleView.setTextAppearance(getContext(), R.style.ToolbarTitleText);
        titleView.setText("Title");
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        int padding = (int) getResources().getDimension(R.dimen._10sdp);
        titleView.setPadding(padding, 0, padding, 0);
        addView(titleView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(titleCentered) {
            int[] location = new int[2];
            titleView.getLocationOnScreen(location);
            // The on-screen position already includes the current translation, so adding the
            // offset converges instead of piling up. With screenWidth 1080, a title 400 wide and x
            // at 72, the shift grows by 268, which puts the left edge at 340 and the centre at
            // 540; the next layout then adds 0.
            titleView.setTranslationX(titleView.getTranslationX() + (-location[0] + (screenWidth / 2) - (titleView.getWidth() / 2)));
        }
    }

    @Override
    public void setTitle(int resId) {
        titleView.setText(resId);
        requestLayout();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        requestLayout();
    }

    public void setTitleCentered(boolean titleCentered) {
        // Turning centring off stops further shifts, but the title keeps whatever translation it
        // already has.
        this.titleCentered = titleCentered;
        requestLayout();
    }
}
