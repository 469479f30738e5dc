/*
 * Abstract data-binding base for a statistic item. It exposes the card, a title TextView and a
 * content LinearLayout plus the bound Statistic, and leaves setStatistic for a subclass to
 * implement.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.Statistic;

public abstract class StatisticItemBinding extends ViewDataBinding  {
  public final CardView cardView;
  public final TextView title;
  public final LinearLayout content;
  /**
   * Protected so a subclass can store and read the Statistic it binds.
   */
  protected Statistic mStatistic;
  protected StatisticItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CardView cardView, TextView title, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.title = title;
    this.content = content;
  }
  public abstract void setStatistic(Statistic Statistic);
}
