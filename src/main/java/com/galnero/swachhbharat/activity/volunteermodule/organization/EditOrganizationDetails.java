/*
 * Fills three fields from the stored organisation profile and, on save, sends them by PUT to that
 * organisation's address. The organisation object is captured in onCreate and its id is read from
 * it on save, so replacing the stored profile while this screen is open does not change which
 * organisation is saved. On success the stored profile is replaced by the answer, and
 * ProfileHeaderOwnOrganization is started with FLAG_ACTIVITY_CLEAR_TOP before this screen
 * finishes.
 */
package com.galnero.swachhbharat.activity.volunteermodule.organization;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galnero.appdata.AppConstant;
import com.galnero.callback.OnResponseListener;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.webservice.WebserviceHelper;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Edits the user's own organisation: name, location and description, saved by the server. Its
 * answer becomes AppConstant.selectedAdminUnitProfileResponse and the profile screen is opened
 * afresh on it.
 */
public class EditOrganizationDetails extends BaseAppCompatActivity {

    private EditText organizationName;
    private EditText organizationLocation;
    private EditText organizationDescription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_organization_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        organizationName = findViewById(R.id.organizationName);
        organizationLocation = findViewById(R.id.organizationLocation);
        organizationDescription = findViewById(R.id.organizationDescription);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.edit_information);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Missing keys show as empty text, since optString defaults to an empty string.
        JSONObject organization = AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data");
        organizationName.setText(organization.optString("name"));
        organizationLocation.setText(organization.optString("location"));
        organizationDescription.setText(organization.optString("description"));
        ((Button) findViewById(R.id.saveOrganization)).setOnClickListener(v -> save(organization.optString("id")));
    }

    private void save(String organizationId) {
        String name = organizationName.getText().toString().trim();
        // Only the name is required; location and description may be sent blank.
        if (TextUtils.isEmpty(name)) {
            organizationName.setError(getString(R.string.org_name_missing));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("location", organizationLocation.getText().toString().trim());
        params.put("description", organizationDescription.getText().toString().trim());
        new WebserviceHelper(this, WebserviceHelper.METHOD_PUT, "https://profile.portal.example/organizations/" + organizationId,
                params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                AppConstant.setSelectedAdminUnitProfileResponse(response);
                // If a profile screen is already in the task, CLEAR_TOP closes the screens above
                // it instead of stacking a second profile.
                startActivity(new Intent(EditOrganizationDetails.this, ProfileHeaderOwnOrganization.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_PROFILE);
    }
}
