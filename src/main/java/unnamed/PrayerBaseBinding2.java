/*
 * Declares a root LinearLayout with state and city text views and the PrayerCode model they
 * display. Unlike the other base bindings it declares no setter, and its subclass reads the
 * protected prayerCode field directly.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.client.prayer.PrayerCode;

public abstract class PrayerBaseBinding2 extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView stateText;

    public final TextView cityText;

    protected PrayerCode prayerCode;

    protected PrayerBaseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 LinearLayout rootLayout, TextView stateText, TextView cityText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.stateText = stateText;
        this.cityText = cityText;
    }

}
