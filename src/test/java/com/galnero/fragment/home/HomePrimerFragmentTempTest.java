/*
 * Tests MainActivity's Home tab against a StandInServer started for each test. The tests cover the
 * latest-complaint card and the rows of primer cards, where each card and tile navigates, and
 * dropping replies that come after the screen closes. They also cover the location check that
 * compares a device fix with the profile location. setUp signs in user 1 through preferences, and
 * tearDown resets the AppController statics and the QR property so tests do not leak into one
 * another. Helpers find cards by the PrimerCardModel2 type in their tag and read started intents
 * through Robolectric's shadows.
 */
package com.galnero.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.constants.home.HomeTabIcons;
import com.galnero.googletoiletlocator.activity.GTLFeedbackActivity;
import com.galnero.googletoiletlocator.activity.GTLPublicToiletListingActivity;
import com.galnero.model.PrimerCardModel2;
import com.galnero.model.SelectedImageModel;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.activity.complaints.PACAddLocationLandmarkDescription;
import com.galnero.swachhbharat.activity.profile.EditProfileDetails;
import com.galnero.swachhbharat.activity.profile.ProfileNewLocationDetected;
import com.galnero.swachhbharat.activity.profile.UpdateEmailActivity;
import com.galnero.swachhbharat.activity.survekshan.SurveyActivity;
import com.galnero.swachhbharat.activity.teerth.SwachhTeerthSurveyActivity;
import com.galnero.swachhbharat.activity.testimonial.TestimonialSurveyActivity;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreateEventActivity;
import com.galnero.testsupport.StandInServer;
import com.galnero.webservice.GenericWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The Home tab of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomePrimerFragmentTempTest {

    /**
     * Created in setUp and closed in tearDown, so each test gets its own server.
     */
    private StandInServer server;
    private MainActivity main;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // The user id and name go into preferences before MainActivity is built; the welcome-text
        // assertion checks the name.
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.id, "1");
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.user_full_name, "Asha Rao");
    }

    @After
    public void tearDown() {
        server.close();
        // These AppController fields are static and would otherwise carry into the next test in
        // the same JVM.
        AppController.selectedImageModel = new SelectedImageModel();
        AppController.isFromDynamicPrimerCard = false;
        // Cleared so a scan result set in one test does not reach the next.
        System.clearProperty(QrCodeActivity.QR_CODE_PROPERTY);
    }

    private void startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns once at least one card row exists, i.e. the cards reply has been applied.
        StandInServer.waitFor(() -> rows().getChildCount() > 0);
    }

    private ViewGroup rows() {
        return main.findViewById(R.id.primerDynamic);
    }

    private HomePrimerFragmentTemp home() {
        // Picks the home fragment by type among the activity's fragments; get() throws if none is
        // attached.
        return main.getSupportFragmentManager().getFragments().stream().filter(HomePrimerFragmentTemp.class::isInstance)
                .map(HomePrimerFragmentTemp.class::cast).findFirst().get();
    }

    private View card() {
        return main.findViewById(R.id.postedComplaintCard);
    }

    private View cardOfType(String type) {
        for (int row = 0; row < rows().getChildCount(); row++) {
            // Cards sit in each row's horizontalScrollViewChildren container and are matched by
            // the PrimerCardModel2 stored as the view's tag.
            ViewGroup cards = rows().getChildAt(row).findViewById(R.id.horizontalScrollViewChildren);
            for (int index = 0; index < cards.getChildCount(); index++) {
                Object tag = cards.getChildAt(index).getTag();
                if (tag instanceof PrimerCardModel2 && ((PrimerCardModel2) tag).getType().equals(type)) {
                    return cards.getChildAt(index);
                }
            }
        }
        // The failure names the missing type, e.g. "no pac card".
        throw new AssertionError("no " + type + " card");
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Explicit intents are identified by class name and implicit ones by action, e.g.
        // ACTION_VIEW for a link.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void showsTheLatestComplaintAndTheCardRowsAndOpensTheComplaint() {
        startHome();
        // The complaint card shows only after the latest-complaint reply arrives, which can be
        // later than the rows.
        StandInServer.waitFor(() -> card().getVisibility() == View.VISIBLE);
        assertEquals("Garbage vehicle not arrived reported", ((TextView) card().findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("ID: PUN-000105", ((TextView) card().findViewById(R.id.descriptionTextView)).getText().toString());
        assertEquals("Talegaon", ((TextView) card().findViewById(R.id.location)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.helloWelcome)).getText().toString().endsWith("Welcome!\nAsha Rao"));

        // a row per "cards" element; the congrats card is dropped (the latest complaint is not recent)
        assertEquals(11, rows().getChildCount());
        // Row 2 is expected to hold two cards, and row 0 none.
        ViewGroup smallRow = rows().getChildAt(2).findViewById(R.id.horizontalScrollViewChildren);
        assertEquals(2, smallRow.getChildCount());
        assertEquals("Clean Pune, green Pune", ((TextView) smallRow.getChildAt(1).findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(0, ((ViewGroup) rows().getChildAt(0).findViewById(R.id.horizontalScrollViewChildren)).getChildCount());
        assertEquals("Asha, rate this pilgrim place", ((TextView) cardOfType("teerth_survey").findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomAnnouncementBannerParent).getVisibility());

        // Opening the complaint also stores it in AppController.selectedComplaintData, checked
        // below.
        main.findViewById(R.id.viewComplaintDetail).performClick();
        assertEquals(ComplaintDetail.class.getName(), screen(next()));
        assertEquals("105", AppController.selectedComplaintData.getComplaintId());
    }

    @Test
    public void aCardOrTileOpensTheScreenItNames() {
        // Camera is granted before start so the scan card below starts the scanner itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        startHome();
        StandInServer.waitFor(() -> card().getVisibility() == View.VISIBLE);
        // Drains every intent started so far, so each next() below returns only what the latest
        // click started.
        while (next() != null) {
            // the location permission request that follows the complaint card
        }
        // Pairs of card type and expected screen: a class name for in-app screens, ACTION_VIEW for
        // a link opened outside the app.
        String[][] cardToScreen = {
                {"swachh_survey", SurveyActivity.class.getName()},
                {"teerth_survey", SwachhTeerthSurveyActivity.class.getName()},
                {"post_testimonial", TestimonialSurveyActivity.class.getName()},
                {"update_profile_details", EditProfileDetails.class.getName()},
                {"update_profile_email", UpdateEmailActivity.class.getName()},
                {"browser_big", GenericWebViewActivity.class.getName()},
                {"browser_small", Intent.ACTION_VIEW},
                {"pac", PACAddLocationLandmarkDescription.class.getName()},
                {"sbm_toilet_locator_small", GTLPublicToiletListingActivity.class.getName()},
        };
        for (String[] pair : cardToScreen) {
            // Each card is clicked and checked on its own, so the intent read belongs to that
            // card.
            cardOfType(pair[0]).performClick();
            Intent intent = next();
            assertNotNull(pair[0], intent);
            assertEquals(pair[0], pair[1], screen(intent));
        }
        // After the loop, the clicks have left category 1 selected, the primer-card flag set and
        // the Profile tab selected.
        assertEquals(1, AppController.selectedComplaintCategoryData.getId());
        assertTrue(AppController.isFromDynamicPrimerCard);
        assertEquals(HomeTabIcons.TabIconProfile.getPosition(), main.tabLayout.getSelectedTabPosition());

        cardOfType("static_image").performClick();
        // The static image card starts nothing when clicked.
        assertEquals(null, next());

        int[] tiles = {R.id.rippleViewComplaint, R.id.rippleViewEvent1, R.id.updateAppRippleView};
        String[] tileScreens = {SelectCategory.class.getName(), CreateEventActivity.class.getName(), Intent.ACTION_VIEW};
        for (int index = 0; index < tiles.length; index++) {
            main.findViewById(tiles[index]).performClick();
            // Idling the main looper between clicks lets the next tile's click through.
            shadowOf(Looper.getMainLooper()).idle();  // ButterKnife takes one click per frame
            assertEquals(tileScreens[index], screen(next()));
        }

        // the big toilet card scans a QR code; a toilet's code opens its feedback
        System.setProperty(QrCodeActivity.QR_CODE_PROPERTY, "https://toilets.example.org?tid=T42");
        cardOfType("sbm_toilet_locator_big").performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QrCodeActivity.class.getName(), screen(scan.intent));
        Activity scanner = Robolectric.buildActivity(QrCodeActivity.class, scan.intent).setup().get();
        // The scanner's result code and intent are fed back into main by hand, as would happen
        // when a real scanner finished.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals(GTLFeedbackActivity.class.getName(), screen(next()));
        // The toilet id is taken from the tid parameter of the scanned code.
        assertEquals("T42", AppConstant.selectedPublicToiletData.getToilet_id());
    }

    @Test
    public void repliesThatArriveAfterTheScreenIsClosedAreDropped() {
        // The controller is kept so the activity can be torn down while requests are still out.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        StandInServer.waitFor(() -> card().getVisibility() == View.VISIBLE);
        // The refresh sends new requests, and the activity is destroyed before their replies come
        // back.
        home().onRefresh();
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 3000;
        // No assertion follows: the test passes as long as handling the late replies raises
        // nothing.
        StandInServer.waitFor(() -> System.currentTimeMillis() > end);   // the refresh's replies come in meanwhile
    }

    /** Location allowed, and the device's last GPS fix is in Delhi. */
    private void deviceIsInDelhi() {
        // Both fine and coarse permissions are granted, so a request for either precision is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location delhi = new Location(LocationManager.GPS_PROVIDER);
        // Delhi lies over 1000 km from the Pune coordinates the profile tests use (18.5204,
        // 73.8567).
        delhi.setLatitude(28.6139);
        delhi.setLongitude(77.2090);
        // The fix is stamped with the current time so it is current when it is read.
        delhi.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and the fix set, so getLastKnownLocation on GPS returns this
        // location.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, delhi);
    }

    @Test
    public void aUserWithoutComplaintsGetsNoComplaintCardOnRefreshButIsAskedForTheLocation() {
        startHome();
        StandInServer.waitFor(() -> card().getVisibility() == View.VISIBLE);
        // Switching to user 7 before the refresh makes the next reply carry no latest complaint,
        // so the card hides.
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.id, "7");
        deviceIsInDelhi();
        home().onRefresh();
        StandInServer.waitFor(() -> card().getVisibility() == View.GONE);
        // the location check still runs: a fix far from the profile location opens the location screen
        StandInServer.waitFor(() -> {
            Intent intent = next();
            return intent != null && screen(intent).equals(ProfileNewLocationDetected.class.getName());
        });
    }

    @Test
    public void aFixFarFromTheProfileLocationOpensTheLocationScreenAndRefetchesTheCards() {
        // The profile location is in Pune, far from the Delhi fix, so the location check must
        // fire.
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.location, "Shivajinagar, Pune");
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.Latitude, "18.5204");
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.Longitude, "73.8567");
        deviceIsInDelhi();

        startHome();
        // The survey card data with location_based set shows the cards were fetched again after
        // the new fix.
        StandInServer.waitFor(() -> AppController.getInstance().getSwachhSurveyPrimerCardData() != null
                && AppController.getInstance().getSwachhSurveyPrimerCardData().optBoolean("location_based"));
        // AppController.latitude now holds the device fix, compared within 1e-6.
        assertEquals(28.6139, AppController.latitude, 1e-6);
        Intent intent = next();
        assertEquals(ProfileNewLocationDetected.class.getName(), screen(intent));
        // The location screen is opened with its back button enabled and a non-empty title.
        assertTrue(intent.getBooleanExtra("isToEnableBackButton", false));
        assertFalse(intent.getStringExtra("title").isEmpty());
    }
}
