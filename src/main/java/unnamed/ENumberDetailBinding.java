/*
 * Abstract binding for an ENumber detail view that exposes an image, a card, a name text view and
 * two layout containers, plus one ENumber variable. The constructor only stores the views it is
 * given; concrete subclasses find them and implement setENumber, which decides how the value
 * reaches the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.enumber.ENumber;

public abstract class ENumberDetailBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final CardView cardView;
    public final TextView nameView;
    public final RelativeLayout container;
    public final LinearLayout linearLayout;
    /**
     * Protected so that the subclass setter can store the value it binds.
     */
    protected ENumber eNumber;

    protected ENumberDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , CardView cardView
            , TextView nameView
            , RelativeLayout container
            , LinearLayout linearLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.nameView = nameView;
        this.container = container;
        this.linearLayout = linearLayout;
    }
    public abstract void setENumber(ENumber eNumber);
}
