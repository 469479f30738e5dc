/*
 * Shows a flat list of items as collapsible groups in a RecyclerView: an item of type 1000 starts
 * a group, and every item after it up to the next 1000 belongs to that group. setItems shows only
 * the headers. expandGroup and collapseGroup splice a group's children into or out of visibleItems
 * and keep headerPositions, a parallel list of allItems indexes, in step with it. expandedStates
 * records open groups by the header's allItems index. Header view holders call toggleGroup on
 * click, and in mode 1 opening a group collapses all the others.
 */
package com.taltarix.halal.utils.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<T extends ExpandableAdapter.ExpandableItem>
    extends RecyclerView.Adapter<ExpandableAdapter.BaseViewHolder> {

  /**
   * Holds the very list passed to setItems, not a copy.
   */
  protected List<T> allItems     = new ArrayList<>();
  /**
   * Rows currently shown; entry i here pairs with entry i in headerPositions.
   */
  protected List<T> visibleItems = new ArrayList<>();

  // Index in allItems of every visible row
  private List<Integer>      headerPositions = new ArrayList<>();
  // Keyed by the allItems index of each expanded header
  private SparseIntArray     expandedStates  = new SparseIntArray();
  protected Context          mContext;
  private   int              mode;

  public ExpandableAdapter(Context mContext) {
    this.mContext = mContext;
  }

  /**
   * Animates the arrow to 90 degrees over 150 ms; rotateArrowClosed returns it to 0, and
   * updateArrow sets the same two angles without animation.
   */
  public static void rotateArrowOpen(View arrowIcon) {
      arrowIcon.animate().setDuration(150).rotation(90);
  }

  public static void rotateArrowClosed(View arrowIcon) {
      arrowIcon.animate().setDuration(150).rotation(0);
  }

  public void setItems(List<T> allItems) {
    this.allItems = allItems;
    this.visibleItems = new ArrayList<>();
    expandedStates.clear();
    headerPositions.clear();

    // Every group starts collapsed, and items placed before the first header are never shown,
    // since only the items after a header are spliced in.
    for (int itemIndex = 0; itemIndex < allItems.size(); itemIndex++) {
      if (allItems.get(itemIndex).itemType == 1000) {
        headerPositions.add(itemIndex);
        visibleItems.add(allItems.get(itemIndex));
      }
    }

    notifyDataSetChanged();
  }

  /**
   * A missing key yields -1, so only headers put by expandGroup count as expanded; visibleIndex
   * must be a shown row.
   */
  protected boolean isExpanded(int visibleIndex) {
    int listIndex = headerPositions.get(visibleIndex);
    return expandedStates.get(listIndex, -1) >= 0;
  }

  public void collapseOthers(int visibleIndex) {
    // Walks from the end so that removing a later group's rows leaves the lower indexes still to
    // be visited unchanged.
    for (int i = visibleItems.size() - 1; i >= 0; i--) {
      if (i == visibleIndex) continue;
      if (getItemViewType(i) == 1000 && isExpanded(i)) {
        collapseGroup(i, true);
      }
    }
  }

  @Override
  public int getItemCount() {
    return visibleItems == null ? 0 : visibleItems.size();
  }

  @Override
  public long getItemId(int i) {
    // The id is the visible position, so it changes whenever a group above this row opens or
    // closes.
    return i;
  }

  @Override
  public int getItemViewType(int i) {
    return visibleItems.get(i).itemType;
  }

  protected View inflate(int resource, ViewGroup parent) {
    return LayoutInflater.from(mContext).inflate(resource, parent, false);
  }

  public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
      super(itemView);
    }
  }

  public class ExpandableHeaderViewHolder extends ExpandableAdapter<T>.BaseViewHolder {

    ImageView arrowView;

    public ExpandableHeaderViewHolder(View itemView, ImageView arrowView) {
      super(itemView);

      this.arrowView = arrowView;

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onHeaderClick();
        }
      });
    }

    protected void onHeaderClick() {
      // toggleGroup returns true when the group was opened, so the arrow turns to match;
      // notifyChange is false because the arrow is animated here rather than by rebinding the row.
      if (toggleGroup(getAdapterPosition(), false)) {
        rotateArrowOpen(arrowView);
      } else {
        rotateArrowClosed(arrowView);
      }
    }

    public void updateArrow(int position) {
      arrowView.setRotation(isExpanded(position) ? 90 : 0);
    }
  }

  public static class ExpandableItem {
    // Item type 1000 marks a group header
    public int itemType;

    public ExpandableItem(int itemType) {
      this.itemType = itemType;
    }
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  /**
   * Expects position to be a visible header row; returns true when the group ends up expanded.
   */
  public boolean toggleGroup(int position, boolean notifyChange) {
    if (isExpanded(position)) {
      collapseGroup(position, notifyChange);
      return false;
    } else {
      expandGroup(position, notifyChange);

      // Mode 1 keeps only one group expanded
      if (mode == 1) {
        collapseOthers(position);
      }
    }
    return true;
  }

  /**
   * Example: allItems [H, a, b, H2] shows [H, H2] with headerPositions [0, 3]; expanding position
   * 0 inserts a and b at 1 and 2, giving [H, a, b, H2] and [0, 1, 2, 3], and reports two rows
   * inserted from 1. toggleGroup only calls this for a collapsed header.
   */
  public void expandGroup(int groupedPosition, boolean notifyChange) {
    int listHeaderOffset = headerPositions.get(groupedPosition) + 1;
    int groupSize = 0;

    int agg = groupedPosition;
    while (listHeaderOffset < allItems.size() && (
        allItems.get(listHeaderOffset).itemType != 1000)) {
      groupSize++;
      agg++;
      visibleItems.add(agg, allItems.get(listHeaderOffset));
      headerPositions.add(agg, listHeaderOffset);
      listHeaderOffset++;
    }
    notifyItemRangeInserted(groupedPosition + 1, groupSize);

    int listIndex = headerPositions.get(groupedPosition);
    expandedStates.put(listIndex, 1);

    if (notifyChange) {
      notifyItemChanged(groupedPosition);
    }
  }

  public void collapseGroup(int groupedPosition, boolean notifyChange) {
    int listHeaderOffset = headerPositions.get(groupedPosition) + 1;
    int groupSize = 0;
    // Counts the group's children in allItems and removes that many rows right after the header,
    // relying on them sitting there since expandGroup; a header with no children removes nothing.
    while (listHeaderOffset < allItems.size()
        && allItems.get(listHeaderOffset).itemType != 1000) {
      groupSize++;
      visibleItems.remove(groupedPosition + 1);
      headerPositions.remove(groupedPosition + 1);
      listHeaderOffset++;
    }
    notifyItemRangeRemoved(groupedPosition + 1, groupSize);

    int listIndex = headerPositions.get(groupedPosition);
    expandedStates.delete(listIndex);

    if (notifyChange) {
      notifyItemChanged(groupedPosition);
    }
  }
}
