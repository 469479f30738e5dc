package com.taltarix.halal.ui.prayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.taltarix.halal.AppResources;

/**
 When this view toggles between ON/OFF, it changes state as follows:
 if it's currently ON:
 3 (Turning OFF) followed by 1 (OFF)
 if it's currently OFF:
 2 (Turning ON) followed by 4 (ON)
 */


public class SwitchView extends View {

    // Colors
    private final int defaultOnColor = 0xFF53D769;
    private final int defaultOffColor = 0xFFE3E3E3;
    private int onColor = defaultOnColor;
    private int offColor = defaultOffColor;

    // Computed dimensions
    private int width; // View width
    private int height; // View height
    private float left;
    private float right;
    private float top;
    private float bottom;
    private float centerX;
    private float centerY;
    private float trackWidth;
    private float trackHeight;

    // Computed thumb dimensions
    private float thumbLeft;
    private float thumbRight;
    private float thumbTop;
    private float thumbBottom;
    private float thumbSize;
    private float thumbY; //  Y position of the thumb
    private float thumbRadius;

    // Computed positions for thumb
    private float thumbOffX; // X position of thumb when toggle is OFF
    private float thumbOffStartX; // X position of the thumb while turning OFF
    private float thumbMaxX; // Max X position of the thumb
    private float thumbMinX; // X position of the thumb in initial state

    private float knobOffset;
    private float borderWidth;
    private float scaleFactor; //  scaleFactor of the track

    // Animation progress
    private float thumbAnimProgress; //  progress of animation after a toggle (counts down from 1 to 0)
    private float toggleAnimProgress; // progress of animation (counts down from 1 to 0)

    // Drawing tools
    private final Paint paint;
    private final Path trackPath;
    private final Path thumbPath;
    private final RectF arcRect; // used to construct the thumb path
    private RadialGradient shadowGradient; // Used to draw thumb shadow
    private final AccelerateInterpolator interpolator;

    /**
     * 1 = OFF, 2 = turning ON, 3 = turning OFF, 4 = ON. computeThumbOffset switches on the
     * difference between these exact values, so they must not be renumbered.
     */
    private int state = 1; //int that stores current state (see top for valid values)
    private int previousState = state; // previous state

    private boolean checked = false;

    private OnCheckedChangeListener onCheckedChangeListener; // reference to listener

    // Builds the thumb outline, stretched to the right by adjust * knobOffset
    private void buildThumbPath(float adjust) {


        thumbPath.reset();
        // Left half of the thumb
        arcRect.left = thumbLeft + borderWidth / 2;
        arcRect.right = thumbRight - borderWidth / 2;
        thumbPath.arcTo(arcRect, 90, 180);
        // Right half of the thumb
        arcRect.left = thumbLeft + (adjust * knobOffset) + borderWidth / 2;
        arcRect.right = thumbRight + (adjust * knobOffset) - borderWidth / 2;
        thumbPath.arcTo(arcRect, 270, 180);

        // close path
        thumbPath.close();

    }

    /**
     * Computes the thumb's x offset for the transition from previousState to state
     */
    private float computeThumbOffset(float animationProgress) { int difference = state - previousState;
        // Progress counts down from 1 to 0, so each formula starts at first term plus the full
        // span and ends at the first term. For example, case -3 slides from thumbMaxX to
        // thumbMinX.
        float offset = 0;
        switch (difference) {
            case -3: // 4 -> 1: from ON straight to OFF
                offset = thumbMinX + (thumbMaxX - thumbMinX) * animationProgress;
                break;
            case -2: // Either 4 -> 2 or 3 -> 1
                if (state == 1) {// 3 -> 1: finishing turning OFF
                    offset = thumbMinX + (thumbOffStartX - thumbMinX) * animationProgress;
                } else if (state == 2) { // 4 -> 2
                    offset = thumbOffX + (thumbMaxX - thumbOffX) * animationProgress;
                }
                break;
            case -1: // either 4 -> 3 or 2 -> 1
                if (state == 3) { // 4 -> 3: starting to turn OFF
                    offset = thumbOffStartX + (thumbMaxX - thumbOffStartX) * animationProgress;
                } else if (state == 1) { // 2 -> 1
                    offset = thumbMinX + (thumbOffX - thumbMinX) * animationProgress;
                }
                break;
            case 1: // either 1 -> 2 or 3 -> 4
                if (state == 2) { // 1 -> 2: starting to turn ON
                    offset = thumbOffX - (thumbOffX - thumbMinX) * animationProgress;
                } else if (state == 4) { // 3 -> 4
                    offset = thumbMaxX - (thumbMaxX - thumbOffStartX) * animationProgress;
                }
                break;
            case 2: // 2 -> 4
                if (state == 4) { // 2 -> 4: finishing turning ON
                    offset = thumbMaxX - (thumbMaxX - thumbOffX) * animationProgress;
                } else if (state == 4) { // never reached: same condition as above
                    offset = thumbOffStartX - (thumbOffStartX - thumbMinX) * animationProgress;
                }
                break;
            case 3: // 1 -> 4
                offset = thumbMaxX - (thumbMaxX - thumbMinX) * animationProgress;
                break;
            default:
                break;

        }

        // thumbMinX is 0 after onSizeChanged, so this is the offset passed to canvas.translate.
        // Unmatched differences give 0, the OFF position.
        return offset - thumbMinX;
    }

