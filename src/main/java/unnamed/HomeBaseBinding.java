/*
 * Declares the views and the Home model that home card layouts share: a card, a title, and a count
 * shown inside a second card. Subclasses supply the views to the constructor and implement setHome
 * to take the model and trigger a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.Home;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView countText;

    public final CardView countCardView;

    public final TextView titleText;

    protected Home home;

    protected HomeBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                              CardView cardView, TextView countText, CardView countCardView,
                              TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.countText = countText;
        this.countCardView = countCardView;
        this.titleText = titleText;
    }

    public abstract void setHome(Home home);

}
