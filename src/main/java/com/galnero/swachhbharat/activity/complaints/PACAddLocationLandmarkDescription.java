/*
 * Builds and posts one complaint from a single screen. onCreate reads the chosen category from
 * AppController, resets the shared photo model on a fresh start and fills the location field once
 * through setLocation. onResume redraws the photo area each time the screen comes back, which is
 * how a photo picked in SelectImageDialogActivity appears. submit checks the coordinates and the
 * description, then sends a multipart POST whose text parts come from the fields and whose file
 * part is the photo held at that moment. The reply leads either to a failure toast or to posted,
 * which clears the photo model and finishes this screen and the category list.
 */
package com.galnero.swachhbharat.activity.complaints;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.model.SelectedImageModel;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.activity.common.SelectImageDialogActivity;
import com.galnero.swachhbharat.databinding.PacAddLocationLandmarkDescBinding;
import com.galnero.webservice.AppHelper;
import com.galnero.webservice.URLData;
import com.galnero.webservice.URLDataSwachhManch;
import com.galnero.webservice.VolleyMultipartRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Post a complaint in the chosen category (AppController.selectedComplaintCategoryData): where it
 * is (the device's fix, else the profile location), a landmark, a description and a photo
 * (AppController.selectedImageModel, picked through SelectImageDialogActivity). Submit sends it to
 * the server, confirms and closes (with the category list it came from).
 */
public class PACAddLocationLandmarkDescription extends BaseAppCompatActivity {

    /**
     * Target of the multipart POST in submit; the reply body is read as JSON carrying httpCode,
     * message and complaint.
     */
    private static final String POST_COMPLAINT_URL = "https://api.complaints.example/sbm/v1/complaint";

    private PacAddLocationLandmarkDescBinding binding;
    private EditText etLandmark;
    /**
     * Coordinates sent with the complaint, set once by setLocation; the pair 0, 0 means no
     * location and blocks submit.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        // The layout brings its own toolbar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PacAddLocationLandmarkDescBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        etLandmark = findViewById(R.id.et_landmark);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.pac_title);
        // The category must already be set in AppController by the screen that opened this one;
        // its title becomes the subtitle here and its id is posted.
        getSupportActionBar().setSubtitle(AppController.selectedComplaintCategoryData.getTitle());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Each complaint starts without a photo (a pac card hands over none at all).
        if (savedInstanceState == null || AppController.selectedImageModel == null) {
            AppController.selectedImageModel = new SelectedImageModel();
        }
        // Runs only on creation, so a device fix that arrives while the screen is open does not
        // change the location shown or sent.
        setLocation();

        // The picker stores its result in AppController.selectedImageModel rather than returning
        // it, so nothing is read here; onResume shows it.
        binding.cvCreateEvent.setOnClickListener(v -> startActivity(new Intent(this, SelectImageDialogActivity.class)));
        binding.clear.setOnClickListener(v -> {
            // Replacing the model rather than editing it drops the photo; showPhoto then clears
            // the preview and hides this button.
            AppController.selectedImageModel = new SelectedImageModel();
            showPhoto();
        });
        binding.submit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker hands its photo back through AppController.selectedImageModel.
        showPhoto();
    }

    /**
     * A photo counts as present only when the model holds a non-empty file path; submit uses the
     * same test to decide whether to attach a file.
     */
    private boolean hasPhoto() {
        return !TextUtils.isEmpty(AppController.selectedImageModel.getPathOfSelectedImage());
    }

    private void showPhoto() {
        if (hasPhoto()) {
            Glide.with(this).load(AppController.selectedImageModel.getUriOfImage()).into(binding.imageToUpload);
        } else {
            Glide.with(this).clear(binding.imageToUpload);
        }
        // The clear button and the add-photo hint use opposite tests, so exactly one of them is
        // visible.
        binding.clear.setVisibility(hasPhoto() ? View.VISIBLE : View.GONE);
        binding.imageAddPhotoText.setVisibility(hasPhoto() ? View.GONE : View.VISIBLE);
    }

    /** The device's fix when there is one (with its address if the geocoder finds it), else the profile location. */
    private void setLocation() {
        String location = "";
        // Either coordinate being non-zero counts as a fix, so a point on the equator or the prime
        // meridian still qualifies; only the exact pair 0, 0 falls back to the profile.
        if (AppController.latitude != 0 || AppController.longitude != 0) {
            latitude = AppController.latitude;
            longitude = AppController.longitude;
            // Locale.ENGLISH keeps the dot as decimal separator: 28.613939, 77.209021 becomes
            // 28.61394, 77.20902, and this text stays if the geocoder finds nothing or throws.
            location = String.format(Locale.ENGLISH, "%.5f, %.5f", latitude, longitude);
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null) {
                    location = addresses.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Profile coordinates are stored as text; a stored value that is not a number sets
                // both to zero, which submit then refuses.
                latitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.Latitude, "0.0"));
                longitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.Longitude, "0.0"));
            } catch (NumberFormatException e) {
                latitude = 0;
                longitude = 0;
            }
            // The profile's place name is shown as stored, with no geocoder lookup.
            location = TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.location, "");
        }
        binding.etLocation.setText(location);
    }

    private void submit() {
        String description = binding.etDescription.getText().toString().trim();
        // The location is checked before the description, so a missing location is reported first,
        // as a toast rather than a field error.
        if (latitude == 0 && longitude == 0) {
            AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, getString(R.string.pac_location_missing));
            return;
        }
        if (description.isEmpty()) {
            binding.etDescription.setError(getString(R.string.pac_description_missing));
            binding.etDescription.requestFocus();
            return;
        }
        // Copying into a new map keeps the complaint fields added next in this request's own map
        // only.
        HashMap<String, String> params = new HashMap<>(URLDataSwachhManch.getChannelParam());
        params.put("category_id", "" + AppController.selectedComplaintCategoryData.getId());
        params.put("latitude", "" + latitude);
        params.put("longitude", "" + longitude);
        // The location text is sent exactly as shown, whether it is a geocoded address, the
        // coordinate string or the profile place name.
        params.put("location", binding.etLocation.getText().toString());
        params.put("landmark", etLandmark.getText().toString().trim());
        params.put("description", description);
        // Photo and presence are captured now because getByteData runs when the body is built,
        // after this method returns, and posted replaces AppController.selectedImageModel.
        final SelectedImageModel photo = AppController.selectedImageModel;
        final boolean withPhoto = hasPhoto();

        AppUtils.getInstance().showProgressDialog(this, getString(R.string.loading));
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, POST_COMPLAINT_URL,
                response -> {
                    AppUtils.getInstance().hideProgressDialog(this);
                    JSONObject reply;
                    try {
                        // The body is decoded as UTF-8; a reply that is not a JSON object ends
                        // here with a generic message and no tracking event.
                        reply = new JSONObject(new String(response.data, "UTF-8"));
                    } catch (Exception e) {
                        AppUtils.getInstance().showToast(this, AppUtils.TOAST_EXCEPTION, getString(R.string.something_went_wrong));
                        return;
                    }
                    // Success is read from the httpCode field in the body, not the HTTP status:
                    // 200 or 201 passes, and an absent field reads as 0 and fails.
                    if (reply.optInt("httpCode") != 200 && reply.optInt("httpCode") != 201) {
                        AppController.trackEvent(this, AppConstant.POST_COMPLAINT, AppConstant.POST_COMPLAINT_FAILURE, reply.optString("message"));
                        AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, reply.optString("message"));
                        return;
                    }
                    // A reply without a complaint object still counts as posted; posted then shows
                    // an empty id.
                    posted(reply.optJSONObject("complaint"));
                },
                error -> {
                    AppUtils.getInstance().hideProgressDialog(this);
                    AppController.trackEvent(this, AppConstant.POST_COMPLAINT, AppConstant.POST_COMPLAINT_FAILURE, "" + error);
                    AppUtils.getInstance().handleVolleyError(this, binding.getRoot(), error);
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(PACAddLocationLandmarkDescription.this);
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> data = new HashMap<>();
                if (withPhoto) {
                    // The file name is built from the current time so successive uploads get
                    // different names; the file part is sent only when a photo was present at
                    // submit.
                    data.put("complaint_image", new DataPart("image" + System.currentTimeMillis() + ".jpg",
                            AppHelper.getFileDataFromDrawable(PACAddLocationLandmarkDescription.this, photo), "image/jpeg"));
                }
                return data;
            }
        };
        // Posting is not repeated: a retry could post the complaint twice.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 0, 1f));
        AppController.getInstance().addToRequestQueue(multipartRequest, TAG);
    }

    /** Confirms the posted complaint, asks the lists that show it to reload, and closes. */
    private void posted(JSONObject complaint) {
        // optString gives an empty id when the field is absent, so tracking and the success toast
        // still run.
        String genericId = complaint == null ? "" : complaint.optString("generic_id");
        AppController.trackEvent(this, AppConstant.POST_COMPLAINT, AppConstant.POST_COMPLAINT_SUCCESS, genericId);
        AppUtils.getInstance().showToast(this, AppUtils.TOAST_SUCCESS, getString(R.string.pac_posted, genericId));
        // Both flags ask other screens to reload, so the new complaint appears in the home tab and
        // in the user's own complaint list.
        AppConstant.isToRefreshHomeTab = true;
        AppConstant.getInstance().setToRefreshComplaintYoursListing(true);
        // Reset so the next complaint starts without this photo.
        AppController.selectedImageModel = new SelectedImageModel();
        // SelectCategory.act is a static reference to the category screen; finishing it here means
        // back does not return to the category list.
        if (SelectCategory.act != null) {
            SelectCategory.act.finish();
        }
        finish();
    }
}
