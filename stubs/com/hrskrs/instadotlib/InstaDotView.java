// Stand-in for InstaDotView (com.hrskrs:instadotlib): a plain View.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
