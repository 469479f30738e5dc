/*
 * Frame layout that derives one measured side from the other through aspectRatio, which defaults
 * to 1.3333 when the RatioView attribute is absent.
 */
package com.taltarix.halal.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taltarix.halal.AppResources;

/**
 * Simple layout that keeps a settable aspect ratio (width / height), read from the RatioView
 * styleable attributes.
 */
public class RatioFrameLayout extends FrameLayout {

  private float aspectRatio;

  public RatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.RatioView);
    aspectRatio = a.getFloat(0, 1.3333f);
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wm = MeasureSpec.getMode(widthMeasureSpec);
    int hm = MeasureSpec.getMode(heightMeasureSpec);
    int w = MeasureSpec.getSize(widthMeasureSpec);
    int h = MeasureSpec.getSize(heightMeasureSpec);

    boolean adjustWidth;
    // An exact height drives the width unless the width is also exact and non-zero; in that case,
    // and when only the width is exact, the width drives the height. With neither side exact,
    // normal measuring applies.
    if (hm == MeasureSpec.EXACTLY) {
      adjustWidth = wm != MeasureSpec.EXACTLY || w == 0;
    } else if (wm == MeasureSpec.EXACTLY) {
      adjustWidth = false;
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    // Example with ratio 1.3333: an exact height of 300 gives a width of (int) 399.99 = 399, and
    // an exact width of 400 gives a height of (int) 300.0075 = 300.
    if (adjustWidth) {
      widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (h * aspectRatio),
          MeasureSpec.EXACTLY);
    } else {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (w / aspectRatio),
          MeasureSpec.EXACTLY);
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
