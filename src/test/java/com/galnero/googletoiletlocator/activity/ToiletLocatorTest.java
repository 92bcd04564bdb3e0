/*
 * Runs the public toilet listing and a toilet's feedback form in Robolectric against a
 * StandInServer that each test opens in try-with-resources, so it is closed even when an assertion
 * fails. The listing test sets the shared AppController coordinates and then builds the listing.
 * It compares the rows shown with the server's near-by reply for the same coordinates, then taps a
 * row. The feedback test seeds the static AppConstant.selectedPublicToiletData before building the
 * form, sends one refused and one accepted submission, and reads the stored answers back from the
 * server.
 */
package com.galnero.googletoiletlocator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.model.PublicToiletData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.testsupport.StandInServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The public toilet listing and a toilet's feedback against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ToiletLocatorTest {

    @Test
    public void listingShowsTheServersToiletsNearestFirstAndOpensTheFeedbackOfOne() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The coordinates are set before the activity is built, so anything it reads from
            // AppController during setup sees them. The query below repeats the same values, so
            // the expected order comes from the same request.
            AppController.latitude = 18.5602;   // Aundh, Pune
            AppController.longitude = 73.8075;
            GTLPublicToiletListingActivity activity = Robolectric.buildActivity(GTLPublicToiletListingActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.mRecyclerview);
            // Rows arrive asynchronously, so waitFor polls until exactly three children are laid
            // out. The tall window in @Config lets all three rows be bound at once.
            StandInServer.waitFor(() -> list.getChildCount() == 3);

            JSONArray near = server.get("/sbm/v1/public-toilets/near-by?latitude=18.5602&longitude=73.8075").getJSONArray("toilets");
            List<String> expected = new ArrayList<>();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < near.length(); i++) {
                expected.add(near.getJSONObject(i).getString("name"));
                // findViewHolderForAdapterPosition gives null for a row that is not bound, so this
                // loop relies on every row of the reply being on screen.
                shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.toilet_name)).getText().toString());
            }
            assertEquals("Public Toilet, Aundh Market", expected.get(0));
            assertEquals(expected, shown);
            // Row 1 is the second-nearest toilet, and its distance label is compared as exact
            // text.
            assertEquals("5.9 km away", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.distance_away)).getText().toString());

            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(GTLFeedbackActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("00900488 P 0001", AppConstant.selectedPublicToiletData.getToilet_id());
        }
    }

    @Test
    public void feedbackRefusesAnEmptyRequiredAnswerThenStoresTheAnswers() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The toilet id as a scanned QR code carries it.
            AppConstant.selectedPublicToiletData = new PublicToiletData();
            AppConstant.selectedPublicToiletData.setToilet_id("00900488%20P%200001");
            GTLFeedbackActivity activity = Robolectric.buildActivity(GTLFeedbackActivity.class).setup().get();
            // The form is ready once its three question rows are in place.
            StandInServer.waitFor(() -> activity.questionRows.getChildCount() == 3);
            assertEquals("Public Toilet, Shivajinagar Bus Stand\nShivajinagar Bus Stand, Pune",
                    ((TextView) activity.findViewById(R.id.titleText1)).getText().toString());

            // With nothing answered, submit must show this toast.
            activity.findViewById(R.id.submit_feedback).performClick();
            assertEquals("Please answer all required questions", ShadowToast.getTextOfLatestToast());

            ((RatingBar) activity.questionRows.getChildAt(0).findViewById(R.id.ratingSelect)).setRating(4);
            ((RadioGroup) activity.questionRows.getChildAt(1).findViewById(R.id.radioGroup1)).getChildAt(0).performClick();
            // Row 0 is rated 4 and row 1 gets its first radio option, while row 2 stays empty.
            // This submit succeeds, and the complaint button appearing shows that the reply has
            // come.
            activity.findViewById(R.id.submit_feedback).performClick();
            StandInServer.waitFor(() -> activity.findViewById(R.id.btnPostAComplaint) != null);

            activity.findViewById(R.id.btnPostAComplaint).performClick();
            assertEquals(SelectCategory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            JSONArray feedback = server.get("/sbm/v1/public-toilets/1/feedback").getJSONArray("feedback");
            assertEquals(1, feedback.length());
            // The rating is stored as the string "4" and the radio choice as the number 1, and row
            // 2 sends no answer.
            assertEquals("[{\"id\":1,\"options\":\"4\"},{\"id\":2,\"options\":1}]", feedback.getJSONObject(0).getJSONArray("answers").toString());
        }
    }
}
