/*
 * Abstract binding for a pager screen that exposes its root coordinator, the pager, a page
 * indicator and two frame containers, plus four bindable variables. Subclasses find the views and
 * pass them in, and because the setters are abstract, whether setting a variable leads to a rebind
 * depends on the subclass.
 */
package unnamed;

import android.view.View;

public abstract class BlockPagerBinding extends android.databinding.ViewDataBinding {
  public final android.widget.FrameLayout closeContainer;
  public final com.taltarix.halal.ui.pager.BlockViewPager mapPager;
  public final com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pagerIndicator;
  public final android.support.design.widget.CoordinatorLayout rootCoordinator;
  public final android.widget.FrameLayout shareContainer;
  // variables

  public abstract void setOrganization(com.taltarix.halal.client.model.certified.Organization organization);
  /**
   * The backing fields are protected so a concrete binding's setters can write them directly.
   */
  protected com.taltarix.halal.client.model.certified.Organization organization;
  public abstract void setTitle(java.lang.String title);
  protected java.lang.String title;
  public abstract void setSubtitle(java.lang.String subtitle);
  protected java.lang.String subtitle;
  public abstract void setPosition(java.lang.Integer position);
  protected java.lang.Integer position;

  /**
   * Each view is stored exactly as given, with no null checks.
   */
  protected BlockPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout closeContainer
    , com.taltarix.halal.ui.pager.BlockViewPager mapPager
    , com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pagerIndicator
    , android.support.design.widget.CoordinatorLayout rootCoordinator
    , android.widget.FrameLayout shareContainer
    ) {
    super(bindingComponent, root, localFieldCount);
    this.closeContainer = closeContainer;
    this.mapPager = mapPager;
    this.pagerIndicator = pagerIndicator;
    this.rootCoordinator = rootCoordinator;
    this.shareContainer = shareContainer;
  }
}
