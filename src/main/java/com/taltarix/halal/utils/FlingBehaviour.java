/*
 * Adjusts how AppBarLayout reacts to nested flings. Pre-scroll events record the latest scroll
 * direction. Each fling is then re-signed to match that direction and, when the target is a
 * RecyclerView moving up, marked consumed only once the list is away from its start.
 */
package com.taltarix.halal.utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehaviour extends AppBarLayout.Behavior {

    private boolean scrollingDown;

    public FlingBehaviour() {
        super();
    }

    public FlingBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child, final View target, final int dx, final int dy, final int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A positive dy means the content is scrolling down; the flag keeps this last direction
        // for onNestedFling.
        final boolean down = dy > 0;
        if (scrollingDown != down) {
            scrollingDown = down;
        }
    }

    @Override
    public boolean onNestedFling(final CoordinatorLayout coordinatorLayout, final AppBarLayout child, final View target, final float velocityX, float velocityY, final boolean consumed) {
        // flip the velocity when its sign disagrees with the last scroll direction
        final float newVelocityY;
        if (velocityY > 0 && !scrollingDown || velocityY < 0 && scrollingDown) {
            // For example, after a downward scroll a fling of -2000 becomes 2000.
            newVelocityY = velocityY * -1;
        } else {
            newVelocityY = velocityY;
        }

        boolean consumedBoolean = consumed;

        // upward fling on a list: consumed only once the first child is past position 3
        if (target instanceof RecyclerView && newVelocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // While adapter positions 0 to 3 sit at the top, the superclass receives consumed as
            // false. From position 4 on, it receives true.
            consumedBoolean = childAdapterPosition > 3;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, newVelocityY, consumedBoolean);
    }
}
