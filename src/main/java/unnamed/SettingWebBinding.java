/*
 * Binds a web setting layout to a Setting. The constructor casts eight slots from mapBindings,
 * passes six views to the superclass, keeps the root coordinator and a title TextView itself, and
 * requests a rebind. setSetting stores the model and sets bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock. For either bit it writes the title
 * into mTitleView and loads the description as HTML into webView.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Setting;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ImageUtils;

public class SettingWebBinding extends SettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1 and 2 have no id entry: the constructor takes the root from 0, the title view
     * from 1 and a WebView from 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.layout_appbar_search, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.web_view1, 7);
    }

    private long mDirtyFlags = -1L;

    private final CoordinatorLayout mCoordinator;
    /**
     * Kept by this class rather than passed up; receives setting.getTitle() on each rebind.
     */
    private final TextView mTitleView;

    public SettingWebBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 through 7 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TabLayout) bindings[6]
                , (CenteredTitleToolbar) bindings[5]
                , (WebView) bindings[2]
                , (WebView) bindings[7]
        );
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh; it passes the 0x3 mask in executeBindings just as setSetting's
            // 0x1 does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setSetting(Setting setting) {
        this.setting = setting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bodyString = null;
        Setting setting = this.setting;
        String text0 = null;

        // Example: setSetting(s) leaves the flags at 0x1, so the title comes from s.getTitle() and
        // the HTML from s.getDescription(); with a null setting both stay null.
        if (((dirtyFlags & 0x3L) != 0) && (setting != null)) {

            text0 = setting.getDescription();
            bodyString = setting.getTitle();
        }
        // Runs even for a null setting, so clearing the model passes null to both views.
        if ((dirtyFlags & 0x3L) != 0) {


            TextViewBindingAdapter.setText(this.mTitleView, bodyString);

            ImageUtils.loadHtml(this.webView, text0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can be set only through setSetting.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
