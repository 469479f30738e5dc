/*
 * Abstract data-binding base with no views or variables of its own; it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

public abstract class BaseLayoutBinding extends android.databinding.ViewDataBinding {



  protected BaseLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, localFieldCount);
  }
}
