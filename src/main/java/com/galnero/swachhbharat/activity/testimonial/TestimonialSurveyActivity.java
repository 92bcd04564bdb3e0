/*
 * Loads, checks and posts one testimonial survey. onCreate reads the card JSON (an absent or
 * malformed extra gives an empty object, so survey_id reads as 0), hides submit and calls
 * getQuestions. getQuestions fills data and gives the same list to SwachhTeerthSurveyAdapter, and
 * validateAndSubmit later reads each question's selection and input text from those objects.
 * submit posts the answers as JSON; success or a 409 reply marks the survey filled through
 * markFilled, and success swaps this activity's layout for the thank-you view through
 * showThankYou.
 */
package com.galnero.swachhbharat.activity.testimonial;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.galnero.adapter.teerth.SwachhTeerthSurveyAdapter;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnButtonClick;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.QuestionnaireData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivitySwachhTirthSurveyFeedbackBinding;
import com.galnero.swachhbharat.databinding.ActivityThankyouSubmitTestimonialUpdateProfileBinding;
import com.galnero.webservice.ParseComplaintData;
import com.galnero.webservice.URLData;
import com.galnero.webservice.WebserviceHelper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The testimonial survey of a Home card (extra primer_card_row): its questions (single-line,
 * multi-line, smiley, radio) answered and submitted with the user's location, then the thank-you
 * screen. A submitted (or already submitted) survey sets is_testimonial_survey_filled<survey_id>.
 */
public class TestimonialSurveyActivity extends BaseAppCompatActivity {

