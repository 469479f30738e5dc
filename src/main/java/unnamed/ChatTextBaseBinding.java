/*
 * Holds the text view shared by chat bindings and passes the root and local field count straight
 * to ViewDataBinding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ChatTextBaseBinding extends ViewDataBinding {

    public final TextView chatText;

    protected ChatTextBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView chatText) {
        super(bindingComponent, root, localFieldCount);
        this.chatText = chatText;
    }

}
