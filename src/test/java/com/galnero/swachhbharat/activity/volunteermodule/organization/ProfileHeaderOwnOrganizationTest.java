/*
 * Robolectric tests for an organisation's own profile screen, checked against a StandInServer.
 * They cover the header, the feed and events tabs, adding a stakeholder, renaming the organisation
 * and changing the cover. start() puts the organisation's profile reply and the own-organisation
 * admin unit into AppConstant's static fields before building the screen. list() finds a tab's
 * RecyclerView by its fragment class, and text() reads a TextView from a laid-out row. Each
 * follow-on screen is built from the intent the profile started, so it runs with the extras the
 * profile sent.
 */
package com.galnero.swachhbharat.activity.volunteermodule.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.appdata.AppConstant;
import com.galnero.fragment.events.FeedTab;
import com.galnero.fragment.events.FragOrganizationEventsTabContent;
import com.galnero.swachhbharat.R;
import com.galnero.testsupport.CameraPhoto;
import com.galnero.testsupport.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileHeaderOwnOrganizationTest {

    /** Started as its caller starts it: the organisation's profile reply handed over, admin unit 14. */
    static ActivityController<ProfileHeaderOwnOrganization> start(StandInServer server) throws Exception {
        AppConstant.selectedAdminUnitProfileResponse = server.get("/organizations/1");
        // Both static fields are set before setup(), so they are in place when the screen and its
        // tabs are created.
        AppConstant.selectedEventAdminUnit = AppConstant.ADMIN_UNIT_OWN_ORG;
        return Robolectric.buildActivity(ProfileHeaderOwnOrganization.class).setup();
    }

    static RecyclerView list(ProfileHeaderOwnOrganization screen, Class<? extends Fragment> tab) {
        // Only fragments currently attached are searched. requireView throws if the matching
        // fragment has no view, and a missing tab ends in AssertionError.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.requireView().findViewById(R.id.mRecyclerview);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    static String text(RecyclerView list, int position, int id) {
        // The row must be laid out; for any other position findViewHolderForAdapterPosition is
        // null and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderAndBothTabsShowTheServersOrganisation() throws Exception {
        try (StandInServer server = new StandInServer()) {
            ProfileHeaderOwnOrganization screen = start(server).get();
            RecyclerView feed = list(screen, FeedTab.class);
            RecyclerView events = list(screen, FragOrganizationEventsTabContent.class);
            // Both tabs load independently, so the test waits for each list to have rows before
            // comparing anything.
            StandInServer.waitFor(() -> feed.getAdapter().getItemCount() > 0 && events.getAdapter().getItemCount() > 0);

            JSONObject organisation = server.get("/organizations/1").getJSONObject("data");
            assertEquals(organisation.getString("name"), ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
            assertEquals(organisation.getString("location"), ((TextView) screen.findViewById(R.id.hours_ago)).getText().toString());
            assertEquals(organisation.getString("description"), ((TextView) screen.findViewById(R.id.description)).getText().toString());
            // The counter reads position 1 of 2, so the organisation starts with two stakeholders.
            assertEquals("Stakeholders (1/2)", ((TextView) screen.findViewById(R.id.stakeHolders)).getText().toString());

            JSONArray posts = server.get("/feeds?created_by=organization&organization_id=1&page=1").getJSONArray("data");
            assertEquals(posts.length(), feed.getAdapter().getItemCount());
            assertEquals(posts.getJSONObject(0).getString("description"), text(feed, 0, R.id.feedText));
            // The events tab holds what this query returns, without the per_page parameter the
            // event-creation test uses.
            JSONArray upcoming = server.get("/?created_by=organization&organization_id=1&page=1").getJSONArray("data");
            assertEquals(upcoming.length(), events.getAdapter().getItemCount());
            assertEquals(upcoming.getJSONObject(0).getString("title"), text(events, 0, R.id.eventTitle));

            screen.findViewById(R.id.pastEvents).performClick();
            // The past-events click reloads the same list, so the test waits for its first row to
            // change to the past event.
            StandInServer.waitFor(() -> events.getAdapter().getItemCount() > 0 && "Riverside plantation".equals(text(events, 0, R.id.eventTitle)));
        }
    }

    @Test
    public void anAddedStakeholderAndAnEditedNameComeBackFromTheServer() throws Exception {
        try (StandInServer server = new StandInServer()) {
            ActivityController<ProfileHeaderOwnOrganization> controller = start(server);
            ProfileHeaderOwnOrganization screen = controller.get();

            screen.findViewById(R.id.addStakeholder).performClick();
            // The add screen is built from the intent the profile started, so it gets the same
            // extras it would get on a device.
            AddStackholderDetails add = Robolectric.buildActivity(AddStackholderDetails.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            ((EditText) add.findViewById(R.id.nameOfStakeHolder)).setText("Anil Pawar");
            ((EditText) add.findViewById(R.id.designationOfStakeHolder)).setText("Ward officer");
            add.findViewById(R.id.addStakeholder).performClick();
            StandInServer.waitFor(add::isFinishing);
            // Index 2 is the third stakeholder, so the new one is appended after the two that were
            // already there.
            JSONObject added = server.get("/organizations/1").getJSONObject("data").getJSONArray("stakeholders").getJSONObject(2);
            assertEquals("Anil Pawar", added.getString("name"));
            assertEquals("Ward officer", added.getString("designation"));
            // Resuming the profile triggers the reload. The wait below needs the counter to show
            // three stakeholders at position 1, even though next is clicked during the reload.
            controller.pause().resume();
            screen.findViewById(R.id.next).performClick();   // on through the carousel while it reloads
            StandInServer.waitFor(() -> "Stakeholders (1/3)".contentEquals(((TextView) screen.findViewById(R.id.stakeHolders)).getText()));

            // On the own-organisation profile, this button opens the edit screen rather than
            // following.
            screen.findViewById(R.id.followUnFollow).performClick();
            EditOrganizationDetails edit = Robolectric.buildActivity(EditOrganizationDetails.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            ((EditText) edit.findViewById(R.id.organizationName)).setText("Pune Swachh Mission");
            edit.findViewById(R.id.saveOrganization).performClick();
            StandInServer.waitFor(edit::isFinishing);
            assertEquals("Pune Swachh Mission", server.get("/organizations/1").getJSONObject("data").getString("name"));
            // Saving updates the static profile reply as well as the server, so other screens
            // reading AppConstant see the new name.
            assertEquals("Pune Swachh Mission", AppConstant.selectedAdminUnitProfileResponse.getJSONObject("data").getString("name"));
            Intent reopened = shadowOf(edit).getNextStartedActivity();
            assertEquals(ProfileHeaderOwnOrganization.class.getName(), reopened.getComponent().getClassName());
            // The flag is tested with a bit mask because other flags may be set alongside
            // CLEAR_TOP.
            assertTrue((reopened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void aNewCoverIsShownAndUploadedToTheServer() throws Exception {
        try (StandInServer server = new StandInServer()) {
            ActivityController<ProfileHeaderOwnOrganization> controller = start(server);
            ProfileHeaderOwnOrganization screen = controller.get();

            screen.findViewById(R.id.change_cover_pic).performClick();
            // CameraPhoto.take uses the picker intent the cover click just started, so it must
            // follow that click.
            CameraPhoto.take(screen);
            controller.pause().resume();

            // String.valueOf turns a missing toast into "null", which fails the comparison and
            // keeps the wait going.
            StandInServer.waitFor(() -> "Cover picture updated".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            String cover = server.get("/organizations/1").getJSONObject("data").getString("cover_image");
            // The URL is passed as the assertion message, so a failure shows what was stored.
            assertTrue(cover, cover.contains("/uploads/org1-cover-"));
        }
    }
}
