/*
 * Binds a layout made of a root LinearLayout, an icon and a text view, and hands the two child
 * views up to IconTextBaseBinding so callers can reach them. The public constructor asks
 * ViewDataBinding.mapBindings to fill a three-slot array, and the private one casts the slots,
 * clears the root tag and marks the binding dirty. There is no model variable: setVariable and
 * onFieldChange always return false, and executeBindings only clears the dirty flags.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;

public class BotChatBinding extends IconTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 holds the root, so the icon
     * goes to slot 1 and the text to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bot_icon, 1);
        sViewsWithIds.put(R.id.chat_text, 2);
    }


    private final LinearLayout rootLayout;

    /**
     * Every bit is set at the start, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;

    //region View binding
    public BotChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BotChatBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    //endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    //region Executer
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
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
