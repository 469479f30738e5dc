/*
 * Abstract data-binding base that exposes one AutofitRecyclerView; a subclass finds the view in
 * the inflated layout and the constructor stores it unchanged.
 */
package unnamed;

import android.view.View;

public abstract class AutofitRecyclerBaseBinding extends android.databinding.ViewDataBinding {
  public final com.taltarix.halal.utils.view.AutofitRecyclerView recyclerView;

  protected AutofitRecyclerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.taltarix.halal.utils.view.AutofitRecyclerView recyclerView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
