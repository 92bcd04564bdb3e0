/*
 * Fills the form at once from the selected complaint: category, location, landmark and image.
 * loadComplaint then fetches the complaint, fills the description and replaces the landmark, with
 * Save disabled until that request ends either way. save checks the description and sends
 * description and landmark to the complaint with a PUT. On success it updates the local landmark,
 * raises the refresh flags for the home tab and the user's complaint listing, and closes.
 */
package com.galnero.swachhbharat.activity.complaints;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.EditComplaintBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Edits the description and the landmark of AppController.selectedComplaintData (its owner's
 * complaint): both are loaded from the server, and Save sends them back. Closes when the server
 * took them; the complaint detail loads the complaint again on its return.
 */
public class EditComplaint extends BaseAppCompatActivity {

    private EditComplaintBinding binding;
    private EditText etLandmark;
    private ComplaintData complaint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        // The layout brings its own toolbar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = EditComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        etLandmark = findViewById(R.id.et_landmark);
        complaint = AppController.selectedComplaintData;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.edit_complaint);
        getSupportActionBar().setSubtitle(complaint.getGeneric_id());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.category.setText(complaint.getCategory_name());
        binding.etLocation.setText(complaint.getLocation());
        etLandmark.setText(complaint.getLandmark());
        // Shows the loading drawable while the image loads and loading_failed if Glide cannot load
        // it.
        Glide.with(this).load(complaint.getComplaint_image()).placeholder(R.drawable.loading)
                .error(R.drawable.loading_failed).into(binding.complaintImage);
        // Clears only the description; the landmark field is left as it is.
        binding.clearDescription.setOnClickListener(v -> binding.etDescription.setText(""));
        binding.submit.setOnClickListener(v -> save());
        loadComplaint();
    }

    /** The complaint as the server holds it: its description is not among what the lists hand over. */
    private void loadComplaint() {
        binding.progress.setVisibility(View.VISIBLE);
        // Save stays off while the fetch runs, so no PUT goes out before the form holds the
        // server's text.
        binding.submit.setEnabled(false);
        // The complaint id is URI-encoded, and the user id comes from the stored "id" preference,
        // empty when none is stored.
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, "https://api.complaints.example/sbm/v1/complaint?id="
                + Uri.encode(complaint.getComplaintId()) + "&userId=" + TalvoNorPreferenceData.getPreferenceItem(this, "id", ""),
                null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                JSONObject json = response.optJSONObject("complaint");
                binding.progress.setVisibility(View.GONE);
                binding.submit.setEnabled(true);
                // The fetched values replace whatever the form showed, including anything typed in
                // the meantime.
                binding.etDescription.setText(json.optString("description"));
                etLandmark.setText(json.optString("landmark"));
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                // On failure the form keeps the list values and an empty description, and Save is
                // enabled again so the user can type one.
                binding.progress.setVisibility(View.GONE);
                binding.submit.setEnabled(true);
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    private void save() {
        String description = binding.etDescription.getText().toString().trim();
        // A whitespace-only description counts as missing, while the landmark may be left empty.
        if (description.isEmpty()) {
            binding.etDescription.setError(getString(R.string.pac_description_missing));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("description", description);
        params.put("landmark", etLandmark.getText().toString().trim());
        AppController.hideKeyboard(this, binding.etDescription);
        new WebserviceHelper(this, WebserviceHelper.METHOD_PUT, CommentsActivity.COMPLAINT_URL + complaint.getComplaintId(),
                params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // Only the landmark is written back into the shared complaint; the description is
                // not stored locally.
                complaint.setLandmark(etLandmark.getText().toString().trim());
                // These flags make the home tab and the user's own complaint listing reload.
                AppConstant.isToRefreshHomeTab = true;
                AppConstant.getInstance().setToRefreshComplaintYoursListing(true);
                finish();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_NORMAL);
    }
}
