/*
 * Exchanges the stored refresh token for a new access token and refresh token, saves both to
 * preferences, then tells the caller through OnTaskCompleted.
 */
package com.galnero.webservice;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.callback.OnTaskCompleted;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Asks the server for a new access token with the stored refresh token and stores the new pair.
 */
public class GenerateNewAccessToken {

    public static final String REFRESH_TOKEN_URL = "https://api.civicapp.example/auth/refresh-token";

    public void generateNewAccessToken(AppCompatActivity context, OnTaskCompleted onTaskCompleted) {
        HashMap<String, String> params = new HashMap<>();
        // Read under the literal key "refresh_token", the same key the success handler writes; an
        // empty string is sent when none is stored.
        params.put("refresh_token", TalvoNorPreferenceData.getPreferenceItem(context, "refresh_token", ""));
        new WebserviceHelper(context, WebserviceHelper.METHOD_POST, REFRESH_TOKEN_URL, params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // Both tokens are saved before the callback runs, so code run from onTaskSuccess
                // already reads the new access token.
                TalvoNorPreferenceData.setPreference(context, TalvoNorPreferenceData.access_token, response.optString("access_token"));
                TalvoNorPreferenceData.setPreference(context, "refresh_token", response.optString("refresh_token"));
                onTaskCompleted.onTaskSuccess(response);
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                // The server's error body is not passed on; the caller only learns that the
                // refresh failed.
                onTaskCompleted.onTaskFailure(null);
            }
        }, false, WebserviceHelper.HEADER_TYPE_AUTH_REGENERATE_TOKEN);
    }
}
