/*
 * TextView that renders whatever text it is given as HTML.
 */
package com.taltarix.halal.utils.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context, AttributeSet attrs){

        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // TextView's other setText overloads lead here, so all text is parsed as HTML;
        // text.toString() drops any spans the caller passed in.
        super.setText(Html.fromHtml(text.toString()), type);

        // make links in the rendered HTML clickable
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
