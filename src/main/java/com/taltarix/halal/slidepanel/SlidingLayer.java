package com.taltarix.halal.slidepanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel laid over the screen that slides in from the right edge and out again (the API of the
 * wunderlist SlidingLayer, as the screens use it). It starts closed.
 */
public class SlidingLayer extends FrameLayout {

    private boolean opened;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer(boolean smoothAnimation) {
        opened = true;
        setVisibility(VISIBLE);
        if (smoothAnimation && getWidth() > 0) {
            setTranslationX(getWidth());
            animate().translationX(0);
        } else {
            animate().cancel();
            setTranslationX(0);
        }
    }

    public void closeLayer(boolean smoothAnimation) {
        opened = false;
        if (smoothAnimation && getWidth() > 0) {
            // The end action also runs when an openLayer call cancels the slide, hence the check.
            animate().translationX(getWidth()).withEndAction(() -> {
                if (!opened) {
                    setVisibility(INVISIBLE);
                }
            });
        } else {
            animate().cancel();
            setVisibility(INVISIBLE);
        }
    }
}
