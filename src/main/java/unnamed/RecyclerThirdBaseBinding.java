/*
 * Abstract binding base holding one public, final RecyclerView reference, which a concrete
 * subclass finds in its layout and passes in once through the constructor.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RecyclerThirdBaseBinding extends ViewDataBinding {
        public final android.support.v7.widget.RecyclerView recyclerView;
    protected RecyclerThirdBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
