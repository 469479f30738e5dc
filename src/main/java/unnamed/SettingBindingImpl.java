/*
 * Binds a Setting to its screen. setSetting stores the value, raises bit 0x1 and requests a
 * rebind. executeBindings then writes the title into a TextView and passes the description to
 * ImageUtils.loadHtml for the first WebView. The dirty word is read and cleared under the object's
 * lock, so a setSetting during a pass schedules another pass.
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

public class SettingBindingImpl extends SettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 7. Slots 0 to 2, the root, the title and the first WebView, are not in
     * this map, and the second WebView is found by id at slot 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.layout_appbar_search, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.web_view1, 7);
    }

    // views
    private final CoordinatorLayout rootLayout;
    private final TextView titleText;

    // dirty flags: 0x1 setting, 0x2 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 8 slots, one past the highest index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Create the bindings. Usually you should be using
     * {@link #SettingBindingImpl(DataBindingComponent, View)}.
     *
     * @param root The view tree to bind to.
     */
    private SettingBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent,
                root, 0,
                (AppBarLayout) bindings[3], (RelativeLayout) bindings[4], (TabLayout) bindings[6], (CenteredTitleToolbar) bindings[5], (WebView) bindings[2], (WebView) bindings[7]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 are the views this binding writes to. Their tags are cleared once
        // captured, the WebView's through the field the base class assigned.
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "everything". It is covered, with the setting bit 0x1, by the 0x3 mask
            // in executeBindings().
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
    public void setSetting(Setting Setting) {
        // Stored before bit 0x1 is raised under the lock, so the pass that clears that bit reads
        // this value; the views change only in executeBindings.
        this.setting = Setting;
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
        Setting Setting = this.setting;
        String settingTitle = null;
        String settingDescription = null;

        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2 and
        // setting is null, so the title gets null and loadHtml receives null. After setSetting(s)
        // the flags are 0x1 and s's title and description are used.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Setting != null) {
                // read Setting:title
                settingTitle = Setting.getTitle();
                // read Setting:description
                settingDescription = Setting.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, settingTitle);
            ImageUtils.loadHtml(this.webView, settingDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the Setting can only be set through setSetting.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
