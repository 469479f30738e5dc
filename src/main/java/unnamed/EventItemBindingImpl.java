/*
 * Copies an Event's description, day, month name and title into the event item's views. setEvent
 * stores the event, sets dirty bit 0x1, notifies property id 18 and requests a rebind.
 * executeBindings swaps mDirtyFlags to zero under the lock and, if bit 0x1 or 0x2 was set, reads
 * the four getters and writes the four views together. Here the CardView itself is the root, at
 * slot 0.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.event.Event;
import com.taltarix.halal.utils.view.HtmlTextView;

public class EventItemBindingImpl extends EventItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the inner LinearLayout is looked up by id; the root card and the four text views come
    // from their binding tags.
    sViewsWithIds.put(R.id.ll_cv, 5);
  }

  public EventItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EventItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 0 card root, 1 day, 2 month name, 3 title, 4 description, 5 inner layout.
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (LinearLayout) bindings[5]
      , (HtmlTextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    // The root card's binding tag is cleared along with the four text views' tags.
    this.cardView.setTag(null);
    this.description.setTag(null);
    this.day.setTag(null);
    this.monthName.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    // Sets only bit 0x2; executeBindings() tests the mask 0x3, so all four texts are still refreshed.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bits set by invalidateAll or setEvent since the last pass make this true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setEvent(Event Event) {
    this.mEvent = Event;
    synchronized(this) {
        // OR-ing keeps any bit already pending from invalidateAll, so one later pass serves both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // event
    Event event = mEvent;
    // event.monthName
    java.lang.String eventMonthName = null;
    // event.description
    java.lang.String eventDescription = null;
    // event.title
    java.lang.String eventTitle = null;
    // event.day
    java.lang.Object eventDay = null;
    // (("") + (event.day)) + (" ")
    java.lang.String eventDayString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (event != null) {
          // read event.monthName
          eventMonthName = event.getMonthName();
          // read event.description
          eventDescription = event.getDescription();
          // read event.day
          eventDay = event.getDay();
          // read event.title
          eventTitle = event.getTitle();
        }


        // read (("") + (event.day)) + (" ")
        eventDayString = (("") + (eventDay)) + (" ");
    }
    // getDay() is held as an Object and concatenated, so any type prints through its string form
    // with a trailing space: a day of 7 becomes "7 ".
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.description, eventDescription);
      TextViewBindingAdapter.setText(this.day, eventDayString);
      TextViewBindingAdapter.setText(this.monthName, eventMonthName);
      TextViewBindingAdapter.setText(this.title, eventTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): event
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; setEvent is the only way to supply the Event.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind by itself; only setEvent and
        // invalidateAll do.
        return false;
    }
}
