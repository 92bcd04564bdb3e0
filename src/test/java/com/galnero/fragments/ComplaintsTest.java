package com.galnero.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galnero.appdata.AppController;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.testsupport.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void complaintDetailShowsTheServersComplaint() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Robolectric.buildActivity(MainActivity.class).setup();
            AppController.selectedComplaintData.setComplaintId("101");
            ComplaintDetail detail = Robolectric.buildActivity(ComplaintDetail.class).setup().get();
            StandInServer.waitFor(() -> text(detail, R.id.complaint_category).length() > 0);
            assertEquals("Asha Rao", text(detail, R.id.tv_username));
            assertEquals("FC Road, Shivajinagar", text(detail, R.id.complaint_description));
            assertEquals("Open", text(detail, R.id.complaint_status));
            assertTrue(text(detail, R.id.votedUpCount).startsWith("1 "));
            assertEquals(1, AppController.commentData.size());
        }
    }
}
