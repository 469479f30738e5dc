/*
 * Binds the rating layout. It keeps three views the id table leaves out (the root, name and
 * address) and also updates two base-class views, rateTextView and cvRateClean, which come from
 * unmapped slots. Each setter raises its own dirty bit: 0x1 for the rate value, 0x2 for the
 * presenter, 0x4 for the premise. invalidateAll raises 0x8. executeBindings copies the bits,
 * clears them, and reruns only the branches whose masks match. The premise drives the name text,
 * address text and address visibility, the rate value fills rateTextView, and a reused
 * RateClickHandler sends card clicks to the presenter.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Premise;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public class PremiseRateBindingImpl extends PremiseRateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Mapped ids take slots 5 to 15. Slots 1 to 4 hold the name, address, rate text and
     * clean-rating card, which the binding pass updates and which are not listed here. Note that
     * rate_clean (slot 12) is the BottomNavigationView, not the cvRateClean card (slot 4).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.layout_appbar_search, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.cv_rate, 9);
        sViewsWithIds.put(R.id.rate_view, 10);
        sViewsWithIds.put(R.id.text_rate, 11);
        sViewsWithIds.put(R.id.rate_clean, 12);
        sViewsWithIds.put(R.id.text_clean, 13);
        sViewsWithIds.put(R.id.cv_feedback, 14);
        sViewsWithIds.put(R.id.et_feedback, 15);
    }
    private final CoordinatorLayout rootLayout;
    private final TextView name;
    private final TextView address;
    private RateClickHandler clickHandler;
    // bit set of bindings that still have to be applied
    private long dirtyFlags = -1L;

    public PremiseRateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root, the four unmapped views and the eleven mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PremiseRateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (CardView) bindings[14]
            , (CardView) bindings[9]
            , (CardView) bindings[4]
            , (EditText) bindings[15]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (BottomNavigationView) bindings[12]
            , (BottomNavigationView) bindings[10]
            , (TabLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (CenteredTitleToolbar) bindings[7]
            );
        // cvRateClean and rateTextView come from unmapped slots 4 and 3, so their tags are cleared
        // here, just like the tags of this class's own views.
        this.cvRateClean.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.address = (TextView) bindings[2];
        this.address.setTag(null);
        this.rateTextView.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask below (0xa, 0xc and 0x9) contains, so the first pass
        // binds everything.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setPremise(Premise Premise) {
        this.premise = Premise;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRatePresenter(com.taltarix.halal.ui.premise.rate.PremiseRateActivity.RateHandler RatePresenter) {
        this.presenter = RatePresenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRateValue(String RateValue) {
        this.rateValue = RateValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied to locals once, so every branch of this pass works with the
        // same values even if a setter runs while it is in progress.
        String rateValue = this.rateValue;
        com.taltarix.halal.ui.premise.rate.PremiseRateActivity.RateHandler presenter = this.presenter;
        Premise premise = this.premise;
        RateClickHandler cvRateCleanAndroidViewViewOnClickListener = null;

        // 0xa is the presenter bit 0x2 plus the full bit 0x8. A change to the rate value or the
        // premise alone skips this branch.
        if ((dirtyFlags & 0xaL) != 0) {



                if (presenter != null) {
                    // read presenter::onSubmitClicked
                    RateClickHandler javaLangObjectPresenterOnSubmitClicked = clickHandler;
                    if (clickHandler == null) {
                        javaLangObjectPresenterOnSubmitClicked = new RateClickHandler();
                        clickHandler = javaLangObjectPresenterOnSubmitClicked;
                    }
                    // setPresenter returns the handler only for a non-null presenter. Otherwise
                    // the listener stays null and the card's earlier listener is removed further
                    // down.
                    cvRateCleanAndroidViewViewOnClickListener = javaLangObjectPresenterOnSubmitClicked.setPresenter(presenter);
                }
        }
        String premiseName = null;
        String premiseAddress = null;
        boolean premiseAddressJavaLangObjectNull = false;
        int premiseAddressJavaLangObjectNullInt8 = 0;

        // 0xc is the premise bit 0x4 plus the full bit 0x8. A null premise leaves the name and
        // address null, so the address is treated as missing.
        if ((dirtyFlags & 0xcL) != 0) {



                if (premise != null) {
                    // read premise.name
                    premiseName = premise.getName();
                    // read premise.address
                    premiseAddress = premise.getAddress();
                }


                // read premise.address != null
                premiseAddressJavaLangObjectNull = (premiseAddress) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(premiseAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read premise.address != null ? VISIBLE : GONE
                premiseAddressJavaLangObjectNullInt8 = ((premiseAddressJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cvRateClean.setOnClickListener(cvRateCleanAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.name, premiseName);
            // Visibility is set alongside the text. A missing address gives GONE and cleared text,
            // while any non-null address keeps the view VISIBLE, whatever its length.
            this.address.setVisibility(premiseAddressJavaLangObjectNullInt8);
            TextViewBindingAdapter.setText(this.address, premiseAddress);
        }
        // 0x9 is the rate value bit 0x1 plus the full bit 0x8. For example, after setRateValue
        // alone the flags are 0x1, and only this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.rateTextView, rateValue);
        }
    }
    /**
     * A click listener whose target can be swapped. One instance serves every rebind, and
     * executeBindings replaces its presenter.
     */
    public static class RateClickHandler implements android.view.View.OnClickListener{
        private com.taltarix.halal.ui.premise.rate.PremiseRateActivity.RateHandler presenter;
        public RateClickHandler setPresenter(com.taltarix.halal.ui.premise.rate.PremiseRateActivity.RateHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter. The presenter must be set first, and
            // executeBindings attaches this handler only after setPresenter has been given a
            // non-null value.
            presenter.onSubmitClicked(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the three variables can be set only through their typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
