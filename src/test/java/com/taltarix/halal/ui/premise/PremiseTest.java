/*
 * Tests the premise screen: markers and a route on the map, one card per premise in a pager, the
 * rating screen, the radius panel, the name filter, navigation apps and the prompt for location
 * settings. The map's markers and lines are read from its child views, whose tags hold the Marker
 * and Polyline objects. setUp starts the server for every test, grants location and enables the
 * GPS provider. premises() opens the screen as a logged-in user, and locate() supplies the fix
 * until the expected number of markers shows. card() moves the pager to a page and waits for that
 * page's fragment view.
 */
package com.taltarix.halal.ui.premise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.main.MainActivity;
import com.taltarix.halal.ui.premise.rate.PremiseRateActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.PremiseBaseBinding;
import unnamed.PremiseRateBinding;

@RunWith(RobolectricTestRunner.class)
public class PremiseTest {

    // the device stands at the first premise in Kuala Lumpur (stubs/server/data/premises.json)
    private static final double LAT = 3.1412;
    /**
     * The device position equals one premise, so it appears among the markers as
     * "3.1412,101.6935".
     */
    private static final double LNG = 101.6935;

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        // Unlike the other test classes, the server is set up in @Before, so it runs before every
        // test.
        AppRun.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Opens the premise tile of the main menu as a logged-in user. */
    private static PremiseActivity premises() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The flag is set before the tap, so the tile opens the premise screen instead of the
        // login dialog a guest gets.
        main.getDatabase().setLoggedIn(true);
        AppRun.click(main.findViewById(R.id.recycler_view), main.getString(R.string.label_premise));
        return (PremiseActivity) AppRun.next(PremiseActivity.class);
    }

    /**
     * Gives the device's location until the map shows the number of premises, then lets the answers
     * to the other location requests that took the same fix land.
     */
    private static void locate(PremiseActivity screen, int premises) {
        AppRun.locate(LAT, LNG, premises + " premises on the map", () -> markers(screen).size() == premises);
        // After the markers are right, the test polls for a further 500 ms of wall-clock time; no
        // condition on the other answers is checked.
        long settled = System.currentTimeMillis() + 500;
        AppRun.await("the other answers", () -> System.currentTimeMillis() > settled);
    }

    /** The premise markers on the map, as "latitude,longitude". */
    private static List<String> markers(PremiseActivity screen) {
        List<String> markers = new ArrayList<>();
        ViewGroup map = screen.binding.map;
        for (int i = 0; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            // Only children tagged with a Marker and without a content description count as
            // premise markers. The list is sorted as strings, so the assertions do not depend on
            // the order of the views, and "3.13,..." sorts before "3.1412,...".
            if (tag instanceof Marker && map.getChildAt(i).getContentDescription() == null) {
                markers.add(((Marker) tag).getPosition().latitude + "," + ((Marker) tag).getPosition().longitude);
            }
        }
        Collections.sort(markers);
        return markers;
    }

    /** The lines on the map, each as its points "latitude,longitude" joined by spaces. */
    private static List<String> routes(PremiseActivity screen) {
        List<String> routes = new ArrayList<>();
        ViewGroup map = screen.binding.map;
        for (int i = 0; i < map.getChildCount(); i++) {
            // Each Polyline's points become one string in point order, so a route from A to B
            // reads "A B".
            if (map.getChildAt(i).getTag() instanceof Polyline) {
                List<String> points = new ArrayList<>();
                for (LatLng point : ((Polyline) map.getChildAt(i).getTag()).getPoints()) {
                    points.add(point.latitude + "," + point.longitude);
                }
                routes.add(String.join(" ", points));
            }
        }
        return routes;
    }

    /** The card the pager shows on the page. */
    private static Fragment card(PremiseActivity screen, int page) {
        screen.pager.setCurrentItem(page);
        // This is the tag FragmentPagerAdapter gives its page fragments. The pager creates pages
        // only when needed, so the test waits until the fragment exists and has a view.
        String tag = "android:switcher:" + screen.pager.getId() + ":" + page;
        AppRun.await("card " + page, () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The premise names on the cards, page by page. */
    private static List<String> names(PremiseActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.pagerAdapter.getCount(); i++) {
            // The first text of a card is taken as the premise's name.
            names.add(AppRun.texts(card(screen, i).getView()).get(0));
        }
        return names;
    }

    private static PremiseRateActivity rate(PremiseActivity screen, int page) {
        // Tapping a card's container opens the rating screen for that premise.
        PremiseBaseBinding card = DataBindingUtil.findBinding(card(screen, page).getView());
        card.container.performClick();
        return (PremiseRateActivity) AppRun.next(PremiseRateActivity.class);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void nearbyPremisesShowOnMapAndCardsAndARatingIsShownWhenOpenedAgain() {
        PremiseActivity screen = premises();
        locate(screen, 4);
        // within the default 5 km; Restoran Ikan Bakar Selayang lies 12 km away
        assertEquals(Arrays.asList("3.13,101.67", "3.1412,101.6935", "3.1478,101.7", "3.158,101.712"), markers(screen));
        assertEquals(Arrays.asList("Restoran Selera Kampung", "Kafe Teh Tarik Bistro", "Warung Mee Rebus Ampang",
                "Dapur Nasi Lemak Bonda"), names(screen));
        // The device is at 3.1412,101.6935 and this premise at 3.13,101.67. The gaps are about
        // 0.0112 degrees of latitude (about 1.24 km) and 0.0235 degrees of longitude (about 2.61
        // km here), giving about 2.9 km.
        assertTrue(AppRun.texts(card(screen, 3).getView()).contains("2.9 km"));
        // one route, from the device's place to the selected card's premise
        AppRun.await("the route", () -> routes(screen).equals(Collections.singletonList("3.1412,101.6935 3.13,101.67")));

        PremiseRateActivity rate = rate(screen, 3);
        String[] labels = rate.getResources().getStringArray(R.array.rating_list);
        // The form's binding is reached through the feedback field.
        PremiseRateBinding form = DataBindingUtil.findBinding(rate.findViewById(R.id.et_feedback));
        List<String> shown = AppRun.texts(rate.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Dapur Nasi Lemak Bonda",
                "88 Jalan Tun Sambanthan, 50470 Kuala Lumpur")));
        // a premise never rated starts at the middle of the scale
        assertEquals(labels[2], text(form.textClean));
        assertEquals(labels[2], text(form.textRate));

        // item_N is shown as labels[N-1] on reopening, so item_5 and item_4 come back as labels[4]
        // and labels[3].
        form.rateCleanView.setSelectedItemId(R.id.item_5);
        form.rateView.setSelectedItemId(R.id.item_4);
        form.etFeedback.setText("Clean tables, small prayer room");
        // This click submits the rating, and the thanks dialog below confirms the submission.
        form.cvRateClean.performClick();
        AppRun.await("the thanks", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && "Thank you for your rate".equals(text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message))));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await("the rating screen to close", rate::isFinishing);

        PremiseRateActivity again = rate(screen, 3);
        PremiseRateBinding shownAgain = DataBindingUtil.findBinding(again.findViewById(R.id.et_feedback));
        // The earlier rating loads asynchronously. The rating text turning visible shows that it
        // has arrived.
        AppRun.await("the earlier rating", () -> shownAgain.rateTextView.getVisibility() == View.VISIBLE);
        assertEquals("Clean tables, small prayer room", text(shownAgain.etFeedback));
        assertEquals(labels[4], text(shownAgain.textClean));
        assertEquals(labels[3], text(shownAgain.textRate));
    }

    @Test
    public void aRadiusChosenInThePanelTakesInTheFartherPremise() {
        PremiseActivity screen = premises();
        locate(screen, 4);
        // The menu item opens the radius panel, and choosing the larger radius triggers a new
        // search that must return five markers.
        shadowOf(screen).clickMenuItem(R.id.item_radius);
        screen.binding.radius15.performClick();
        locate(screen, 5);
        assertTrue(markers(screen).contains("3.247,101.6869"));
        // The farther premise comes fifth among the cards, at index 4.
        assertEquals("Restoran Ikan Bakar Selayang", names(screen).get(4));
    }

    @Test
    public void theNameFilterKeepsMatchingPremisesAndRefusesUnknownNames() {
        PremiseActivity screen = premises();
        // typed before the first answer: nothing to filter yet
        screen.binding.etSearch.setText("kafe");
        locate(screen, 4);
        // Setting the same text again fires the text watcher once the premises are loaded.
        screen.binding.etSearch.setText("kafe");
        AppRun.await("the filter", () -> markers(screen).size() == 1);
        // Only one premise matches "kafe", and the pager shrinks to its single card.
        assertEquals(Collections.singletonList("3.1478,101.7"), markers(screen));
        assertEquals(1, screen.pagerAdapter.getCount());
        // deleting letters widens the result again
        screen.binding.etSearch.setText("ka");
        AppRun.await("the wider filter", () -> markers(screen).size() == 2);

        // An unknown name brings up an alert that quotes the typed text in capitals. The field is
        // then cleared and all four markers return.
        screen.binding.etSearch.setText("Nowhere");
        AppRun.await("the alert", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Maklumat \"NOWHERE\" tiada dalam senarai",
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        assertEquals("", text(screen.binding.etSearch));
        assertEquals(4, markers(screen).size());
    }

    @Test
    public void navigationOpensWazeOrTheStoreForAMissingApp() {
        ComponentName waze = new ComponentName("com.waze", "com.waze.FreeMapAppActivity");
        // Registers an activity for the Waze package with a VIEW filter for the waze scheme, so
        // the navigation intent resolves. No maps app is registered, so the second button falls
        // back to the store.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(waze);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("waze");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(waze, filter);

        PremiseActivity screen = premises();
        locate(screen, 4);
        PremiseBaseBinding card = DataBindingUtil.findBinding(card(screen, 1).getView());
        // Tapping the card on page 1 shows the navigation frame; that card's premise is at
        // 3.1478,101.7, which the Waze intent carries.
        card.cardView.performClick();
        assertEquals(View.VISIBLE, screen.binding.frameNavigation.getVisibility());

        screen.binding.waze.performClick();
        Intent drive = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, drive.getAction());
        assertEquals("com.waze", drive.getPackage());
        // The ll value holds latitude and longitude separated by a comma and a space.
        assertEquals("waze://?ll=3.1478, 101.7&navigate=yes", drive.getDataString());

        screen.binding.googleMap.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.google.android.apps.maps", store.getDataString());
    }

    @Test
    public void withLocationOffTheScreenAsksForTheSettingAndCancelCloses() {
        // Turns the location mode off through the secure settings, so the screen asks the user to
        // open the location settings.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        PremiseActivity screen = premises();
        AppRun.await("the question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(question.getWindow().getDecorView()).containsAll(Arrays.asList("Location Setting",
                screen.getString(R.string.label_setting), screen.getString(R.string.label_cancel))));
        // The negative button is Cancel, which closes the screen instead of opening the settings.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.await("the screen to close", screen::isFinishing);
    }
}
