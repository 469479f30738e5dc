/*
 * Binds an About model onto an inflated layout. mapBindings scans the view hierarchy once into a
 * 13-slot array, and the slots go to the base class as typed views. A title and a description are
 * then written into two of those views. setAbout and invalidateAll only raise dirty bits and
 * request a rebind; executeBindings later takes and clears those bits under the object lock, then
 * writes the views.
 */
package unnamed;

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
import com.taltarix.halal.client.model.About;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public class AboutBinding extends AbstractAboutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 12 of the bindings array; slots 0 to 2 have no entry here
     * and are filled by mapBindings from the root and the views' binding tags.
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

    // 0x1: about changed, 0x2: everything invalidated
    private long mDirtyFlags = -1;

    public AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.webView.setTag(null);
        this.setRootTag(root);
        // Makes the first pass write the views even if setAbout is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setAbout(About about) {
        this.about = about;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setAbout that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        About about = this.about;
        String aboutTitle = null;
        String aboutDescription = null;
        // Either bit selects the full write: right after construction 0x2 & 0x3 = 2, and after
        // setAbout 0x1 & 0x3 = 1; both are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null about both strings stay null, and those nulls are still passed to the
            // title and to ImageUtils.loadHtml below.
            if (about != null) {
                // read about.title
                aboutTitle = about.getTitle();
                // read about.description
                aboutDescription = about.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, aboutTitle);
            ImageUtils.loadHtml(this.webView, aboutDescription);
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
        // Returns false for every id, so the about value can only be supplied through setAbout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
