/*
 * Collects the post text and an optional photo, then sends them with the organisation's id in one
 * multipart request. The photo comes back through shared AppController state: pickPhoto primes
 * AppController.selectedImageModel and starts the picker, and onResume takes the result only after
 * a pick was started. showPhoto is the one place that sets photo and switches between the preview
 * and the add-media prompt. On success it shows the server's message, sets FeedTab.isToRefresh and
 * closes.
 */
package com.galnero.swachhbharat.activity.volunteermodule.event;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.fragment.events.FeedTab;
import com.galnero.model.SelectedImageModel;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.activity.common.SelectImageDialogActivity;
import com.galnero.swachhbharat.databinding.CreatePostBinding;
import com.galnero.webservice.AppHelper;
import com.galnero.webservice.ParseComplaintData;
import com.galnero.webservice.URLData;
import com.galnero.webservice.URLDataSwachhManch;
import com.galnero.webservice.VolleyMultipartRequest;
import com.galnero.webservice.VolleySingleton;
import com.galnero.webservice.WebserviceHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts to the feed of the user's own organisation (AppConstant.selectedAdminUnitProfileResponse):
 * a text and an optional photo (SelectImageDialogActivity; a tap on the photo removes it), sent as
 * multipart. The organisation's Home tab reloads on return.
 */
public class CreatePostForOwnOrganization extends BaseAppCompatActivity {

    private CreatePostBinding binding;
    /**
     * The organisation's data object, read once in onCreate; its name and avatar head the form and
     * its id goes out with the post.
     */
    private JSONObject organization;
    /**
     * Null means no photo; it is set only through showPhoto.
     */
    private SelectedImageModel photo;
    /**
     * Set while the picker is open, so onResume reads the picker's result once rather than on
     * every resume.
     */
    private boolean isPickingPhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreatePostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        organization = AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.post_create_title);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.orgName.setText(organization.optString("name"));
        binding.orgRole.setText(R.string.post_as_organization);
        ParseComplaintData.getInstance().setImage(this, binding.userImage, null, organization.optString("avatar"), true);
        binding.addMedia.mediaFrameLayout.setOnClickListener(v -> pickPhoto());
        binding.pickMediaTextView.setOnClickListener(v -> pickPhoto());
        binding.imageLinear.setOnClickListener(v -> showPhoto(null));
        findViewById(R.id.publishPost).setOnClickListener(v -> publish());
        // Starts with no photo: the preview is hidden and the add-media prompt is shown.
        showPhoto(null);
    }

    private void pickPhoto() {
        isPickingPhoto = true;
        // The purpose and a fresh, empty model are set before the picker starts, so a cancelled
        // pick leaves the path empty and onResume keeps the current photo.
        AppController.selectedPurposeToUploadImage = AppConstant.PURPOSE_CREATE_POST;
        AppController.selectedImageModel = new SelectedImageModel();
        startActivity(new Intent(this, SelectImageDialogActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPickingPhoto) {
            isPickingPhoto = false;
            // An empty path means nothing was picked, so any earlier photo stays.
            if (!TextUtils.isEmpty(AppController.selectedImageModel.getPathOfSelectedImage())) {
                showPhoto(AppController.selectedImageModel);
            }
        }
    }

    private void showPhoto(SelectedImageModel selected) {
        photo = selected;
        binding.imageLayout.setVisibility(photo == null ? View.GONE : View.VISIBLE);
        binding.hintDelete.setVisibility(photo == null ? View.GONE : View.VISIBLE);
        binding.addMedia.getRoot().setVisibility(photo == null ? View.VISIBLE : View.GONE);
        if (photo != null) {
            // The preview loads from the image's uri, while the upload reads the model through
            // AppHelper.
            Glide.with(this).load(photo.getUriOfImage()).into((ImageView) binding.imageLinear.findViewById(R.id.postPhoto));
        }
    }

    private void publish() {
        String text = binding.title.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            binding.title.setError(getString(R.string.post_text_missing));
            return;
        }
        // The photo is captured now, so the request's byte data uses the photo chosen when publish
        // was tapped.
        final SelectedImageModel postPhoto = photo;
        binding.frameLoading.setVisibility(View.VISIBLE);
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, "https://dataapi.portal.example/feeds",
                response -> {
                    binding.frameLoading.setVisibility(View.GONE);
                    // A body that isn't JSON is only logged; the activity still flags the feed and
                    // closes.
                    try {
                        AppUtils.getInstance().showToast(this, AppUtils.TOAST_SUCCESS, new JSONObject(new String(response.data)).optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FeedTab.isToRefresh = true;
                    finish();
                },
                error -> {
                    binding.frameLoading.setVisibility(View.GONE);
                    // On failure the form stays open with its text and photo, ready for another
                    // try.
                    AppUtils.getInstance().handleVolleyError(this, null, error);
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Starts from the channel parameters that URLDataSwachhManch supplies, then adds
                // the post's own fields.
                Map<String, String> params = new HashMap<>(URLDataSwachhManch.getChannelParam());
                params.put("description", text);
                params.put("created_by", "organization");
                params.put("organization_id", organization.optString("id"));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(CreatePostForOwnOrganization.this, WebserviceHelper.HEADER_TYPE_EVENTS);
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                if (postPhoto != null) {
                    // The file name carries the current time in milliseconds, so two posts get
                    // different names.
                    params.put("image", new DataPart("post" + System.currentTimeMillis() + ".jpg",
                            AppHelper.getFileDataFromDrawable(CreatePostForOwnOrganization.this, postPhoto), "image/jpeg"));
                }
                return params;
            }
        };
        // Allows one retry; with a backoff multiplier of 1, Volley doubles the timeout for it,
        // e.g. 30 s becomes 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1.0f));
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
