/*
 * Wraps an agreement layout that has no bound variables. The hierarchy is scanned into a 5-slot
 * array, four views go to the base class and the root is kept here. The dirty flag only tracks
 * whether the first pass has run; executeBindings clears it without touching any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;

public class AgreementBinding extends AgreementBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are looked up by view id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.buttons, 2);
        sViewsWithIds.put(R.id.disagree, 3);
        sViewsWithIds.put(R.id.agree, 4);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1;

    public AgreementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (WebView) bindings[1]
        );
        // The root is cast to CoordinatorLayout, so a layout with a different root type fails here
        // with ClassCastException.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it marks the single pending pass, which then clears it.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, which turns hasPendingBindings false; there are no expressions to
        // evaluate.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
