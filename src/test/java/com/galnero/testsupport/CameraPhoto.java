/*
 * Answers the photo picker a screen has just started. It builds SelectImageDialogActivity from the
 * screen's next started intent, clicks the camera option and returns RESULT_OK with a 64×48 bitmap
 * in the "data" extra. The caller must have triggered the picker first.
 */
package com.galnero.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.common.SelectImageDialogActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The photo picker that a screen has just opened, answered by the camera with a picture. */
public class CameraPhoto {

    public static SelectImageDialogActivity take(Activity screen) {
        // The camera permission is granted before the click, so the picker goes ahead and starts
        // its camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SelectImageDialogActivity picker = Robolectric.buildActivity(SelectImageDialogActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        picker.findViewById(R.id.selectImageCamera).performClick();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        return picker;
    }
}
