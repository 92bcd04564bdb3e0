package com.galnero.swachhbharat.activity.teerth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.galnero.appdata.AppConstant;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivityThankyouSubmitTeerthSurveyBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shown after a Teerth survey is submitted (extras primer_card_row and
 * isTeerthSurveyFeedbackSmileyInputBad). "Post a complaint" is offered only after a bad smiley
 * answer on a survey that asks for it; close returns to the Home tab with the cards refreshed.
 */
public class ThankYouForSubmitTeerthSurvey extends BaseAppCompatActivity {

    ActivityThankyouSubmitTeerthSurveyBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThankyouSubmitTeerthSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        JSONObject surveyJson;
        try {
            surveyJson = new JSONObject(getIntent().getStringExtra("primer_card_row"));
        } catch (JSONException | NullPointerException e) {
            surveyJson = new JSONObject();
        }
        String message = surveyJson.optString("survey_message");
        binding.yourFeedbackSubmittedSuccessfully.setText(TextUtils.isEmpty(message)
                ? getString(R.string.your_feedback_submitted_successfully) : message);

        binding.btnPostAComplaint.setVisibility(getIntent().getBooleanExtra("isTeerthSurveyFeedbackSmileyInputBad", false)
                ? View.VISIBLE : View.GONE);
        binding.btnPostAComplaint.setOnClickListener(v -> {
            startActivity(new Intent(this, SelectCategory.class).putExtra("isFromEditComplaint", false));
            close();
        });
        binding.close.setOnClickListener(v -> close());
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /** Closes this screen and the survey behind it. */
    private void close() {
        AppConstant.isToRefreshPrimerCards = true;
        if (SwachhTeerthSurveyActivity.activity != null) {
            SwachhTeerthSurveyActivity.activity.finish();
        }
        finish();
    }
}
