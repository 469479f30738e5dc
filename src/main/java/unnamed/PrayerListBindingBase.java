/*
 * Holds the two child views of the prayer list layout as public final fields, stored once by the
 * constructor from the subclass's casts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.taltarix.halal.ui.prayer.view.PrayerListView;

public abstract class PrayerListBindingBase extends ViewDataBinding {

    public final PrayerListView prayerList;

    public final SwipeRefreshLayout swipeContainer;

    protected PrayerListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , PrayerListView prayerList
            , SwipeRefreshLayout swipeContainer
    ) {
        // PrayerListBinding passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.prayerList = prayerList;
        this.swipeContainer = swipeContainer;
    }

}
