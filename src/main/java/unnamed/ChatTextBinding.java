/*
 * Binds a layout whose RelativeLayout root holds a single chat text view, exposed through
 * ChatTextBaseBinding. Construction maps the views into a two-slot array, clears the root tag and
 * requests a rebind. There is no model variable, so setVariable always returns false and
 * executeBindings only resets the dirty flags.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;

public class ChatTextBinding extends ChatTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the chat text id is mapped, to slot 1; slot 0 holds the root layout, which is why
     * mapBindings is asked for two slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_text, 1);
    }


    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    //region View binding
    public ChatTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        // The tag is needed only while mapBindings locates the views, so it is cleared once the
        // root has been cast.
        rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll sets the flags to 1 and requests a rebind, so hasPendingBindings stays
        // true until executeBindings runs.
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
