/*
 * Base type for the About item binding, holding the card and title views a subclass passes in and
 * the About that setAbout() stores for the next binding pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.About;

public abstract class AbstractAboutBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleText;
    /**
     * Written by setAbout() and read by executeBindings(), and null until first set.
     */
    protected About about;
    protected AbstractAboutBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }
    public abstract void setAbout(About about);
}
