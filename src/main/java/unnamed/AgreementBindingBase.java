/*
 * Holds the typed view references of the agreement layout as public final fields set once in the
 * constructor. Callers reach the agree and disagree views, their container and the web view
 * through these fields without findViewById.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AgreementBindingBase extends ViewDataBinding {

    public final TextView agreeButton;

    public final LinearLayout buttonsLayout;

    public final TextView disagreeButton;

    public final WebView webView;

    protected AgreementBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView agreeButton
            , LinearLayout buttonsLayout
            , TextView disagreeButton
            , WebView webView
    ) {
        // AgreementBinding passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.buttonsLayout = buttonsLayout;
        this.disagreeButton = disagreeButton;
        this.webView = webView;
    }

}
