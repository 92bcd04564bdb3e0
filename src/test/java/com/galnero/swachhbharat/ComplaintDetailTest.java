/*
 * Opens ComplaintDetail as user 1 against a StandInServer and checks each screen it leads to.
 * After each change, the test reads the result back from the server. A fresh server is created
 * before every test and closed after it. Screens built without an intent take their complaint from
 * the static AppController.selectedComplaintData. openDetail sets an id on that object and waits
 * until the detail has loaded, and later screens in the same test read that shared object. The
 * test holds a server copy and the screen's copy side by side and compares them field by field.
 */
package com.galnero.swachhbharat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.model.ChangeStatusListData;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.activity.complaints.ChangeStatusActivity;
import com.galnero.swachhbharat.activity.complaints.EditComplaint;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreateEventActivity;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreateEventActivityTest;
import com.galnero.testsupport.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The complaint detail and the screens it opens, as user 1 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintDetailTest {

    /**
     * A fresh server is set up per test in asUserOne and closed in stopServer, so data changed by
     * one test does not reach the next.
     */
    private StandInServer server;

    @Before
    public void asUserOne() throws Exception {
        server = new StandInServer();
        Context app = RuntimeEnvironment.getApplication();
        // User id "1" in preferences makes the app act as user 1, the same user the complaint
        // helper asks about.
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.id, "1");
        // A new, empty complaint object is needed because openDetail sets the id on it before any
        // screen is built.
        AppController.selectedComplaintData = new ComplaintData();
        // The flag is cleared here so the delete test can see the delete set it.
        AppConstant.isToRefreshHomeTab = false;
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Returns the complaint as the server holds it for user 1. Checked exceptions become
     * AssertionError, so callers such as the waitFor conditions need not handle them.
     */
    private JSONObject complaint(int id) {
        try {
            return server.get("/sbm/v1/complaint?id=" + id + "&userId=1").getJSONObject("complaint");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ComplaintDetail is built here without an intent, so the id goes on the shared complaint
     * object first. The controller is returned so tests can pause and resume the screen.
     */
    private static ActivityController<ComplaintDetail> openDetail(String id) {
        AppController.selectedComplaintData.setComplaintId(id);
        ActivityController<ComplaintDetail> controller = Robolectric.buildActivity(ComplaintDetail.class).setup();
        waitLoaded(controller.get(), id);
        return controller;
    }

    /**
     * Loading counts as done only when the category text is non-empty and the shared complaint
     * still carries the requested id.
     */
    private static void waitLoaded(ComplaintDetail detail, String id) {
        StandInServer.waitFor(() -> text(detail, R.id.complaint_category).length() > 0
                && id.equals(AppController.selectedComplaintData.getComplaintId()));
    }

    /** Picks the status menu entry with this title, as a tap on its row. */
    private static void pickMenuEntry(ComplaintDetail detail, int title) {
        detail.findViewById(R.id.menu).performClick();
        // The status menu's entries live in a ListView inside optionFrame, which the menu tap
        // fills.
        ListView list = detail.findViewById(R.id.optionFrame).findViewById(R.id.listView);
        String wanted = detail.getString(title);
        // The adapter is filled asynchronously, so the lookup waits until it holds at least one
        // entry.
        StandInServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are matched by their status text against the localised resource string.
            // getView with a null convertView builds a fresh row to tap.
            if (wanted.equals(((ChangeStatusListData) adapter.getItem(i)).getStatus())) {
                adapter.getView(i, null, list).performClick();
                return;
            }
        }
        // Fails with the wanted title when no entry matches.
        throw new AssertionError("no menu entry " + wanted);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aDeepLinkOpensTheComplaintAsTheServerHoldsIt() throws Exception {
        // The complaint comes only from a VIEW intent whose URI path ends in 103, so the detail
        // must take its id from the link.
        ComplaintDetail detail = Robolectric.buildActivity(ComplaintDetail.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/complaint/103"))).setup().get();
        waitLoaded(detail, "103");
        JSONObject held = complaint(103);
        assertEquals(held.getString("full_name"), text(detail, R.id.tv_username));
        assertEquals("Resolved", text(detail, R.id.complaint_status));
        // The vote count shows as the number followed by " Votes".
        assertEquals(held.getInt("vote_up_count") + " Votes", text(detail, R.id.votedUpCount));
        // The comments loaded into AppController.commentData must match the server's
        // comment_count.
        assertEquals(held.getInt("comment_count"), AppController.commentData.size());
        assertEquals(held.getString("complaint_image_l1"), AppController.selectedComplaintData.getComplaint_image_l1());
        assertEquals(held.getString("complaint_image_l2"), AppController.selectedComplaintData.getComplaint_image_l2());
        assertEquals("Satisfied 3", text(detail, R.id.satisfaction));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.menu).getVisibility());

        detail.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the actual share intent is the chooser's EXTRA_INTENT. Its
        // text must end with the complaint's URL.
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(held.getString("complaint_url")));
        detail.findViewById(R.id.resolved).performClick();
        assertEquals(Feedback.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A reply without the complaint (the session has expired) fills nothing and says so. */
    @Test
    public void aReplyWithoutTheComplaintFillsNothingAndSaysSo() throws Exception {
        // An access token of "expired" makes the reply lack the complaint. The screen must then
        // show the generic error toast and leave the category empty.
        TalvoNorPreferenceData.setPreference(RuntimeEnvironment.getApplication(), TalvoNorPreferenceData.access_token, "expired");
        AppController.selectedComplaintData.setComplaintId("101");
        ComplaintDetail detail = Robolectric.buildActivity(ComplaintDetail.class).setup().get();
        String error = detail.getString(R.string.something_went_wrong);
        StandInServer.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(detail, R.id.complaint_category));
    }

    /** The session has expired when the comment is sent: the token is renewed, then the comment sent again is stored. */
    @Test
    public void aCommentSentWithAnExpiredTokenIsSentAgainOnceItIsRenewedAndShownLast() throws Exception {
        ComplaintDetail detail = openDetail("101").get();
        detail.findViewById(R.id.comment).performClick();
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = comments.findViewById(R.id.mRecyclerview);
        StandInServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Context app = RuntimeEnvironment.getApplication();
        // The token is expired only after the existing comment has loaded, so only the send meets
        // it.
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.access_token, "expired");

        ((EditText) comments.findViewById(R.id.textComment)).setText("Still there this morning");
        comments.findViewById(R.id.send).performClick();
        StandInServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After the send, a renewed access token ("tok-") and refresh token ("ref-") must be
        // stored in preferences.
        assertTrue(TalvoNorPreferenceData.getPreferenceItem(app, TalvoNorPreferenceData.access_token, "").startsWith("tok-"));
        assertTrue(TalvoNorPreferenceData.getPreferenceItem(app, "refresh_token", "").startsWith("ref-"));
        JSONArray held = server.get("/sbm/v1/complaint/101/comments").getJSONArray("comments");
        assertEquals("Still there this morning", held.getJSONObject(held.length() - 1).getString("description"));
        // The comment count must rise to 2 both on the server and in the shared complaint the
        // detail shows.
        assertEquals(2, complaint(101).getInt("comment_count"));
        assertEquals("2", AppController.selectedComplaintData.getComment_count());
    }

    @Test
    public void theStatusMenuMarksItResolvedWithAComment() throws Exception {
        ActivityController<ComplaintDetail> controller = openDetail("101");
        ComplaintDetail detail = controller.get();
        pickMenuEntry(detail, R.string.mark_as_resolved);
        // Confirming the dialog starts ChangeStatusActivity, titled with the chosen entry.
        confirm();
        Intent next = shadowOf(detail).getNextStartedActivity();
        ChangeStatusActivity change = Robolectric.buildActivity(ChangeStatusActivity.class, next).setup().get();
        assertEquals(detail.getString(R.string.mark_as_resolved), text(change, R.id.statusTitleValue));

        ((EditText) change.findViewById(R.id.textComment)).setText("Cleared today");
        change.findViewById(R.id.send).performClick();
        StandInServer.waitFor(change::isFinishing);
        // The send must set the server's status id to 4 and store the comment last.
        assertEquals(4, complaint(101).getInt("complaint_status_id"));
        JSONArray held = server.get("/sbm/v1/complaint/101/comments").getJSONArray("comments");
        assertEquals("Cleared today", held.getJSONObject(held.length() - 1).getString("description"));

        // Pausing and resuming the detail must make it reload and show "Resolved".
        controller.pause().resume();
        StandInServer.waitFor(() -> text(detail, R.id.complaint_status).equals("Resolved"));
    }

    @Test
    public void theOwnersMenuOpensEditAndConvertsItToAnEventAtItsPlace() throws Exception {
        ComplaintDetail detail = openDetail("101").get();
        pickMenuEntry(detail, R.string.edit_complaint);
        assertEquals(EditComplaint.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The edit entry only starts EditComplaint, so convert is picked from the same detail
        // screen.
        pickMenuEntry(detail, R.string.convert_to_event);
        CreateEventActivity screen = Robolectric.buildActivity(CreateEventActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The event screen counts as loaded when its progress view is GONE, and it is titled with
        // the complaint's category.
        StandInServer.waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(complaint(101).getString("category_name"), text(screen, R.id.title));
        CreateEventActivityTest.fillAndSubmit(screen, "Clear the dump and sort the waste");

        JSONObject held = complaint(101);
        // The event just created is taken as the last entry of the user's events.
        JSONArray mine = server.get("/?created_by=user&per_page=50&page=1").getJSONArray("data");
        JSONObject event = mine.getJSONObject(mine.length() - 1);
        // The complaint must now point to the event, and the event to the complaint, at the
        // complaint's own coordinates.
        assertEquals(held.getString("event_id"), event.getString("id"));
        assertEquals(101, event.getInt("complaint_id"));
        assertEquals(held.getDouble("latitude"), event.getDouble("latitude"), 1e-9);
        assertEquals(held.getDouble("longitude"), event.getDouble("longitude"), 1e-9);
        assertEquals("Converted from complaint " + held.getString("generic_id"), text(screen, R.id.created_on));
    }

    @Test
    public void deleteConfirmsDeletesAndCloses() throws Exception {
        ComplaintDetail detail = openDetail("101").get();
        pickMenuEntry(detail, R.string.delete_complaint);
        confirm();
        StandInServer.waitFor(detail::isFinishing);
        // Without a user id, the server reports httpCode 404 once the complaint is gone.
        assertEquals(404, server.get("/sbm/v1/complaint?id=101").getInt("httpCode"));
        assertEquals("Complaint deleted", ShadowToast.getTextOfLatestToast());
        // The delete must set the home-tab refresh flag that asUserOne cleared.
        assertTrue(AppConstant.isToRefreshHomeTab);
    }

    @Test
    public void editSavesTheDescriptionAndLandmark() throws Exception {
        openDetail("101");
        // EditComplaint is built without an intent and reads the complaint that openDetail loaded.
        EditComplaint edit = Robolectric.buildActivity(EditComplaint.class).setup().get();
        EditText description = edit.findViewById(R.id.et_description);
        // The form counts as loaded once the description field matches the server copy. optString
        // gives "" when there is none.
        StandInServer.waitFor(() -> description.getText().toString().equals(complaint(101).optString("description")));

        description.setText("Garbage piled up for a week");
        ((EditText) edit.findViewById(R.id.et_landmark)).setText("Behind the bus stop");
        edit.findViewById(R.id.submit).performClick();
        StandInServer.waitFor(edit::isFinishing);
        assertEquals("Garbage piled up for a week", complaint(101).getString("description"));
        assertEquals("Behind the bus stop", complaint(101).getString("landmark"));
    }

    @Test
    public void unsatisfiedFeedbackWithAReasonIsCounted() throws Exception {
        openDetail("103");
        ActivityController<Feedback> controller = Robolectric.buildActivity(Feedback.class).setup();
        Feedback feedback = controller.get();
        ListView choices = feedback.findViewById(R.id.feedbackList);
        // Position 2 of the choices leads to FeedbackUnsatisfied, where reason 1 is tapped and
        // recorded in the static selectedItemIndex.
        choices.performItemClick(null, 2, 2);
        Intent next = shadowOf(feedback).getNextStartedActivity();
        FeedbackUnsatisfied reasons = Robolectric.buildActivity(FeedbackUnsatisfied.class, next).setup().get();
        ((ListView) reasons.findViewById(R.id.feedbackList)).performItemClick(null, 1, 1);
        assertEquals(1, FeedbackUnsatisfied.selectedItemIndex);

        reasons.findViewById(R.id.submitFeedback).performClick();
        StandInServer.waitFor(reasons::isFinishing);
        // Submitting must add one unsatisfied count both on the server and in the shared
        // complaint.
        assertEquals(1, complaint(103).getJSONObject("feedback_count").getInt("un_satisfied"));
        assertEquals("1", AppController.selectedComplaintData.getUn_satisfied());
        // Handing RESULT_OK back to Feedback must make it finish as well.
        shadowOf(feedback).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void voteUpIsStoredAndLoadMoreListsEveryVoter() throws Exception {
        // Users 3 to 5 vote before user 1 opens the complaint, so user 1's tap must bring the
        // count to 4.
        for (int user = 3; user <= 5; user++) {
            server.request("POST", "/sbm/v1/complaint/106/vote-up?userId=" + user, "");
        }
        ActivityController<ComplaintDetail> controller = openDetail("106");
        ComplaintDetail detail = controller.get();
        detail.findViewById(R.id.voted_up).performClick();
        StandInServer.waitFor(() -> complaint(106).optInt("vote_up_count") == 4);
        assertEquals("Voted Up", text(detail, R.id.voted_up));

        // After a resume, the shared complaint must show 4 votes.
        controller.pause().resume();
        StandInServer.waitFor(() -> AppController.selectedComplaintData.getVoted_count().equals("4"));
        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(1);
        StandInServer.waitFor(() -> detail.findViewById(R.id.previouslyRead) != null);
        detail.findViewById(R.id.previouslyRead).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(detail.getString(R.string.voted_up), next.getStringExtra("headTitle"));
        VoteupsActivity voters = Robolectric.buildActivity(VoteupsActivity.class, next).setup().get();
        ListView list = voters.findViewById(R.id.listView);
        StandInServer.waitFor(() -> list.getAdapter().getCount() == 4);
    }
}
