/*
 * Declares the card, image, date, price and title views and the Publication model for a
 * publication item. Subclasses pass the views in the constructor's order (card, image, date,
 * price, title) and implement setPublication to take the model.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltarix.halal.client.model.publication.Publication;

public abstract class PublicationBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView image;

    public final TextView dateText;

    public final TextView priceText;

    public final TextView titleText;

    protected Publication publication;

    protected PublicationBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     CardView cardView, ImageView image, TextView dateText,
                                     TextView priceText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.dateText = dateText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public abstract void setPublication(Publication publication);

}
