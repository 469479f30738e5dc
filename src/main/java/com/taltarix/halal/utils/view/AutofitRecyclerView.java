/*
 * Reads android:columnWidth at construction and installs a one-span grid; each measure pass then
 * resets the span count from the measured width.
 */
package com.taltarix.halal.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that automatically presents the content in a grid with columns of equal width.
 */
public class AutofitRecyclerView extends RecyclerView {

    // The minimum width of each column in pixels set through XML.
    private int columnWidth = -1;

    private GridLayoutManager gridLayoutManager;

    public AutofitRecyclerView(Context context, AttributeSet attrs) {

        super(context, attrs);
        setupLayout(context, attrs);
    }

    private void setupLayout(Context context, AttributeSet attrs) {

        if (attrs != null) {
            int[] attrsArray = new int[] {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // A missing attribute yields -1, which keeps the grid at one column.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();

        }

        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        // This runs first so that getMeasuredWidth below holds this pass's width.
        super.onMeasure(widthSpec, heightSpec);

        if (columnWidth > 0) {
            // For example, a width of 1080 px with columnWidth 300 gives 3 spans, and 200 px gives
            // 0, which is raised to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            gridLayoutManager.setSpanCount(spanCount);
        }
    }
}
