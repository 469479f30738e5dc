/*
 * Builds circular-reveal animations for a CircularRevealWidget. On Lollipop and above, the
 * widget's own property animation plays together with the platform circular reveal, starting from
 * the widget's current RevealInfo radius. Below Lollipop only the property animation runs.
 * createListener pairs with this by building the widget's reveal cache when the animation starts
 * and destroying it when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import android.support.design.circularreveal.CircularRevealWidget;

public final class RevealAnimations
{

    public static Animator createRevealAnimator(final CircularRevealWidget revealView, float centerX, float centerY, float endRadius)
    {
        // Animates the widget's stored reveal state toward a circle of endRadius at the given
        // centre. The library evaluator interpolates between RevealInfo values.
        Animator revealAnimator = ObjectAnimator.ofObject(revealView, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            final CircularRevealWidget.RevealInfo info = revealView.getRevealInfo();
            // The platform animator needs a start radius, so the caller must have set RevealInfo
            // on the widget before this call, for example with radius 0 before opening.
            if (info == null)
            {
                throw new IllegalStateException(
                        "Caller must set a non-null RevealInfo before calling this.");
            }
            float startRadius = info.radius;
            // The centre coordinates are truncated to int for the platform call; for example, 12.7
            // becomes 12.
            Animator revealNativeAnimator = ViewAnimationUtils.createCircularReveal((View) revealView,
                    (int) centerX, (int) centerY, startRadius, endRadius);
            AnimatorSet set = new AnimatorSet();
            // Both animators run together, so the widget's stored reveal info ends at endRadius
            // while the native clip draws the circle.
            set.playTogether(revealAnimator, revealNativeAnimator);
            return set;
        }
        return revealAnimator;
    }

    /**
     * Attach this to the animator from createRevealAnimator. Android calls onAnimationEnd after a
     * cancel too, so the cache is also destroyed when the animation is cut short.
     */
    public static Animator.AnimatorListener createListener(CircularRevealWidget revealView)
    {
        return new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                revealView.destroyCircularRevealCache();
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
                revealView.buildCircularRevealCache();
            }
        };
    }
}
