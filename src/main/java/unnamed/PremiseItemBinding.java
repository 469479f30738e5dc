/*
 * Binds a Premise to a card list item. The address goes to titleView, the distance with one
 * decimal and a km suffix to subtitleView, and the name to statusView. setPremise() stores the
 * item, sets bit 0x1 under the lock and requests a rebind, while invalidateAll() assigns 0x2.
 * executeBindings() takes and clears the bits and, when either bit is set, reads the premise once
 * and rewrites all three texts. The views with ids item_card, frame_rate, iv_facility, iv_clean
 * and progress_bar are only located and handed to the base class.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Premise;

public class PremiseItemBinding extends PremiseBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by id, while slots 1 to 3 (the three text views) and the root at
        // 0 come from the layout, so mapBindings gets 9 slots.
        viewsWithIds.put(R.id.item_card, 4);
        viewsWithIds.put(R.id.frame_rate, 5);
        viewsWithIds.put(R.id.iv_facility, 6);
        viewsWithIds.put(R.id.iv_clean, 7);
        viewsWithIds.put(R.id.progress_bar, 8);
    }

    /**
     * Bit 0x1 means the premise changed and 0x2 means a full rebind. Starting at -1 sets every
     * bit, so a pass before invalidateAll still binds everything.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;

    public PremiseItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private PremiseItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base class's parameter order, with slot 3 passed first and slot 1
        // last, so the parameter list, not slot order, decides each field.
        super(bindingComponent, view, 0, (TextView) bindings[3]
                , (TextView) bindings[2], (LinearLayout) bindings[5], (CardView) bindings[4]
                , (ImageView) bindings[7], (ImageView) bindings[6], (ProgressBar) bindings[8]
                , (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        // This replaces the initial -1 with 0x2, which still falls inside the 0x3 mask in executeBindings().
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPremise(Premise premise) {
        this.premise = premise;
        synchronized (this) {
            // Set under the same lock that executeBindings() uses to snapshot and clear, so a change made during
            // a pass stays pending for the next one.
            dirtyFlags |= 0x1L;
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
        java.lang.Object _premiseDistance = null;
        java.lang.String _premiseName = null;
        java.lang.String premiseDistanceJavaLangString = null;
        // Copied once so the three texts come from the same Premise even if setPremise() runs
        // during the pass.
        com.taltarix.halal.client.model.Premise premise = this.premise;
        java.lang.String _premiseAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Premise, the address, name and distance all stay null.
                if (premise != null) {
                    // read premise.distance
                    _premiseDistance = premise.getDistance();
                    // read premise.name
                    _premiseName = premise.getName();
                    // read premise.address
                    _premiseAddress = premise.getAddress();
                }


                // distance with one decimal, followed by " km"
                premiseDistanceJavaLangString = java.lang.String.format("%.1f km", _premiseDistance);
        }
        // Example: a distance of 1.26 formats as "1.3 km". The decimal separator follows the
        // default locale, and a null distance is written by the formatter as "null km".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, _premiseAddress);
            TextViewBindingAdapter.setText(this.subtitleView, premiseDistanceJavaLangString);
            TextViewBindingAdapter.setText(this.statusView, _premiseName);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
