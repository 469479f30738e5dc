/*
 * Home screen that shows a two-column grid of feature tiles and a sliding account panel. onCreate
 * binds the layout, injects the login presenter and registers this activity as its view. It then
 * fills the account header through reload, builds the tile list, subscribes to three notification
 * topics and asks the presenter for monthly counts. The presenter answers through showLoading,
 * showNewsEvent, showLoginResult or showError. Tile taps arrive in onMenuItemClick, which maps
 * each tile id to the screen it opens, and logout goes through a shared confirmation dialog whose
 * flag picks the action.
 */
package com.taltarix.halal.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;
import com.taltarix.halal.client.model.Home;
import com.taltarix.halal.ui.about.AboutActivity;
import com.taltarix.halal.ui.bot.BotActivity;
import com.taltarix.halal.ui.certified.CertifiedActivity;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterActivity;
import com.taltarix.halal.ui.enumber.ENumberActivity;
import com.taltarix.halal.ui.event.EventActivity;
import com.taltarix.halal.ui.fatwa.FatwaActivity;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.login.LoginPresenter;
import com.taltarix.halal.ui.login.LoginView;
import com.taltarix.halal.ui.news.NewsActivity;
import com.taltarix.halal.ui.prayer.view.PrayerActivity;
import com.taltarix.halal.ui.premise.PremiseActivity;
import com.taltarix.halal.ui.publication.PublicationActivity;
import com.taltarix.halal.ui.setting.SettingActivity;
import com.taltarix.halal.utils.DialogUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractSlidingPanelBinding;
import unnamed.BaseActivity;

