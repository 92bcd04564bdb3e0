/*
 * Drives the Notifications tab of MainActivity and InAppNotificationActivity under Robolectric
 * against a local StandInServer. Before each screen starts, votes and comments posted as user 2
 * add notifications to the server's seeded ones. Each test opens a screen, then advances the main
 * looper in small steps while polling until rows or the static lists Notifs.data, Notifs.readData
 * or InAppNotificationActivity's list hold what is expected. Helpers pull ids from item entries
 * and texts from the view tree, so checks cover both the data and what is drawn. Paging is checked
 * by scrolling a list far enough that the next page is requested.
 */
package com.galnero.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.constants.home.HomeTabIcons;
import com.galnero.model.NotificationHeaderData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.activity.notifications.InAppNotificationActivity;
import com.galnero.testsupport.StandInServer;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Notifications tab (Notifs) and InAppNotificationActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h480dp")   // not all of page 1 on screen: the next page waits for a scroll
public class NotifsTest {

    /**
     * Row text the notification for the vote made in actAsUser2 is expected to show.
     */
    private static final String VOTED = "Vikram Joshi voted up your complaint";

    /** User 2 votes up (and comments on) complaint 105 of user 1, the app's user. */
    private static void actAsUser2(StandInServer server, int comments) throws Exception {
        // Each call adds one notification for user 1, so comments = 12 yields 13 new ones.
        // Checking the vote reply's message makes a failed setup fail here rather than as a
        // timeout in a later wait.
        assertEquals("Voted up", server.request("POST", "/sbm/v1/complaint/105/vote-up?userId=2", "").getString("message"));
        for (int i = 0; i < comments; i++) {
            server.request("POST", "/sbm/v1/complaint/105/comment?userId=2", "description=c" + i);
        }
    }

