/*
 * Edits the user's name and location with one load and one save. onCreate first fills the fields
 * from preferences so the form is usable at once, then a GET to USER_URL replaces them with the
 * server's values and adds the e-mail text. save checks name, then location, sends both with a
 * PUT, and on success stores the reply through saveUser before setting the flag and finishing.
 * saveUser is static and package-visible, so ProfileNewLocationDetected stores its reply the same
 * way.
 */
package com.galnero.swachhbharat.activity.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ProfileNameLocationBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The profile details form (also the older generation's UpdateProfile): the user's name and
 * location, with the mobile number and e-mail address shown. Save sends them to the server, keeps
 * the saved profile in the preferences (with is_update_profile_details_done, which Home reads) and
 * closes.
 */
public class EditProfileDetails extends BaseAppCompatActivity {

    /** The current user: GET reads the profile, PUT changes it. */
    public static final String USER_URL = "https://api.civicapp.example/sbm/v1/user";

    private ProfileNameLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        binding = ProfileNameLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.edit_profile);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Preference values show until the GET below answers; the e-mail field is filled only by
        // that answer.
        binding.name.setText(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.user_full_name, ""));
        binding.selectedLocation.setText(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.location, ""));
        binding.etMobno.setText(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.Mobile_No, ""));
        binding.clearOrg.setOnClickListener(v -> binding.name.setText(""));
        binding.btnNextselection.setOnClickListener(v -> save());

        // On failure the preference values simply stay in the form.
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, USER_URL, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                JSONObject user = response.optJSONObject("user");
                if (user != null) {
                    binding.name.setText(user.optString("name"));
                    binding.selectedLocation.setText(user.optString("location"));
                    binding.etMobno.setText(user.optString("mobile_number"));
                    // An empty or absent e-mail shows the no_email_yet text instead of a blank
                    // field.
                    binding.tvEmail.setText(TextUtils.isEmpty(user.optString("email"))
                            ? getString(R.string.no_email_yet) : user.optString("email"));
                }
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, false, WebserviceHelper.HEADER_TYPE_PROFILE);
    }

    private void save() {
        String name = binding.name.getText().toString().trim();
        String location = binding.selectedLocation.getText().toString().trim();
        // Name is checked before location, so only the first empty field gets the error and the
        // focus.
        if (name.isEmpty()) {
            binding.name.setError(getString(R.string.enter_your_name));
            binding.name.requestFocus();
            return;
        }
        if (location.isEmpty()) {
            binding.selectedLocation.setError(getString(R.string.enter_your_location));
            binding.selectedLocation.requestFocus();
            return;
        }
        AppController.hideKeyboard(this, binding.getRoot());
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        // The server finds the coordinates of a new location.
        params.put("location", location);
        // Only name and location are sent; the mobile number and e-mail shown are not part of this
        // update.
        new WebserviceHelper(this, WebserviceHelper.METHOD_PUT, USER_URL, params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // The stored profile comes from the reply, not the form, so coordinates the server
                // worked out are kept too; a reply without a user object stores nothing yet still
                // sets the flag and closes.
                saveUser(EditProfileDetails.this, response.optJSONObject("user"));
                TalvoNorPreferenceData.setPreference(EditProfileDetails.this, "is_update_profile_details_done", "YES");
                finish();
            }

            // Failure leaves the screen open with the entered values.
            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_PROFILE);
    }

    /** Keeps the profile that the server answered with where the screens read it. */
    static void saveUser(Context context, JSONObject user) {
        if (user == null) {
            return;
        }
        // optString writes empty text for an absent field, so a partial reply clears the matching
        // preference rather than keeping the old value.
        TalvoNorPreferenceData.setPreference(context, TalvoNorPreferenceData.user_full_name, user.optString("name"));
        TalvoNorPreferenceData.setPreference(context, TalvoNorPreferenceData.location, user.optString("location"));
        // Coordinates are kept as text; the complaint screen parses them when there is no device
        // fix.
        TalvoNorPreferenceData.setPreference(context, TalvoNorPreferenceData.Latitude, user.optString("latitude"));
        TalvoNorPreferenceData.setPreference(context, TalvoNorPreferenceData.Longitude, user.optString("longitude"));
    }
}
