/*
 * Loads the feedback questions for the toilet in AppConstant.selectedPublicToiletData, builds one
 * input row per question and posts the answers back. onCreate reads the toilet id once into
 * toiletId. toiletUrl then uses it for both the question fetch and the post. The questions list
 * and the rows share the same QuestionnaireData objects, so a typed, chosen or rated answer is
 * stored on its question, and validateAndSubmit reads it from there. The submit button stays
 * hidden until at least one question arrives, and a successful post swaps the whole layout for the
 * thank-you screen.
 */
package com.galnero.googletoiletlocator.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.galnero.adapter.survekshan.SurveyAdapter;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.QuestionnaireData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivityThankyouGtlFeedbackBinding;
import com.galnero.swachhbharat.databinding.InflateGtlFeedbackInputTypeBinding;
import com.galnero.swachhbharat.databinding.PublicToiletFeedbackListingBinding;
import com.galnero.webservice.URLData;
import com.galnero.webservice.WebserviceHelper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feedback on the toilet of AppConstant.selectedPublicToiletData (from the listing or a scanned
 * QR code): the server's questions for it (text, radio, rating) answered and submitted; a
 * required answer left empty is refused with a message. Success shows the thank-you screen.
 */
public class GTLFeedbackActivity extends BaseAppCompatActivity {

