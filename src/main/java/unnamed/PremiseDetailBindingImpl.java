/*
 * Binds the premise detail layout. Besides the twelve id-mapped views passed to
 * PremiseDetailBinding, it keeps three views from slots 1 to 3 (name, address and a ratio layout)
 * and updates them itself. Changes raise bits in dirtyFlags, 0x2 for the premise and 0x4 for a
 * full invalidate, and request a rebind. executeBindings copies and clears the bits, then redoes
 * only the work whose mask matches. The premise fills the name and address text, and one reused
 * ClickHandler forwards clicks on the ratio layout to the presenter.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Premise;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.view.RatioLinearLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PremiseDetailBindingImpl extends PremiseDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Mapped ids take slots 4 to 15. Slots 1 to 3 belong to the name, address and ratio views,
     * which have no entry in this table, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.layout_appbar_search, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.slide, 10);
        sViewsWithIds.put(R.id.panel, 11);
        sViewsWithIds.put(R.id.cv_map, 12);
        sViewsWithIds.put(R.id.waze, 13);
        sViewsWithIds.put(R.id.google_map, 14);
        sViewsWithIds.put(R.id.cancel, 15);
    }
    private final CoordinatorLayout rootLayout;
    private final TextView name;
    private final TextView address;
    private final RatioLinearLayout ratioLayout;
    /**
     * Created the first time a presenter is bound and reused afterwards, so a rebind replaces the
     * presenter inside it instead of building a new listener.
     */
    private ClickHandler clickHandler;
    // bit set of bindings that still have to be applied
    private long dirtyFlags = -1L;

    public PremiseDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root, the three views not listed in the id table, and the twelve mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PremiseDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (CardView) bindings[15]
            , (CardView) bindings[12]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[6]
            , (MapView) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (SlidingUpPanelLayout) bindings[4]
            , (TabLayout) bindings[8]
            , (CenteredTitleToolbar) bindings[7]
            , (TextView) bindings[13]
            );
        // Each view this class updates has its tag cleared once it has been found from its slot.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.address = (TextView) bindings[2];
        this.address.setTag(null);
        this.ratioLayout = (RatioLinearLayout) bindings[3];
        this.ratioLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set. Both masks used in executeBindings (0x5 and 0x6) contain it, so
        // the first pass runs the listener branch and the text branch.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPremise(Premise Premise) {
        this.premise = Premise;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.taltarix.halal.ui.premise.PremiseDetailActivity.NavigationClickHandler presenter = this.presenter;
        Premise premise = this.premise;
        ClickHandler ratioLayoutAndroidViewViewOnClickListener = null;

        // 0x5 contains the full-rebind bit 0x4 but not the premise bit 0x2, so setting a premise
        // alone leaves the listener alone. With flags 0x2, the test 0x2 & 0x5 gives 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // one listener instance is reused across rebinds
                    ClickHandler javaLangObjectPresenterOnPremiseClicked = clickHandler;
                    if (clickHandler == null) {
                        javaLangObjectPresenterOnPremiseClicked = new ClickHandler();
                        clickHandler = javaLangObjectPresenterOnPremiseClicked;
                    }
                    // setPresenter returns the handler itself for a non-null presenter. With no
                    // presenter this block is skipped and the listener stays null, so the earlier
                    // listener is removed below.
                    ratioLayoutAndroidViewViewOnClickListener = javaLangObjectPresenterOnPremiseClicked.setPresenter(presenter);
                }
        }
        String premiseName = null;
        String premiseAddress = null;

        // 0x6 covers the premise bit and the full-rebind bit. For example, after setPremise alone
        // the flags are 0x2, and 0x2 & 0x6 = 2, so name and address are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null premise leaves both strings null, so the texts are cleared rather than
                // left as they were.
                if (premise != null) {
                    // read premise.name
                    premiseName = premise.getName();
                    // read premise.address
                    premiseAddress = premise.getAddress();
                }
        }
        // Views are written only after every value has been read, using the same masks as the read
        // phase, so each view changes at most once per pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ratioLayout.setOnClickListener(ratioLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.name, premiseName);
            TextViewBindingAdapter.setText(this.address, premiseAddress);
        }
    }
    /**
     * A click listener whose target presenter can be swapped. onClick forwards the clicked view to
     * bindPanelActions, so setPresenter must have received a non-null presenter before any click
     * arrives.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private com.taltarix.halal.ui.premise.PremiseDetailActivity.NavigationClickHandler presenter;
        public ClickHandler setPresenter(com.taltarix.halal.ui.premise.PremiseDetailActivity.NavigationClickHandler presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.bindPanelActions(arg0);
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
        // Returns false for every id, so the premise can only be set through setPremise.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
