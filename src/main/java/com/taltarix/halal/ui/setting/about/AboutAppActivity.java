/*
 * Shows the about-app screen: a local HTML page in a WebView, plus setting content fetched through
 * AboutAppPresenter and pushed into the layout binding. onCreate inflates the binding, gets the
 * presenter by injection, attaches itself as the view, and then starts the load. The presenter
 * calls back showLoading first, then either onDataLoaded or onLoadError, all on the main thread.
 * onDestroy detaches the view so that results arriving later are ignored.
 */
package com.taltarix.halal.ui.setting.about;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.SettingResponse;
import com.taltarix.halal.utils.DialogUtils;

import unnamed.BaseActivity;
import unnamed.SettingBinding;

public class AboutAppActivity extends BaseActivity implements AboutAppView {

    /**
     * Has no initializer and is filled by injection in onCreate, so it is null before that call.
     */
    AboutAppPresenter presenter;

    /**
     * Set once in onCreate from the inflated layout. setupToolbar and the presenter callbacks read
     * it, so they must not run before onCreate assigns it.
     */
    SettingBinding binding;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_about_app));
            actionBar.setElevation(4.0F);
            toolbar.setTitleTextColor(Color.WHITE);
            // The toolbar's up arrow simply finishes this screen instead of navigating to a
            // parent.
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutAppActivity.class));
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void onDataLoaded(SettingResponse data) {

        hideProgress();
        // When the response flags an error, only the spinner is hidden: no content is bound and no
        // alert is shown.
        if (!data.getError()) {
            binding.setSetting(data.getData());
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {

        hideProgress();

        DialogUtils.showAlert(
                getString(R.string.label_error),
                errorHelper.getErrorMessage(throwable),
                this
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_about_app);

        getActivityComponent().inject(this);

        presenter.setView(this);

        binding.secondWebView.getSettings().setJavaScriptEnabled(true);
        binding.secondWebView.loadUrl("file:///android_asset/page/about_app.html");
        binding.secondWebView.setWebViewClient(new WebViewClient(){

            // Pads the page body once the local page has loaded
            @Override
            public void onPageFinished(WebView webView, String url) {
                webView.loadUrl("javascript:(function(){ document.body.style.padding = '100px'})();");
            }
        });

        setupToolbar();
        presenter.loadAboutApp();
    }

    @Override
    public void onDestroy() {
        presenter.setView(null);
        super.onDestroy();
    }
}
