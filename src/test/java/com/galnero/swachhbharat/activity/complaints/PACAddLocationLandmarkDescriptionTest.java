/*
 * Posts a complaint from the location, landmark and description screen against a StandInServer.
 * The @Before sets the state the screen reads: user 1, a profile location in preferences, zero
 * device coordinates, category 3 and no image model. The first test adds a camera photo and posts,
 * then reads the newest posted complaint back from the server to check each field. The second test
 * sends a blank description and checks that the screen stays open with a field error and that the
 * server's count does not change.
 */
package com.galnero.swachhbharat.activity.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.model.ComplaintCategoryData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.common.SelectImageDialogActivity;
import com.galnero.testsupport.CameraPhoto;
import com.galnero.testsupport.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PACAddLocationLandmarkDescriptionTest {

    /**
     * The preferences go into the application context, which the screen built by Robolectric
     * shares.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** As a pac card hands over: a category, no photo model; no device fix, so the profile location. */
    @Before
    public void presetCategoryAndProfileLocation() {
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.id, "1");
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.Latitude, "18.5204");
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.Longitude, "73.8567");
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.location, "Shivajinagar, Pune");
        AppController.latitude = 0;
        AppController.longitude = 0;
        AppController.selectedComplaintCategoryData = new ComplaintCategoryData();
        AppController.selectedComplaintCategoryData.setId(3);
        AppController.selectedComplaintCategoryData.setTitle("Dead animal");
        // With no image model, the screen starts without a photo. It gets one only through the
        // picker in the first test.
        AppController.selectedImageModel = null;
    }

    @Test
    public void postsTheComplaintWithItsPhotoAndItComesBackInThePostedList() throws Exception {
        try (StandInServer server = new StandInServer()) {
            ActivityController<PACAddLocationLandmarkDescription> controller =
                    Robolectric.buildActivity(PACAddLocationLandmarkDescription.class).setup();
            PACAddLocationLandmarkDescription screen = controller.get();

            // The photo: the picker's camera hands back a picture.
            screen.findViewById(R.id.cvCreateEvent).performClick();
            // CameraPhoto.take gives the screen a picture through the picker, which must then
            // finish.
            SelectImageDialogActivity picker = CameraPhoto.take(screen);
            assertTrue(picker.isFinishing());
            // The photo is expected to show after a resume, and the clear control is visible only
            // when it does.
            controller.pause().resume();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.clear).getVisibility());

            ((EditText) screen.findViewById(R.id.et_landmark)).setText("Opposite temple");
            ((EditText) screen.findViewById(R.id.et_description)).setText("Dead dog lying by the road");
            screen.findViewById(R.id.submit).performClick();
            // A successful post finishes the screen.
            StandInServer.waitFor(screen::isFinishing);

            // A page of one is taken as the complaint just posted, so the list is read newest
            // first.
            JSONObject posted = server.get("/sbm/v1/complaints/posted?page=1&per_page=1")
                    .getJSONArray("complaints").getJSONObject(0);
            assertEquals("Dead dog lying by the road", posted.getString("description"));
            assertEquals(3, posted.getInt("category_id"));
            assertEquals(18.5204, posted.getDouble("latitude"), 1e-9);
            assertEquals(73.8567, posted.getDouble("longitude"), 1e-9);
            assertEquals("Shivajinagar, Pune", posted.getString("location"));
            assertEquals("Opposite temple", posted.getString("landmark"));
            // A new complaint must have status id 1, a stored image, and a toast that names its
            // generic id.
            assertEquals(1, posted.getInt("complaint_status_id"));
            assertFalse(posted.getString("complaint_image").isEmpty());
            assertTrue(ShadowToast.getTextOfLatestToast().contains(posted.getString("generic_id")));
        }
    }

    @Test
    public void anEmptyDescriptionIsRefusedAndNothingIsPosted() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // A page of up to 100 complaints gives the count before the post. The check holds only
            // while the server holds fewer complaints than that.
            int before = server.get("/sbm/v1/complaints/posted?per_page=100").getJSONArray("complaints").length();
            PACAddLocationLandmarkDescription screen =
                    Robolectric.buildActivity(PACAddLocationLandmarkDescription.class).setup().get();
            ((EditText) screen.findViewById(R.id.et_landmark)).setText("Opposite temple");
            ((EditText) screen.findViewById(R.id.et_description)).setText("   ");
            screen.findViewById(R.id.submit).performClick();
            // No screen finishes to wait on here. A fixed pause lets any background request end,
            // and idling the main looper runs its callbacks before the checks.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();

            // A description of only spaces counts as empty. The screen must stay open, mark the
            // field with an error, and post nothing.
            assertFalse(screen.isFinishing());
            assertNotNull(((EditText) screen.findViewById(R.id.et_description)).getError());
            assertEquals(before, server.get("/sbm/v1/complaints/posted?per_page=100").getJSONArray("complaints").length());
        }
    }
}
