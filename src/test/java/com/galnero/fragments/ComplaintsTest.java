/*
 * Tests the Complaints tab of MainActivity, with its Nearby, City and Yours lists, against a
 * StandInServer started for each test. openComplaintsTab writes the user and coordinates to
 * preferences, builds MainActivity, selects the tab and waits for the tab host. tab waits for a
 * child fragment, found by tag, whose view exists. Expected ids come from serverIds, which asks
 * the server for the same pages. They are compared with the static data lists of ComplaintNearby,
 * ComplaintCity, ComplaintYours and PostedComplaints. Card tests click views inside RecyclerView
 * items and read the started intents or the server's stored state.
 */
package com.galnero.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.constants.home.HomeTabIcons;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.PostedComplaints;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.testsupport.StandInServer;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Complaints tab (Nearby, City, Yours) started in MainActivity, the cards' actions and the
 * screens they open, against the stand-in server. User 3 (Mumbai, data/complaints_mumbai.json)
 * has more complaints of each kind than one page holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    /**
     * The query suffix for the Dadar coordinates at which several tests open the tab; it begins
     * with "&" and is appended after "?".
     */
    private static final String DADAR = "&latitude=19.0178&longitude=72.8478";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** MainActivity on its Complaints tab, as the user given, at the place given. */
    private static Fragment openComplaintsTab(String userId, String latitude, String longitude) {
        Context app = RuntimeEnvironment.getApplication();
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.id, userId);
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.Latitude, latitude);
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.Longitude, longitude);
        TalvoNorPreferenceData.setPreference(app, TalvoNorPreferenceData.location, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getTabAt(HomeTabIcons.TabIconComplaints.getPosition()).select();
        // Waits until Complaints.mTabHost is set before the child fragments are searched.
        StandInServer.waitFor(() -> Complaints.mTabHost != null);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Complaints) {
                return f;
            }
        }
        throw new AssertionError("no Complaints tab");
    }

    private static Fragment tab(Fragment complaints, String tag) {
        Fragment[] found = new Fragment[1];
        // The one-element array lets the lambda keep the fragment it found; the wait ends only
        // once that fragment has a view.
        StandInServer.waitFor(() -> (found[0] = complaints.getChildFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null);
        return found[0];
    }

    private static RecyclerView list(View root) {
        // EasyRecyclerView wraps a RecyclerView; the tests scroll and query the inner one.
        return ((EasyRecyclerView) root.findViewById(R.id.list)).getRecyclerView();
    }

    private static List<String> ids(List<ComplaintData> data) {
        List<String> ids = new ArrayList<>();
        // data is copied before iterating because replies handled while the test polls keep
        // changing it.
        for (ComplaintData c : new ArrayList<>(data)) {
            ids.add(c.getComplaintId());
        }
        return ids;
    }

    /** The ids the server lists at path, pages 1 and 2, for user 3. */
    private List<String> serverIds(String path, int pages) throws Exception {
        List<String> ids = new ArrayList<>();
        for (int page = 1; page <= pages; page++) {
            // path already holds a query part, so userId and page are appended with "&".
            JSONArray complaints = server.get(path + "&userId=3&page=" + page).getJSONArray("complaints");
            for (int i = 0; i < complaints.length(); i++) {
                ids.add("" + complaints.getJSONObject(i).getInt("id"));
            }
        }
        return ids;
    }

    /**
     * The list shows the server's first page, then, scrolled to its end, the second page too (the
     * tab's first load may already have asked for it).
     */
    private void showsAndPagesOn(RecyclerView list, List<ComplaintData> data, String path) throws Exception {
        List<String> first = serverIds(path, 1);
        List<String> both = serverIds(path, 2);
        // A page holds 10 complaints and there are more than 10 in all, so there is a second page
        // to load.
        assertEquals(10, first.size());
        assertTrue(both.size() > 10);
        // Only the first 10 are compared, since the second page may already be in data.
        StandInServer.waitFor(() -> ids(data).size() >= 10 && ids(data).subList(0, 10).equals(first)
                && list.getChildCount() > 0);
        // Scrolling to position 9, the last row of the first page, makes the list ask for the next
        // page.
        list.scrollToPosition(9);
        StandInServer.waitFor(() -> ids(data).equals(both));
        // Scrolls to the last item until a holder is bound there, showing the second page is
        // rendered and not only stored.
        StandInServer.waitFor(() -> {
            list.scrollToPosition(both.size() - 1);
            return list.findViewHolderForAdapterPosition(both.size() - 1) != null;
        });
    }

    /** Its first page shown and the list not scrolled, the list asks for no further page. */
    private static void staysOnItsFirstPage(View root, List<ComplaintData> data) throws Exception {
        SwipeRefreshLayout refresh = root.findViewById(R.id.swipe_container);
        // Waits for the first load to finish: spinner off, at least ten ids and rows laid out.
        StandInServer.waitFor(() -> !refresh.isRefreshing() && ids(data).size() >= 10 && list(root).getChildCount() > 0);
        // Three rounds of 300 ms real time plus 1 s of looper time give any unwanted page request
        // time to come back.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Exactly 10 ids: a second page arriving would have made the list longer.
        assertEquals(10, ids(data).size());
    }

    private int votesOn101() {
        try {
            // The vote count is read from the server, so the test checks what was stored rather
            // than what the card shows.
            return server.get("/sbm/v1/complaint?id=101&userId=1").getJSONObject("complaint").getInt("vote_up_count");
        } catch (Exception e) {
            // Wrapped as an AssertionError so the method can be called inside waitFor lambdas.
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void nearbyCityAndYoursShowTheServersComplaintsAndPageOn() throws Exception {
        Fragment complaints = openComplaintsTab("3", "19.0178", "72.8478");
        Fragment nearby = tab(complaints, "Nearby");
        showsAndPagesOn(list(nearby.getView()), ComplaintNearby.data, "/sbm/v1/complaints/near-by?" + DADAR);
        // The radius label, in km, of a complaint within the server's 100 km.
        String radius = text(nearby.getView(), R.id.textCount).trim();
        // For example "12KM" passes, while "120KM" or "12 km" fails.
        assertTrue(radius, radius.matches("\\d+KM") && Integer.parseInt(radius.replace("KM", "")) < 100);

        // City and Yours are tabs 1 and 2 of mTabHost.
        Complaints.mTabHost.setCurrentTab(1);
        View city = tab(complaints, "City").getView();
        // Checked before paging: an unscrolled list must not fetch page 2 by itself.
        staysOnItsFirstPage(city, ComplaintCity.data);
        // The path ends in "x=" so "&userId=3&page=..." follows a parameter of its own.
        showsAndPagesOn(list(city), ComplaintCity.data, "/sbm/v1/complaints/city?x=");

        Complaints.mTabHost.setCurrentTab(2);
        View yours = tab(complaints, "Yours").getView();
        staysOnItsFirstPage(yours, ComplaintYours.data);
        showsAndPagesOn(list(yours), ComplaintYours.data, "/sbm/v1/complaints/profile-activity?x=");
    }

    @Test
    public void aFailedFirstPageStopsTheSpinnersAndShowsEachList() throws Exception {
        // Closed before the activity starts, so every request fails.
        server.close();   // no server answers
        Fragment complaints = openComplaintsTab("3", "19.0178", "72.8478");
        String[] tags = {"Nearby", "City", "Yours"};
        for (int i = 0; i < tags.length; i++) {
            Complaints.mTabHost.setCurrentTab(i);
            View root = tab(complaints, tags[i]).getView();
            // Each tab must stop its spinner, show its list and hide the loader even though no
            // page arrived.
            StandInServer.waitFor(() -> !((SwipeRefreshLayout) root.findViewById(R.id.swipe_container)).isRefreshing()
                    && root.findViewById(R.id.list).getVisibility() == View.VISIBLE
                    && root.findViewById(R.id.pb_loader).getVisibility() == View.GONE);
        }
    }

    @Test
    public void voteUpRaisesTheCountOnTheCardAndOnTheServer() throws Exception {
        // User 1 opens the tab at Pune; complaint 101 is expected first, with 1 vote.
        Fragment nearby = tab(openComplaintsTab("1", "18.5204", "73.8567"), "Nearby");
        RecyclerView list = list(nearby.getView());
        StandInServer.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && "101".equals(ComplaintNearby.data.get(0).getComplaintId()));
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1 Votes", text(card, R.id.votedUpCount));
        assertEquals("Vote Up", text(card, R.id.voted_up));

        card.findViewById(R.id.voted_up).performClick();
        // Polls the server until the vote is stored before the card is checked.
        StandInServer.waitFor(() -> votesOn101() == 2);
        // The holder is looked up again because the updated row may be bound to a different view.
        View rebound = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2 Votes", text(rebound, R.id.votedUpCount));
        assertEquals("Voted Up", text(rebound, R.id.voted_up));
        // The vote also leaves the server's affected field at 1 for this complaint.
        assertEquals(1, server.get("/sbm/v1/complaint?id=101&userId=1").getJSONObject("complaint").getInt("affected"));
    }

    @Test
    public void yoursVoteUpShowsOnTheCardAndFeedbackOpensForTheTappedComplaint() throws Exception {
        Fragment complaints = openComplaintsTab("1", "18.5204", "73.8567");
        Complaints.mTabHost.setCurrentTab(2);
        Fragment yours = tab(complaints, "Yours");
        RecyclerView list = list(yours.getView());
        StandInServer.waitFor(() -> ids(ComplaintYours.data).containsAll(Arrays.asList("101", "103")));
        // Positions come from the data list, so complaint 101 is found wherever its page placed
        // it.
        View card = card(list, ids(ComplaintYours.data).indexOf("101"));
        assertEquals("Vote Up", text(card, R.id.voted_up));
        card.findViewById(R.id.voted_up).performClick();
        StandInServer.waitFor(() -> votesOn101() == 2);
        View rebound = card(list, ids(ComplaintYours.data).indexOf("101"));
        assertEquals("2 Votes", text(rebound, R.id.votedUpCount));
        assertEquals("Voted Up", text(rebound, R.id.voted_up));

        // The resolved action of complaint 103 opens Feedback, and 103 becomes the selected
        // complaint.
        assertEquals(".Feedback", opened(yours, card(list, ids(ComplaintYours.data).indexOf("103")), R.id.resolved));
        assertEquals("103", AppController.selectedComplaintData.getComplaintId());
    }

    /** Types text in the place box and picks its first suggestion, which starts with the place given. */
    private static void pickPlace(AutoCompleteTextView field, String text, String place) {
        // Setting the text starts the field's filter, which sends the place lookup through the
        // server.
        field.setText(text);
        StandInServer.waitFor(() -> field.getAdapter().getCount() > 0);
        // getItem(0) is the top suggestion.
        String suggestion = (String) field.getAdapter().getItem(0);
        assertTrue(suggestion, suggestion.startsWith(place));
        field.setText(suggestion);
        // The item listener is called directly with position 0, as a tap on the first dropdown row
        // would.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    @Test
    public void placeSearchListsOnlyThePickedPlacesComplaintsAndPagesOn() throws Exception {
        Fragment nearby = tab(openComplaintsTab("1", "19.0178", "72.8478"), "Nearby");
        List<String> dadar = serverIds("/sbm/v1/complaints/near-by?" + DADAR, 1);
        StandInServer.waitFor(() -> ids(ComplaintNearby.data).size() >= 10 && ids(ComplaintNearby.data).subList(0, 10).equals(dadar));

        AutoCompleteTextView field = nearby.getView().findViewById(R.id.et_location);
        pickPlace(field, "Pune Rail", "Pune Railway Station");
        // The coordinates of the picked station; the list must end up holding exactly its first
        // two pages.
        List<String> aroundStation = serverIds("/sbm/v1/complaints/near-by?&latitude=18.5286&longitude=73.8743", 2);
        // The check is repeated with waits between, so a late page for the earlier place would
        // show as a mismatch.
        for (int i = 0; i < 3; i++) {   // and no page of the earlier place comes after them
            StandInServer.waitFor(() -> ids(ComplaintNearby.data).equals(aroundStation));
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(aroundStation, ids(ComplaintNearby.data));

        // Picking Dadar again brings the list back to its ids, and paging works from page 1.
        pickPlace(field, "Dad", "Dadar");
        showsAndPagesOn(list(nearby.getView()), ComplaintNearby.data, "/sbm/v1/complaints/near-by?" + DADAR);
    }

    @Test
    public void postersNameOpensTheirPostedComplaintsWhichPageOn() throws Exception {
        Fragment nearby = tab(openComplaintsTab("1", "19.0178", "72.8478"), "Nearby");
        RecyclerView list = list(nearby.getView());
        // Waits until the first card belongs to user 3, whose posted complaints the header click
        // opens.
        StandInServer.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && "3".equals(ComplaintNearby.data.get(0).getUser_id()));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_cc_top).performClick();

        Intent next = shadowOf(nearby.getActivity()).getNextStartedActivity();
        assertEquals(PostedComplaints.class.getName(), next.getComponent().getClassName());
        // The poster's name is passed as the screen title in headTitle.
        assertEquals("Meera Iyer", next.getStringExtra("headTitle"));
        // Built from the started intent, so the screen gets the extras the click put in it.
        PostedComplaints posted = Robolectric.buildActivity(PostedComplaints.class, next).setup().get();
        showsAndPagesOn(list(posted.getWindow().getDecorView()), PostedComplaints.data,
                "/sbm/v1/complaints/profile-posted-complaint?profileUserId=3");
    }

    /** The card at position, scrolled into view. */
    private static View card(RecyclerView list, int position) {
        // Scrolling is retried inside the wait because the holder is only bound on a later layout
        // pass.
        StandInServer.waitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String opened(Fragment fragment, View card, int id) {
        card.findViewById(id).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // Share starts a chooser with no component, so it is identified by action; other actions
        // by short class name, e.g. ".ComplaintDetail".
        return Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getAction() : next.getComponent().getShortClassName();
    }

    @Test
    public void cardActionsOpenTheirScreensAndTheBadgeTakesTheStatusColour() throws Exception {
        Fragment nearby = tab(openComplaintsTab("1", "18.5204", "73.8567"), "Nearby");
        RecyclerView list = list(nearby.getView());
        // Complaints 101, 104 and 103 cover the open, already-voted and resolved cards checked
        // below.
        StandInServer.waitFor(() -> ids(ComplaintNearby.data).containsAll(Arrays.asList("101", "103", "104")));
        View open = card(list, ids(ComplaintNearby.data).indexOf("101"));
        assertEquals(".ComplaintDetail", opened(nearby, open, R.id.complaint_image));
        assertEquals("101", AppController.selectedComplaintData.getComplaintId());
        assertEquals(".CommentsActivity", opened(nearby, open, R.id.comment));
        assertEquals(Intent.ACTION_CHOOSER, opened(nearby, open, R.id.share));
        Context context = nearby.getContext();
        // An open complaint's status badge is coloured red_reopn_open.
        assertEquals(context.getColor(R.color.red_reopn_open), ((TextView) open.findViewById(R.id.complaint_status)).getCurrentTextColor());

        View votedUp = card(list, ids(ComplaintNearby.data).indexOf("104"));
        assertEquals("Voted Up", text(votedUp, R.id.voted_up));
        // On a complaint already voted up, the vote button opens VoteupsActivity and casts no
        // second vote.
        assertEquals(".VoteupsActivity", opened(nearby, votedUp, R.id.voted_up));

        View resolved = card(list, ids(ComplaintNearby.data).indexOf("103"));
        // A resolved complaint hides its not_resolved action, and its badge turns green_resolved.
        assertEquals(View.GONE, resolved.findViewById(R.id.not_resolved).getVisibility());
        assertEquals(context.getColor(R.color.green_resolved), ((TextView) resolved.findViewById(R.id.complaint_status)).getCurrentTextColor());
        assertEquals(".Feedback", opened(nearby, resolved, R.id.resolved));
    }

    @Test
    public void complaintDetailShowsTheServersComplaint() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The detail screen reads which complaint to show from
        // AppController.selectedComplaintData, set before it is built.
        AppController.selectedComplaintData.setComplaintId("101");
        Activity detail = Robolectric.buildActivity(ComplaintDetail.class).setup().get();
        View root = detail.getWindow().getDecorView();
        // The category text appears once the detail reply has been bound.
        StandInServer.waitFor(() -> text(root, R.id.complaint_category).length() > 0);
        assertEquals("Asha Rao", text(root, R.id.tv_username));
        assertEquals("FC Road, Shivajinagar", text(root, R.id.complaint_description));
        assertEquals("Open", text(root, R.id.complaint_status));
        assertEquals("1 Votes", text(root, R.id.votedUpCount));
        // The complaint's single comment is loaded into AppController.commentData.
        assertEquals(1, AppController.commentData.size());
    }
}
