/*
 * Base binding with no view fields or variables; its constructor only forwards the binding
 * component, root view and field count to ViewDataBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractCoordinatorBinding extends ViewDataBinding {

    protected AbstractCoordinatorBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
