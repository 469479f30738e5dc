/*
 * Writes a PrayerCode's city and state into two text views under a LinearLayout root. No view is
 * found by id: mapBindings fills three slots, and the constructor casts them and clears their
 * tags. invalidateAll sets dirty bit 2 and requests a rebind. executeBindings clears the flags
 * under the lock and writes both texts when bit 1 or 2 is set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.client.prayer.PrayerCode;

public class PrayerInfoBinding extends PrayerBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; slots 0, 1 and 2 hold the root, the city text and the state
     * text.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    //region View binding
    public PrayerInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrayerInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes root, state and city in that order, so the slots are passed as 0, 2 and
        // 1.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        rootLayout.setTag(null);
        stateText.setTag(null);
        cityText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    //endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    //region Executer
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String city;
        String state;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // A null prayerCode writes null to both views. For example, right after construction the
        // flags are 2, so both texts are cleared.
        PrayerCode prayer = this.prayerCode;
        long maskedFlags = dirtyFlags & 3L;

        if (maskedFlags != 0L) {
            if (prayer != null) {
                city = prayer.getCity();
                state = prayer.getState();
            } else {
                //render for null object
                city = null;
                state = null;
            }
        } else {
            city = null;
            state = null;
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(stateText, state);
            TextViewBindingAdapter.setText(cityText, city);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
