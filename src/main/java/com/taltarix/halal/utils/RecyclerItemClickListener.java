/*
 * Turns single taps on RecyclerView rows into onItemClick calls with the tapped child and its
 * adapter position. It does this by passing intercepted touch events to a GestureDetector that
 * reports single tap-ups.
 */
package com.taltarix.halal.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    GestureDetector gestureDetector;
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener){
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View childView = rv.findChildViewUnder(e.getX(),e.getY());

        // The detector only sees events that land on a child, and a click fires on the event where
        // it reports a tap. The position is RecyclerView.NO_POSITION when the child has none.
        if(childView != null && listener != null &&  gestureDetector.onTouchEvent(e)){
            listener.onItemClick(childView,rv.getChildAdapterPosition(childView));
        }

        // Returning false leaves scrolling to the RecyclerView, so onTouchEvent below is not
        // called for this listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
