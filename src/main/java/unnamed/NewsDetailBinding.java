/*
 * Binds a News model onto a detail layout. mapBindings fills a 14-slot array, the typed views go
 * to the base class, and a title, a description and a formatted creation date are written into
 * three text views. setNews and invalidateAll only raise dirty bits and schedule a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the model once
 * and writes all three views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.news.News;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.HtmlTextView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public class NewsDetailBinding extends NewsDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 4 to 13; slots 0 to 3 (root, title, date, description) have no entry and
     * are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsibleBar, 5);
        sViewsWithIds.put(R.id.placement, 6);
        sViewsWithIds.put(R.id.pager, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.ic_share, 10);
        sViewsWithIds.put(R.id.swipe_container, 11);
        sViewsWithIds.put(R.id.content_mg, 12);
        sViewsWithIds.put(R.id.frame_container, 13);
    }

    // 0x1: news changed, 0x2: everything invalidated
    private long mDirtyFlags = -1;

    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (CollapsingToolbarLayout) bindings[5]
                , (ObservableWebView) bindings[12]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[10]
                , (ViewPager) bindings[7]
                , (RatioFrameLayout) bindings[6]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[9]
                , (SwipeRefreshLayout) bindings[11]
                , (HtmlTextView) bindings[3]
                , (CenteredTitleToolbar) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // These four are the views in slots 0 to 3, located through their binding tags; the tags
        // are cleared once the references are held.
        this.contentLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, since 0x2 alone causes a full write of every bound view.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setNews(News news) {
        // Stored before the flag is raised, so the pass that the flag triggers sees this value.
        this.news = news;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setNews arriving mid-pass sets
            // a new bit and schedules another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        News news = this.news;
        String newsTitle = null;
        String newsDescriptionHtmlRendered = null;
        String createdAtFormattedString = null;
        // Both bits select the same full write: on the first pass 0x2 & 0x3 = 2, and after setNews
        // 0x1 & 0x3 = 1; both are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null news leaves all three strings null, and those nulls still go to the views
            // below.
            if (news != null) {
                // read news.title
                newsTitle = news.getTitle();
                // read news.description
                newsDescriptionHtmlRendered = news.getDescription();
                // read news.createdAtFormatted
                createdAtFormattedString = news.getCreatedAtFormatted();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description string from getDescription is passed unchanged through the standard
            // setText adapter.
            TextViewBindingAdapter.setText(this.descriptionView, newsDescriptionHtmlRendered);
            TextViewBindingAdapter.setText(this.titleView, newsTitle);
            TextViewBindingAdapter.setText(this.dateView, createdAtFormattedString);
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
        // Every id is refused, so news can be set only through setNews.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
