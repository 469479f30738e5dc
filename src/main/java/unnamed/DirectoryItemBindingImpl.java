/*
 * Binds a Result to the directory item layout by writing result.getNameFormat() into the name
 * TextView. setResult stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later snapshots and clears mDirtyFlags under the lock and pushes the text when bit 0x1 or 0x2 is
 * set. invalidateAll and hasPendingBindings work on the same flag word.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.directory.Result;

public class DirectoryItemBindingImpl extends DirectoryItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to slots in the bindings array; views not listed here, such as the name
   * at slot 1, are found through their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.item_total, 4);
    sViewsWithIds.put(R.id.frame_arrow, 5);
  }
  // views
  private final CoordinatorLayout mboundView0;

  public DirectoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the CoordinatorLayout root, 1 the name, and 2 to 5 the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DirectoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[2]
      , (LinearLayout) bindings[5]
      , (ImageView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[4]
      );
    // Clears the binding tags once the views are mapped, so the layout's tags do not stay on the
    // views.
    this.name.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value is replaced by 0x2 and a
    // first bind is scheduled.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2 and drops any pending 0x1; executeBindings() tests the mask 0x3, so the name is
        // still rewritten.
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

  @Override
  public void setResult(Result Result) {
    this.mResult = Result;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
    java.lang.String resultNameFormat = null;
    // Result
    Result result = mResult;

    if ((dirtyFlags & 0x3L) != 0) {



        if (result != null) {
          // read result.nameFormat
          resultNameFormat = result.getNameFormat();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.name, resultNameFormat);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): result
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding takes its Result only through setResult.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