    PublicToiletFeedbackListingBinding binding;
    /**
     * Filled in server order by getFeedbackQuestions and walked in the same order by
     * validateAndSubmit, so the first unanswered required question stops the submit.
     */
    final ArrayList<QuestionnaireData> questions = new ArrayList<>();
    /**
     * Built in code and hosted in recyclerViewM; each question's row is inflated straight into it,
     * so removeAllViews here clears every row at once.
     */
    LinearLayout questionRows;
    String toiletId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublicToiletFeedbackListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.toilet_feedback);
        // Up navigation simply finishes this screen.
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        questionRows = new LinearLayout(this);
        questionRows.setOrientation(LinearLayout.VERTICAL);
        binding.recyclerViewM.addView(questionRows, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until questions load; it stays hidden when the toilet id is empty or the fetch
        // fails, so an empty form can never be submitted.
        binding.submitFeedback.setVisibility(View.GONE);
        binding.submitFeedback.setOnClickListener(v -> validateAndSubmit());

        // Read once here, so a later change to the shared selection does not alter this screen's
        // URLs.
        toiletId = AppConstant.selectedPublicToiletData.getToilet_id();
        binding.titleText1.setText(TextUtils.isEmpty(AppConstant.selectedPublicToiletData.getName())
                ? getString(R.string.loading) : AppConstant.selectedPublicToiletData.getName());
        // With no id there is nothing to fetch: the title says not found and no request is made.
        if (TextUtils.isEmpty(toiletId)) {
            binding.titleText1.setText(R.string.toilet_not_found);
            return;
        }
        getFeedbackQuestions();
    }

    /** The toilet's part of the feedback paths; a code read from a QR code may come URL-encoded. */
    private String toiletUrl(String path) {
        // Decoding before encoding keeps an already-encoded id from being encoded twice: both "a
        // b" and "a%20b" become "a%20b".
        return "https://api.cleancity.example/sbm/v1/public-toilets/" + Uri.encode(Uri.decode(toiletId)) + path;
    }

    private void getFeedbackQuestions() {
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, toiletUrl("/feedback-questions"), null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // When the server sends the toilet, its name and address replace the name or
                // loading text set in onCreate.
                JSONObject toilet = response.optJSONObject("toilet");
                if (toilet != null) {
                    binding.titleText1.setText(toilet.optString("name") + "\n" + toilet.optString("address"));
                }
                // Both are cleared so that a repeated fetch cannot leave duplicate questions or
                // rows.
                questions.clear();
                questionRows.removeAllViews();
                JSONArray array = response.optJSONArray("questions");
                // A missing questions array counts as none: the loop does not run and submit stays
                // hidden.
                for (int i = 0; array != null && i < array.length(); i++) {
                    QuestionnaireData question = QuestionnaireData.fromJson(array.optJSONObject(i));
                    questions.add(question);
                    addQuestionRow(question);
                }
                binding.submitFeedback.setVisibility(questions.isEmpty() ? View.GONE : View.VISIBLE);
                AppController.trackEvent(AppConstant.PUBLIC_TOILET, AppConstant.PUBLIC_TOILET_FEEDBACK_LISTED, toiletId);
            }

            @Override
            public void OnResponseFailure(JSONObject response) {
                // On a failed fetch the title says not found and the submit button stays hidden.
                binding.titleText1.setText(R.string.toilet_not_found);
            }
        }, true, WebserviceHelper.HEADER_TYPE_GTL);
    }

    private void addQuestionRow(QuestionnaireData question) {
        // attachToParent is true, so the row is already added to questionRows and needs no further
        // add.
        InflateGtlFeedbackInputTypeBinding row = InflateGtlFeedbackInputTypeBinding.inflate(getLayoutInflater(), questionRows, true);
        // Required titles get a trailing asterisk, matching the required check in
        // validateAndSubmit.
        row.questionTextView.setText(question.isRequired() ? question.getTitle() + " *" : question.getTitle());
        // Every input kind starts hidden, and the switch shows only the one for this question's
        // type. Any type other than radio or rating gets the single-line text field.
        row.inputEditTextSingleLine.setVisibility(View.GONE);
        row.radioGroup1.setVisibility(View.GONE);
        row.ratingSelect.setVisibility(View.GONE);
        row.ratingText.setVisibility(View.GONE);
        switch (question.getType()) {
            case AppConstant.GTL_FEEDBACK_INPUT_TYPE_RADIO:
                row.radioGroup1.setVisibility(View.VISIBLE);
                SurveyAdapter.bindOptions(row.radioGroup1, question);
                break;
            case AppConstant.GTL_FEEDBACK_INPUT_TYPE_RATING:
                row.ratingSelect.setVisibility(View.VISIBLE);
                row.ratingText.setVisibility(View.VISIBLE);
                // Five whole stars: with step 1 the rating is 1 to 5, or 0 when cleared.
                row.ratingSelect.setNumStars(5);
                row.ratingSelect.setStepSize(1);
                row.ratingSelect.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    // The rating is stored as text, like typed answers: 4.0 becomes "4", and 0
                    // becomes "", so an unrated required question counts as unanswered.
                    question.setInputText(rating > 0 ? "" + (int) rating : "");
                    row.ratingText.setText(rating > 0 ? getString(R.string.rating_out_of_five, (int) rating) : "");
                });
                break;
            default:
                row.inputEditTextSingleLine.setVisibility(View.VISIBLE);
                // The survey's question row keeps the typed text on the question.
                new SurveyAdapter.QuestionViewHolder(row).question = question;
                break;
        }
    }

    /** A required question left unanswered is refused with a message; nothing is sent then. */
    private void validateAndSubmit() {
        // Answers are gathered first and sent only after the whole list passes, so an early return
        // leaves nothing posted.
        JSONArray answers = new JSONArray();
        try {
            for (QuestionnaireData question : questions) {
                // A radio question counts as answered by a selection and sends the selected option
                // id. Every other type counts by its trimmed text and sends that text.
                boolean isChoice = question.getType().equalsIgnoreCase(AppConstant.GTL_FEEDBACK_INPUT_TYPE_RADIO);
                boolean answered = isChoice ? question.isSelected() : !TextUtils.isEmpty(question.getInputText().trim());
                if (!answered) {
                    if (question.isRequired()) {
                        AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, getString(R.string.please_answer_all_required_questions));
                        return;
                    }
                    // An unanswered optional question is left out of the payload rather than sent
                    // empty; for example, an optional text of "  " trims to "" and is skipped.
                    continue;
                }
                // Each answer goes out as {"id": question id, "options": option id or trimmed
                // text}.
                answers.put(new JSONObject().put("id", question.getId())
                        .put("options", isChoice ? question.getSelectedOptionId() : question.getInputText().trim()));
            }
            // The body is {"data": answers, "user": AppController.surveyUser()}.
            submit(new JSONObject().put("data", answers).put("user", AppController.surveyUser()));
        } catch (JSONException e) {
            // A JSON error while building the payload is only logged; nothing is sent and no
            // message is shown.
            e.printStackTrace();
        }
    }

    private void submit(JSONObject params) {
        // Shown before queuing; the success and error handlers both hide it.
        AppUtils.getInstance().showProgressDialog(this, getString(R.string.loading));
        Request<JSONObject> request = new JsonObjectRequest(toiletUrl("/feedback"), params,
                response -> {
                    AppUtils.getInstance().hideProgressDialog(this);
                    AppController.trackEvent(AppConstant.PUBLIC_TOILET, AppConstant.PUBLIC_TOILET_FEEDBACK_PROVIDED, toiletId);
                    // The server's message, when present, replaces the default text on the
                    // thank-you screen.
                    showThankYou(response.optString("message"));
                },
                error -> {
                    AppUtils.getInstance().hideProgressDialog(this);
                    String message = "";
                    // The server's JSON error body, if any, supplies the message; a body that is
                    // not JSON leaves the message empty.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        try {
                            message = new JSONObject(new String(error.networkResponse.data)).optString("message");
                        } catch (JSONException ignored) {
                        }
                    }
                    // Without a server message, the generic Volley error handling shows the error
                    // instead.
                    if (TextUtils.isEmpty(message)) {
                        AppUtils.getInstance().handleVolleyError(this, binding.parentLayout, error);
                    } else {
                        AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, message);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = URLData.getHeaders(GTLFeedbackActivity.this, WebserviceHelper.HEADER_TYPE_GTL);
                // A JSON Content-Type is added on top of the GTL headers.
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        // Zero retries: Volley does not resend a timed-out post, so the queue cannot submit the
        // same feedback twice.
        request.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, TAG);
    }

    /** The thank-you screen takes this screen's place: close (or back) returns to where it came from. */
    private void showThankYou(String message) {
        ActivityThankyouGtlFeedbackBinding thankYou = ActivityThankyouGtlFeedbackBinding.inflate(getLayoutInflater());
        // Replaces the whole content view, so the form's views are no longer on screen.
        setContentView(thankYou.getRoot());
        if (getSupportActionBar() != null) {
            // The toolbar is hidden; the thank-you layout has its own close button.
            getSupportActionBar().hide();
        }
        thankYou.yourFeedbackSubmittedSuccessfully.setText(TextUtils.isEmpty(message)
                ? getString(R.string.your_feedback_submitted_successfully) : message);
        thankYou.btnPostAComplaint.setOnClickListener(v -> {
            // Posting a complaint opens category selection for a new complaint and finishes this
            // screen, so back does not return to the thank-you view.
            startActivity(new Intent(this, SelectCategory.class).putExtra("isFromEditComplaint", false));
            finish();
        });
        // Close just finishes, returning to the screen that opened feedback.
        thankYou.close.setOnClickListener(v -> finish());
    }
}
