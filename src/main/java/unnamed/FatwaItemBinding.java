/*
 * Abstract data-binding base for a fatwa list item. It keeps the card, description, institution,
 * subtitle and title views plus the bound Fatwa, while a subclass implements setFatwa and fills
 * the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.fatwa.Fatwa;

public abstract class FatwaItemBinding extends ViewDataBinding  {
  public final CardView cardView;
  public final TextView description;
  public final TextView institution;
  public final TextView subTitle;
  public final TextView title;
  /**
   * Written by FatwaItemBindingImpl.setFatwa and read when it rebinds; null until then.
   */
  protected Fatwa mFatwa;
  protected FatwaItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CardView cardView, TextView description, TextView institution, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.institution = institution;
    this.subTitle = subTitle;
    this.title = title;
  }
  public abstract void setFatwa(Fatwa Fatwa);
}