    private void transitionTo(int newState) {
        // checked changes only on arrival at 4 or 1. The intermediate states 2 and 3 keep the old
        // value.
        if (!checked && newState == 4) {
            checked = true;
        } else if (checked && newState == 1) {
            checked = false;
        }
        if (state != newState) {
            previousState = state;
        }
        state = newState;
        // postInvalidate is used, so this may also be called off the UI thread.
        postInvalidate();
    }

    /**
     * Controls when and how the thumb is animated on a toggle
     */
    final synchronized void animateToState(int newState) {
        // we only care about values 1 and 4
        if (newState == 4 || newState == 1) {

            // The thumb slide restarts only when arriving from the opposite side. The track
            // animation always restarts.
            if ((newState == 4 && (previousState == 1 || previousState == 2)) || (newState == 1 && (previousState == 4 || previousState == 3))) {
                thumbAnimProgress = 1;
            }

            toggleAnimProgress = 1;
            transitionTo(newState);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        // Read styled attributes from app

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.app);
        try {

            // read the color attributes
            onColor = typedArray.getColor(2, defaultOnColor);
            offColor = typedArray.getColor(1, defaultOffColor);
            // read whether toggle it checked or not
            checked = typedArray.getBoolean(0, false);
            // The state is set to match checked, so the first draw shows no transition.
            state = checked ? 4 : 1;
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Instantiate drawing tools
        paint = new Paint();
        arcRect = new RectF();
        trackPath = new Path();
        thumbPath = new Path();

        interpolator = new AccelerateInterpolator(2.0f);

        readAttributes(attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);

        // drawn as checked while ON or turning OFF
        boolean checked = (state == 4 || state == 3);

        // Draw the track style=FILL
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? onColor : offColor);
        canvas.drawPath(trackPath, paint);

        // Subtract animation progress by a little bit every time
        float adjust = 0.1f;
        // Each frame removes 0.1, so an animation starting at 1 lasts about ten frames and is
        // clamped at 0.
        thumbAnimProgress = (thumbAnimProgress - adjust > 0) ? thumbAnimProgress - adjust : 0;
        toggleAnimProgress = (toggleAnimProgress - adjust > 0) ? toggleAnimProgress - adjust : 0;

        // Animation progress for various components
        float thumbAnimProgress = interpolator.getInterpolation(this.thumbAnimProgress);
        // AccelerateInterpolator(2) returns t to the fourth power. For example, 0.5 maps to
        // 0.0625.
        float trackAnimProgress = interpolator.getInterpolation(this.toggleAnimProgress);

        // Scale down the track to draw inner border
        float scale = checked ? thumbAnimProgress * scaleFactor : (1 - thumbAnimProgress) * scaleFactor;
        float trackAdjustmentX = thumbMaxX + thumbRadius - centerX;
        float trackAdjustmentPos = checked ? (1 - thumbAnimProgress) * trackAdjustmentX : (thumbAnimProgress * trackAdjustmentX);

        canvas.save();
        canvas.scale(scale, scale, centerX + trackAdjustmentPos, centerY);

        //Erase the part inside the track border
        paint.setColor(Color.WHITE);
        canvas.drawPath(trackPath, paint);
        canvas.restore();

        // Build the path for thumb
        canvas.save();
        float xOffset = computeThumbOffset(trackAnimProgress);
        // The shadow is drawn thumbY below the thumb. The later translate by -thumbY lifts the
        // thumb back up.
        canvas.translate(xOffset, thumbY);
        // In states 2 and 3 the stretch grows as progress falls. In 1 and 4 it shrinks back to a
        // circle.
        float thumbAnimProgressFull = (state == 3 || state == 2) ? 1 - trackAnimProgress : trackAnimProgress;
        buildThumbPath(thumbAnimProgressFull);

        // Drop thumb shadow
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setShader(shadowGradient);
        canvas.drawPath(thumbPath, paint);

        paint.setShader(null);


        // Draw thumb
        canvas.translate(0, -thumbY);
        // This shrinks the thumb by 2% around its centre, leaving a rim of the shadow visible
        // below it.
        canvas.scale(0.98f, 0.98f, thumbSize / 2, thumbSize / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(thumbPath, paint);

        // Draw thumb border
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth * 0.50f);
        paint.setColor(checked ? onColor : offColor);
        canvas.drawPath(thumbPath, paint);

        canvas.restore();


        // reset
        paint.reset();

        // Frames keep being requested until both progress values reach 0.
        if (this.thumbAnimProgress > 0 || this.toggleAnimProgress > 0) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height is always 0.65 times the width spec size, and the height spec is ignored. A
        // 100 px width gives 65 px.
        int desiredHeight = (int) (0.65f * measuredWidth);
        setMeasuredDimension(measuredWidth, desiredHeight);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.checked = savedState.checked;
        // Only checked is restored, so the switch snaps to 4 or 1 without animating.
        this.state = checked ? 4 : 1;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.checked = this.checked;
        return savedState;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        top = 0;
        left = 0;
        right = width;
        // Worked example for 100 × 65: bottom 59.15, radius 29.575, thumbRadius 28.10, borderWidth
        // 2.96, knobOffset 5.62, thumbMaxX 40.85, thumbOffStartX 35.23, thumbY 5.85.
        bottom = 0.91f * height;
        trackWidth = right - left;
        trackHeight = bottom - top;
        centerX = (right + left) / 2;
        centerY = (bottom + top) / 2;
        thumbY = height - bottom;
        thumbTop = 0;
        thumbLeft = 0;
        thumbBottom = bottom;
        // The thumb bounds are a square of side bottom, so its diameter equals the track height.
        thumbRight = bottom;
        thumbSize = thumbRight - thumbLeft;
        float radius = (bottom - top) / 2;
        thumbRadius = 0.95f * radius;
        knobOffset = 0.20f * thumbRadius;
        borderWidth = (radius - thumbRadius) * 2;
        thumbMaxX = trackWidth - thumbSize;
        thumbOffStartX = thumbMaxX - knobOffset;
        thumbOffX = thumbMinX = 0;
        scaleFactor = 1 - (borderWidth / trackHeight);

        // Build the path for toggle track
        // Construct the background track path

        RectF arc = new RectF(left, top, bottom, bottom); //  left, top, right, bottom of first half
        // The track is two half circles of diameter bottom, one at the left edge and one ending at
        // right, joined by close.
        trackPath.reset();
        trackPath.arcTo(arc, 90, 180);
        arc.left = right - bottom; // second half
        arc.right = right;
        trackPath.arcTo(arc, 270, 180);
        trackPath.close();

        // Bounds used to build the thumb path
        arcRect.left = thumbLeft;
        arcRect.right = thumbRight;
        arcRect.top = thumbTop + borderWidth / 2;
        arcRect.bottom = thumbBottom - borderWidth / 2;

    // Create the shadow below thumb
        shadowGradient = new RadialGradient(thumbSize / 2, thumbSize / 2, thumbSize / 2, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events are ignored during transition between ON and OFF

        if ((state == 4 || state == 1) && (thumbAnimProgress * toggleAnimProgress == 0)) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Returning true for DOWN is what lets the matching UP reach this view.
                    return true;
                case MotionEvent.ACTION_UP:

                    /**
                     * State goes 1 -> 2 -> 4 when turning ON
                     * and 4 -> 3 -> 1 when turning OFF
                     */

                    previousState = state;

                    // The code sequence below does the following :
                    // 1. transitionTo the new state (2 or 3)
                    // 2. invalidate to get the onDraw() called after the toggle
                    // 3. changes the state again (either to 4 or 1) and starts the animation
                    if (state == 1) {
                        transitionTo(2); // Turn ON
                    } else if (state == 4) {
                        transitionTo(3); // Turn OFF
                    }
                    toggleAnimProgress = 1;
                    invalidate();
                    // The view passes through 2 or 3 and into 4 or 1 in the same call, so checked
                    // already holds its new value when the listener runs.
                    if (state == 2) {
                        animateToState(4);
                    } else if (state == 3) {
                        animateToState(1);
                    }
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(this, checked);
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Unlike a tap, this does not notify the listener or restart the animation progress.
     */
    public void setChecked(boolean checked) {
        // jumps straight to ON (4) or OFF (1)
        transitionTo( checked ? 4 : 1);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView toggle, boolean isChecked);
    }

    static final class SavedState extends BaseSavedState {
        private boolean checked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The read order after super must match writeToParcel: a single int, where 1 means
            // checked.
            checked = 1 == in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(checked ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }
}
