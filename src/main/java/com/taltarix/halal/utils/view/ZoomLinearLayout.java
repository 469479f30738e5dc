/*
 * Lets the user pinch to zoom the first child between 1x and 4x and drag it while zoomed. The
 * touch listener set in init routes every event through handleTouch. handleTouch tracks the touch
 * mode and feeds the ScaleGestureDetector, which calls onScale. It then clamps the translation and
 * applies scale and translation to the child. The translation carries over between gestures
 * through prevDx and prevDy.
 */
package com.taltarix.halal.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

public class ZoomLinearLayout extends LinearLayout
    implements ScaleGestureDetector.OnScaleGestureListener {

  private ZoomLinearLayout.TouchMode touchMode = ZoomLinearLayout.TouchMode.NONE;

  private float scale        = 1.0f;
  /**
   * 0 means the next factor is applied without comparing signs.
   */
  private float lastScaleFactor = 0f;

  // Touch position minus the previous translation when a drag starts
  private float startX = 0f;
  private float startY = 0f;

  // How much to translate the content view
  private float dx = 0f;
  private float dy = 0f;
  private float prevDx = 0f;
  private float prevDy = 0f;

  public ZoomLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }


  private void applyTransform() {
    getContentView().setScaleX(scale);
    getContentView().setScaleY(scale);
    getContentView().setTranslationX(dx);
    getContentView().setTranslationY(dy);
  }

  private View getContentView() {
    return getChildAt(0);
  }

  private boolean handleTouch(ScaleGestureDetector detector, View v, MotionEvent event) {
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        // Dragging starts only when zoomed in. For example, prevDx 50 and a touch at 200 give
        // startX 150, so a move to 230 sets dx to 80, continuing from where the last drag ended.
        if (scale > 1.0f) {
          touchMode = ZoomLinearLayout.TouchMode.DRAG;
          startX = event.getX() - prevDx;
          startY = event.getY() - prevDy;
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        touchMode = ZoomLinearLayout.TouchMode.ZOOM;
        break;
      case MotionEvent.ACTION_POINTER_UP:
        touchMode = ZoomLinearLayout.TouchMode.DRAG;
        break;
      case MotionEvent.ACTION_MOVE:
        if (touchMode == ZoomLinearLayout.TouchMode.DRAG) {
          dx = event.getX() - startX;
          dy = event.getY() - startY;
        }
        break;
      case MotionEvent.ACTION_UP:
        touchMode = ZoomLinearLayout.TouchMode.NONE;
        prevDx = dx;
        prevDy = dy;
        break;
    }
    detector.onTouchEvent(event);

    if (touchMode == ZoomLinearLayout.TouchMode.DRAG && scale >= 1.0f || touchMode == ZoomLinearLayout.TouchMode.ZOOM) {
      // Keeps the parent from taking over the gesture, such as to scroll, while the child is
      // dragged or zoomed.
      getParent().requestDisallowInterceptTouchEvent(true);
      // The bound equals width times (scale - 1) / 2: a width of 400 at scale 2 allows dx from
      // -200 to 200.
      float maxDx = (getContentView().getWidth() - (getContentView().getWidth() / scale)) / 2 * scale;
      float maxDy = (getContentView().getHeight() - (getContentView().getHeight() / scale)) / 2 * scale;
      dx = Math.min(Math.max(dx, -maxDx), maxDx);
      dy = Math.min(Math.max(dy, -maxDy), maxDy);
      applyTransform();
    }
    // Consuming every event keeps the rest of the gesture coming to this listener.
    return true;
  }

  @SuppressLint("ClickableViewAccessibility")
  public void init(Context context) {
    final ScaleGestureDetector detector = new ScaleGestureDetector(context, this);
    ZoomLinearLayout layout = this;
    setOnTouchListener((v, event) -> layout.handleTouch(detector, v, event));
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    float factor = detector.getScaleFactor();
    if (lastScaleFactor == 0f || (Math.signum(factor) == Math.signum(lastScaleFactor))) {
      scale *= factor;
      // The clamp means zooming out never shrinks the child below its own size.
      scale = Math.max(1.0f, Math.min(scale, 4.0f));
      lastScaleFactor = factor;
    } else {
      lastScaleFactor = 0f;
    }
    return true;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    // Returning true lets the detector go on to call onScale for this gesture.
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {}

  private enum TouchMode {
    NONE,
    DRAG,
    ZOOM;
  }
}
