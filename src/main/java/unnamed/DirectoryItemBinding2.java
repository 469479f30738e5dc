/*
 * Abstract data-binding base for a directory item. It holds the card, arrow frame, icon, name and
 * total views plus the bound Result, and leaves setResult and the rebinding logic to a subclass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.directory.Result;

public abstract class DirectoryItemBinding2 extends ViewDataBinding  {
  public final CardView cardView;
  public final LinearLayout frameArrow;
  public final ImageView icon;
  public final TextView name;
  public final TextView total;
  /**
   * Written by DirectoryItemBindingImpl.setResult and read in its executeBindings; stays null
   * until then.
   */
  protected Result mResult;
  protected DirectoryItemBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CardView cardView, LinearLayout frameArrow, ImageView icon, TextView name, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameArrow = frameArrow;
    this.icon = icon;
    this.name = name;
    this.total = total;
  }
  public abstract void setResult(Result result);
}
