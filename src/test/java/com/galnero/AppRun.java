/*
 * Drives the app screen by screen under Robolectric against a local StandInServer, printing each
 * screen's visible texts and saving a 1080x1920 PNG of it. run takes the launcher path: the
 * splash, then MainActivity with each of its tabs in turn. With -Dscreen=organisation it takes the
 * organisation path instead. Both paths go through show, which numbers pictures with screenCount
 * so files sort in visit order. settle advances the main looper between steps so replies and
 * animations land before a screen is drawn.
 */
package com.galnero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnero.appdata.AppConstant;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.activity.onboarding.Splashscreen;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreateEventActivity;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreatePostForOwnOrganization;
import com.galnero.swachhbharat.activity.volunteermodule.organization.ProfileHeaderOwnOrganization;
import com.galnero.testsupport.StandInServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app from its launcher under Robolectric against the
 * stand-in server, prints what each screen shows and saves a picture of it under target/screens.
 * Not a test: surefire runs it only when named (-Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRun {

    /**
     * Incremented before use, so the first picture is numbered 01, and it counts across the whole
     * run.
     */
    private int screenCount;

    @Test
    public void run() throws Exception {
        // try-with-resources closes the server after the last screen, including after the early
        // return below.
        try (StandInServer server = new StandInServer()) {
            if ("organisation".equals(System.getProperty("screen"))) {
                runOrganisation(server);
                return;
            }
            Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
            show(splash, "splash");
            // The splash starts the next activity and finishes itself; waiting for isFinishing
            // makes sure that started intent has been recorded before it is read.
            StandInServer.waitFor(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();

            // Built from the splash's own intent, so MainActivity gets whatever extras the splash
            // put in it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            for (int tab = 0; tab < main.tabLayout.getTabCount(); tab++) {
                main.tabLayout.getTabAt(tab).select();
                // Selecting a tab makes its content load asynchronously; settle gives the replies
                // time to arrive before the capture.
                settle();
                show(main, "main-" + main.tabLayout.getTabAt(tab).getText());
            }
        }
    }

    /**
     * -Dscreen=organisation: the user's own organisation (id 1) as its caller hands it over, its
     * Home and Events tabs, its employees and followers, then its new-event and new-post screens.
     */
    private void runOrganisation(StandInServer server) throws Exception {
        // The organisation's profile is fetched from the server and placed in AppConstant before
        // the activity is built, as its caller would hand it over.
        AppConstant.selectedAdminUnitProfileResponse = server.get("/organizations/1");
        AppConstant.selectedEventAdminUnit = AppConstant.ADMIN_UNIT_OWN_ORG;
        ProfileHeaderOwnOrganization organisation = Robolectric.buildActivity(ProfileHeaderOwnOrganization.class).setup().get();
        TabLayout tabs = organisation.findViewById(R.id.tabs);
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            tabs.getTabAt(tab).select();
            settle();
            show(organisation, "organisation-" + tabs.getTabAt(tab).getText());
        }
        // Each button starts a list screen; its class is read from the started intent and built by
        // reflection, so the loop does not depend on which activity a button opens.
        for (int button : new int[]{R.id.empLinBtn, R.id.followersLinBtn}) {
            organisation.findViewById(button).performClick();
            Activity people = Robolectric.buildActivity(Class.forName(shadowOf(organisation).getNextStartedActivity()
                    .getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
            settle();
            show(people, "organisation-" + people.getClass().getSimpleName());
        }
        // Set before the build so the flag is already in place when CreateEventActivity's setup
        // runs.
        AppConstant.isLoggedInUserOrganizationEvent = true;
        Activity createEvent = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        settle();
        show(createEvent, "organisation-create-event");
        Activity createPost = Robolectric.buildActivity(CreatePostForOwnOrganization.class).setup().get();
        // No settle here: the post screen is captured right after setup.
        show(createPost, "organisation-create-post");
    }

    /** Lets the screen's requests come back and its views lay out. */
    private static void settle() throws InterruptedException {
        // About 60 passes over 3 s of wall time; each advances the looper clock 50 ms and also
        // really sleeps, so background HTTP threads can post their replies.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            // The clock moves on too, so page scrolls and other animations finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first walk that appends non-empty TextView texts in view order to the list given and
     * returns it; a hidden or off-screen view prunes its whole subtree.
     */
    static List<String> visibleTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 1080x1920 px is 360x640 dp at xxhdpi (factor 3), matching @Config; measuring and laying
        // out explicitly makes the drawing fill the bitmap exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + name + ")");
        for (String text : visibleTexts(root, new ArrayList<>())) {
            // Newlines are flattened so each text prints on a single line.
            System.out.println("   " + text.replace('\n', ' '));
        }
        File dir = new File("target/screens");
        // mkdirs does nothing if the directory already exists; its result is not checked.
        dir.mkdirs();
        // For example, the third screen named "organisation-create-event" is saved as
        // 03-organisation-create-event.png.
        File file = new File(dir, String.format("%02d-%s.png", ++screenCount, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }
}
