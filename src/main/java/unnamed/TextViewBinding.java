/*
 * Abstract binding that exposes one TextView, set once by the subclass that found it in the
 * layout.
 */
package unnamed;

import android.view.View;

public abstract class TextViewBinding extends android.databinding.ViewDataBinding {
  public final android.widget.TextView textView;

  protected TextViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.TextView textView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
