/*
 * Runs a survey screen for one survey whose card row arrives as a JSON string extra. onCreate
 * hides the controls, fetches the questions with a GET and starts the location permission flow.
 * ParseSurveyData then turns the reply into QuestionnaireData entries in the static list and shows
 * the controls again. On submit, validateSelection builds one id/options answer per entry and
 * posts them with the user object. Success marks the survey as filled and opens the thank-you
 * screen; HTTP 409 shows the server message and closes the screen. Coordinates go into the
 * AppController latitude/longitude statics.
 */
package com.galnero.swachhbharat.activity.teerth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.galnero.adapter.teerth.SwachhTeerthSurveyAdapter;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnButtonClick;
import com.galnero.callback.OnResponseListener;
import com.galnero.model.OptionsData;
import com.galnero.model.QuestionnaireData;
import com.galnero.permission.GetPermissionResult;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.ActivitySwachhTirthSurveyFeedbackBinding;
import com.galnero.webservice.MyLocation;
import com.galnero.webservice.URLData;
import com.galnero.webservice.WebserviceHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SwachhTeerthSurveyActivity extends BaseAppCompatActivity {
    ActivitySwachhTirthSurveyFeedbackBinding binding;

    LinearLayoutManager layoutManager;
    /**
     * Shared question list: cleared on each successful fetch, filled by ParseSurveyData and read
     * by validateSelection; being static and public it outlives this instance and is reachable
     * without a reference, since the adapter is built with only the activity.
     */
    public static ArrayList<QuestionnaireData> data = new ArrayList<>();
    /**
     * Static handle set in onCreate; callbacks and the inner tasks use it for views, dialogs,
     * preferences and finish().
     */
    public static AppCompatActivity activity;
    /**
     * Card row parsed from the intent; its survey_id fills both URLs and the "filled" preference
     * key, and its pac_on_feedback object is read during validation.
     */
    JSONObject surveyJson = new JSONObject();
    MyLocation myLocation = new MyLocation();
    /**
     * Only validation ever sets this, and only to true; the reset in onCreate is the sole place it
     * goes back to false, because a static value would otherwise carry over from an earlier
     * screen.
     */
    private static boolean isTeerthSurveyFeedbackSmileyInputBad;

    /**
     * Asks for a fix only when AppUtils.setLatitudeLongitude(activity) returns true; a null
     * location leaves the stored coordinates as they were.
     */
    private void getCurrentLocation() {
        try {
            if (AppUtils.getInstance().setLatitudeLongitude(activity)) {
                MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                    @Override
                    public void gotLocation(Location location, Timer timer, LocationManager mLocationManager) {
                        if (location != null) {
                            // The timer is cancelled first so it does not fire after a fix has
                            // already arrived.
                            timer.cancel();
                            AppController.latitude = location.getLatitude();
                            AppController.longitude = location.getLongitude();

                            // Updates are removed after the first non-null fix, so only one
                            // location is ever written per request.
                            myLocation.removeLocationUpdates();
                        }
                    }
                };


                myLocation.getLocation(activity, locationResult, 10);
            }
        } catch (Exception e) {
            // location is optional for the survey
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this and the fullscreen flag
        // come before the layout is inflated.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivitySwachhTirthSurveyFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isTeerthSurveyFeedbackSmileyInputBad = false;
        activity = this;
        layoutManager = new LinearLayoutManager(SwachhTeerthSurveyActivity.this);
        binding.includedRecyclerView.mRecyclerview.setLayoutManager(layoutManager);
        try {
            // A malformed string falls back to an empty object, so later optString calls return ""
            // and the URLs get an empty survey id.
            surveyJson = new JSONObject(getIntent().getExtras().getString("primer_card_row"));
        } catch (JSONException e) {
            e.printStackTrace();
            surveyJson = new JSONObject();
        }
        binding.titleText.setText(surveyJson.optString("questionnaire_title"));
        binding.submit.setOnClickListener(view -> {
            validateFields();
        });
        binding.ivClose.setOnClickListener(view -> {
            activity.finish();
        });

        // Order matters: controls stay hidden until ParseSurveyData finishes, the fetch starts
        // next, and the permission request runs alongside it.
        hideCTAUntilDataLoaded(View.GONE);
        runGetSurvekshanQuestionAPI();
        checkForLocationPermission();
    }

    /**
     * Toggles the title, close button and submit button as one group; GONE at start, VISIBLE once
     * parsing ends.
     */
    private void hideCTAUntilDataLoaded(int visibility) {
        binding.titleText.setVisibility(visibility);
        binding.ivClose.setVisibility(visibility);
        binding.submit.setVisibility(visibility);
    }

    private void runGetSurvekshanQuestionAPI() {

        String url = "https://api.survey-portal.example/sbm/v1/teerth/#TEERTH_ID/questions";
        // The placeholder becomes the survey_id string, e.g. "7" gives .../teerth/7/questions.
        url = url.replace("#TEERTH_ID", surveyJson.optString("survey_id"));
        new WebserviceHelper(activity, WebserviceHelper.METHOD_GET, url, null, new OnResponseListener() {
            @Override
            public void OnResponseFailure(JSONObject error) {
                // On failure the controls stay hidden, because only ParseSurveyData shows them;
                // the server message goes into the empty view, and any lookup error is ignored.
                AppUtils.getInstance().hideProgressDialog(activity);
                try {
                    TextView view = activity.findViewById(R.id.viewEmpty);
                    view.setText(error.optString("message"));
                } catch (Exception e) {
                }
            }

            @Override
            public void OnResponseSuccess(JSONObject success) {
                // Clearing before parsing keeps entries from an earlier fetch from being listed
                // twice.
                data.clear();
                AppUtils.getInstance().hideProgressDialog(activity);
                new ParseSurveyData(success).execute();
            }
        }, true, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    private void validateFields() {
        new validateSelection().execute();
    }

    /**
     * Builds the answer array on a worker thread, then on the main thread either shows a toast or
     * posts the array; each question becomes {"id": ..., "options": ...}.
     */
    private class validateSelection extends AsyncTask<Void, Void, Void> {

        /**
         * Set when a required question is unanswered or an entry matches no branch below; any
         * single case blocks the whole submit.
         */
        boolean isError = false;
        JSONArray array = new JSONArray();


        @Override
        protected Void doInBackground(Void... strings) {

            for (int i = 0; i < data.size(); i++) {
                // Any selected entry that is not a text type sends its chosen option id, and this
                // check comes first, so a selected smiley also lands here; -1 means nothing was
                // picked, which is only an error when required. Example: required, id -1 gives
                // {"options": -1} but isError becomes true.
                if (data.get(i).isSelected() && !data.get(i).getType().equalsIgnoreCase("text_singleline") && !data.get(i).getType().equalsIgnoreCase("text_multiline")) {//MultiSelect
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", data.get(i).getId());
                        object.put("options", data.get(i).getSelectedOptionId());
                        if (data.get(i).getSelectedOptionId() == -1) {
                            if (data.get(i).isRequired()) {
                                isError = true;
                            }
                        }
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (data.get(i).getType().equalsIgnoreCase("text_singleline") || data.get(i).getType().equalsIgnoreCase("text_multiline") || data.get(i).getType().equalsIgnoreCase("smiley")) {//TextInput
                    try {
                        JSONObject object = new JSONObject();
                        object.put("id", data.get(i).getId());
                        object.put("options", data.get(i).getInputText());
                        // The bad-feedback flag needs three things: a smiley entry,
                        // pac_on_feedback.is_to_pac_on_bad_feedback true on the survey, and input
                        // equal to "Bad" ignoring case.
                        if (data.get(i).getType().equalsIgnoreCase("smiley") && surveyJson.optJSONObject("pac_on_feedback").optBoolean("is_to_pac_on_bad_feedback") && object.optString("options").equalsIgnoreCase("Bad")) {
                            isTeerthSurveyFeedbackSmileyInputBad = true;
                        }
                        array.put(object);
                        // The entry is added before this check, but nothing is sent when isError
                        // is set, so blank required text (after trim) just blocks submit.
                        if (data.get(i).isRequired() && TextUtils.isEmpty(data.get(i).getInputText().trim())) {
                            isError = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An unselected entry that is neither text nor smiley counts as an error even
                    // when optional, e.g. an untouched optional choice question blocks submit.
                    isError = true;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isError) {
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_FAILURE, "Please answer all questions");
            } else {
                try {
                    String feedbackUrl = "https://api.survey-portal.example/sbm/v1/teerth/#TEERTH_ID/feedback";
                    feedbackUrl = feedbackUrl.replace("#TEERTH_ID", surveyJson.optString("survey_id"));
                    // Language comes from the "selectedLanguage" preference, defaulting to "en".
                    feedbackUrl = feedbackUrl + "?lang=" + TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en");

                    JSONObject mSurveyParams = new JSONObject();
                    JSONObject mUserObject = AppController.surveyUser();

                    // Payload shape: {"data": [answers], "user": AppController.surveyUser()}.
                    mSurveyParams.put("data", array);
                    mSurveyParams.put("user", mUserObject);

                    AppController.traceLog("tirth-payload", "" + mSurveyParams);

                    // The dialog shown here is hidden in both the success and the error callback.
                    AppUtils.getInstance().showProgressDialog(activity, getString(R.string.loading));

                    // A non-null body makes this two-argument-URL JsonObjectRequest use POST.
                    Request<JSONObject> jsonPostRequest = new JsonObjectRequest(feedbackUrl, mSurveyParams,
                            response -> {

                                AppUtils.getInstance().hideProgressDialog(activity);
                                AppController.trackEvent("TEERTH", "AMARNATH TEERTH FEEDBACK SUBMIT SUCCESS", "AMARNATH TEERTH FEEDBACK SUBMIT SUCCESS");
                                // The key uses optInt while the URL uses optString, e.g. survey_id
                                // "12" gives key is_teerth_survey_filled12; a non-numeric id gives
                                // a key ending in 0.
                                TalvoNorPreferenceData.setPreference(activity, "is_teerth_survey_filled" + surveyJson.optInt("survey_id"), "YES");
                                startActivity(new Intent(activity, ThankYouForSubmitTeerthSurvey.class).putExtra("primer_card_row", "" + surveyJson).putExtra("isTeerthSurveyFeedbackSmileyInputBad", isTeerthSurveyFeedbackSmileyInputBad));
                            },
                            error -> {
                                AppUtils.getInstance().hideProgressDialog(activity);
                                NetworkResponse networkResponse = error.networkResponse;
                                JSONObject response = null;
                                try {
                                    // No network response parses as "{}", and a body that is not
                                    // JSON becomes an empty object, so optString("message") later
                                    // returns "".
                                    response = new JSONObject(networkResponse != null ? new String(networkResponse.data) : "{}");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    response = new JSONObject();
                                }
                                String finalResponse = response + "";
                                AppController.traceLog(activity.getResources().getString(R.string.error), response + "");

                                try {
                                    // A 409 status is handled as already submitted: a thank-you
                                    // alert with the server message whose positive button marks
                                    // the survey filled, asks for primer cards to refresh and
                                    // closes the screen. Any other error goes to handleVolleyError
                                    // with the parent layout.
                                    if (networkResponse != null && networkResponse.statusCode == 409) {
                                        AppUtils.getInstance().showAlert(activity, activity.getResources().getString(R.string.thank_you), new JSONObject(finalResponse).optString("message"), false, new OnButtonClick() {
                                            @Override
                                            public void onPositiveButtonClicked(DialogInterface dialogInterface) {
                                                TalvoNorPreferenceData.setPreference(activity, "is_teerth_survey_filled" + surveyJson.optInt("survey_id"), "YES");
                                                AppConstant.isToRefreshPrimerCards = true;
                                                activity.finish();
                                            }

                                            @Override
                                            public void onNegativeButtonClicked(DialogInterface dialogInterface) {

                                            }
                                        });
                                    } else {
                                        AppUtils.getInstance().handleVolleyError(activity, (RelativeLayout) activity.findViewById(R.id.parentLayout), error);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            // The shared headers are extended with the JSON content type, which
                            // replaces any Content-Type already in the map.
                            Map<String, String> params = URLData.getHeaders(activity);
                            params.put("Content-Type", "application/json");
                            return params;
                        }
                    };
                    // Uses the app-wide socket timeout, one retry and Volley's default backoff
                    // multiplier.
                    jsonPostRequest.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS,
                            1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // Adding request to request queue
                    AppController.getInstance().addToRequestQueue(jsonPostRequest, TAG);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        }
    }

    /**
     * Turns the fetched "data" array into QuestionnaireData entries appended to the static list,
     * then shows the controls, the empty view and the adapter on the main thread.
     */
    private class ParseSurveyData extends AsyncTask<Void, Void, Void> {
        JSONObject surveyResponse = new JSONObject();

        ParseSurveyData(JSONObject response) {
            surveyResponse = response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... strings) {
            JSONArray array = surveyResponse.optJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                QuestionnaireData data = new QuestionnaireData();
                data.setId(object.optInt("id"));
                data.setRequired(object.optBoolean("required"));
                data.setTitle(object.optString("title"));
                data.setType(object.optString("type"));
                // Text questions get an empty option list; every other type reads id and title
                // from its "options" array.
                if (data.getType().equalsIgnoreCase("text_singleline") || data.getType().equalsIgnoreCase("text_multiline")) {
                    data.setOptions(new ArrayList<>());
                } else {

                    JSONArray optionArray = object.optJSONArray("options");
                    ArrayList<OptionsData> optionsData = new ArrayList<>();
                    for (int j = 0; j < optionArray.length(); j++) {
                        JSONObject optionObject = optionArray.optJSONObject(j);
                        OptionsData option = new OptionsData();
                        option.setTitle(optionObject.optString("title"));
                        option.setId(optionObject.optInt("id"));
                        optionsData.add(option);
                    }
                    data.setOptions(optionsData);
                }
                // Written with the class name because the local variable data shadows the static
                // list.
                SwachhTeerthSurveyActivity.data.add(data);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Controls are shown even when no questions came back, so the close button is always
            // available after parsing.
            hideCTAUntilDataLoaded(View.VISIBLE);
            AppUtils.getInstance().setEmptyViewForRecyclerView(activity, binding.includedRecyclerView.mRecyclerview);

            // An empty list shows the no_data text; otherwise the empty view is hidden.
            if (data.size() <= 0) {
                TextView view = activity.findViewById(R.id.viewEmpty);
                view.setText(activity.getResources().getString(R.string.no_data));
            } else {
                activity.findViewById(R.id.viewEmpty).setVisibility(View.GONE);
            }

            // The adapter is created only after the list is filled, so the first layout pass sees
            // every question.
            SwachhTeerthSurveyAdapter adapter = new SwachhTeerthSurveyAdapter(activity);
            binding.includedRecyclerView.mRecyclerview.setAdapter(adapter);
        }
    }

    /**
     * Requests fine and coarse location together. If they are revoked, saved Latitude/Longitude
     * preferences (default "0.0") are used; if granted, a live fix is requested.
     */
    public void checkForLocationPermission() {
        ArrayList<String> permission = new ArrayList<>();

        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        runtimePermissionManager(activity, permission, new GetPermissionResult() {
            @Override
            public void resultPermissionRevoked() {
                //We are unable to request user to add required permissions.
                AppController.latitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(activity, "Latitude", "0.0"));
                AppController.longitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(activity, "Longitude", "0.0"));
            }

            @SuppressLint("MissingPermission")
            @Override
            public void resultPermissionSuccess() {

                getCurrentLocation();
            }
        });
    }
}
