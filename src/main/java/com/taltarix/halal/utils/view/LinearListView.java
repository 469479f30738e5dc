/*
 * Builds a LinearLayout child for every item of a ListAdapter, with no scrolling or view reuse,
 * and rebuilds them all whenever the adapter reports a change through its data-set observer. An
 * optional empty view is shown in place of the list when the adapter is missing or empty. Each
 * enabled row gets a click listener that forwards its position and item id to OnItemClickListener.
 * An entries array and a divider thickness can be given in XML.
 */
package com.taltarix.halal.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.linearlistview.internal.IcsLinearLayout;
import com.taltarix.halal.R;

public class LinearListView extends IcsLinearLayout {

  /**
   * The xml layout attributes that will be extracted
   */
  private static final int[] layoutAttrs = new int[] {
      android.R.attr.entries,   // 0
      R.attr.dividerThickness,  // 1
  };

  private ListAdapter mAdapter;
  private View        mEmptyView;

  /**
   * Cached from areAllItemsEnabled when the adapter is set, so rebuilds can skip the per-row
   * isEnabled check.
   */
  private boolean allItemsEnabled;

  private DataSetObserver dataSetObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      rebuildChildViews();
    }

    @Override
    public void onInvalidated() {
      rebuildChildViews();
    }
  };

  public interface OnItemClickListener {
    /**
     * Callback method to be invoked when an item in this {@link LinearListView} has been clicked.
     *
     * @param parent   The LinearListView where the click happened.
     * @param view     The view within the LinearListView that was clicked (this will be a view provided
     *                 by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    void onItemClick(LinearListView parent, View view, int position, long id);
  }

  private OnItemClickListener onItemClickListener;

  public LinearListView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, layoutAttrs);

    int dividerThickness = a.getDimensionPixelSize(1, 0);
    if (dividerThickness != 0) {
      setDividerThickness(dividerThickness);
    }

    CharSequence[] entryValues = a.getTextArray(0);
    if (entryValues != null) {
      // An entries array in XML gets a simple one-line text adapter, so static lists need no code.
      ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, entryValues);
      setAdapter(adapter);
    }

    a.recycle();
  }

  private void rebuildChildViews() {
    removeAllViews();

    updateEmptyState(mAdapter == null || mAdapter.isEmpty());

    if (mAdapter == null) return;

    for (int i = 0; i < mAdapter.getCount(); i++) {
      // Every row is built with a null convert view, so a change to one item recreates all child
      // views.
      View view = mAdapter.getView(i, null, this);

      if (allItemsEnabled || mAdapter.isEnabled(i)) {
        view.setOnClickListener(new PositionClickListener(i));
      }

      // Passing true skips a layout request per child; removeAllViews above has already requested
      // one.
      addViewInLayout(view, -1, view.getLayoutParams(), true);
    }
  }

  /**
   * With an empty view, an empty list hides this layout and shows the empty view; without one, the
   * layout stays visible even when empty.
   */
  private void updateEmptyState(boolean empty) {
    if (empty) {
      if (mEmptyView != null) {
        mEmptyView.setVisibility(VISIBLE);
        setVisibility(GONE);
        return;
      }
    } else {
      if (mEmptyView != null) {
        mEmptyView.setVisibility(GONE);
      }
    }
    setVisibility(VISIBLE);
  }

  public ListAdapter getAdapter() {
    return mAdapter;
  }

  public View getEmptyView() {
    return mEmptyView;
  }

  public final OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  public void setAdapter(ListAdapter adapter) {
    // Unregistering stops the old adapter from rebuilding this view after it is replaced.
    if (mAdapter != null) {
      mAdapter.unregisterDataSetObserver(dataSetObserver);
    }
    mAdapter = adapter;
    if (mAdapter != null) {
      mAdapter.registerDataSetObserver(dataSetObserver);
      allItemsEnabled = mAdapter.areAllItemsEnabled();
    }
    rebuildChildViews();
  }

  /**
   * Stores the thickness on the divider dimension of the current orientation and asks for a new
   * layout.
   */
  public void setDividerThickness(int dividerThickness) {
    if (getOrientation() == VERTICAL) {
      mDividerHeight = dividerThickness;
    } else {
      mDividerWidth = dividerThickness;
    }

    requestLayout();
  }

  public void setEmptyView(View emptyView) {
    mEmptyView = emptyView;
    ListAdapter adapter = getAdapter();
    final boolean empty = adapter == null || adapter.isEmpty();
    updateEmptyState(empty);
  }

  @Override
  public void setOrientation(int orientation) {
    // Swapping keeps the thickness on the axis the rows are stacked along: a vertical list with
    // height 4 and width 0 becomes horizontal with width 4 and height 0.
    if (orientation != getOrientation()) {
      int tmp = mDividerHeight;
      mDividerHeight = mDividerWidth;
      mDividerWidth = tmp;
    }

    super.setOrientation(orientation);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  /**
   * Captures the row index when the row is built; the item id is read from the adapter only at
   * click time.
   */
  private class PositionClickListener implements View.OnClickListener {

    int position;

    public PositionClickListener(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View view) {
      if (onItemClickListener != null && mAdapter != null) {
        onItemClickListener.onItemClick(LinearListView.this,
            view,
            position,
            mAdapter.getItemId(position));
      }
    }
  }
}
