/*
 * Abstract binding base that stores three public, final view references for a paged layout: a
 * frame layout, a BlockViewPager and an IndefinitePagerIndicator. A concrete subclass finds these
 * views and passes them in once through the constructor. This class only holds them and binds no
 * data.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.taltarix.halal.ui.pager.BlockViewPager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class BasePagerBinding extends ViewDataBinding {
        public final FrameLayout frameLayout;
    public final BlockViewPager pager;
    public final IndefinitePagerIndicator pagerIndicator;
    protected BasePagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , BlockViewPager pager
        , IndefinitePagerIndicator pagerIndicator
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }
}
