/*
 * Robolectric tests that drive the Survekshan, Teerth and testimonial survey screens. Each test
 * opens a StandInServer in try-with-resources, starts a screen and waits for its question list to
 * load, answers rows by clicking views inside RecyclerView items, and submits. It then reads the
 * server's feedback endpoint and the app preferences to check the outcome. The row, choose and
 * titles helpers need the rows to be laid out, and the tall w400dp-h2000dp screen gives the list
 * room for every row. Before each test, setUp grants location permissions and pushes a GPS fix.
 */
package com.galnero.swachhbharat.activity.survekshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.swachhbharat.activity.teerth.SwachhTeerthSurveyActivity;
import com.galnero.swachhbharat.activity.teerth.ThankYouForSubmitTeerthSurvey;
import com.galnero.swachhbharat.activity.testimonial.TestimonialSurveyActivity;
import com.galnero.testsupport.StandInServer;
import com.galnero.webservice.URLData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Survekshan, Teerth and testimonial surveys against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SurveysTest {

    /**
     * The application context the tests use for preferences and string lookups; RuntimeEnvironment
     * returns the same object to setUp.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The device has location on and a fix in Pune; the user allows location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix carries the current time, so it is not stale. openSurvekshan waits for
        // activity.city to read Pune, and the Survekshan submission is expected to store
        // Maharashtra, so these coordinates must stay as they are.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix goes to the shadow LocationManager before any screen is built, so a
        // screen that asks for a location on start already finds one.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** What Home's Survekshan card does before it opens the survey (survey_id 11). */
    private SurveyActivity openSurvekshan() {
        // Both URLData fields are static and keep their values across tests, so they are set here
        // before the activity is built, as the javadoc says Home does. The # becomes 11 in each,
        // and "en" is appended to the feedback URL.
        URLData.SURVEY_POLL = "survekshan/#".replace("#", "11");
        URLData.POST_SURVEY_FEEDBACK = URLData.POST_SURVEY_FEEDBACK_CONST.replace("#", "11") + "en";
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerview);
        // Three rows match the three questions each Survekshan test answers: two radio groups and
        // one text field.
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3 && "Pune".equals(activity.city));
        return activity;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mRecyclerview);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // asking for an off-screen row throws NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * option is the child index in the RadioGroup, counted from 0.
     */
    private static void choose(View row, int option) {
        ((RadioGroup) row.findViewById(R.id.radioGroup1)).getChildAt(option).performClick();
    }

    private static AlertDialog waitForAlert() {
        // Only a showing AlertDialog ends the wait; another dialog type, or a dismissed alert,
        // keeps it polling.
        StandInServer.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog.isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The questions the screen shows (a required one ends in " *"). */
    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.mRecyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Removing the " *" marker lets required and optional titles compare equal to the
            // plain text the server sends.
            titles.add(((TextView) row(activity, i).findViewById(R.id.questionTextView)).getText().toString().replace(" *", ""));
        }
        return titles;
    }

    /**
     * key names the JSON field holding the title: "locale" for Survekshan, "title" for Teerth and
     * testimonial. optString gives "" for a missing key, so a wrong key produces a list of empty
     * strings and the comparison fails.
     */
    private static List<String> titles(JSONArray questions, String key) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < questions.length(); i++) {
            titles.add(questions.optJSONObject(i).optString(key));
        }
        return titles;
    }

    private static JSONObject card(StandInServer server, String type) throws Exception {
        // Each entry of "cards" wraps a "row" array, and only its first element is checked. The
        // search throws AssertionError if no card of the type exists.
        JSONArray rows = server.get("/primer_card/2.0/api/v2/api.php?userId=1").getJSONArray("cards");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject card = rows.getJSONObject(i).getJSONArray("row").getJSONObject(0);
            if (card.optString("type").equals(type)) {
                return card;
            }
        }
        throw new AssertionError("no " + type + " card");
    }

    @Test
    public void survekshanLoadsTheServersQuestionsAndStoresACompleteSubmission() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SurveyActivity activity = openSurvekshan();
            // The screen must show exactly the server's questions, in the server's order.
            assertEquals(titles(server.get("/sbm/v1/survekshan/11").getJSONArray("data"), "locale"), titles(activity));

            // The stored answers below show how a click maps to what is stored. Index 0 in row 0
            // is stored as options 1, and index 1 in row 1 as options 5. The screen therefore
            // sends the server's option values, not the positions clicked.
            choose(row(activity, 0), 0);
            choose(row(activity, 1), 1);
            ((EditText) row(activity, 2).findViewById(R.id.inputEditTextSingleLine)).setText("More dustbins");
            activity.findViewById(R.id.submit).performClick();
            AlertDialog alert = waitForAlert();
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Running the looper lets the work posted by the dialog button finish before the test
            // checks whether the screen is finishing.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
            // AppConstant.isToRefreshPrimerCards is static, and a successful submission leaves it
            // true.
            assertTrue(AppConstant.isToRefreshPrimerCards);
            assertEquals("YES", TalvoNorPreferenceData.getPreferenceItem(activity, "filled_survey_form", "NO"));
            JSONObject stored = server.get("/sbm/v1/survekshan/11/feedback").getJSONArray("data").getJSONObject(0);
            assertEquals("[{\"id\":101,\"options\":1},{\"id\":102,\"options\":5},{\"id\":103,\"options\":\"More dustbins\"}]",
                    stored.getJSONArray("answers").toString());
            assertEquals("Maharashtra", stored.getJSONObject("location").getString("state_title"));
        }
    }

    @Test
    public void survekshanRefusesAMissingRequiredAnswerBeforeSending() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SurveyActivity activity = openSurvekshan();
            choose(row(activity, 0), 0);
            activity.findViewById(R.id.submit).performClick();
            // The required third question is left empty, so the submit is refused on the device
            // with a toast, before any request is sent.
            StandInServer.waitFor(() -> "Please answer all required questions".equals(ShadowToast.getTextOfLatestToast()));

            assertFalse(activity.isFinishing());
            // An empty feedback list proves that nothing reached the server.
            assertEquals(0, server.get("/sbm/v1/survekshan/11/feedback").getJSONArray("data").length());
        }
    }

    @Test
    public void survekshanSentWithAnExpiredSessionIsNotMarkedFilled() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SurveyActivity activity = openSurvekshan();
            choose(row(activity, 0), 0);
            choose(row(activity, 1), 1);
            // The token changes only after the questions have loaded, so only the submission
            // carries "expired". The server's "session expired" message then appears in an alert
            // titled something_went_wrong.
            TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.access_token, "expired");
            activity.findViewById(R.id.submit).performClick();
            AlertDialog alert = waitForAlert();
            assertEquals("session expired", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            assertEquals(app.getString(R.string.something_went_wrong), ((TextView) alert.findViewById(R.id.alertTitle)).getText().toString());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // After the error alert is dismissed, the screen stays open and the filled flag stays
            // NO.
            assertFalse(activity.isFinishing());
            assertEquals("NO", TalvoNorPreferenceData.getPreferenceItem(app, "filled_survey_form", "NO"));
            assertEquals(0, server.get("/sbm/v1/survekshan/11/feedback").getJSONArray("data").length());
        }
    }

    /**
     * The card travels as its JSON string in the "primer_card_row" extra. Row 0 gets the bad
     * smiley, row 1 its first radio option and row 3 text, while row 2 is left unanswered. The
     * method submits and returns without waiting, so each caller decides what to wait for.
     */
    private SwachhTeerthSurveyActivity answerTeerth(JSONObject card) {
        Intent intent = new Intent(app, SwachhTeerthSurveyActivity.class).putExtra("primer_card_row", card + "");
        SwachhTeerthSurveyActivity activity = Robolectric.buildActivity(SwachhTeerthSurveyActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerview);
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 4);
        row(activity, 0).findViewById(R.id.llBad).performClick();
        choose(row(activity, 1), 0);
        ((EditText) row(activity, 3).findViewById(R.id.inputEditTextSingleLine)).setText("More water points");
        activity.findViewById(R.id.submit).performClick();
        return activity;
    }

    @Test
    public void teerthSubmitsOnceThenARepeatGetsThe409ThankYou() throws Exception {
        try (StandInServer server = new StandInServer()) {
            JSONObject card = card(server, "teerth_survey");
            SwachhTeerthSurveyActivity first = answerTeerth(card);
            assertEquals(titles(server.get("/sbm/v1/teerth/12/questions").getJSONArray("data"), "title"), titles(first));
            // The thank-you screen is started, not finished into, so the test waits for the next
            // started activity.
            StandInServer.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);

            Intent thankYou = shadowOf(first).getNextStartedActivity();
            assertEquals(ThankYouForSubmitTeerthSurvey.class.getName(), thankYou.getComponent().getClassName());
            JSONArray answers = server.get("/sbm/v1/teerth/12/feedback").getJSONArray("data").getJSONObject(0).getJSONArray("answers");
            // The smiley in row 0 is stored as the word "Bad", not as an option index.
            assertEquals("Bad", answers.getJSONObject(0).getString("options"));
            // A bad smiley on a card that asks for it offers "post a complaint".
            ThankYouForSubmitTeerthSurvey thanks = Robolectric.buildActivity(ThankYouForSubmitTeerthSurvey.class, thankYou).setup().get();
            assertEquals(View.VISIBLE, thanks.findViewById(R.id.btnPostAComplaint).getVisibility());
            thanks.findViewById(R.id.btnPostAComplaint).performClick();
            assertEquals(SelectCategory.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());

            // Resetting the per-survey flag (the key ends with survey id 12) lets the screen
            // submit a second time. The server refuses the repeat, yet the screen finishes and
            // sets the flag back to YES, and only one record is kept.
            TalvoNorPreferenceData.setPreference(app, "is_teerth_survey_filled12", "NO");
            SwachhTeerthSurveyActivity second = answerTeerth(card);
            AlertDialog alert = waitForAlert();
            assertEquals("You have already submitted this survey. Thank you!",
                    ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(second.isFinishing());
            assertEquals("YES", TalvoNorPreferenceData.getPreferenceItem(app, "is_teerth_survey_filled12", "NO"));
            assertEquals(1, server.get("/sbm/v1/teerth/12/feedback").getJSONArray("data").length());
        }
    }

    @Test
    public void teerthSubmitThatReachesNoServerSaysSoAndStaysOpen() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SwachhTeerthSurveyActivity activity = answerTeerth(card(server, "teerth_survey"));
            // The answers leave once the check has run on the main looper: by then no server answers.
            server.close();
            // Once the server is gone, the screen reports could_not_connect_to_internet as a toast
            // instead of an alert.
            StandInServer.waitFor(() -> app.getString(R.string.could_not_connect_to_internet).equals(ShadowToast.getTextOfLatestToast()));

            assertFalse(activity.isFinishing());
            // A failed send must not mark the Teerth survey filled.
            assertEquals("NO", TalvoNorPreferenceData.getPreferenceItem(app, "is_teerth_survey_filled12", "NO"));
        }
    }

    @Test
    public void testimonialSurveyIsAnsweredAndStoredThenThanksTheUser() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Intent intent = new Intent(app, TestimonialSurveyActivity.class).putExtra("primer_card_row", card(server, "post_testimonial") + "");
            TestimonialSurveyActivity activity = Robolectric.buildActivity(TestimonialSurveyActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.mRecyclerview);
            // The testimonial card has three questions, so the list must hold three rows before
            // answering.
            StandInServer.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
            assertEquals(titles(server.get("/sbm/v1/testimonial/13/questions").getJSONArray("data"), "title"), titles(activity));

            ((EditText) row(activity, 0).findViewById(R.id.inputEditTextSingleLine)).setText("The garbage was cleared in a day");
            // Row 1 takes a smiley, which the server stores as "Good" at answers index 1.
            row(activity, 1).findViewById(R.id.llGood).performClick();
            activity.findViewById(R.id.submit).performClick();
            // The thank-you views appear inside the same activity instead of a new one, so the
            // test waits for userNameText to exist.
            StandInServer.waitFor(() -> activity.findViewById(R.id.userNameText) != null);

            assertNotNull(activity.findViewById(R.id.btnPostAComplaint));
            // The filled flag for the testimonial is keyed by its survey id, 13.
            assertEquals("YES", TalvoNorPreferenceData.getPreferenceItem(app, "is_testimonial_survey_filled13", "NO"));
            JSONArray answers = server.get("/sbm/v1/testimonial/13/feedback").getJSONArray("data").getJSONObject(0).getJSONArray("answers");
            assertEquals("Good", answers.getJSONObject(1).getString("options"));
        }
    }
}
