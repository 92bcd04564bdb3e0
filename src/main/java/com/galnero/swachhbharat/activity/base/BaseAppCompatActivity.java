/*
 * Gives the newer screens a log TAG taken from the runtime class, a runtime-permission helper and
 * freeMemory. runtimePermissionManager asks only for permissions not yet granted and answers at
 * once when none are missing. Otherwise it keeps the callback in a field until
 * onRequestPermissionsResult hands it the outcome.
 */
package com.galnero.swachhbharat.activity.base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galnero.permission.GetPermissionResult;

import java.util.ArrayList;

/**
 * Base of the newer screens: their log tag and the runtime permission request.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    private static final int REQUEST_CODE_PERMISSIONS = 7001;

    /**
     * Callback of the pending request; a second request made before the answer replaces it.
     */
    private GetPermissionResult permissionResult;

    /** Asks for the permissions not yet granted; the answer goes to getPermissionResult. */
    public void runtimePermissionManager(AppCompatActivity activity, ArrayList<String> permissions, GetPermissionResult getPermissionResult) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            getPermissionResult.resultPermissionSuccess();
            return;
        }
        // Kept only when a request is actually sent, since the answer comes later through
        // onRequestPermissionsResult.
        permissionResult = getPermissionResult;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results under another request code, or with no pending callback, are ignored.
        if (requestCode != REQUEST_CODE_PERMISSIONS || permissionResult == null) {
            return;
        }
        GetPermissionResult result = permissionResult;
        // Cleared before the callback runs, so a callback that asks again gets a fresh slot and
        // one result is delivered only once.
        permissionResult = null;
        for (int grantResult : grantResults) {
            // A single denied permission is enough to report revoked; the loop stops there.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result.resultPermissionRevoked();
                return;
            }
        }
        result.resultPermissionSuccess();
    }

    /** Asks the runtime to reclaim memory after a screen has dropped what it built before. */
    public void freeMemory() {
        Runtime.getRuntime().gc();
    }
}
