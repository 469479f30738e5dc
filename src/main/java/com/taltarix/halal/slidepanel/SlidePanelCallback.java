package com.taltarix.halal.slidepanel;

import android.view.View;

/**
 * Subclasses must implement onPanelSlide. onStateChanged does nothing unless overridden.
 */
public abstract class SlidePanelCallback {

    protected void onStateChanged(View view, int state) {}

    // Forwards the offsets to onPanelSlide; the state is not used.
    protected void dispatchPanelSlide(View child, float offset, float anchoredOffset, int state) {
        onPanelSlide(child, offset, anchoredOffset);
    }

    public abstract void onPanelSlide(View panel, float offset, float anchoredOffset);
}
