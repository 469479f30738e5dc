/*
 * Binds a Directory to a card list item, writing its name, address and permohonan into three text
 * views and showing the address only when the directory marks it visible. setDirectory() stores
 * the item, sets bit 0x1 under the lock and requests a rebind, while invalidateAll() sets 0x4.
 * executeBindings() takes and clears the bits and reads the item once. When 0x1 or 0x4 was set, it
 * writes the visibility and all three texts.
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
import com.taltarix.halal.client.model.directory.Directory;

public class DirectoryItemBinding extends AbstractDirectoryBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the card is mapped by id, to slot 4. Name, address and permohonan sit in slots 1 to
        // 3 and the root in slot 0, which mapBindings fills from the layout.
        viewsWithIds.put(R.id.card_view, 4);
    }

    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;

    public DirectoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private DirectoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 goes to addressText, slot 3 to permohonanText and slot 1 to nameText, following
        // the parent's parameter order rather than slot order.
        super(bindingComponent, view, 0, (CardView) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.addressText.setTag(null);
        this.permohonanText.setTag(null);
        this.nameText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Assigning 0x4 drops a pending 0x1, but 0x4 & 0x5 is non-zero, so the full
                    // pass still reads the directory.
                    dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDirectory(Directory directory) {
        this.directory = directory;
        synchronized (this) {
            // Set under the lock that executeBindings() uses, so a set during a pass stays pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String directoryAddress = null;
        boolean directoryAddressVisible = false;
        java.lang.String directoryPermohonan = null;
        java.lang.String directoryName = null;
        // Copied once so every view in this pass reflects the same Directory.
        com.taltarix.halal.client.model.directory.Directory directory = this.directory;
        // Defaults to 0, which equals View.VISIBLE, but it is applied only inside the 0x5 block
        // after the block above has recomputed it under the same mask.
        int addressTextViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Directory the texts stay null and addressVisible stays false.
                if (directory != null) {
                    // read directory.address
                    directoryAddress = directory.getAddress();
                    // read directory.addressVisible
                    directoryAddressVisible = directory.isAddressVisible();
                    // read directory.permohonan
                    directoryPermohonan = directory.getPermohonan();
                    // read directory.name
                    directoryName = directory.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(directoryAddressVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read directoryAddressVisible ? View.VISIBLE : View.GONE
                addressTextViewVISIBLEViewGONE = directoryAddressVisible ? View.VISIBLE : View.GONE;
        }
        // Example: a directory whose addressVisible is false yields View.GONE, so the address view
        // is hidden while its text is still set. A null directory hides it the same way.
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is set before the text, and both run under the same mask, so they always
            // change together.
            this.addressText.setVisibility(addressTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.addressText, directoryAddress);
            TextViewBindingAdapter.setText(this.permohonanText, directoryPermohonan);
            TextViewBindingAdapter.setText(this.nameText, directoryName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
