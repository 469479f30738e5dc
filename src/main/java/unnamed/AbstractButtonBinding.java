/*
 * Base binding that exposes the single Button a subclass locates and declares no bound variables;
 * the constructor stores it after the superclass records the root and local field count.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public final Button button;
    protected AbstractButtonBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
