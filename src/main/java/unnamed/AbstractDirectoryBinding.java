/*
 * Base binding for a directory list item, holding the card, the address, permohonan and name text
 * views, and the Directory that setDirectory() stores for the next binding pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.directory.Directory;

public abstract class AbstractDirectoryBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView addressText;
    public final TextView permohonanText;
    public final TextView nameText;
    protected Directory directory;
    /**
     * The three text views share the TextView type, so argument order alone decides which view
     * gets which text. DirectoryItemBinding passes slot 1 as nameText, the last argument.
     */
    protected AbstractDirectoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView addressText, TextView permohonanText
        , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.addressText = addressText;
        this.permohonanText = permohonanText;
        this.nameText = nameText;
    }
    public abstract void setDirectory(Directory directory);
}
