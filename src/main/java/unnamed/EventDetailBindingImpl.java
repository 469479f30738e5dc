/*
 * Fills four text views from an Event. setEvent stores the event and sets bit 0x1, invalidateAll
 * sets 0x2, and when either bit is set executeBindings copies the event's date, description,
 * address and title into matching views. A 13-slot array from mapBindings supplies the views:
 * sViewsWithIds places eight ids in slots 5 to 12, and the four text views take slots 1 to 4 from
 * their layout tags. The Event's getters are called only during a binding pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.event.Event;
import com.taltarix.halal.utils.view.HtmlTextView;

public class EventDetailBindingImpl extends EventDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are left out of this table because the text views that take them are
        // located by tag, not by id.
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.layout_appbar_search, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.pager_indicator, 11);
        sViewsWithIds.put(R.id.frame_container, 12);
    }
    // views
    private final CoordinatorLayout rootLayout;
    private final TextView dateView;
    private final HtmlTextView descriptionView;
    private final TextView addressView;
    private long mDirtyFlags = -1L;

    public EventDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 13 is the root slot plus twelve bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EventDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[12]
                , (com.taltarix.halal.utils.view.RatioFrameLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.support.v4.view.ViewPager) bindings[10]
                , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[11]
                , (android.support.design.widget.TabLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (com.taltarix.halal.utils.CenteredTitleToolbar) bindings[7]
        );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.descriptionView = (com.taltarix.halal.utils.view.HtmlTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        // titleView is declared in the base class but takes slot 1 from a tag, like the private
        // text views, so its tag is cleared here too.
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 so a full rebind stays distinct from the event bit 0x1; both fall
            // inside the 0x3 mask that executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setEvent(final Event event) {
        this.mEvent = event;
        synchronized(this) {
            // For example, a setEvent right after construction leaves 0x2 | 0x1 = 0x3, and one
            // pass then consumes both bits.
            this.mDirtyFlags |= 0x1L;
        }
        // property id of the event variable
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The event is read after the flags are swapped, so an event set after this line sets a
        // new bit and gets its own pass.
        final Event event = mEvent;

        java.lang.String eventDescription = null;
        java.lang.String eventDateFormatted = null;
        java.lang.String eventAddress1 = null;
        java.lang.String eventTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves all four strings null, and the second block still runs,
                // handing null to every view.
                if (event != null) {
                    // read event.description
                    eventDescription = event.getDescription();
                    // read event.dateFormatted
                    eventDateFormatted = event.getDateFormatted();
                    // read event.address1
                    eventAddress1 = event.getAddress1();
                    // read event.title
                    eventTitle = event.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText is used instead of calling TextView.setText directly;
            // it skips the update when the new text matches what the view already shows.
            TextViewBindingAdapter.setText(this.dateView, eventDateFormatted);
            TextViewBindingAdapter.setText(this.descriptionView, eventDescription);
            TextViewBindingAdapter.setText(this.addressView, eventAddress1);
            TextViewBindingAdapter.setText(this.titleView, eventTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Setting the event through setVariable is rejected for every id; only setEvent supplies
        // it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
