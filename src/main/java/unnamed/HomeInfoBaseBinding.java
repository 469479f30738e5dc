/*
 * Declares a card view, a title view and the Home model for a home info layout. Subclasses pass
 * the views in and implement setHomeInfo to take the model and request a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.Home;

public abstract class HomeInfoBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView titleText;

    protected Home homeInfo;

    protected HomeInfoBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  CardView cardView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }

    public abstract void setHomeInfo(Home homeInfo);

}
