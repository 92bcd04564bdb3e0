/*
 * Loads a survey questionnaire, shows it in a list, finds the user's location and posts the
 * answers with that location. onCreate starts two paths at once: the question fetch, whose
 * response ParseSurveyData turns into the static data list before the adapter is attached, and the
 * location path. The location path tries a device fix, then a server lookup of the coordinates,
 * then a Geocoder fallback, and uses the stored profile coordinates when permission is refused or
 * a step fails. Submit runs validateSelection, which rebuilds surveyInputJSONArray from data and
 * then calls submitSurveyInputs only if required answers and the city, state and district fields
 * are all present. Those fields and locationJSONObject are the state shared by both paths.
 */
package com.galnero.swachhbharat.activity.survekshan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.galnero.adapter.survekshan.SurveyAdapter;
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
import com.galnero.webservice.MyLocation;
import com.galnero.webservice.URLData;
import com.galnero.webservice.WebserviceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyActivity extends BaseAppCompatActivity {

    /**
     * Shared across instances because it is static. It is cleared only when a new poll response
     * arrives, and ParseSurveyData appends to it from a background thread.
     */
    public static ArrayList<QuestionnaireData> data = new ArrayList<>();
    /**
     * Static, and reassigned to this activity's button in each onCreate; its visibility follows
     * whether the question fetch produced any questions.
     */
    public static Button submit;
    Toolbar toolbar;
    /**
     * Filled by the server lookup or by the Geocoder fallback. Submission and the location icon
     * both test city, state and district for emptiness. The id fields are only set by the server
     * lookup.
     */
    String stateId, state, cityId, city, districtId, district;
    RecyclerView.LayoutManager layoutManager;
    private AppCompatActivity activity;
    private RecyclerView recycler_view;
    private AppCompatImageView ivGetCurrentLocation;
    /**
     * Sent as the "location" value. It holds either the server's "data" object as returned or,
     * from the Geocoder fallback, an object with only the three title keys.
     */
    private JSONObject locationJSONObject = new JSONObject();
    /**
     * Rebuilt from scratch by validateSelection on every submit attempt, so it reflects only the
     * latest answers.
     */
    private JSONArray surveyInputJSONArray = new JSONArray();
    /**
     * Reused across attempts; put replaces the "data" and "location" keys, so a second submission
     * overwrites the first values rather than adding to them.
     */
    private JSONObject requestParams = new JSONObject();
    /**
     * Set after the first lookup for a fix request so later fixes delivered by the same request do
     * not start more lookups.
     */
    boolean addressFetched = false;

    /**
     * Fallback when the server location lookup fails: reverse-geocodes the current AppController
     * coordinates to at most one address. The city, district and state fields are overwritten even
     * if some come back empty, and locationJSONObject is replaced only when all three are present.
     * The flag decides the next step on incomplete results: from a device fix it retries with
     * profile coordinates, from profile coordinates it shows the not-found alert.
     */
    private void fetchAlternateAddressForLatLngUsingGeoCoder(boolean isFromProfileLocation) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            // Any exception thrown here, such as an I/O failure of the geocoding service, lands in
            // the outer catch and shows the not-found alert.
            addresses = geocoder.getFromLocation(AppController.latitude, AppController.longitude, 1);
            if (addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                city = addresses.get(0).getLocality();
                district = addresses.get(0).getSubAdminArea();
                state = addresses.get(0).getAdminArea();

                AppController.traceLog("Current City", "-------->" + city);
                AppController.traceLog("Current District", "-------->" + district);
                AppController.traceLog("Current State", "-------->" + state);
                AppController.traceLog("Current Address", "-------->" + address);
                AppController.location = address;

                try {
                    JSONObject jLocationJSONObject = new JSONObject();
                    jLocationJSONObject.put("city_title", city);
                    jLocationJSONObject.put("state_title", state);
                    jLocationJSONObject.put("district_title", district);

                    if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(district)) {
                        locationJSONObject = new JSONObject();
                        locationJSONObject = jLocationJSONObject;
                    } else {
                        // Example: a device fix yields a city and state but no district, so with
                        // the flag false the stored profile coordinates are tried next. If that
                        // lookup also comes back incomplete, the flag is true and the alert is
                        // shown instead of looping.
                        if (!isFromProfileLocation)
                            getLatLongForProfileLocation();
                        else
                            showMessageForLocationNotFound();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // An empty result only shows a toast here. The check below can still add the
                // alert, because the fields may be empty from earlier.
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_FAILURE, getResources().getString(R.string.location_capture_failed_please_try_again)
                        + " by clicking location icon on top right side of the screen");
            }
            // The alert appears here only when all three are empty; a partly filled address is
            // left to the branch above.
            if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district) && TextUtils.isEmpty(state))
                showMessageForLocationNotFound();
        } catch (Exception e) {
            e.printStackTrace();
            showMessageForLocationNotFound();
        }
    }

    /**
     * Requests a device fix only when setLatitudeLongitude allows it; otherwise it shows a toast
     * pointing to the location icon. Any exception while setting up the request falls back to the
     * stored profile coordinates.
     */
    private void getCurrentLocation() {
        MyLocation.LocationResult locationResult = null;
        try {
            if (AppUtils.getInstance().setLatitudeLongitude(activity)) {
                locationResult = new MyLocation.LocationResult() {

                    @Override
                    public void gotLocation(Location location, Timer timer, LocationManager locationManager) {
                        if (location != null) {
                            AppController.latitude = location.getLatitude();
                            AppController.longitude = location.getLongitude();
                            // The first fix cancels the timer handed in with it. addressFetched
                            // limits lookups to one per fix request. The location icon resets it
                            // so a new request can look up again.
                            timer.cancel();
                            if (!addressFetched) {
                                getAddressFromLatLongUsingSwachhataAPI(false);
                                addressFetched = true;
                            }
                        }
                    }
                };
                MyLocation myLocation = new MyLocation();
                myLocation.getLocation(activity, locationResult, 10);
            } else
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_FAILURE, activity.getResources().getString(R.string.location_capture_failed_please_try_again)
                        + " by clicking location icon on top right side of the screen");
        } catch (Exception e) {
            getLatLongForProfileLocation();
        }
    }

    private void getLatLongForProfileLocation() {
        // Coordinates are stored as strings. A missing preference gives "0.0", so the lookup still
        // runs, with latitude and longitude of 0.0.
        AppController.latitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(activity, "Latitude", "0.0"));
        AppController.longitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(activity, "Longitude", "0.0"));
        // Passing true marks these as profile coordinates, so a failed lookup ends with the alert
        // rather than another fallback.
        getAddressFromLatLongUsingSwachhataAPI(true);
    }

    /**
     * Shows the up arrow tinted white and finishes the activity when it is tapped, with the given
     * title in white.
     */
    private void setToolbarAndCustomizeTitle(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> {
            activity.finish();
        });
        Drawable upArrow = getResources().getDrawable(R.mipmap.back);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    /**
     * Informational alert only: both button callbacks are empty, so dismissing it changes no
     * state.
     */
    private void showMessageForLocationNotFound() {
        AppUtils.getInstance().showAlert(activity, "Unable to locate you", "We are finding it difficult to locate you. \n\n" +
                "Fix this problem by enabling 'location service' on your device. We recommend you to click on 'Allow' when "
                + activity.getResources().getString(R.string.app_name) + " App requests access to your current location.\n\n" +
                "Alternatively, you can consider moving to another location with better network/GPS coverage while submitting the survey.", false, new OnButtonClick() {
            @Override
            public void onPositiveButtonClicked(DialogInterface dialog) {

            }

            @Override
            public void onNegativeButtonClicked(DialogInterface dialog) {

            }
        });
    }

    /**
     * Expects validateSelection to have just rebuilt surveyInputJSONArray and locationJSONObject
     * to be set. Success is judged by the "httpCode" field in the response body, 200 or 201, not
     * by the HTTP status. On success, confirming the alert sets the refresh flag and finishes the
     * activity; on failure it only dismisses the alert.
     */
    private void submitSurveyInputs() {
        try {
            requestParams.put("data", surveyInputJSONArray);
            requestParams.put("location", locationJSONObject);
            AppController.traceLog("requestParams", "---------->" + requestParams);

            AppUtils.getInstance().showProgressDialog(activity, getString(R.string.loading));
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("https://api.cleancity.example/sbm/v1/" + URLData.POST_SURVEY_FEEDBACK
                    , requestParams, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(final JSONObject response) {
                    AppUtils.getInstance().hideProgressDialog(activity);
                    // Marked as filled as soon as a response whose body has httpCode 200 or 201
                    // arrives, before the alert is answered.
                    if (response.optInt("httpCode") == 201 || response.optInt("httpCode") == 200)
                        TalvoNorPreferenceData.setPreference(activity, "filled_survey_form", "YES");
                    // The title depends on the body's httpCode; the message text is the server's
                    // "message" field in both cases.
                    AppUtils.getInstance().showAlert(activity, response.optInt("httpCode") == 201 || response.optInt("httpCode") == 200
                            ? "Submission Successful" : activity.getString(R.string.something_went_wrong), response.optString("message"), false, new OnButtonClick() {
                        @Override
                        public void onPositiveButtonClicked(DialogInterface dialog) {
                            if (response.optInt("httpCode") == 201 || response.optInt("httpCode") == 200) {
                                TalvoNorPreferenceData.setPreference(activity, "filled_survey_form", "YES");
                                AppConstant.isToRefreshPrimerCards = true;
                                activity.finish();
                            } else {
                                dialog.dismiss();
                            }
                            AppController.getInstance().trackEvent("Survey_Submit_Success"
                                    , URLData.POST_SURVEY_FEEDBACK
                                    , URLData.POST_SURVEY_FEEDBACK);
                        }

                        @Override
                        public void onNegativeButtonClicked(DialogInterface dialog) {

                        }
                    });
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.getInstance().hideProgressDialog(activity);
                    try {
                        AppController.getInstance().trackEvent("Survey_Submit_FAILURE"
                                , URLData.POST_SURVEY_FEEDBACK + error.getMessage()
                                , URLData.POST_SURVEY_FEEDBACK + error.getMessage());
                    } catch (Exception e) {
                    }
                    // Transport or HTTP errors go to the shared Volley handler, which is given the
                    // layout's parentLayout cast to a RelativeLayout.
                    AppUtils.getInstance().handleVolleyError(activity, (RelativeLayout) activity.findViewById(R.id.parentLayout), error);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    // Starts from the common headers for this activity and adds a JSON content
                    // type for the body.
                    Map<String, String> headers = URLData.getHeaders(activity);
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
            // The timeout comes from AppController, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Queued under this activity's TAG, so the queue can group or cancel it by that tag.
            AppController.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validation reads the answer list off the main thread; its onPostExecute decides whether to
     * submit.
     */
    private void validateFields() {
        new validateSelection().execute();
    }

    /**
     * Requests fine and coarse location together. A grant starts a device fix; a refusal falls
     * back to the stored profile coordinates.
     */
    public void checkForLocationPermission() {
        ArrayList<String> requestedPermissions = new ArrayList<>();
        requestedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        requestedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        runtimePermissionManager(activity, requestedPermissions, new GetPermissionResult() {
            @Override
            @SuppressLint("MissingPermission")
            public void resultPermissionSuccess() {
                getCurrentLocation();
            }

            @Override
            public void resultPermissionRevoked() {
                getLatLongForProfileLocation();
            }
        });
    }

    /**
     * The coordinates go in the query string of a GET, which has no body. On success the server's
     * "data" object becomes the submitted location exactly as returned.
     */
    public void getAddressFromLatLongUsingSwachhataAPI(boolean isFromProfileLocation) {
        String getCityUrl = "https://api.cleancity.example/sbm/v1/survekshan/get-location"
                + "?latitude=" + AppController.latitude + "&longitude=" + AppController.longitude;
        new WebserviceHelper(activity, WebserviceHelper.METHOD_GET, getCityUrl, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                locationJSONObject = new JSONObject();
                locationJSONObject = response.optJSONObject("data");
                // Prefers "id" and falls back to "city_id" when "id" is absent or empty. Example:
                // data {"city_id":"12","city_title":"X"} has no "id", so optString gives "" and
                // cityId becomes "12".
                cityId = TextUtils.isEmpty(response.optJSONObject("data").optString("id")) ?
                        response.optJSONObject("data").optString("city_id") :
                        response.optJSONObject("data").optString("id");
                city = response.optJSONObject("data").optString("city_title");
                stateId = response.optJSONObject("data").optString("state_id");
                state = response.optJSONObject("data").optString("state_title");
                districtId = response.optJSONObject("data").optString("district_id");
                district = response.optJSONObject("data").optString("district_title");
            }

            @Override
            public void OnResponseFailure(JSONObject response) {
                // Any failure of this lookup hands the same coordinates and flag to the Geocoder
                // fallback.
                fetchAlternateAddressForLatLngUsingGeoCoder(isFromProfileLocation);
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before the location and question callbacks run, because both
        // touch submit, the list and the empty view.
        setContentView(R.layout.survey_activity);
        activity = this;
        toolbar = findViewById(R.id.toolbar);
        submit = activity.findViewById(R.id.submit);
        recycler_view = findViewById(R.id.mRecyclerview);
        layoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(layoutManager);
        ivGetCurrentLocation = activity.findViewById(R.id.ivGetCurrentLocation);

        try {
            ((TextView) activity.findViewById(R.id.viewEmpty)).setText(getResources().getString(R.string.loading));
        } catch (Exception e) {
        }

        submit.setVisibility(View.VISIBLE);
        submit.setOnClickListener(v -> validateFields());

        // The toolbar title comes from a stored preference and defaults to "Survey".
        setToolbarAndCustomizeTitle(TalvoNorPreferenceData.getPreferenceItem(activity, "surveyTitle", "Survey"));
        runGetSurvekshanQuestionAPI();

        ivGetCurrentLocation.setOnClickListener(v -> {
            // A new lookup runs only while any of the three fields is empty. Clearing
            // addressFetched lets the next fix start a lookup again.
            if (TextUtils.isEmpty(city) || TextUtils.isEmpty(district) || TextUtils.isEmpty(state)) {
                addressFetched = false;
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_FAILURE, "It may take a while to fetch your location, Please continue filling the survey");
                checkForLocationPermission();
            } else {
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_FAILURE, "Your  location is captured successfully and will be submitted along with survey inputs.");
            }
        });

        // Location is requested on every create, in parallel with the question fetch started
        // above.
        checkForLocationPermission();
    }

    private void runGetSurvekshanQuestionAPI() {
        AppUtils.getInstance().showProgressDialog(activity, "");
        // The replace turns "&lang=" into "?lang=", so the language starts the query string.
        // Example: with selectedLanguage "hi" the URL ends in SURVEY_POLL + "?lang=hi"; with no
        // preference it ends in "?lang=en".
        String getURL = "https://api.cleancity.example/sbm/v1/" + URLData.SURVEY_POLL
                + "&lang=".replace("&", "?")
                + TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en");

        new WebserviceHelper(activity, WebserviceHelper.METHOD_GET, getURL, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                // Clearing first keeps a repeated fetch from appending a second copy of the
                // questions to the static list.
                data.clear();
                new ParseSurveyData(response).execute();
            }

            @Override
            public void OnResponseFailure(JSONObject response) {
                AppUtils.getInstance().hideProgressDialog(activity);
                try {
                    ((TextView) activity.findViewById(R.id.viewEmpty)).setText(response.optString("message"));
                } catch (Exception e) {
                }
                // On failure the server's message replaces the loading text and submit is hidden,
                // so no empty survey can be sent.
                submit.setVisibility(View.GONE);
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    /**
     * Builds one entry per question with its id and answer, and sets missingRequired along the
     * way. A choice question marked selected sends its selected option id, and -1 counts as
     * missing only if the question is required. A text question sends its input and is missing if
     * that is blank and required. Any other question counts as missing whatever its required flag,
     * so example: an optional choice question never touched makes missingRequired true.
     */
    private class validateSelection extends AsyncTask<Void, Void, Void> {

        boolean missingRequired = false;

        @Override
        protected Void doInBackground(Void... voids) {
            // Start from an empty list so repeated submit attempts do not send duplicate answers
            surveyInputJSONArray = new JSONArray();
            for (int i = 0; i < data.size(); i++) {
                /*For option type question*/
                if (data.get(i).isSelected()
                        && !data.get(i).getType().equalsIgnoreCase("text")) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", data.get(i).getId());
                        jsonObject.put("options", data.get(i).getSelectedOptionId());
                        if (data.get(i).getSelectedOptionId() == -1 && data.get(i).isRequired())
                            missingRequired = true;
                        surveyInputJSONArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (data.get(i).getType().equalsIgnoreCase("text")) {
                    /*For Free text question*/
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", data.get(i).getId());
                        jsonObject.put("options", data.get(i).getInputText());
                        surveyInputJSONArray.put(jsonObject);
                        if (data.get(i).getInputText().trim().length() <= 0 && data.get(i).isRequired())
                            missingRequired = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else
                    missingRequired = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // Checks run in order: unanswered questions first, then an incomplete location, and
            // only then the network submit.
            if (missingRequired) {
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_FAILURE, "Please answer all required questions");
            } else if (TextUtils.isEmpty(city) || TextUtils.isEmpty(state) || TextUtils.isEmpty(district)) {
                showMessageForLocationNotFound();
            } else {
                submitSurveyInputs();
            }

        }
    }

    /**
     * Parses the poll response off the main thread into QuestionnaireData items appended to the
     * static data list. Each element of the "data" array gives id, title from "locale", isRequired
     * and type. Non-text questions also get their "options" array as OptionsData with title from
     * "locale" and an id; text questions get an empty options list.
     */
    private class ParseSurveyData extends AsyncTask<Void, Void, Void> {

        JSONObject surveyResponse = new JSONObject();

        ParseSurveyData(JSONObject surveyResponse) {
            this.surveyResponse = surveyResponse;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            JSONArray surveyFormArray = surveyResponse.optJSONArray("data");
            for (int i = 0; i < surveyFormArray.length(); i++) {
                JSONObject jFormObject = surveyFormArray.optJSONObject(i);
                QuestionnaireData questionnaireData = new QuestionnaireData();
                questionnaireData.setId(jFormObject.optInt("id"));
                questionnaireData.setTitle(jFormObject.optString("locale"));
                questionnaireData.setRequired(jFormObject.optBoolean("isRequired"));
                questionnaireData.setType(jFormObject.optString("type"));
                /*If the type is not free text, parse the options JSON*/
                if (!questionnaireData.getType().equalsIgnoreCase("text")) {
                    JSONArray optionsJsonArray = jFormObject.optJSONArray("options");
                    ArrayList<OptionsData> optionsDataArrayList = new ArrayList<>();
                    for (int j = 0; j < optionsJsonArray.length(); j++) {
                        JSONObject jOptions = optionsJsonArray.optJSONObject(j);
                        OptionsData optionsData = new OptionsData();
                        optionsData.setTitle(jOptions.optString("locale"));
                        optionsData.setId(jOptions.optInt("id"));
                        optionsDataArrayList.add(optionsData);
                    }
                    questionnaireData.setOptions(optionsDataArrayList);
                } else questionnaireData.setOptions(new ArrayList<>());
                data.add(questionnaireData);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread once parsing ends, so the progress dialog shown by the fetch
            // is hidden here.
            AppUtils.getInstance().hideProgressDialog(activity);
            AppUtils.getInstance().setEmptyViewForRecyclerView(activity, recycler_view);
            // With no questions the submit button is hidden and the empty view shows the no-data
            // text; otherwise the empty view is hidden.
            if (data.size() <= 0) {
                submit.setVisibility(View.GONE);
                ((TextView) activity.findViewById(R.id.viewEmpty)).setText(activity.getResources().getString(R.string.no_data));
            } else {
                submit.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.viewEmpty).setVisibility(View.GONE);
            }
            // A new adapter is built from only the activity and set on every parse, replacing any
            // earlier one.
            SurveyAdapter mAdapter = new SurveyAdapter(activity);
            recycler_view.setAdapter(mAdapter);
        }
    }
}