    ActivitySwachhTirthSurveyFeedbackBinding binding;
    /**
     * Questions in server order; the adapter holds this same list, and validateAndSubmit reads the
     * answers back from it.
     */
    ArrayList<QuestionnaireData> data = new ArrayList<>();
    /**
     * Replaced in onCreate; supplies survey_id for the addresses and the filled flag, and
     * survey_message for the thank-you text.
     */
    JSONObject surveyJson = new JSONObject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySwachhTirthSurveyFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includedRecyclerView.mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        try {
            surveyJson = new JSONObject(getIntent().getStringExtra("primer_card_row"));
        } catch (JSONException | NullPointerException e) {
            surveyJson = new JSONObject();
        }
        String title = surveyJson.optString("questionnaire_title");
        // questionnaire_title wins; the card's title is used when it is empty or absent.
        binding.titleText.setText(TextUtils.isEmpty(title) ? surveyJson.optString("title") : title);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.submit.setOnClickListener(v -> validateAndSubmit());
        // Submit stays hidden until at least one question has loaded.
        binding.submit.setVisibility(View.GONE);
        binding.includedRecyclerView.viewEmpty.setText(R.string.loading);
        getQuestions();
    }

    private String surveyUrl(String path) {
        // survey_id and the path are appended to the base: survey 12 with /questions ends in
        // testimonial/12/questions.
        return "https://api.survey-portal.example/sbm/v1/testimonial/" + surveyJson.optInt("survey_id") + path;
    }

    private void getQuestions() {
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, surveyUrl("/questions"), null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // Cleared first so a repeated load does not list the questions twice.
                data.clear();
                JSONArray questions = response.optJSONArray("data");
                // A missing data array is treated like an empty one.
                for (int i = 0; questions != null && i < questions.length(); i++) {
                    data.add(QuestionnaireData.fromJson(questions.optJSONObject(i)));
                }
                AppUtils.getInstance().setEmptyViewForRecyclerView(TestimonialSurveyActivity.this, binding.includedRecyclerView.mRecyclerview);
                // With no questions the no_data text shows and submit stays hidden, so nothing can
                // be submitted.
                if (data.isEmpty()) {
                    binding.includedRecyclerView.viewEmpty.setText(R.string.no_data);
                } else {
                    binding.includedRecyclerView.viewEmpty.setVisibility(View.GONE);
                    binding.submit.setVisibility(View.VISIBLE);
                }
                binding.includedRecyclerView.mRecyclerview.setAdapter(new SwachhTeerthSurveyAdapter(TestimonialSurveyActivity.this, data));
            }

            @Override
            public void OnResponseFailure(JSONObject response) {
                // The server's message is shown when it has one, otherwise no_data.
                binding.includedRecyclerView.viewEmpty.setText(TextUtils.isEmpty(response.optString("message"))
                        ? getString(R.string.no_data) : response.optString("message"));
            }
        }, true, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    /** A required question left unanswered is refused with a message; nothing is sent then. */
    private void validateAndSubmit() {
        JSONArray answers = new JSONArray();
        try {
            for (QuestionnaireData question : data) {
                // Each answer carries the question id; options holds the chosen option id for
                // radio questions and the typed text for every other type.
                JSONObject answer = new JSONObject().put("id", question.getId());
                // Only the radio type, matched ignoring case, is a choice; every other type is
                // answered with input text.
                boolean isChoice = question.getType().equalsIgnoreCase(AppConstant.TEERTH_FEEDBACK_TYPE_RADIO_BTN);
                if (isChoice) {
                    if (question.isSelected()) {
                        answer.put("options", question.getSelectedOptionId());
                    } else if (question.isRequired()) {
                        AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, getString(R.string.please_answer_all_required_questions));
                        return;
                    }
                } else {
                    // The required check trims the text, but the untrimmed text is what gets sent.
                    if (question.isRequired() && TextUtils.isEmpty(question.getInputText().trim())) {
                        AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, getString(R.string.please_answer_all_required_questions));
                        return;
                    }
                    answer.put("options", question.getInputText());
                }
                answers.put(answer);
            }
            // The body holds the answers under data and the result of AppController.surveyUser
            // under user.
            submit(new JSONObject().put("data", answers).put("user", AppController.surveyUser()));
        } catch (JSONException e) {
            // A JSON error stops here with nothing sent and no message shown.
            e.printStackTrace();
        }
    }

    private void submit(JSONObject params) {
        AppUtils.getInstance().showProgressDialog(this, getString(R.string.loading));
        // The language comes from the selectedLanguage preference, en when unset, and goes in the
        // lang query parameter.
        String url = surveyUrl("/feedback?lang=" + TalvoNorPreferenceData.getPreferenceItem(this, "selectedLanguage", "en"));
        // Given a non-null body, this JsonObjectRequest constructor sends a POST.
        Request<JSONObject> request = new JsonObjectRequest(url, params,
                response -> {
                    AppUtils.getInstance().hideProgressDialog(this);
                    AppController.trackEvent(AppConstant.TESTIMONIALS, AppConstant.TESTIMONIAL_SUBMIT_SUCCESS, AppConstant.TESTIMONIAL_SUBMIT_SUCCESS);
                    markFilled();
                    showThankYou();
                },
                error -> {
                    AppUtils.getInstance().hideProgressDialog(this);
                    // A 409 status is taken as an already submitted survey: the server's message
                    // is shown and, once confirmed, the survey is marked filled and the screen
                    // closes.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 409) {
                        String message;
                        try {
                            // The error body is decoded with the platform charset; a body that is
                            // not JSON leaves an empty message.
                            message = new JSONObject(new String(error.networkResponse.data)).optString("message");
                        } catch (JSONException e) {
                            message = "";
                        }
                        AppUtils.getInstance().showAlert(this, getString(R.string.thank_you), message, false, new OnButtonClick() {
                            @Override
                            public void onPositiveButtonClicked(DialogInterface dialog) {
                                markFilled();
                                finish();
                            }

                            @Override
                            public void onNegativeButtonClicked(DialogInterface dialog) {
                            }
                        });
                    } else {
                        AppUtils.getInstance().handleVolleyError(this, null, error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // Content-Type is added to the map URLData.getHeaders returns before the request
                // goes out.
                Map<String, String> headers = URLData.getHeaders(TestimonialSurveyActivity.this);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        // No retries, so a slow reply never leads to the answers being posted a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, TAG);
    }

    private void markFilled() {
        // The key carries the survey id: survey 12 gives is_testimonial_survey_filled12, so each
        // survey is tracked on its own.
        TalvoNorPreferenceData.setPreference(this, "is_testimonial_survey_filled" + surveyJson.optInt("survey_id"), "YES");
        // Makes the home cards reload.
        AppConstant.isToRefreshPrimerCards = true;
    }

    /** The thank-you screen takes this screen's place; close (or back) returns to Home. */
    private void showThankYou() {
        ActivityThankyouSubmitTestimonialUpdateProfileBinding thankYou = ActivityThankyouSubmitTestimonialUpdateProfileBinding.inflate(getLayoutInflater());
        // Replaces the whole layout within the same activity; the survey views in binding are no
        // longer on screen.
        setContentView(thankYou.getRoot());
        thankYou.userNameText.setText(TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.user_full_name, ""));
        // The avatar shows the profile image stored in preferences.
        ParseComplaintData.getInstance().setImage(this, thankYou.userImage, null,
                TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.userProfileImage, ""), true);
        // The camera control is hidden so the avatar cannot be changed from here.
        thankYou.camera.setVisibility(View.GONE);
        String message = surveyJson.optString("survey_message");
        thankYou.yourFeedbackSubmittedSuccessfully.setText(TextUtils.isEmpty(message)
                ? getString(R.string.your_feedback_submitted_successfully) : message);
        thankYou.btnPostAComplaint.setOnClickListener(v -> {
            // Opens category selection for a new complaint and closes this activity, so back from
            // there does not return to the survey.
            startActivity(new Intent(this, SelectCategory.class).putExtra("isFromEditComplaint", false));
            finish();
        });
        thankYou.close.setOnClickListener(v -> finish());
    }
}
