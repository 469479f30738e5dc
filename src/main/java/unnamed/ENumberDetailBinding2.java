/*
 * Binds one ENumber object to a detail layout, showing its code, title, description, category and
 * source in five text views and a parenthesised halal status name in a sixth. The constructor
 * collects the views from the inflated tree, clears their binding tags and marks everything dirty.
 * setENumber stores a new object and raises a dirty bit. executeBindings then snapshots the flags,
 * reads the object's getters and writes the strings into the views. The mDirtyFlags field is the
 * state these steps share, and every access to it is made under the instance lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.enumber.ENumber;

public class ENumberDetailBinding2 extends ENumberDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the close, update and card views fixed slots 9, 8 and 7 in the array that mapBindings
     * fills. Slots 0 to 6 are the ones cast below to the root layout and to the text views that
     * receive bound text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new ENumber and bit 0x2 a full invalidation. The starting value -1 sets
     * every bit until the constructor's invalidateAll call narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    private final android.widget.TextView codeView;
    private final com.taltarix.halal.utils.view.HtmlTextView descriptionView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView categoryView;
    private final android.widget.TextView sourceView;

    static {
        sViewsWithIds.put(R.id.cv_content, 7);
        sViewsWithIds.put(R.id.update, 8);
        sViewsWithIds.put(R.id.close, 9);
    }

    public ENumberDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, so the highest id slot (9) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ENumberDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag each bound view carried for mapBindings; the same is done for every view
        // this class writes to.
        this.nameView.setTag(null);
        this.codeView = (android.widget.TextView) bindings[1];
        this.codeView.setTag(null);
        this.descriptionView = (com.taltarix.halal.utils.view.HtmlTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.categoryView = (android.widget.TextView) bindings[5];
        this.categoryView.setTag(null);
        this.sourceView = (android.widget.TextView) bindings[6];
        this.sourceView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Replaces any pending bits with the single full-invalidation bit, so a pending ENumber bit is
     * absorbed; the 0x3 mask in executeBindings still matches it.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The object is stored before the dirty bit is raised, so the rebind scheduled by
     * requestRebind reads the new value. A null argument is accepted: the text views are then
     * cleared, and the status view shows "(null)".
     */
    @Override
    public void setENumber(ENumber ENumber) {
        this.eNumber = ENumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during the pass sets fresh
     * bits and schedules another pass instead of being lost. Both checks use the 0x3 mask, so
     * either a new ENumber (0x1) or a full invalidation (0x2) re-reads all six getters; with flags
     * 0 no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eNumberHalalStatusName = null;
        java.lang.String eNumberDescription = null;
        java.lang.String eNumberCategoryName = null;
        java.lang.String eNumberSourceName = null;
        java.lang.String eNumberCode = null;
        java.lang.String eNumberTitle = null;
        java.lang.String stringFormatENumberHalalStatusName = null;
        com.taltarix.halal.client.model.enumber.ENumber eNumber = this.eNumber;

        // When eNumber is null every string stays null, and Java string concatenation then turns
        // the status text into the literal "(null)".
        if ((dirtyFlags & 0x3L) != 0) {
            if (eNumber != null) {
                // read ENumber.halalStatusName
                eNumberHalalStatusName = eNumber.getHalalStatusName();
                // read ENumber.description
                eNumberDescription = eNumber.getDescription();
                // read ENumber.categoryName
                eNumberCategoryName = eNumber.getCategoryName();
                // read ENumber.sourceName
                eNumberSourceName = eNumber.getSourceName();
                // read ENumber.code
                eNumberCode = eNumber.getCode();
                // read ENumber.title
                eNumberTitle = eNumber.getTitle();
            }


            // wrap the halal status name in parentheses
            stringFormatENumberHalalStatusName = "(" + eNumberHalalStatusName + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // rebinding the same object does not reset the views.
            TextViewBindingAdapter.setText(this.nameView, stringFormatENumberHalalStatusName);
            TextViewBindingAdapter.setText(this.codeView, eNumberCode);
            TextViewBindingAdapter.setText(this.descriptionView, eNumberDescription);
            TextViewBindingAdapter.setText(this.titleView, eNumberTitle);
            TextViewBindingAdapter.setText(this.categoryView, eNumberCategoryName);
            TextViewBindingAdapter.setText(this.sourceView, eNumberSourceName);
        }
    }

    /**
     * Returns false for every variable id, so an ENumber can be supplied only through setENumber,
     * not through the generic setVariable route.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The local field count passed to the base constructor is 0, so no observable field is tracked
     * and no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
