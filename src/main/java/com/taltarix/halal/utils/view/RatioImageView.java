/*
 * Image view that measures like RatioFrameLayout, with one exact side fixing the other through
 * aspectRatio, and also clips its drawing to a rectangle.
 */
package com.taltarix.halal.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.taltarix.halal.AppResources;

/**
 * Simple image view that keeps a settable aspect ratio (width / height), read from the RatioView
 * styleable attributes or set with {@link #setAspectRatio(float)}.
 */
public class RatioImageView extends AppCompatImageView {

  private float aspectRatio;
  private int clipOffset = 0;

  public RatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.RatioView);
    aspectRatio = a.getFloat(0, 1.3333f);
    a.recycle();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // The clip rectangle comes from the view's left, top, right and bottom bounds, with the bottom
    // pushed down by clipOffset, which starts at 0.
    Rect rect = new Rect(getLeft(), getTop(), getRight(), getBottom() + clipOffset);
    canvas.clipRect(rect);
    super.dispatchDraw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wm = MeasureSpec.getMode(widthMeasureSpec);
    int hm = MeasureSpec.getMode(heightMeasureSpec);
    int w = MeasureSpec.getSize(widthMeasureSpec);
    int h = MeasureSpec.getSize(heightMeasureSpec);

    boolean adjustWidth;
    // When both sides are exact and the width is non-zero, the width wins and the exact height is
    // overridden; a width of 0 lets the height win instead.
    if (hm == MeasureSpec.EXACTLY) {
      adjustWidth = wm != MeasureSpec.EXACTLY || w == 0;
    } else if (wm == MeasureSpec.EXACTLY) {
      adjustWidth = false;
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    if (adjustWidth) {
      widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (h * aspectRatio),
          View.MeasureSpec.EXACTLY);
    } else {
      // Integer truncation applies: a width of 300 at the default 1.3333 gives a height of
      // 225.005, truncated to 225.
      heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (w / aspectRatio),
          View.MeasureSpec.EXACTLY);
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * The new ratio is used at the next measure pass.
   */
  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
  }
}
