/*
 * Abstract binding that exposes a single support-library RecyclerView, stored as passed in by the
 * subclass that located it in the inflated layout.
 */
package unnamed;

import android.view.View;

public abstract class RecyclerViewBinding extends android.databinding.ViewDataBinding {
  public final android.support.v7.widget.RecyclerView recyclerView;

  protected RecyclerViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.RecyclerView recyclerView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