public class MainActivity extends BaseActivity implements LoginView,
        MenuAdapter.OnMenuItemClickListener {

    /**
     * Filled by the injection step in onCreate (see MainActivityInjector), so nothing may use it
     * before getActivityComponent().inject(this) has run.
     */
    LoginPresenter loginPresenter;

    /**
     * Data-binding object for activity_main, set first in onCreate; the recycler, panel and
     * account cards are all read from it.
     */
    AbstractSlidingPanelBinding binding;
    /**
     * Account panel taken from the binding in onCreate; hidePanel is the only code here that
     * changes its state.
     */
    SlidingUpPanelLayout slidingPanel;
    MenuAdapter menuAdapter;
    StaggeredGridLayoutManager layoutManager;
    RecyclerView recyclerView;


    /**
     * Needs binding to be set. Builds a vertical staggered grid with two columns and turns off
     * nested scrolling so the grid scrolls with its parent. The adapter's tap listener is this
     * activity, so taps reach onMenuItemClick. The adapter starts empty and receives the fixed
     * tiles at the end.
     */
    private void setupRecycler() {
        recyclerView = binding.recyclerView;
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        menuAdapter = new MenuAdapter(this);
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnMenuItemClickListener(this);

        menuAdapter.setItems(buildMenuItems());
    }

    /**
     * Returns twelve fixed tiles in display order. Each id is the key that onMenuItemClick and
     * showNewsEvent switch on, so an id changed here must change there too. Ids 2 and 9 are the
     * tiles that can carry a count badge. The second argument is the tile type, 1 or 2 here, and
     * is passed straight to Home.
     */
    private List<Home> buildMenuItems() {
        List<Home> items = new ArrayList<>();

        items.add(createHomeItem(1,
                1,
                R.color.color_menu_3,
                getString(R.string.label_hdc),
                R.drawable.logo_1,
                R.drawable.logo_1,
                "-"));

        items.add(createHomeItem(7,
                1,
                R.color.color_menu_1,
                getString(R.string.label_chat_bot_2),
                R.drawable.ic_chat,
                R.drawable.ic_chat_bg,
                "-"));

        items.add(createHomeItem(2,
                1,
                R.color.color_menu_2,
                getString(R.string.label_news_info),
                R.drawable.ic_news,
                R.drawable.ic_news_bg,
                "-"));

        items.add(createHomeItem(11,
                1,
                R.color.color_menu_3,
                getString(R.string.label_prayer),
                R.drawable.ic_prayer,
                R.drawable.ic_prayer_bg,
                "-"));


        items.add(createHomeItem(3,
                2,
                R.color.color_menu_1,
                getString(R.string.label_e_number),
                R.drawable.logo_1,
                R.drawable.logo_1,
                "lorem"));

        items.add(createHomeItem(9,
                1,
                R.color.color_menu_2,
                getString(R.string.label_event),
                R.drawable.ic_calendar,
                R.drawable.ic_calendar_bg,
                "-"));

        items.add(createHomeItem(4,
                1,
                R.color.color_menu_3,
                getString(R.string.label_directory),
                R.drawable.ic_book,
                R.drawable.ic_book_bg,
                "-"));

        items.add(createHomeItem(10,
                2,
                R.color.color_menu_1,
                getString(R.string.label_fatwa),
                R.drawable.logo_1,
                R.drawable.logo_1,
                "lorem"));

        items.add(createHomeItem(5,
                1,
                R.color.color_menu_2,
                getString(R.string.label_publication),
                R.drawable.ic_article,
                R.drawable.ic_article_bg,
                "-"));


        items.add(createHomeItem(8,
                1,
                R.color.color_menu_3,
                getString(R.string.label_premise),
                R.drawable.ic_map,
                R.drawable.ic_map_bg,
                ""));

        items.add(createHomeItem(6,
                2,
                R.color.color_menu_1,
                getString(R.string.label_certified),
                R.drawable.logo_1,
                R.drawable.logo_1,
                "-"));

        items.add(createHomeItem(12,
                2,
                R.color.color_menu_2,
                getString(R.string.label_setting),
                R.drawable.logo_1,
                R.drawable.logo_1,
                "lorem"));
        return items;
    }

    /**
     * Moves the panel to COLLAPSED and then to HIDDEN, in that order; both the close button and
     * the logout card call it.
     */
    private void hidePanel() {

        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    /**
     * Wraps Home.Builder so each tile is one call. The arguments map one to one onto the builder
     * setters, and color, icon and image are resource ids.
     */
    private Home createHomeItem(int id, int type, int color, String title, int icon, int image, String description) {
        return new Home.Builder()
                .setId(id)
                .setType(type)
                .setColor(color)
                .setTitle(title)
                .setIcon(icon)
                .setImage(image)
                .setDescription(description)
                .build();
    }

    // flag 1 confirms a logout, flag 2 opens the login screen
    private void handleDialogResult(int flag, final DialogInterface dialog, int which) {
        // Dismisses the dialog before acting, whatever the flag; a flag other than 1 or 2 only
        // closes it.
        dialog.dismiss();

        switch (flag) {
            case 1:
                loginPresenter.logout();
                break;
            case 2:
                LoginActivity.start(this, 3);
                break;
        }
    }

    /**
     * Has the DialogInterface.OnClickListener shape so it can be passed as a method reference for
     * the Cancel button; which is ignored.
     */
    private static void dismissDialog(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * When logged in, the card asks to confirm a logout with flag 1. Otherwise it starts the login
     * screen and refreshes the header straight away, without waiting for a result.
     */
    private void onAccountClick(View view) {
        if (database.isLoggedIn()) {
            showDialog(1, "Logout", "Are you sure want to logout?");
        }
        else {
            LoginActivity.start(this, 3);
            reload();
        }

    }

    private void onPanelCloseClick(View view) {
        hidePanel();
    }

    /**
     * Closes the panel first, then shows the same flag-1 confirmation as the account card, so Ok
     * ends in loginPresenter.logout.
     */
    private void onLogoutClick(View view) {
        hidePanel();
        showDialog(1, "Logout", "Are you sure want to logout?");
    }

    /**
     * Builds a non-cancelable dialog, so only its buttons close it. The Ok lambda captures flag
     * and passes it on. For example, flag 2 from the premise tile makes Ok open LoginActivity,
     * while flag 1 logs out. Cancel only dismisses.
     */
    private void showDialog(int flag, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ProgressDialogCustom);
        builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.label_ok), (data, which) -> handleDialogResult(flag, data, which))
                .setNegativeButton(getString(R.string.label_cancel), MainActivity::dismissDialog);
        builder.create();
        builder.show();
    }

    /**
     * Starts the home screen as the root of a new task. CLEAR_TASK together with NEW_TASK removes
     * the activities already in that task, so Back from here leaves the app.
     */
    public static void start(final Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Refreshes the account header from the stored user. Logged-in here means database.getUser()
     * is not null rather than database.isLoggedIn(), and the binding gets 1 or 0 as its visibility
     * flag. With no user the text is "Login"; with a user it is "Login as " followed by the first
     * name.
     */
    private void reload() {
        binding.nameText.setVisibility(View.VISIBLE);
        binding.signCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        boolean isLogin = database.getUser() != null;
        binding.setVisibilityFlag(isLogin ? 1 : 0);

        String name = database.getUser() != null
                ? database.getUser().getFirst_name() : "User";

        String text = database.getUser() != null
                ? "Login as " + name : "Login";

        binding.nameText.setText(text);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * Hides progress either way, but changes nothing on an error response. The loop sets the
     * counts on the adapter's own Home objects and copies them into a new list. setItems then
     * rebinds every cell, so MenuAdapter can show the badge on tiles 2 and 9 when their count is
     * not zero.
     */
    @Override
    public void showNewsEvent(NewsEventResponse response) {
        hideProgress();
        if (!response.getError()) {
            List<Home> homes = new ArrayList<>();
            int newsItem = response.getData().getMonthlyNews();
            int eventItem = response.getData().getMonthlyEvents();

            // Put the monthly counts on the news (2) and event (9) tiles
            for (Home item : menuAdapter.getItems()) {
                if (item.getId() == 2) {
                    item.setCount(newsItem);
                }
                if (item.getId() == 9) {
                    item.setCount(eventItem);
                }
                homes.add(item);
            }

            menuAdapter.setItems(homes);
        }
    }

    /**
     * The response is not read. Whatever comes back, local login state and the user are cleared
     * before reload, so the header shows the logged-out state.
     */
    @Override
    public void showLoginResult(LoginResponse response) {
        hideProgress();
        database.setLoggedIn(false);
        database.setUser(null);
        reload();
    }

    /**
     * Maps each tile id from buildMenuItems to its screen; an id with no case does nothing. Only
     * the premise tile (8) checks login. Without a login it shows a flag-2 dialog whose Ok opens
     * the login screen instead.
     */
    @Override
    public void onMenuItemClick(Home item) {
        switch (item.getId()) {
            case 2:
                NewsActivity.start(this);
                break;
            case 3:
                ENumberActivity.start(this);
                break;
            case 9:
                EventActivity.start(this);
                break;
            case 6:
                CertifiedActivity.start(this);
                break;
            case 4:
                DirectoryFilterActivity.start(this);
                break;
            case 5:
                PublicationActivity.start(this);
                break;
            case 8:
                if (database.isLoggedIn())
                    PremiseActivity.start(this);
                else showDialog(2, "Alert", "Please login to access this feature");
                break;
            case 10:
                FatwaActivity.start(this);
                break;
            case 7:
                BotActivity.start(this);
                break;
            case 1:
                AboutActivity.start(this);
                break;
            case 12:
                SettingActivity.start(this);
                break;
            case 11:
                PrayerActivity.start(this, 0);
                break;
        }
    }

    @Override
    public void showError(Throwable error) {
        hideProgress();
        // The message text comes from errorHelper, so the alert shows its wording for the error
        // rather than the raw exception.
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(error), this);
    }

    /**
     * The order matters. Binding must exist before injection and before anything reads binding
     * fields, and the presenter must be injected before setView. reload and setupRecycler both
     * read the binding. fetchMonthlyNews comes after setupRecycler so that showNewsEvent finds the
     * tiles in menuAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        getActivityComponent().inject(this);

        loginPresenter.setView(this);

        slidingPanel = binding.slidingLayout;

        binding.setImageResource(R.drawable.img_3);

        reload();

        setupRecycler();

        // Subscribes to the three topics every time the activity is created.
        subscribeToNotifications("general");
        subscribeToNotifications("news");
        subscribeToNotifications("event");

        hideKeyboard();

        loginPresenter.fetchMonthlyNews();

        binding.closeButton.setOnClickListener(this::onPanelCloseClick);
        binding.signCard.setOnClickListener(this::onAccountClick);
        binding.signOutCard.setOnClickListener(this::onLogoutClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Clears the presenter's view, undoing setView(this) from onCreate before the activity is torn
     * down.
     */
    @Override
    public void onDestroy() {
        loginPresenter.setView(null);
        super.onDestroy();
    }
}