    private static Notifs startTab() {
        // setup() runs the activity through create, start and resume, so its tab layout exists
        // before a tab is selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getTabAt(HomeTabIcons.TabIconNotifications.getPosition()).select();
        // Selecting the tab attaches the fragment, which is then found by type among those the
        // manager holds.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Notifs) {
                return (Notifs) fragment;
            }
        }
        throw new AssertionError("no Notifications tab");
    }

    private static RecyclerView list(Notifs notifs, int id) {
        // The id names an EasyRecyclerView wrapper; the inner RecyclerView is the one that scrolls
        // and holds the row views.
        return ((EasyRecyclerView) notifs.getView().findViewById(id)).getRecyclerView();
    }

    /** The texts of the rows on screen. */
    private static List<String> rows(View view, List<String> texts) {
        // Depth-first walk that appends the text of every TextView to the given list and returns
        // it. Only views currently laid out are reached, so a row that is off screen or not yet
        // bound is absent, which is what makes the waits depend on a row actually being shown.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static List<String> ids(List<NotificationHeaderData> data) {
        List<String> ids = new ArrayList<>();
        for (NotificationHeaderData row : data) {
            // Keeps only entries of type 1, which skips the other entries such as the date header
            // at index 0.
            if (row.getTYPE_ITEM() == 1) {
                ids.add(row.getNotificationId());
            }
        }
        return ids;
    }

    private static void settle() {
        // Runs every main-looper task due within the next second of the paused clock, including
        // delayed posts, so replies handed to the main thread get processed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until a row with the text is on screen in the list. */
    private static void waitForRow(RecyclerView list, String text) {
        StandInServer.waitFor(() -> {
            // A short clock step per poll lets each server reply be handled between checks without
            // jumping far ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(list, new ArrayList<>()).contains(text);
        });
    }

    @Test
    public void tabListsTheVoteUpUnreadThenTheDrawerListsItRead() throws Exception {
        try (StandInServer server = new StandInServer()) {
            actAsUser2(server, 0);
            Notifs notifs = startTab();
            waitForRow(list(notifs, R.id.list), VOTED);
            // Index 0 holds the "Today" header, so the first notification sits at index 1.
            NotificationHeaderData voted = Notifs.data.get(1);
            assertEquals("Voted", voted.getFeedType());
            assertEquals(R.drawable.ic_thumb_up_white_24dp, voted.getImageIcon());
            assertEquals("Today", Notifs.data.get(0).getHeaderTitle());
            // The unread page delivered them: the server now counts them read.
            assertEquals(0, server.get("/sbm/v1/user/notification?page=1&notificationStatus=unRead")
                    .getJSONArray("notifications").length());

            // Opening the drawer is what starts the load of the read list; settle lets the drawer
            // finish opening before isOpened is checked.
            notifs.getView().findViewById(R.id.slideHandleButton).performClick();
            settle();
            assertTrue(((SlidingDrawer) notifs.getView().findViewById(R.id.SlidingDrawer)).isOpened());
            waitForRow(list(notifs, R.id.listRead), VOTED);
            // The three notifications the unread page delivered are now read, together with the
            // seeded read notification 3.
            assertEquals(List.of("4", "1", "2", "3"), ids(Notifs.readData));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h400dp")   // fewer rows on screen: page 2 waits for the scroll below
    public void drawerReadListLoadsPage2AndOnAsItScrolls() throws Exception {
        try (StandInServer server = new StandInServer()) {
            actAsUser2(server, 27);   // 28 new with the seeded 1 and 2: 20 fetched here, 10 left for the tab
            // Fetching the first two unread pages directly marks those 20 read on the server
            // before the app ever starts.
            for (int page = 1; page <= 2; page++) {
                server.get("/sbm/v1/user/notification?page=" + page + "&notificationStatus=unRead");
            }
            Notifs notifs = startTab();
            StandInServer.waitFor(() -> {
                settle();
                // The tab receives the 10 that remain unread, and its fetch marks them read in
                // turn.
                return ids(Notifs.data).size() == 10;
            });
            notifs.getView().findViewById(R.id.slideHandleButton).performClick();
            RecyclerView read = list(notifs, R.id.listRead);
            waitForRow(read, "Vikram Joshi commented on your complaint");
            // Before any scrolling, only the first read page of 10 rows is loaded.
            assertEquals(10, ids(Notifs.readData).size());
            // Scrolling to the last row is what triggers the request for the next page.
            read.scrollToPosition(read.getAdapter().getItemCount() - 1);
            StandInServer.waitFor(() -> {
                settle();
                return ids(Notifs.readData).size() >= 20;
            });
            settle();
            // page 2 comes in below the rows on screen: the list stays where the user scrolled it
            assertTrue(((LinearLayoutManager) read.getLayoutManager()).findFirstVisibleItemPosition() > 0);
            // Each page arrives only after a scroll to the end, so the scroll repeats inside the
            // poll. The 30 delivered as unread plus seeded 3 give 31, spread over four pages of
            // 10.
            StandInServer.waitFor(() -> {
                read.scrollToPosition(read.getAdapter().getItemCount() - 1);
                settle();
                return ids(Notifs.readData).size() == 31;   // with the seeded read 3
            });
        }
    }

    @Test
    public void drawerWithNoReadNotificationsShowsTheAlert() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // Stores 2 as the app's user id, so the screens load user 2's notifications. The alert
            // expected below means user 2 has none read.
            TalvoNorPreferenceData.setPreference(RuntimeEnvironment.getApplication(), TalvoNorPreferenceData.id, "2");
            Notifs notifs = startTab();
            settle();
            notifs.getView().findViewById(R.id.slideHandleButton).performClick();
            settle();
            // The message is joined to "" so a null message becomes the text "null" and compares
            // false instead of throwing.
            String expected = RuntimeEnvironment.getApplication().getString(R.string.no_read_notification);
            // Other tabs' loading dialogs come and go meanwhile: wait for the alert itself.
            StandInServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && expected.equals("" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        }
    }

    @Test
    public void tabLoadsUnreadPage2() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // With the seeded 1 and 2, there are 15 unread: page 1 holds comments 16 down to 7,
            // and page 2 holds the rest.
            actAsUser2(server, 12);   // notifications 4 (the vote) and 5..16, with the seeded 1 and 2 unread
            Notifs notifs = startTab();
            RecyclerView list = list(notifs, R.id.list);
            waitForRow(list, "Vikram Joshi commented on your complaint");
            // A small scroll is enough to request page 2. Seeded notification 2 appears only once
            // that page has arrived.
            list.scrollBy(0, 200);
            StandInServer.waitFor(() -> ids(Notifs.data).contains("2"));
            // 13 new notifications plus the seeded 1 and 2 give the 15 item entries.
            assertEquals(15, ids(Notifs.data).size());
            list.scrollToPosition(Notifs.data.size() - 1);
            waitForRow(list, VOTED);   // page 2's vote-up (page 1 holds comments only)
        }
    }

    @Test
    public void activityReadTabShowsReadNotificationsAndPage2() throws Exception {
        try (StandInServer server = new StandInServer()) {
            actAsUser2(server, 12);
            // Threads counted before the screen starts, so only those it adds are compared at the
            // end.
            long threads = poolThreads();
            InAppNotificationActivity activity = Robolectric.buildActivity(InAppNotificationActivity.class).setup().get();
            RecyclerView recycler = activity.findViewById(R.id.mRecyclerview);
            waitForRow(recycler, "Vikram Joshi commented on your complaint");
            // The unread tab's entry at index 1 is not marked read.
            assertFalse(InAppNotificationActivity.getNotificationArrayList().get(1).isRead());

            // Switching to the read tab reloads the list. Notification 7 is the oldest of the
            // unread page 1 delivered just before, so its presence shows that page now comes back
            // as read.
            activity.findViewById(R.id.rbRead).performClick();
            StandInServer.waitFor(() -> ids(InAppNotificationActivity.getNotificationArrayList()).contains("7"));
            waitForRow(recycler, "Vikram Joshi commented on your complaint");
            assertTrue(InAppNotificationActivity.getNotificationArrayList().get(1).isRead());
            // A long scroll requests the read page 2, which holds the seeded 3.
            recycler.scrollBy(0, 2000);
            StandInServer.waitFor(() -> ids(InAppNotificationActivity.getNotificationArrayList()).contains("3"));
            recycler.scrollToPosition(InAppNotificationActivity.getNotificationArrayList().size() - 1);
            waitForRow(recycler, "Your complaint is now Resolved");
            // Read: the unread page 1 that the screen delivered (16..7), then on page 2 the seeded 3.
            assertEquals(List.of("16", "15", "14", "13", "12", "11", "10", "9", "8", "7", "3"),
                    ids(InAppNotificationActivity.getNotificationArrayList()));
            // Three replies parsed on one worker thread, not one idle pool thread left per reply.
            assertTrue(poolThreads() - threads <= 1);
        }
    }

    /**
     * Counts live threads named with the "pool-" prefix that the default thread factory of
     * java.util.concurrent.Executors gives its threads.
     */
    private static long poolThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }
}
