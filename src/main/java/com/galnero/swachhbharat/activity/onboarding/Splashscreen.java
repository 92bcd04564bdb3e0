/*
 * Decides on each launch between the offline message and loading the user. start runs from
 * onCreate and again on each tap of the offline view; it toggles the offline view against the main
 * layout and, when connected, asks the server for the current user. Both callbacks end in
 * openHome, so a server failure only leaves the stored profile as it was. saveUser writes the
 * user's fields into preferences that later screens read, such as the profile location the
 * complaint screen falls back to.
 */
package com.galnero.swachhbharat.activity.onboarding;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.databinding.SplashScreenBinding;
import com.galnero.webservice.WebserviceHelper;

import org.json.JSONObject;

/**
 * The launcher: shows the splash, loads the current user and opens MainActivity; with no
 * connection it shows the internet message instead, and a tap on it tries again.
 */
public class Splashscreen extends AppCompatActivity {

    /**
     * Same address as EditProfileDetails.USER_URL; the GET here reads the user object.
     */
    public static final String USER_URL = "https://api.civicapp.example/sbm/v1/user";

    private SplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.internet.getRoot().setOnClickListener(view -> start());
        start();
    }

    private void start() {
        // Connectivity is checked afresh on each call, so a retry tap after the network returns
        // goes on to load the user.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        binding.internet.getRoot().setVisibility(isConnected ? View.GONE : View.VISIBLE);
        binding.parentLayout.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        if (!isConnected) {
            return;
        }
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, USER_URL, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                JSONObject user = response.optJSONObject("user");
                // A reply without a user object keeps the stored profile unchanged but still opens
                // home.
                if (user != null) {
                    saveUser(user);
                }
                openHome();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                openHome();
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    private void saveUser(JSONObject user) {
        TalvoNorPreferenceData.setPreference(this, TalvoNorPreferenceData.id, user.optString("id"));
        TalvoNorPreferenceData.setPreference(this, TalvoNorPreferenceData.user_full_name, user.optString("name"));
        TalvoNorPreferenceData.setPreference(this, TalvoNorPreferenceData.userProfileImage, user.optString("image_url"));
        TalvoNorPreferenceData.setPreference(this, TalvoNorPreferenceData.location, user.optString("location"));
        // Coordinates are stored as text; an absent field is stored as empty text, which the
        // complaint screen parses as no profile location.
        TalvoNorPreferenceData.setPreference(this, TalvoNorPreferenceData.Latitude, user.optString("latitude"));
        TalvoNorPreferenceData.setPreference(this, TalvoNorPreferenceData.Longitude, user.optString("longitude"));
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash keeps it off the back stack, so back from MainActivity does not
        // return here.
        finish();
    }
}
