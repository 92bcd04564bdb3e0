/*
 * Turns the current device fix into a profile update. onCreate looks up the address once and keeps
 * it in detectedLocation, so the text shown and the text sent by update are the same; the title
 * and whether Later shows come from the launching intent. update sends that text with the
 * coordinates read from AppController at tap time as a PUT to EditProfileDetails.USER_URL, and
 * stores the reply through EditProfileDetails.saveUser before closing. The Later button and
 * onBackPressed read the same extra, so they always agree.
 */
package com.galnero.swachhbharat.activity.profile;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;

import com.galnero.appdata.AppController;
import com.galnero.callback.OnResponseListener;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivitySetUpdateUserProfileLocationBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Offers the device's location (AppController.latitude/longitude) as the new profile location,
 * under the caller's "title". Update saves it on the server and in the preferences that Home
 * compares the next fix with, and closes; Later closes. With "isToEnableBackButton" false (no
 * profile location yet) there is no Later and back stays on the screen.
 */
public class ProfileNewLocationDetected extends BaseAppCompatActivity {

    private ActivitySetUpdateUserProfileLocationBinding binding;
    private String detectedLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        binding = ActivitySetUpdateUserProfileLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The fix is read at creation; a fix that changes while the screen is open does not change
        // the text shown.
        detectedLocation = findAddress(AppController.latitude, AppController.longitude);
        binding.includedSetNewLocationLayout.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.includedSetNewLocationLayout.tvSelectedLocation.setText(detectedLocation);
        binding.includedSetNewLocationLayout.btnLater.setVisibility(isToEnableBackButton() ? View.VISIBLE : View.GONE);
        binding.includedSetNewLocationLayout.btnLater.setOnClickListener(v -> finish());
        binding.includedSetNewLocationLayout.btnUpdate.setOnClickListener(v -> update());
    }

    private boolean isToEnableBackButton() {
        // An intent without the extra behaves as if back were allowed.
        return getIntent().getBooleanExtra("isToEnableBackButton", true);
    }

    /** The geocoder's address of the point, else the point itself. */
    private String findAddress(double latitude, double longitude) {
        try {
            // Only one result is requested, and its first address line is used when present.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback when there is no address or the lookup throws: 28.613939, 77.209021 gives
        // 28.61394, 77.20902, with a dot whatever the device language.
        return String.format(Locale.ENGLISH, "%.5f, %.5f", latitude, longitude);
    }

    private void update() {
        HashMap<String, String> params = new HashMap<>();
        params.put("location", detectedLocation);
        // Coordinates are sent as Java's decimal text of the double, not the five-digit form used
        // for display.
        params.put("latitude", "" + AppController.latitude);
        params.put("longitude", "" + AppController.longitude);
        new WebserviceHelper(this, WebserviceHelper.METHOD_PUT, EditProfileDetails.USER_URL, params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                EditProfileDetails.saveUser(ProfileNewLocationDetected.this, response.optJSONObject("user"));
                finish();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_PROFILE);
    }

    @Override
    public void onBackPressed() {
        // When back is not allowed the press is ignored, so leaving this screen takes a successful
        // update.
        if (isToEnableBackButton()) {
            super.onBackPressed();
        }
    }
}
