/*
 * Abstract binding base for a Premise item. It keeps the Premise model as protected state for a
 * subclass's binding pass. It also exposes public, final references to the title, subtitle and
 * status text views, an icon view, an image view, a progress bar, the card and a container layout.
 * A subclass passes the views in once through the constructor and implements setPremise to store
 * the model.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltarix.halal.client.model.Premise;

public abstract class PremiseBaseBinding extends ViewDataBinding {
    protected Premise premise;
        public final TextView titleView;
        public final TextView subtitleView;
        public final LinearLayout container;
        public final CardView cardView;
        public final ImageView iconView;
        public final ImageView imageView;
        public final ProgressBar progressBar;
        public final TextView statusView;
    protected PremiseBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView subtitleView
        , LinearLayout container
        , CardView cardView
        , ImageView iconView
        , ImageView imageView
        , ProgressBar progressBar
        , TextView statusView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.cardView = cardView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.statusView = statusView;
    }
    public abstract void setPremise(Premise premise);
}
