/*
 * Wraps a layout whose RelativeLayout root holds a Button, exposing the button and running the
 * dirty-flag cycle with nothing to bind. The constructor maps the views, marks the root and calls
 * invalidateAll(), which schedules one pass. The later executeBindings() pass resets the flag
 * under the same lock that hasPendingBindings() reads.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.taltarix.halal.R;

public class ButtonBinding extends AbstractButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The button is found by id into slot 1 and slot 0 is the root, which is why mapBindings
        // gets 2 slots.
        viewsWithIds.put(R.id.button_text, 1);
    }
    // views
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so pending bindings are reported even before invalidateAll()
     * runs.
     */
    private long dirtyFlags = -1;

    public ButtonBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }
    private ButtonBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (Button) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag() marks the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // The single flag bit keeps hasPendingBindings() true until executeBindings() resets it.
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executeBindings() only clears the flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
