/*
 * Collects one e-mail address and sends it with a PUT to UPDATE_EMAIL_URL. save checks the text
 * against Android's e-mail pattern before anything is sent, so an empty field is refused too. On
 * success only the completion flag is stored, not the address, and the screen finishes.
 */
package com.galnero.swachhbharat.activity.profile;

import android.os.Bundle;
import android.util.Patterns;

import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivityUpdateEmailIdBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Sets the profile's e-mail address: the server saves it, is_update_profile_email_done (which
 * Home reads) becomes YES, and the screen closes.
 */
public class UpdateEmailActivity extends BaseAppCompatActivity {

    public static final String UPDATE_EMAIL_URL = "https://api.civicapp.example/sbm/v1/user/email";

    private ActivityUpdateEmailIdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        binding = ActivityUpdateEmailIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.clearOrg.setOnClickListener(v -> binding.etEmail.setText(""));
        binding.btnNextselection.setOnClickListener(v -> save());
    }

    private void save() {
        String email = binding.etEmail.getText().toString().trim();
        // The text is trimmed before matching, so surrounding spaces do not cause a refusal, and
        // the trimmed text is what gets sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.setError(getString(R.string.enter_valid_email));
            binding.etEmail.requestFocus();
            return;
        }
        AppController.hideKeyboard(this, binding.getRoot());
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        new WebserviceHelper(this, WebserviceHelper.METHOD_PUT, UPDATE_EMAIL_URL, params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // The address is not kept locally; EditProfileDetails reads it back from the
                // server.
                TalvoNorPreferenceData.setPreference(UpdateEmailActivity.this, "is_update_profile_email_done", "YES");
                finish();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_PROFILE);
    }
}
