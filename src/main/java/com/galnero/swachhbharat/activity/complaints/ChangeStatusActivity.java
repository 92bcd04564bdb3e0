/*
 * Reads the complaint and the chosen status from AppController at creation and keeps them in
 * fields. Send checks the comment, then posts it with the status id to the complaint's comment
 * endpoint. On success the returned comment is parsed and passed to
 * CommentsActivity.commentStored, and an analytics event is logged. A toast then shows the
 * complaint's status as it stands after that call, and the screen closes. When the screen
 * finishes, onDestroy clears the complaint's change-status flag.
 */
package com.galnero.swachhbharat.activity.complaints;

import android.os.Bundle;
import android.view.Window;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.ChangeStatusListData;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ChangeStatusActivityBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Changes the status of AppController.selectedComplaintData to the one chosen in its status menu
 * (AppController.selectedComplaintChangeStatusOptions), with a comment that says why: the server
 * stores the comment with the new status and the complaint takes it. Closes when done; the
 * complaint detail loads the complaint again on its return.
 */
public class ChangeStatusActivity extends BaseAppCompatActivity {

    private ChangeStatusActivityBinding binding;
    private ComplaintData complaint;
    /**
     * The status option picked before this screen opened; its name is shown and its id is sent.
     */
    private ChangeStatusListData status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        // The layout brings its own toolbar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ChangeStatusActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        complaint = AppController.selectedComplaintData;
        status = AppController.selectedComplaintChangeStatusOptions;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.detail_change_status);
        getSupportActionBar().setSubtitle(complaint.getCategory_name());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.statusTitleValue.setText(status.getStatus());
        binding.send.setOnClickListener(v -> changeStatus());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The status change is asked for once: the complaint's next comment is a plain one again.
        if (isFinishing()) {
            complaint.setToChangeStatus(false);
        }
    }

    private void changeStatus() {
        String text = binding.textComment.getText().toString().trim();
        // An empty or whitespace-only comment is refused before any request is made.
        if (text.isEmpty()) {
            binding.textComment.setError(getString(R.string.detail_comment_required));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("description", text);
        // Turned into a string because the parameter map holds only strings.
        params.put("complaint_status_id", "" + status.getStatusID());
        AppController.hideKeyboard(this, binding.textComment);
        new WebserviceHelper(this, WebserviceHelper.METHOD_POST,
                CommentsActivity.COMPLAINT_URL + complaint.getComplaintId() + "/comment", params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // The "comment" object of the response goes through parseComment and then to
                // commentStored for this complaint.
                CommentsActivity.commentStored(complaint, CommentsActivity.parseComment(response.optJSONObject("comment")));
                AppController.trackEvent(ChangeStatusActivity.this,
                        status.getStatusID() == AppConstant.COMPLAINT_RESOLVED ? AppConstant.RESOLVED : AppConstant.REOPENED,
                        status.getStatus(), complaint.getComplaintId());
                AppUtils.getInstance().showToast(ChangeStatusActivity.this, AppUtils.TOAST_SUCCESS,
                        getString(R.string.detail_status_changed, complaint.getComplaint_status()));
                finish();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_NORMAL);
    }
}
