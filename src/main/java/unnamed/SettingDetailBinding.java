/*
 * Binds the setting detail layout to a Setting. The constructor casts thirteen slots from
 * mapBindings and passes them to SettingDetailBaseBinding; the root itself fills bottomLayout.
 * setSetting stores the model and sets bit 0x1, while invalidateAll sets 0x2. Both request a
 * rebind. executeBindings takes and clears the flags under the lock and, for either bit, sets the
 * title text and loads the description into webView through ImageUtils.loadHtml.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Setting;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public class SettingDetailBinding extends SettingDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1 and 2 have no id entry: slot 0 is the root, passed as bottomLayout, and slots 1
     * and 2 are titleView and webView, the two views executeBindings updates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsibleBar, 4);
        sViewsWithIds.put(R.id.placement, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.ic_share, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.tv_unit, 10);
        sViewsWithIds.put(R.id.content_mg, 11);
        sViewsWithIds.put(R.id.frame_container, 12);
    }

    private long mDirtyFlags = -1L;

    public SettingDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 13 covers slots 0 through 12 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (CollapsingToolbarLayout) bindings[4]
                , (ObservableWebView) bindings[11]
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[8]
                , (RatioFrameLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[7]
                , (SwipeRefreshLayout) bindings[9]
                , (CenteredTitleToolbar) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (WebView) bindings[2]
        );
        this.bottomLayout.setTag(null);
        this.titleView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh; executeBindings treats it like the setSetting bit 0x1, since
            // both fall inside the 0x3 mask.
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
        // Stored before the flag is set, so a rebind that sees the bit also sees the new model.
        this.mSetting = setting;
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
        Setting setting = this.mSetting;
        String text0 = null;

        // Example: setSetting(s) leaves the flags at 0x1, so the title comes from s.getTitle() and
        // the web content from s.getDescription(). With a null setting both locals stay null.
        if (((dirtyFlags & 0x3L) != 0) && (setting != null)) {

            text0 = setting.getDescription();
            bodyString = setting.getTitle();
        }
        // Runs even for a null setting, so clearing the model passes null to both setText and
        // loadHtml.
        if ((dirtyFlags & 0x3L) != 0) {


            TextViewBindingAdapter.setText(this.titleView, bodyString);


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
