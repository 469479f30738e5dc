/*
 * Binds a directory entry's detail screen. The constructor captures twenty views, and two setters
 * each store a value, raise a dirty bit and request a rebind. The scheduled executeBindings pass
 * takes and clears those bits under the object's lock. It then copies the entry's six text fields
 * into TextViews and attaches a reused click listener to the directions layout, which forwards
 * clicks to the DirectionsHandler.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.directory.Directory;
import com.taltarix.halal.ui.directory.DirectoryDetailActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.view.RatioLinearLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DirectoryDetailBinding extends DirectoryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 8 to 19; slots 0 to 7 are the views written by executeBindings and are not
     * located through this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sliding_layout, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.layout_appbar_search, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.map, 13);
        sViewsWithIds.put(R.id.slide, 14);
        sViewsWithIds.put(R.id.panel, 15);
        sViewsWithIds.put(R.id.cv_map, 16);
        sViewsWithIds.put(R.id.waze, 17);
        sViewsWithIds.put(R.id.google_map, 18);
        sViewsWithIds.put(R.id.cancel, 19);
    }

    // views
    private final CoordinatorLayout rootLayout;
    private final TextView nameText;
    private final TextView addressText;
    private final TextView stateText;
    private final RatioLinearLayout directionsLayout;
    private final TextView phoneText;
    private final TextView faxText;
    private final TextView permohonanText;
    private DetailClickHandler detailClickHandler;

    public DirectoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 20 slots, one past the highest index 19, and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Create the bindings. Usually you should be using
     * {@link #DirectoryDetailBinding(DataBindingComponent, View)}.
     *
     * @param root The view tree to bind to.
     */
    private DirectoryDetailBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings
    ) {
        // Passes the id-mapped views in the base constructor's parameter order, with a local field
        // count of 0 because no observable fields are watched; a view of another type at a slot
        // makes its cast throw.
        super(bindingComponent,
                root, 0,
                (AppBarLayout) bindings[9], (CardView) bindings[19], (CardView) bindings[16],
                (TextView) bindings[18], (RelativeLayout) bindings[10], (MapView) bindings[13],
                (LinearLayout) bindings[15], (LinearLayout) bindings[14], (SlidingUpPanelLayout) bindings[8],
                (TabLayout) bindings[12], (CenteredTitleToolbar) bindings[11], (TextView) bindings[17]);
        // Slot 0 is the root and slots 1 to 7 are the bound views; each tag is cleared once the
        // view has been captured.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.stateText = (TextView) bindings[3];
        this.stateText.setTag(null);
        this.directionsLayout = (RatioLinearLayout) bindings[4];
        this.directionsLayout.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.faxText = (TextView) bindings[6];
        this.faxText.setTag(null);
        this.permohonanText = (TextView) bindings[7];
        this.permohonanText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules writes to
        // those views.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x4, the "everything" bit. The 0x5 and 0x6 masks in executeBindings() both include
     * it, so the next pass refreshes the text fields and the listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set; the word is read under the same lock the setters and
        // executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDirectory(Directory Directory) {
        // The entry is stored before bit 0x1 is raised under the lock, so the pass that clears
        // that bit reads the new entry; the views only change in executeBindings.
        this.mDirectory = Directory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setActions(DirectoryDetailActivity.DirectionsHandler directoryActions) {
        // Bit 0x2 is tested only by the 0x6 mask, so a new handler rebinds the listener without
        // rewriting the text fields.
        this.mDirectoryActions = directoryActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // raises a bit for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String directoryPermohonan = null;
        String directoryFax = null;
        String directoryAddress = null;
        String directoryName = null;
        Directory directory = mDirectory;
        String directoryPhone = null;
        String directoryState = null;
        DetailClickHandler directionsActionsOnClickAndroidViewViewOnClickListener = null;
        DirectoryDetailActivity.DirectionsHandler directionsActions = mDirectoryActions;

        // Mask 0x5 means directory or everything. Example: after only setActions the flags are
        // 0x2, 0x2 & 0x5 is 0, and the text views are left alone; after setDirectory the flags are
        // 0x1 and this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null directory the six strings stay null, and those nulls are written to the
            // text views below.
            if (directory != null) {
                // read Directory:permohonan
                directoryPermohonan = directory.getPermohonan();
                // read Directory:fax
                directoryFax = directory.getFax();
                // read Directory:address
                directoryAddress = directory.getAddress();
                // read Directory:name
                directoryName = directory.getName();
                // read Directory:phone
                directoryPhone = directory.getPhone();
                // read Directory:state
                directoryState = directory.getState();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One DetailClickHandler is created lazily and kept across passes; later passes only
            // change its handler.
            if (directionsActions != null) {
                // read directionsActions::bindNavigation
                if (detailClickHandler == null) {
                    detailClickHandler = new DetailClickHandler();
                }
                directionsActionsOnClickAndroidViewViewOnClickListener = detailClickHandler.bind(directionsActions);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, directoryName);
            TextViewBindingAdapter.setText(this.addressText, directoryAddress);
            TextViewBindingAdapter.setText(this.stateText, directoryState);
            TextViewBindingAdapter.setText(this.phoneText, directoryPhone);
            TextViewBindingAdapter.setText(this.faxText, directoryFax);
            TextViewBindingAdapter.setText(this.permohonanText, directoryPermohonan);
        }
        // With null actions the listener is null here, so this removes any listener an earlier
        // pass attached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.directionsLayout.setOnClickListener(directionsActionsOnClickAndroidViewViewOnClickListener);
        }
    }

    // dirty flags: 0x1 directory, 0x2 actions, 0x4 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class DetailClickHandler implements View.OnClickListener {
        private DirectoryDetailActivity.DirectionsHandler handler;

        public DetailClickHandler bind(DirectoryDetailActivity.DirectionsHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // handler is non-null for any click that arrives, since executeBindings attaches this
            // listener only after binding a non-null handler.
            handler.bindNavigation(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values can only be set through setDirectory and
        // setActions.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
