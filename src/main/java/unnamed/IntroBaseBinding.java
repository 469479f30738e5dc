/*
 * Abstract binding base for a two-button screen. It holds public, final references to a skip
 * button, a next button, a root layout, a title view, a description view and a container, plus the
 * UpdateDialogHandler field that a subclass wires to the buttons. A subclass passes the views in
 * once through the constructor and implements setIntro to store the handler.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.taltarix.halal.ui.intro.UpdateDialogFragment;

public abstract class IntroBaseBinding extends ViewDataBinding {
    protected UpdateDialogFragment.UpdateDialogHandler intro;
        public final android.widget.Button skipButton;
        public final android.widget.Button nextButton;
        public final android.widget.RelativeLayout rootLayout;
        public final android.widget.TextView descriptionView;
        public final android.widget.TextView titleView;
        public final android.widget.LinearLayout container;
    protected IntroBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button skipButton
        , android.widget.Button nextButton
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView descriptionView
        , android.widget.TextView titleView
        , android.widget.LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.container = container;
    }
    public abstract void setIntro(UpdateDialogFragment.UpdateDialogHandler intro);
}
