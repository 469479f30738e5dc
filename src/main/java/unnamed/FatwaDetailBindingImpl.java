/*
 * Writes a Fatwa into a detail layout: its title and subtitle go into two text views, its
 * description goes into a web view through ImageUtils.loadHtml, and a linear layout's visibility
 * follows the institution name. setFatwa stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; either one makes the next executeBindings pass recompute and write
 * all four views. The bits live in mDirtyFlags and are read and cleared under the instance lock,
 * so a setter that races a pass only flags the following pass.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.fatwa.Fatwa;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public class FatwaDetailBindingImpl extends AbstractFatwaDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 16 of the array that mapBindings fills; slots 0 to 4 are
        // the root, title, linear layout, subtitle and web view, which the constructor reads by
        // index and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsibleBar, 6);
        sViewsWithIds.put(R.id.placement, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.ic_share, 11);
        sViewsWithIds.put(R.id.swipe_container, 12);
        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(R.id.item_source, 14);
        sViewsWithIds.put(R.id.content_mg, 15);
        sViewsWithIds.put(R.id.frame_container, 16);
    }
    // views
    private final LinearLayout linearLayout;

    public FatwaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count, one past the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FatwaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[6]
            , (ObservableWebView) bindings[15]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[11]
            , (TextView) bindings[14]
            , (ViewPager) bindings[8]
            , (RatioFrameLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (SwipeRefreshLayout) bindings[12]
            , (TextView) bindings[3]
            , (CenteredTitleToolbar) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (WebView) bindings[4]
            );
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set in place of the all-ones start value. That still makes the first
        // executeBindings() pass write every view, because executeBindings() tests 0x3.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2 rather than OR-ing, which drops any pending 0x1; that does no
     * harm because 0x2 alone still triggers every write.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written outside the lock and the bit inside it; several calls before a pass
     * collapse into one pass that reads the latest value.
     */
    @Override
    public void setFatwa(Fatwa fatwa) {
        this.fatwa = fatwa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a setter that runs while the views
        // are being written sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fatwaSubTitle = null;
        java.lang.String fatwaDescription = null;
        boolean fatwaInstitutionNameEqualsHyphenBooleanTrueInstitutionNameNotNullAndFatwaInstitutionNameEqualsHyphen = false;
        java.lang.String fatwaInstitutionName = null;
        java.lang.String fatwaTitle = null;
        Fatwa fatwa = this.fatwa;

        // Mask 0x3 covers the fatwa bit and the full-rebind bit, so either a setFatwa call or
        // invalidateAll alone recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fatwa all four strings stay null: title, subtitle and loadHtml then
                // receive null, and the institution test below is false, which leaves the layout
                // VISIBLE.
                if (fatwa != null) {
                    // read fatwa.description
                    fatwaDescription = fatwa.getDescription();
                    // read fatwa.subTitle
                    fatwaSubTitle = fatwa.getSubTitle();
                    // read fatwa.title
                    fatwaTitle = fatwa.getTitle();
                    // read fatwa.institutionName
                    fatwaInstitutionName = fatwa.getInstitutionName();
                }


                // read fatwa.institutionName.equals("-")
                fatwaInstitutionNameEqualsHyphenBooleanTrueInstitutionNameNotNullAndFatwaInstitutionNameEqualsHyphen = (fatwaInstitutionName) != (null) ? fatwaInstitutionName.equals("-") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(fatwaInstitutionNameEqualsHyphenBooleanTrueInstitutionNameNotNullAndFatwaInstitutionNameEqualsHyphen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The comparison is exact and case-sensitive: "-" gives GONE, while null, "--" or " - "
        // with spaces give VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // hidden when the institution name is "-"
            this.linearLayout.setVisibility(fatwaInstitutionNameEqualsHyphenBooleanTrueInstitutionNameNotNullAndFatwaInstitutionNameEqualsHyphen ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.subtitle, fatwaSubTitle);
            TextViewBindingAdapter.setText(this.title, fatwaTitle);
            ImageUtils.loadHtml(this.webView, fatwaDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fatwa
        flag 1 (0x2L): null
        flag 2 (0x4L): fatwa.institutionName.equals("-") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): fatwa.institutionName.equals("-") ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the fatwa can be supplied only through setFatwa.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no changes to
        // react to.
        return false;
    }
}
