/*
 * Starts the splash screen against a StandInServer and waits for it to finish. It expects the
 * splash to have stored the user's full name in preferences and started MainActivity. MainActivity
 * is then built from that intent and checked for four tabs, with the profile tab labelled
 * "Profile".
 */
package com.galnero.swachhbharat.activity.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.constants.home.HomeTabIcons;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.testsupport.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void splashLoadsTheUserAndOpensMainActivityWithItsTabs() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
            // The splash loads the user asynchronously, so the test waits until it finishes before
            // reading the intent it started.
            StandInServer.waitFor(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Asha Rao", TalvoNorPreferenceData.getPreferenceItem(splash, TalvoNorPreferenceData.user_full_name, ""));

            // Building MainActivity from the splash's own intent gives it the same extras the app
            // would hand over.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            assertEquals(4, main.get().tabLayout.getTabCount());
            // The profile tab is found by the position that HomeTabIcons gives it, not by a fixed
            // index.
            assertEquals("Profile", main.get().tabLayout.getTabAt(HomeTabIcons.TabIconProfile.getPosition()).getText().toString());
        }
    }
}
