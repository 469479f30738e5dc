/*
 * Holds an icon view and a chat text view for layouts that pair the two, and passes the root and
 * local field count to ViewDataBinding unchanged.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView chatText;

    protected IconTextBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ImageView iconView, TextView chatText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.chatText = chatText;
    }

}
