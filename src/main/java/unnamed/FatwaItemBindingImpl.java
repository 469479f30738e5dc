/*
 * Binds a Fatwa to the fatwa item layout: the title as plain text, the description rendered from
 * HTML, and the institution as a labelled line that hides when the name is a dash. setFatwa stores
 * the object, sets dirty bit 0x1, notifies property id 21 and requests a rebind. executeBindings
 * copies and clears mDirtyFlags under the lock, computes the values in one block and then writes
 * them to the views. The subtitle view is held but never written here.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.fatwa.Fatwa;

public class FatwaItemBindingImpl extends FatwaItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 4);
    // Card and subtitle are looked up by id at slots 4 and 5; the root, title, description and
    // institution rely on binding tags.
    sViewsWithIds.put(R.id.item_sub_title, 5);
  }
  // views
  private final CoordinatorLayout mboundView0;

  public FatwaItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FatwaItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root, 1 title, 2 description, 3 institution, 4 card, 5 subtitle.
    super(bindingComponent, root, 0
      , (CardView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      );
    // Tags are cleared only on the three bound text views and the root; the subtitle came from an
    // id lookup.
    this.description.setTag(null);
    this.institution.setTag(null);
    this.title.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2; executeBindings() tests the mask 0x3, so description, institution and title are all
        // rewritten.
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
  public void setFatwa(Fatwa Fatwa) {
    this.mFatwa = Fatwa;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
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
    // fatwa
    Fatwa fatwa = mFatwa;
    // fatwa.description
    java.lang.String fatwaDescription = null;
    // Html.fromHtml(fatwa.description)
    java.lang.CharSequence fatwaDescriptionHtml = null;
    // fatwa.institutionName
    java.lang.String fatwaInstitutionName = null;
    // ("Institution: ") + (fatwa.institutionName)
    java.lang.String fatwaInstitutionNameJavaLangObjectNull = null;
    // fatwa.title
    java.lang.String fatwaTitle = null;
    // fatwa.institutionName.equals("-")
    boolean fatwaInstitutionNameEqualsDash = false;

    // fatwa.institutionName.equals("-") ? View.GONE : View.VISIBLE
    int fatwaInstitutionNameEqualsDashInstitutionViewGONEInstitutionViewVISIBLEView_VISIBLEView_GONE = 0;

    // Bit 0x1 comes from setFatwa and 0x2 from invalidateAll; either one recomputes every derived
    // value below.
    if ((dirtyFlags & 0x3L) != 0) {



        // These three reads are guarded together; the steps below still run when fatwa is
        // null.
        if (fatwa != null) {
          // read fatwa.description
          fatwaDescription = fatwa.getDescription();
          // read fatwa.title
          fatwaTitle = fatwa.getTitle();
          // read fatwa.institutionName
          fatwaInstitutionName = fatwa.getInstitutionName();
        }


        // read Html.fromHtml(fatwa.description)
        fatwaDescriptionHtml = (fatwaDescription != null) ? Html.fromHtml(fatwaDescription) : null;
        // read ("Institution: ") + (fatwa.institutionName)
        fatwaInstitutionNameJavaLangObjectNull = ("Institution: ") + (fatwaInstitutionName);
        // A null name skips the check and leaves the flag false, so the line stays visible. With
        // "-" the flag becomes true; with "Board A" the text is "Institution: Board A" and the
        // line is shown.
        if (fatwaInstitutionName != null) {
          // read fatwa.institutionName.equals("-")
          fatwaInstitutionNameEqualsDash = fatwaInstitutionName.equals("-");
        }
        // Repeats the outer test, so it always holds here. It marks 0x8 for the dash case or 0x4
        // otherwise, on the local copy only, leaving mDirtyFlags untouched.
        if((dirtyFlags & 0x3L) != 0) {
          if(fatwaInstitutionNameEqualsDash) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


    // read fatwa.institutionName.equals("-") ? View.GONE : View.VISIBLE
    fatwaInstitutionNameEqualsDashInstitutionViewGONEInstitutionViewVISIBLEView_VISIBLEView_GONE = ((fatwaInstitutionNameEqualsDash) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Html.fromHtml turns the description markup into styled text; a null description is passed
      // on as null rather than parsed.
      TextViewBindingAdapter.setText(this.description, fatwaDescriptionHtml);
      // Visibility is set before the text, and the text is written even when the view is GONE.
      this.institution.setVisibility(fatwaInstitutionNameEqualsDashInstitutionViewGONEInstitutionViewVISIBLEView_VISIBLEView_GONE);
      TextViewBindingAdapter.setText(this.institution, fatwaInstitutionNameJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.title, fatwaTitle);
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
        // Returns false for every id; the Fatwa enters only through setFatwa.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
