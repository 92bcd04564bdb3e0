/*
 * Lets the user rate the resolution of the complaint in AppController.selectedComplaintData from
 * three rows: satisfied, neutral and unsatisfied. A tap on the first row calls send at once with
 * an empty reason. The other two open FeedbackNeutral or FeedbackUnsatisfied for a result, and
 * those screens call the same static send with their chosen reason. send posts to the complaint's
 * feedback path, copies any returned counts onto the shared complaint, raises reload flags and
 * finishes the calling screen with RESULT_OK, which onActivityResult then turns into closing this
 * screen too.
 */
package com.galnero.swachhbharat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.databinding.Feedback3Binding;
import com.galnero.swachhbharat.databinding.FeedbackTabContentBinding;
import com.galnero.webservice.WebserviceHelper;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Feedback on the resolution of AppController.selectedComplaintData: satisfied is sent at once;
 * neutral and unsatisfied ask for a reason first (FeedbackNeutral, FeedbackUnsatisfied). The server
 * counts it in the complaint's feedback_count. Closes when the feedback is sent.
 */
public class Feedback extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to recognise the reason screen's answer.
     */
    private static final int REQUEST_REASON = 1;

    private Feedback3Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.assignLanguage(this);
        binding = Feedback3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppController.performBackClick(this, getString(R.string.detail_feedback_title),
                AppController.selectedComplaintData.getCategory_name());
        ((TextView) findViewById(R.id.feedbackQuestion)).setText(R.string.detail_feedback_question);

        // Both arrays are indexed by row position, so they must keep the same length and order: 0
        // satisfied, 1 neutral, 2 unsatisfied.
        final int[] titles = {R.string.detail_feedback_satisfied, R.string.detail_feedback_neutral, R.string.detail_feedback_unsatisfied};
        final int[] icons = {R.drawable.ic_smiley_good, R.drawable.ic_smiley_okay, R.drawable.ic_smiley_bad};
        binding.feedbackList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Object getItem(int position) {
                return titles[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Binds to a recycled row when one is given instead of inflating a new one.
                FeedbackTabContentBinding row = convertView == null
                        ? FeedbackTabContentBinding.inflate(getLayoutInflater(), parent, false)
                        : FeedbackTabContentBinding.bind(convertView);
                row.icon.setImageResource(icons[position]);
                row.title.setText(titles[position]);
                return row.getRoot();
            }
        });
        binding.feedbackList.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 needs no reason; row 1 opens the neutral screen and row 2 the unsatisfied one.
            if (position == 0) {
                send(this, "satisfaction", "");
            } else {
                startActivityForResult(new Intent(this, position == 1 ? FeedbackNeutral.class : FeedbackUnsatisfied.class), REQUEST_REASON);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when the reason screen sent feedback; leaving that screen with back gives
        // another result code and keeps this screen open to choose again.
        if (requestCode == REQUEST_REASON && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Sends the feedback (type: satisfaction, neutral or un_satisfied) on the selected complaint;
     * once the server took it, the complaint holds the new counts and the screen closes with RESULT_OK.
     */
    static void send(final AppCompatActivity activity, String type, String reason) {
        // Read at call time from the shared field, so it is the complaint this screen and the
        // reason screens were opened for.
        final ComplaintData complaint = AppController.selectedComplaintData;
        HashMap<String, String> params = new HashMap<>();
        params.put("feedback_type", type);
        // Always sent, and empty for satisfied.
        params.put("reason", reason);
        new WebserviceHelper(activity, WebserviceHelper.METHOD_POST,
                CommentsActivity.COMPLAINT_URL + complaint.getComplaintId() + "/feedback", params, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                JSONObject counts = response.optJSONObject("feedback_count");
                // Counts are copied only when the reply has them; without them the screen still
                // closes as done.
                if (counts != null) {
                    complaint.setFeedback_count(true);
                    complaint.setSatisfaction(counts.optString("satisfaction"));
                    complaint.setNeutral(counts.optString("neutral"));
                    complaint.setUn_satisfied(counts.optString("un_satisfied"));
                }
                // Raises the same reload flags as CommentsActivity.commentStored.
                AppConstant.isToRefreshHomeTab = true;
                AppConstant.getInstance().setToRefreshComplaintYoursListing(true);
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_SUCCESS, response.optString("message"));
                // When send was called from a reason screen, this RESULT_OK reaches
                // Feedback.onActivityResult, so both screens close.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
            }
        }, true, WebserviceHelper.HEADER_TYPE_NORMAL);
    }
}
