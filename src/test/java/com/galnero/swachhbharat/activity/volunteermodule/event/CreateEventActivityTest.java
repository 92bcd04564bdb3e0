/*
 * Robolectric tests for creating an organisation event and an organisation post, each checked by
 * reading the new record back from a StandInServer. open() gives the screen the organisation's
 * profile reply through AppConstant before building it, then waits for the progress view to go.
 * fillAndSubmit then works through the date, time and category dialogs in the order the screen
 * opens them, and submits. Before each test, the profile's coordinates and place name go into
 * preferences and AppController's coordinates are zeroed. The stored location must then equal the
 * profile's place name.
 */
package com.galnero.swachhbharat.activity.volunteermodule.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.swachhbharat.R;
import com.galnero.testsupport.CameraPhoto;
import com.galnero.testsupport.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CreateEventActivityTest {

    /** No device fix: the profile's location. */
    @Before
    public void profileLocation() {
        TalvoNorPreferenceData.setPreference(RuntimeEnvironment.getApplication(), TalvoNorPreferenceData.Latitude, "18.5204");
        TalvoNorPreferenceData.setPreference(RuntimeEnvironment.getApplication(), TalvoNorPreferenceData.Longitude, "73.8567");
        TalvoNorPreferenceData.setPreference(RuntimeEnvironment.getApplication(), TalvoNorPreferenceData.location, "Shivajinagar, Pune");
        // AppController.latitude and longitude are static, so zeroing them clears any device fix
        // an earlier test left behind.
        AppController.latitude = 0;
        AppController.longitude = 0;
    }

    private static CreateEventActivity open(StandInServer server) throws Exception {
        // The static profile reply must be set before setup(), or the screen is created without an
        // organisation.
        AppConstant.selectedAdminUnitProfileResponse = server.get("/organizations/1");
        CreateEventActivity screen = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        // The form is only filled once loading has finished and the progress view is GONE.
        StandInServer.waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        return screen;
    }

    /** The rest of the form as a user fills it: a date a year ahead at 10:30, the first category, 4 volunteers. */
    public static void fillAndSubmit(CreateEventActivity screen, String description) {
        ((EditText) screen.findViewById(R.id.description)).setText(description);
        screen.findViewById(R.id.dateAndTime).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months here count from 0, so 2 is March. The event therefore starts on 14 March of next
        // year, which the organisation test checks as (year + 1)-03-14.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 2, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback, which opens the time picker. Only then is the time picker
        // the latest dialog for the next line.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.eventTag).performClick();
        AlertDialog categories = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking list position 0 picks the first category, which the organisation test expects
        // to be "Clean-up drive".
        categories.getListView().performItemClick(null, 0, 0);
        categories.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.maleVolunteers)).setText("4");
        screen.findViewById(R.id.submit).performClick();
        // viewMyEvent only appears after a successful create, so it marks the end of the round
        // trip.
        StandInServer.waitFor(() -> screen.findViewById(R.id.viewMyEvent) != null);
    }

    @Test
    public void anOrganisationsNewEventComesBackInItsEventsList() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // This static flag makes the event belong to organisation 1, so it is looked up with
            // created_by=organization rather than user.
            AppConstant.isLoggedInUserOrganizationEvent = true;
            CreateEventActivity screen = open(server);
            ((EditText) screen.findViewById(R.id.title)).setText("Station road clean-up");
            fillAndSubmit(screen, "Clear the drains before the rains");

            JSONArray events = server.get("/?created_by=organization&organization_id=1&per_page=50&page=1").getJSONArray("data");
            // The newest event is taken from the end of the list.
            JSONObject event = events.getJSONObject(events.length() - 1);
            assertEquals("Station road clean-up", event.getString("title"));
            assertEquals("Shivajinagar, Pune", event.getString("location"));
            // The int addition runs before the string is joined. A current year Y therefore gives
            // "(Y+1)-03-14 10:30:00".
            assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1 + "-03-14 10:30:00", event.getString("start_date"));
            assertEquals("Clean-up drive", event.getJSONArray("categories").getJSONObject(0).getString("title"));
            assertEquals(4, event.getInt("volunteers_required"));
            assertEquals("Station road clean-up", ((TextView) screen.findViewById(R.id.eventTitle)).getText().toString());
            screen.findViewById(R.id.viewMyEvent).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The user's event count is taken first, so the check below proves the refused form
            // added nothing.
            int before = server.get("/?created_by=user&per_page=50&page=1").getJSONArray("data").length();
            CreateEventActivity screen = open(server);
            ((EditText) screen.findViewById(R.id.title)).setText("  ");
            ((EditText) screen.findViewById(R.id.description)).setText("Something to do");
            screen.findViewById(R.id.submit).performClick();
            // A refusal gives nothing to wait for. The test sleeps briefly and then idles, so any
            // stray request and its reply would land before the asserts.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();

            // A title made only of spaces counts as empty and is marked with a field error.
            assertNotNull(((EditText) screen.findViewById(R.id.title)).getError());
            assertFalse(screen.isFinishing());
            assertEquals(before, server.get("/?created_by=user&per_page=50&page=1").getJSONArray("data").length());
        }
    }

    @Test
    public void aPostWithItsPhotoComesBackInTheOrganisationsFeed() throws Exception {
        try (StandInServer server = new StandInServer()) {
            AppConstant.selectedAdminUnitProfileResponse = server.get("/organizations/1");
            ActivityController<CreatePostForOwnOrganization> controller =
                    Robolectric.buildActivity(CreatePostForOwnOrganization.class).setup();
            CreatePostForOwnOrganization screen = controller.get();
            screen.findViewById(R.id.mediaFrameLayout).performClick();
            // The media click starts the picker, and CameraPhoto.take answers it from the screen's
            // next started intent, so the order matters.
            CameraPhoto.take(screen);
            // The image layout is checked only after this pause and resume, once the picker has
            // returned its result.
            controller.pause().resume();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.imageLayout).getVisibility());

            ((EditText) screen.findViewById(R.id.title)).setText("Ward 12 is litter free!");
            screen.findViewById(R.id.publishPost).performClick();
            StandInServer.waitFor(screen::isFinishing);

            JSONObject post = server.get("/feeds?created_by=organization&organization_id=1&page=1").getJSONArray("data").getJSONObject(0);
            assertEquals("Ward 12 is litter free!", post.getString("description"));
            // The image URL points under /uploads/post, which shows the photo was uploaded rather
            // than only shown.
            assertTrue(post.getString("image").contains("/uploads/post"));
        }
    }
}
