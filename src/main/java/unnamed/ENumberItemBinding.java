/*
 * Abstract data-binding base for an E-number list item. It keeps the card, the category, title,
 * halal status and code TextViews, and the bound ENumber, and leaves setENumber and the binding
 * work to a subclass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.enumber.ENumber;

public abstract class ENumberItemBinding extends ViewDataBinding  {
  public final CardView cardView;
  public final TextView categoryName;
  public final TextView title;
  public final TextView halalStatusName;
  public final TextView code;
  /**
   * Written by ENumberItemBindingImpl.setENumber and read when it rebinds; null until then.
   */
  protected ENumber mENumber;
  protected ENumberItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CardView cardView, TextView categoryName, TextView title, TextView halalStatusName, TextView code) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.title = title;
    this.halalStatusName = halalStatusName;
    this.code = code;
  }
  public abstract void setENumber(ENumber ENumber);
}
