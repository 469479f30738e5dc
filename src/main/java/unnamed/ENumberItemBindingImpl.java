/*
 * Fills four TextViews of an E-number item from an ENumber: category name, title, halal status
 * name and code. setENumber stores the object, sets dirty bit 0x1, notifies property id 1 and
 * requests a rebind. executeBindings then copies and clears mDirtyFlags under the lock, reads the
 * four getters once and writes every text in one pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.enumber.ENumber;

public class ENumberItemBindingImpl extends ENumberItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the card has a view id; the four texts sit in slots 1 to 4 and are found through their
    // binding tags.
    sViewsWithIds.put(R.id.card_view, 5);
  }
  // views
  private final CoordinatorLayout mboundView0;

  public ENumberItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ENumberItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: code is 1, title 2, category name 3, halal status
    // name 4 and the card 5.
    super(bindingComponent, root, 0
      , (CardView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      );
    this.categoryName.setTag(null);
    this.title.setTag(null);
    this.halalStatusName.setTag(null);
    this.code.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag word with 0x2, so the first frame binds even before
    // setENumber is called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set and pending 0x1 is dropped, yet executeBindings() still refreshes all four texts
        // because it tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including one set after the last executeBindings copied the word,
        // reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setENumber(ENumber ENumber) {
    this.mENumber = ENumber;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside one lock means a setENumber that races with this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // eNumber
    ENumber eNumber = mENumber;
    // eNumber.categoryName
    java.lang.String eNumberCategoryName = null;
    // eNumber.halalStatusName
    java.lang.String eNumberHalalStatusName = null;
    // eNumber.code
    java.lang.String eNumberCode = null;
    // eNumber.title
    java.lang.String eNumberTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null ENumber the four locals stay null and each TextView is given null text.
        if (eNumber != null) {
          eNumberCategoryName = eNumber.getCategoryName();
          // read eNumber.halalStatusName
          eNumberHalalStatusName = eNumber.getHalalStatusName();
          // read eNumber.code
          eNumberCode = eNumber.getCode();
          // read eNumber.title
          eNumberTitle = eNumber.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.categoryName, eNumberCategoryName);
      TextViewBindingAdapter.setText(this.title, eNumberTitle);
      TextViewBindingAdapter.setText(this.halalStatusName, eNumberHalalStatusName);
      TextViewBindingAdapter.setText(this.code, eNumberCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eNumber
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the ENumber can only arrive through setENumber.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind by itself; only setENumber and
        // invalidateAll do.
        return false;
    }
}
