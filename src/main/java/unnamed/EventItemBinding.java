/*
 * Abstract data-binding base for an event list item. It holds the card, an inner LinearLayout, an
 * HtmlTextView description, the day, month name and title TextViews, and the bound Event; a
 * subclass supplies setEvent and the code that copies Event fields into these views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.event.Event;
import com.taltarix.halal.utils.view.HtmlTextView;

public abstract class EventItemBinding extends ViewDataBinding  {
  public final CardView cardView;
  public final LinearLayout llCv;
  public final HtmlTextView description;
  public final TextView day;
  public final TextView monthName;
  public final TextView title;
  /**
   * Written by EventItemBindingImpl.setEvent; null until that runs.
   */
  protected Event mEvent;
  protected EventItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CardView cardView, LinearLayout llCv, HtmlTextView description, TextView day, TextView monthName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llCv = llCv;
    this.description = description;
    this.day = day;
    this.monthName = monthName;
    this.title = title;
  }
  public abstract void setEvent(Event Event);
}
