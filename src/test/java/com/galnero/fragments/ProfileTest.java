/*
 * Checks the Profile tab of MainActivity and the screens it leads to against a local
 * StandInServer: the voted-up and posted complaint lists, complaint search, profile edit, detected
 * location and email update. Most tests act on the UI, then poll with StandInServer.waitFor until
 * a view's text or a static data list changes. Results are compared with what the server returns
 * for the same request, so expectations follow its seed data. Refresh tests close the server first
 * so the reload fails, then check that the spinner stops and the list shows again. Edits are
 * verified by reading the user back from the server and from TalvoNorPreferenceData.
 */
package com.galnero.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.constants.home.HomeTabIcons;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.PostedComplaints;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SearchComplaintsActivity;
import com.galnero.swachhbharat.VotedUpComplaints;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.activity.profile.EditProfileDetails;
import com.galnero.swachhbharat.activity.profile.ProfileNewLocationDetected;
import com.galnero.swachhbharat.activity.profile.UpdateEmailActivity;
import com.galnero.testsupport.StandInServer;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Returns "" when the view is not found, so a condition polled before layout compares false
     * instead of throwing.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** MainActivity on its Profile tab, once the header shows the server's user. */
    private static MainActivity profileTab(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the tab attaches the Profile fragment. The wait below ends only once the user
        // request has filled in the header name.
        main.tabLayout.getTabAt(HomeTabIcons.TabIconProfile.getPosition()).select();
        StandInServer.waitFor(() -> text(main, R.id.profName).equals(name));
        return main;
    }

    /**
     * Keeps the list order, so assertions also check the order of the screen's list.
     */
    private static List<String> ids(List<ComplaintData> complaints) {
        List<String> ids = new ArrayList<>();
        for (ComplaintData complaint : complaints) {
            ids.add(complaint.getComplaintId());
        }
        return ids;
    }

    @Test
    public void profileTabShowsTheServersUserAndCountsAndOpensTheVotedUpList() throws Exception {
        try (StandInServer server = new StandInServer()) {
            MainActivity main = profileTab("Asha Rao");
            // Counts are read from the server's own user record instead of being fixed in the
            // test.
            JSONObject user = server.get("/sbm/v1/user").getJSONObject("user");
            assertEquals("Shivajinagar, Pune", text(main, R.id.profLocation));
            assertEquals("" + user.getInt("complaint_count"), text(main, R.id.postedCount));
            assertEquals("" + user.getInt("voted_up_count"), text(main, R.id.votedUpCount));
            // Loading the profile stores the server's user id, "1", in the preferences.
            assertEquals("1", TalvoNorPreferenceData.getPreferenceItem(main, TalvoNorPreferenceData.id, ""));

            main.findViewById(R.id.votedup).performClick();
            // Under Robolectric the click only records the intent, and the activity is built from
            // that intent by hand.
            Intent votedUp = shadowOf(main).getNextStartedActivity();
            assertEquals(VotedUpComplaints.class.getName(), votedUp.getComponent().getClassName());
            // The list is static and outlives activities; clearing it first means the wait ends
            // only when this screen's load arrives.
            VotedUpComplaints.data.clear();
            Robolectric.buildActivity(VotedUpComplaints.class, votedUp).setup();
            StandInServer.waitFor(() -> !VotedUpComplaints.data.isEmpty());
            assertEquals(List.of("104"), ids(VotedUpComplaints.data));
        }
    }

    @Test
    public void aRefreshThatFailsStopsTheSpinnerAndShowsTheListAgain() throws Exception {
        try (StandInServer server = new StandInServer()) {
            MainActivity main = profileTab("Asha Rao");
            // The Profile fragment is found by type among those the manager holds.
            Profile profile = (Profile) main.getSupportFragmentManager().getFragments().stream()
                    .filter(Profile.class::isInstance).findFirst().get();
            SwipeRefreshLayout refresh = profile.getView().findViewById(R.id.swipe_container);
            View list = profile.getView().findViewById(R.id.list);
            // With the server closed, the refresh request fails.
            server.close();
            profile.onRefresh();
            // onRefresh turns the spinner on and hides the list before the request returns.
            assertTrue(refresh.isRefreshing());
            assertEquals(View.GONE, list.getVisibility());
            StandInServer.waitFor(() -> !refresh.isRefreshing());
            assertEquals(View.VISIBLE, list.getVisibility());
        }
    }

    @Test
    public void searchFindsTheComplaintsWhoseTextHoldsTheKeywordAndNoneOther() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The complaints whose description, location, landmark or category holds "week", newest first.
            List<String> expected = new ArrayList<>();
            // A per_page of 1000 fetches every complaint in one reply, so the expected ids come
            // from the full set.
            JSONArray all = server.get("/sbm/v1/user/home?per_page=1000").getJSONArray("complaints");
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.getJSONObject(i);
                String text = c.getString("description") + "|" + c.getString("location") + "|"
                        + c.getString("landmark") + "|" + c.getString("category_name");
                // Lower-casing makes the match case-insensitive, which is why the query below can
                // be typed as "Week".
                if (text.toLowerCase().contains("week")) {
                    expected.add(c.getString("id"));
                }
            }
            // The keyword must match several complaints but not all, so the list comparison shows
            // real filtering.
            assertTrue(expected.size() > 1 && expected.size() < all.length());

            SearchComplaintsActivity search = Robolectric.buildActivity(SearchComplaintsActivity.class).setup().get();
            SearchView searchView = search.findViewById(R.id.search);
            searchView.setQuery("Week", true);
            // The count text starts with the number and a space, e.g. "3 Complaints" for three
            // matches.
            StandInServer.waitFor(() -> text(search, R.id.tv_search_count).startsWith(expected.size() + " "));
            assertEquals(expected, ids(SearchComplaintsActivity.data));

            // Nothing holds this keyword: the "no complaints" alert (not the loading dialog).
            searchView.setQuery("flooded", true);
            String noComplaints = search.getString(R.string.no_complaints);
            StandInServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && noComplaints.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
            // An empty result also clears the shared list and resets the count text.
            assertTrue(SearchComplaintsActivity.data.isEmpty());
            assertEquals("0 Complaints", text(search, R.id.tv_search_count));

            search.findViewById(R.id.back).performClick();
            assertTrue(search.isFinishing());
        }
    }

    /** The user pulls the list down: the layout shows its spinner and calls the screen's refresh. */
    private static SwipeRefreshLayout pull(Activity activity, SwipeRefreshLayout.OnRefreshListener screen) {
        // Calling onRefresh directly skips the pull gesture that normally turns the spinner on.
        // Setting it here lets the test see the screen turn it off.
        SwipeRefreshLayout layout = activity.findViewById(R.id.swipe_container);
        layout.setRefreshing(true);
        screen.onRefresh();
        return layout;
    }

    @Test
    public void aRefreshThatFailsStopsTheSpinnerAndTheNextOneSearchesTheSameWords() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SearchComplaintsActivity search = Robolectric.buildActivity(SearchComplaintsActivity.class).setup().get();
            ((SearchView) search.findViewById(R.id.search)).setQuery("Dadar TT", true);
            // The first search must finish so there is a last query for the refresh to reuse.
            StandInServer.waitFor(() -> text(search, R.id.tv_search_count).equals("2 Complaints"));

            server.close();
            SwipeRefreshLayout refresh = pull(search, search);
            // After the failed refresh, the spinner stops and the list is shown again.
            StandInServer.waitFor(() -> !refresh.isRefreshing() && search.findViewById(R.id.list).getVisibility() == View.VISIBLE);

            // With a new server running, the next refresh reruns the kept query without any new
            // typing, so the count returns to 2.
            try (StandInServer again = new StandInServer()) {
                pull(search, search);
                StandInServer.waitFor(() -> !refresh.isRefreshing());
                assertEquals("2 Complaints", text(search, R.id.tv_search_count));
            }
        }
    }

    @Test
    public void theNextPageOfResultsShowsWhenScrolledTo() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The server's own total for the keyword, with a page size large enough to hold all of
            // them.
            int found = server.get("/sbm/v1/search?keyword=Mumbai&per_page=100").getJSONArray("complaints").length();
            // More than ten results are needed so the screen must load beyond its first page.
            assertTrue(found > 10);
            SearchComplaintsActivity search = Robolectric.buildActivity(SearchComplaintsActivity.class).setup().get();
            ((SearchView) search.findViewById(R.id.search)).setQuery("Mumbai", true);
            RecyclerView list = ((EasyRecyclerView) search.findViewById(R.id.list)).getRecyclerView();
            StandInServer.waitFor(() -> list.getChildCount() > 0);
            // Scrolling to index 9, the last of the first ten rows, triggers the next page.
            list.scrollToPosition(9);
            StandInServer.waitFor(() -> text(search, R.id.tv_search_count).startsWith(found + " "));
            // Scrolling far past the end: a last visible position of found - 1 means every result
            // became a row.
            list.scrollBy(0, 100000);
            assertEquals(found - 1, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        }
    }

    @Test
    public void aRefreshOfThePostedComplaintsThatFailsStopsTheSpinnerAndShowsTheList() throws Exception {
        try (StandInServer server = new StandInServer()) {
            MainActivity main = profileTab("Asha Rao");
            main.findViewById(R.id.posted).performClick();
            // The posted list is built from the intent the Posted click recorded.
            PostedComplaints posted = Robolectric.buildActivity(PostedComplaints.class, shadowOf(main).getNextStartedActivity()).setup().get();
            View list = posted.findViewById(R.id.list);
            // The list becomes visible once the first load completes, so the failing refresh
            // starts from a shown list.
            StandInServer.waitFor(() -> list.getVisibility() == View.VISIBLE);

            server.close();
            SwipeRefreshLayout refresh = pull(posted, posted);
            StandInServer.waitFor(() -> !refresh.isRefreshing() && list.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void anEditOfTheNameShowsInTheProfileTab() throws Exception {
        try (StandInServer server = new StandInServer()) {
            EditProfileDetails edit = Robolectric.buildActivity(EditProfileDetails.class).setup().get();
            // The email text appears once the user has loaded, so the fields are filled before
            // they are edited.
            StandInServer.waitFor(() -> text(edit, R.id.tvEmail).equals("asha.rao@example.org"));
            TextView name = edit.findViewById(R.id.name);
            // A blank name gets an error on the field after the click.
            name.setText(" ");
            edit.findViewById(R.id.btn_nextselection).performClick();
            assertNotNull(name.getError());

            // A valid name and a location are set, so the second click submits the edit.
            name.setText("Asha Deshpande");
            ((TextView) edit.findViewById(R.id.selectedLocation)).setText("Aundh");
            edit.findViewById(R.id.btn_nextselection).performClick();
            StandInServer.waitFor(edit::isFinishing);
            JSONObject user = server.get("/sbm/v1/user").getJSONObject("user");
            assertEquals("Asha Deshpande", user.getString("name"));
            // The server stores the new name and a latitude of 18.559.
            assertEquals(18.559, user.getDouble("latitude"), 1e-9);
            assertEquals("YES", TalvoNorPreferenceData.getPreferenceItem(edit, "is_update_profile_details_done", ""));

            // A new MainActivity reloads the user from the server, and the wait passes only on the
            // new name.
            MainActivity main = profileTab("Asha Deshpande");
            assertEquals("Aundh", text(main, R.id.profLocation));
        }
    }

    @Test
    public void theDetectedLocationAndTheEmailAreSavedOnTheServer() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The screen reads these static coordinates, so they are set before it is built.
            AppController.latitude = 19.0178;
            AppController.longitude = 72.8478;
            ProfileNewLocationDetected detected = Robolectric.buildActivity(ProfileNewLocationDetected.class,
                    new Intent().putExtra("title", "Set your location").putExtra("isToEnableBackButton", false)).setup().get();
            assertEquals(View.GONE, detected.findViewById(R.id.btnLater).getVisibility());
            detected.onBackPressed();
            assertFalse(detected.isFinishing());
            // Update sends the coordinates; the activity finishes once the server has saved them.
            detected.findViewById(R.id.btnUpdate).performClick();
            StandInServer.waitFor(detected::isFinishing);
            JSONObject user = server.get("/sbm/v1/user").getJSONObject("user");
            assertEquals("Mumbai", user.getString("city_name"));
            // The latitude is also kept in the preferences, as a string.
            assertEquals("19.0178", TalvoNorPreferenceData.getPreferenceItem(detected, TalvoNorPreferenceData.Latitude, ""));

            UpdateEmailActivity email = Robolectric.buildActivity(UpdateEmailActivity.class).setup().get();
            TextView address = email.findViewById(R.id.etEmail);
            // An incomplete address gets an error on the field after the click.
            address.setText("asha@");
            email.findViewById(R.id.btn_nextselection).performClick();
            assertNotNull(address.getError());
            // With a valid address, the click saves it and the activity finishes.
            address.setText("asha@example.in");
            email.findViewById(R.id.btn_nextselection).performClick();
            StandInServer.waitFor(email::isFinishing);
            assertEquals("asha@example.in", server.get("/sbm/v1/user").getJSONObject("user").getString("email"));
            // Saving the email also sets its preference flag to "YES".
            assertEquals("YES", TalvoNorPreferenceData.getPreferenceItem(email, "is_update_profile_email_done", ""));
        }
    }
}
