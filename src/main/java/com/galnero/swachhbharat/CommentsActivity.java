/*
 * Shows the comments of the complaint held in AppController.selectedComplaintData and posts new
 * ones to the server. onCreate binds the list view to the comments field through
 * CommentsFragment.CommentsAdapter and starts loadComments; both the load and a successful post
 * refill that same list and call showComments to redraw it. postComment adds complaint_status_id
 * when the complaint is flagged to change status. commentStored then updates the shared
 * complaint's count and status and raises the reload flags for Home and the user's complaint list.
 * parseComment turns each server record into CommentsData and is public for other screens.
 */
package com.galnero.swachhbharat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.callback.OnResponseListener;
import com.galnero.fragments.CommentsFragment;
import com.galnero.model.ComplaintData;
import com.galnero.model.CommentsData;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.RecyclerviewForCommentsBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The comments of AppController.selectedComplaintData, oldest first, newest last, and a field to
 * add one. When the complaint is marked to change status (ComplaintData.isToChangeStatus), the
 * comment carries the status chosen in its status menu (AppController.selectedComplaintChangeStatusOptions)
 * and the screen closes once the server took it.
 */
public class CommentsActivity extends BaseAppCompatActivity {

    /**
     * Base of the complaint requests here and in Feedback.send; the complaint id and a path such
     * as /comments, /comment or /feedback are appended.
     */
    public static final String COMPLAINT_URL = "https://api.complaints.example/sbm/v1/complaint/";

    private RecyclerviewForCommentsBinding binding;
    /**
     * Filled by loadComments and extended by postComment; showComments redraws the list view from
     * it.
     */
    private final ArrayList<CommentsData> comments = new ArrayList<>();
    private EditText textComment;
    private ComplaintData complaint;
    private boolean isToChangeStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        binding = RecyclerviewForCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        complaint = AppController.selectedComplaintData;
        // Copied into a field so onDestroy still knows whether to clear the flag on the complaint.
        isToChangeStatus = complaint.isToChangeStatus();

        // The subtitle names the target status when changing status, and otherwise the complaint's
        // category.
        AppController.performBackClick(this, getString(R.string.detail_comments_title),
                isToChangeStatus ? getString(R.string.detail_change_status_to, AppController.selectedComplaintChangeStatusOptions.getStatus())
                        : complaint.getCategory_name());
        binding.mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerview.setAdapter(new CommentsFragment.CommentsAdapter(comments));
        // Hidden until the first load ends, so the empty message does not show before any data has
        // arrived.
        binding.viewEmpty.setVisibility(View.GONE);

        findViewById(R.id.commentBar).setVisibility(View.VISIBLE);
        textComment = findViewById(R.id.textComment);
        findViewById(R.id.send).setOnClickListener(v -> postComment());
        loadComments();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The status change is asked for once: the next visit is a plain comment again.
        if (isFinishing() && isToChangeStatus) {
            complaint.setToChangeStatus(false);
        }
    }

    private void loadComments() {
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, COMPLAINT_URL + complaint.getComplaintId() + "/comments",
                null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // Cleared first so a reload replaces the list instead of appending a second copy.
                comments.clear();
                JSONArray array = response.optJSONArray("comments");
                // A reply without a comments array leaves the list empty, which shows the empty
                // view.
                for (int i = 0; array != null && i < array.length(); i++) {
                    comments.add(parseComment(array.optJSONObject(i)));
                }
                showComments();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                // On failure the current list, empty on the first load, is still shown, so the
                // empty view appears.
                showComments();
            }
        }, true, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    private void showComments() {
        binding.mRecyclerview.getAdapter().notifyDataSetChanged();
        binding.viewEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        // Scrolls to the end so the newest comment is in view; skipped for an empty list, where
        // size - 1 would be -1.
        if (!comments.isEmpty()) {
            binding.mRecyclerview.scrollToPosition(comments.size() - 1);
        }
    }

    private void postComment() {
        // Trimmed, so a comment of only spaces counts as empty and is not sent.
        String text = textComment.getText().toString().trim();
        if (text.isEmpty()) {
            textComment.setError(getString(R.string.detail_comment_required));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("description", text);
        if (isToChangeStatus) {
            // Sends the id chosen in the status menu; a plain comment sends only the description.
            params.put("complaint_status_id", "" + AppController.selectedComplaintChangeStatusOptions.getStatusID());
        }
        AppController.hideKeyboard(this, textComment);
        new WebserviceHelper(this, WebserviceHelper.METHOD_POST, COMPLAINT_URL + complaint.getComplaintId() + "/comment",
                params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // The list shows the comment as the server stored it, with the server's id and
                // posting time.
                CommentsData comment = parseComment(response.optJSONObject("comment"));
                commentStored(complaint, comment);
                AppUtils.getInstance().showToast(CommentsActivity.this, AppUtils.TOAST_SUCCESS, getString(R.string.detail_comment_posted));
                if (isToChangeStatus) {
                    // In status mode the screen closes as soon as the server has taken the
                    // comment, without adding it to the list.
                    finish();
                    return;
                }
                // Cleared only on success, so after a failed post the typed text stays in place to
                // send again.
                textComment.setText("");
                comments.add(comment);
                showComments();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    /**
     * What a stored comment changes on the complaint the screens hold: one comment more, the status
     * it carries, and the lists to be loaded again.
     */
    public static void commentStored(ComplaintData complaint, CommentsData comment) {
        try {
            // comment_count is text, e.g. "4" becomes "5".
            complaint.setComment_count("" + (Integer.parseInt(complaint.getComment_count()) + 1));
        } catch (NumberFormatException e) {
            // A null or non-numeric count is taken as no earlier comments, so it becomes "1".
            complaint.setComment_count("1");
        }
        // The complaint takes the comment's status only when it differs, e.g. a comment posted
        // with a new status id moves the complaint to that status id and status name.
        if (!comment.getComment_complaint_status_id().equals(complaint.getComplaint_status_id())) {
            complaint.setComplaint_status_id(comment.getComment_complaint_status_id());
            complaint.setComplaint_status(comment.getComment_complaint_status());
        }
        // Raises the same reload flags that Feedback.send raises after feedback.
        AppConstant.isToRefreshHomeTab = true;
        AppConstant.getInstance().setToRefreshComplaintYoursListing(true);
    }

    /** A comment as the server sends it (the same fields ComplaintDetail reads). */
    public static CommentsData parseComment(JSONObject json) {
        CommentsData comment = new CommentsData();
        // Keys missing from the record become empty strings through optString, so no field is
        // null.
        comment.setComment_id(json.optString("id"));
        comment.setComment_user_id(json.optString("user_id"));
        comment.setComment_full_name(json.optString("full_name"));
        comment.setComment_description(json.optString("description"));
        comment.setComment_posted_on(json.optString("posted_on"));
        comment.setComment_complaint_status(json.optString("complaint_status"));
        comment.setComment_complaint_status_id(json.optString("complaint_status_id"));
        comment.setComment_image_url(json.optString("comment_image_url"));
        comment.setUser_image_url(json.optString("user_image_url"));
        comment.setComment_type_id(json.optString("comment_type_id"));
        return comment;
    }
}
