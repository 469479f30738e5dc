/*
 * Text view that underlines its whole text by wrapping every value passed to setText in a span
 * running from start to end.
 */
package com.taltarix.halal.utils.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class LinkTextView extends AppCompatTextView {

  public LinkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // Wrapping into a SpannableString lets the span be added whatever kind of text the caller
    // passed.
    SpannableString contentText = new SpannableString(text);
    contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
    super.setText(contentText, type);
  }
}
