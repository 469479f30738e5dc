/*
 * Attaches a click-handler presenter to the rate card through data binding. The public constructor
 * has mapBindings collect the layout's views into 10 slots, and the private one casts them into
 * the base fields and calls invalidateAll. setPresenter stores the presenter, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and zeroes the flags under the lock and, if either
 * bit was set, installs on rateCard a cached RateClickListener bound to the presenter, or null
 * when there is no presenter.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltarix.halal.ui.setting.rate.RateActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public class RateBindingImpl extends RateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Assigns slots 2 to 9 by view id. Slots 0 and 1, the root and rateCard, are absent because
     * mapBindings finds those views through their binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final CoordinatorLayout rootView;

    /**
     * Created on the first pass that has a presenter and rebound on later passes, so changing the
     * presenter allocates nothing new.
     */
    private RateBindingImpl.RateClickListener rateClickListener;

    // 0x1: presenter changed, 0x2: full rebind requested
    private long dirtyFlags = -1;
    static {
        viewIdMap.put(com.taltarix.halal.R.id.app_bar_layout, 2);
        viewIdMap.put(com.taltarix.halal.R.id.layout_appbar_search, 3);
        viewIdMap.put(com.taltarix.halal.R.id.toolbar, 4);
        viewIdMap.put(com.taltarix.halal.R.id.tab_layout, 5);
        viewIdMap.put(com.taltarix.halal.R.id.title, 6);
        viewIdMap.put(com.taltarix.halal.R.id.tv_warning, 7);
        viewIdMap.put(com.taltarix.halal.R.id.ratingBar, 8);
        viewIdMap.put(com.taltarix.halal.R.id.tv_star, 9);
    }

    public RateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 for the root, 1 for rateCard, and 2 to 9 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private RateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (android.widget.RatingBar) bindings[8]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (CenteredTitleToolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag that mapBindings used to find this card.
        this.rateCard.setTag(null);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the card's listener state is set before any presenter arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 sits in the same
                // 0x3 mask, so executeBindings() still rebinds the presenter.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1; only executeBindings brings
            // the value back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(com.taltarix.halal.ui.setting.rate.RateActivity.RateClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 = 0x2, so the card is rebound. After
        // setPresenter the value is 0x1, and 0x1 & 0x3 = 0x1, so the card is rebound again. A
        // value of 0 skips both blocks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the listener bound here and the one installed below use the same presenter
        // for this pass.
        RateActivity.RateClickHandler presenter = this.presenter;
        RateBindingImpl.RateClickListener presenterOnRateClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::onRateClick
                    if (this.rateClickListener == null) {
                        this.rateClickListener = new RateBindingImpl.RateClickListener();
                    }
                    presenterOnRateClickAndroidViewViewOnClickListener = this.rateClickListener.bind(presenter);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the listener is still null here, which removes any earlier
            // click listener from rateCard.
            this.rateCard.setOnClickListener(presenterOnRateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RateClickListener implements View.OnClickListener{
        private RateActivity.RateClickHandler value;
        public RateBindingImpl.RateClickListener bind(RateActivity.RateClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller clears the card's listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRateClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the presenter can only be set through setPresenter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
