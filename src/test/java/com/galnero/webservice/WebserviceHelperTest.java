package com.galnero.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.swachhbharat.activity.common.ViewAllMediaActivity;
import com.galnero.swachhbharat.activity.onboarding.Splashscreen;
import com.galnero.testsupport.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** WebserviceHelper's reply rules against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WebserviceHelperTest {

    private StandInServer server;
    private ViewAllMediaActivity activity;
    /**
     * JUnit makes a new test instance for each test, so both slots start null and only the reply
     * of that test's single call fills them.
     */
    private final JSONObject[] outcome = new JSONObject[2];

    private final OnResponseListener listener = new OnResponseListener() {
        @Override
        public void OnResponseSuccess(JSONObject response) {
            outcome[0] = response;
        }

        @Override
        public void OnResponseFailure(JSONObject jsonObject) {
            outcome[1] = jsonObject;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // The server is built first because its constructor sets the server URL property, the
        // validated network and the memory info that the activity and helper read.
        activity = Robolectric.buildActivity(ViewAllMediaActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // This also runs after aGetThatReachesNoServerIsFailure has closed the server itself;
        // destroying a process that has already exited does nothing, and waitFor then returns at
        // once.
        server.close();
    }

    private void call(int method, String path, HashMap<String, String> params) {
        // The helper is created only for its effect and is not kept; the wait condition below is
        // what holds the test until its answer arrives.
        new WebserviceHelper(activity, method, "https://api.civicapp.example" + path, params, listener, false, WebserviceHelper.HEADER_TYPE_NORMAL);
        // The finishing check lets a call that logs out, instead of answering the listener, end
        // the wait before the 15-second limit in waitFor.
        StandInServer.waitFor(() -> outcome[0] != null || outcome[1] != null || activity.isFinishing());
    }

    @Test
    public void httpCode200IsSuccess() {
        call(WebserviceHelper.METHOD_GET, "/sbm/v1/user", null);
        assertEquals("Asha Rao", outcome[0].optJSONObject("user").optString("name"));
    }

    @Test
    public void httpCode201OfAPostIsSuccess() {
        HashMap<String, String> params = new HashMap<>();
        params.put("description", "Still not cleaned");
        call(WebserviceHelper.METHOD_POST, "/sbm/v1/complaint/101/comment", params);
        // A POST answered with 201 must still reach the success listener, carrying its code.
        assertEquals(201, outcome[0].optInt("httpCode"));
    }

    @Test
    public void anotherHttpCodeIsFailure() {
        call(WebserviceHelper.METHOD_GET, "/sbm/v1/no-such-path", null);
        assertEquals(null, outcome[0]);
        // A 404 reaches only the failure listener, and the object it gets carries the HTTP code.
        assertEquals(404, outcome[1].optInt("httpCode"));
    }

    @Test
    public void aGetThatReachesNoServerIsFailure() {
        // close() waits for the process to exit, so nothing answers at the address and the request
        // cannot connect.
        server.close();
        call(WebserviceHelper.METHOD_GET, "/sbm/v1/user", null);
        assertEquals(null, outcome[0]);
        // A connection that fails is reported as an empty JSON object, without an httpCode.
        assertEquals(0, outcome[1].length());
    }

    @Test
    public void httpCode401LogsOutToTheSplashscreen() {
        // The stored token is replaced so the server refuses the request with 401; the helper must
        // then finish the activity, start Splashscreen and reset the stored token to "".
        TalvoNorPreferenceData.setPreference(activity, TalvoNorPreferenceData.access_token, "expired");
        call(WebserviceHelper.METHOD_GET, "/sbm/v1/user", null);
        assertTrue(activity.isFinishing());
        assertEquals(Splashscreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", TalvoNorPreferenceData.getPreferenceItem(activity, TalvoNorPreferenceData.access_token, ""));
    }
}
