/*
 * Gathers an event from the form, checks it and posts it to the server, then swaps the form for a
 * thank-you card built from the server's answer. onCreate copies the caller's two flags into
 * fields, fills in the place and starts loading categories. The picked date, the place's
 * coordinates and the category ticks live in fields that submit reads later. Ticks are kept in
 * checkedCategories, an array sized to the loaded category list and indexed the same way, so the
 * picker and submit agree on positions. A successful post can flag the organisation's event list
 * to refresh and, when converting, stores the new event's id on the complaint.
 */
package com.galnero.swachhbharat.activity.volunteermodule.event;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.galnero.adapter.events.EventCardBinder;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.fragment.events.FragOrganizationEventsTabContent;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.databinding.CreateEventThankyouBinding;
import com.galnero.swachhbharat.databinding.EditEventBinding;
import com.galnero.webservice.ParseComplaintData;
import com.galnero.webservice.WebserviceHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Creates a volunteering event on one form (EditEventBinding): title, description, date and time,
 * place (location and landmark), categories (as the server lists them) and the volunteers wanted;
 * then thanks on CreateEventThankyouBinding's screen, whose button closes back.
 * Its callers say whose event it is before they start it: AppConstant.isLoggedInUserOrganizationEvent
 * (true: an event of the organisation in AppConstant.selectedAdminUnitProfileResponse; false: the
 * user's own) and AppConstant.isToConvertComplaintToEvent (the event is made from
 * AppController.selectedComplaintData: it starts from the complaint's category and place, and names it).
 */
public class CreateEventActivity extends BaseAppCompatActivity {

    private EditEventBinding binding;
    private boolean isOrganizationEvent;
    /**
     * Null unless the caller asked for a conversion; it then holds the complaint the event starts
     * from, and its id goes out with the post.
     */
    private ComplaintData complaintToConvert;
    /**
     * Null until both the date and the time pickers finish; submit refuses while it is null.
     */
    private Calendar startDate;
    /**
     * Kept as strings, as the server takes them; an empty value means no place is known, which
     * submit refuses.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Starts empty so the picker and submit loop over nothing until categories load; each
     * successful load replaces both this and checkedCategories.
     */
    private JSONArray eventCategories = new JSONArray();
    private boolean[] checkedCategories = new boolean[0];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOrganizationEvent = AppConstant.isLoggedInUserOrganizationEvent;
        // The complaint is taken only when the flag is set, so a selectedComplaintData left from
        // earlier is ignored otherwise.
        complaintToConvert = AppConstant.isToConvertComplaintToEvent ? AppController.selectedComplaintData : null;
        // Both flags are read once: the next start sets them again.
        AppConstant.isLoggedInUserOrganizationEvent = false;
        AppConstant.isToConvertComplaintToEvent = false;

        binding = EditEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(complaintToConvert != null ? R.string.event_convert_title : R.string.event_create_title);
        if (isOrganizationEvent) {
            getSupportActionBar().setSubtitle(AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data").optString("name"));
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The picture and location-change controls are hidden: this form sends no image and keeps
        // the place that setPlace fills in.
        binding.changePic.setVisibility(View.GONE);
        binding.eventImage.setVisibility(View.GONE);
        binding.changeLocation.setVisibility(View.GONE);
        binding.clearTitle.setOnClickListener(v -> binding.title.setText(""));
        binding.clearDescription.setOnClickListener(v -> binding.description.setText(""));
        binding.clearLandmark.setOnClickListener(v -> binding.landmark.setText(""));
        binding.dateAndTime.setOnClickListener(v -> pickDate());
        binding.eventTag.setOnClickListener(v -> pickCategories());
        binding.submit.setOnClickListener(v -> submit());
        // The place is filled at once, but categories come back from the server later, so the
        // category picker may be opened before they arrive.
        setPlace();
        loadCategories();
    }

    /** The complaint's place when converting one; else the device's last fix, else the profile's location. */
    private void setPlace() {
        String location;
        if (complaintToConvert != null) {
            // The complaint's category name seeds the title, which the user can still edit.
            binding.title.setText(complaintToConvert.getCategory_name());
            binding.landmark.setText(complaintToConvert.getLandmark());
            location = complaintToConvert.getLocation();
            latitude = complaintToConvert.getLatitude();
            longitude = complaintToConvert.getLongitude();
        } else if (AppController.latitude != 0 || AppController.longitude != 0) {
            location = AppController.location;
            // Concatenating with an empty string turns the double into text, e.g. 28.6 becomes
            // "28.6".
            latitude = "" + AppController.latitude;
            longitude = "" + AppController.longitude;
        } else {
            // Each preference defaults to empty, so a profile with no saved coordinates leaves
            // latitude empty and submit refuses.
            location = TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.location, "");
            latitude = TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.Latitude, "");
            longitude = TalvoNorPreferenceData.getPreferenceItem(this, TalvoNorPreferenceData.Longitude, "");
        }
        binding.selectedLocation.setText(location);
    }

    /**
     * Fetches the category list and sizes the tick array to match it; on failure the previous list
     * and ticks stay as they were.
     */
    private void loadCategories() {
        binding.progress.setVisibility(View.VISIBLE);
        new WebserviceHelper(this, WebserviceHelper.METHOD_GET, "https://events.portal.example/categories", null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject response) {
                binding.progress.setVisibility(View.GONE);
                // A missing data array counts as no categories, so the picker will ask for a
                // reload.
                eventCategories = response.optJSONArray("data") == null ? new JSONArray() : response.optJSONArray("data");
                // A fresh array drops earlier ticks, which keeps each index in step with
                // eventCategories.
                checkedCategories = new boolean[eventCategories.length()];
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                binding.progress.setVisibility(View.GONE);
            }
        }, false, WebserviceHelper.HEADER_TYPE_EVENTS);
    }

    /**
     * Chains a date picker into a time picker; startDate is set only once a time is chosen, so
     * cancelling either dialog keeps the previous choice.
     */
    private void pickDate() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                new TimePickerDialog(this, (timeView, hourOfDay, minute) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                    startDate = chosen;
                    // Clears any error that refuse left on this field.
                    binding.dateAndTime.setError(null);
                    binding.dateAndTime.setText(new SimpleDateFormat("EEE, d MMM yyyy, hh:mm a", Locale.ENGLISH).format(chosen.getTime()));
                }, 9, 0, false).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Only the date is bounded, so past days cannot be picked; the time picker, which opens at
        // 9:00 in 12-hour form, accepts any hour.
        datePickerDialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
        datePickerDialog.show();
    }

    private void pickCategories() {
        // With no categories loaded, it warns and retries the load instead of opening an empty
        // dialog.
        if (eventCategories.length() == 0) {
            AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, getString(R.string.event_categories_not_loaded));
            loadCategories();
            return;
        }
        // The titles follow eventCategories' order, so index i in the dialog is index i in
        // checkedCategories.
        String[] titles = new String[eventCategories.length()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = eventCategories.optJSONObject(i).optString("title");
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.event_category)
                .setMultiChoiceItems(titles, checkedCategories, (dialog, which, isChecked) -> checkedCategories[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Ticks are written straight into checkedCategories as they change, so they
                    // persist even if the dialog is dismissed without OK; OK only rewrites the
                    // label.
                    ArrayList<String> chosen = new ArrayList<>();
                    for (int i = 0; i < titles.length; i++) {
                        if (checkedCategories[i]) {
                            chosen.add(titles[i]);
                        }
                    }
                    binding.eventTag.setError(null);
                    // Titles are joined with a comma and a space, e.g. "Cleaning, Planting"; with
                    // nothing ticked the label becomes blank.
                    binding.eventTag.setText(TextUtils.join(", ", chosen));
                })
                .show();
    }

    /**
     * Reads a volunteer field as a count of zero or more: blank, non-numeric or too-large text
     * gives 0, and a negative value is raised to 0, e.g. " 12 " gives 12 and "-3" gives 0.
     */
    private static int count(EditText editText) {
        try {
            return Math.max(0, Integer.parseInt(editText.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Refuses the first required field left empty, with its message; else posts the event. */
    private void submit() {
        // Category ids are collected by tick position, so eventCategories and checkedCategories
        // must share indices.
        ArrayList<String> categoryIds = new ArrayList<>();
        for (int i = 0; i < checkedCategories.length; i++) {
            if (checkedCategories[i]) {
                categoryIds.add(eventCategories.optJSONObject(i).optString("id"));
            }
        }
        String title = binding.title.getText().toString().trim();
        String description = binding.description.getText().toString().trim();
        // Checks run in the form's order, from title through to volunteers, and the chain stops at
        // the first one that fails.
        if (TextUtils.isEmpty(title)) {
            refuse(binding.title, R.string.event_title_missing);
        } else if (TextUtils.isEmpty(description)) {
            refuse(binding.description, R.string.event_description_missing);
        } else if (startDate == null) {
            refuse(binding.dateAndTime, R.string.event_date_missing);
        } else if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            refuse(binding.selectedLocation, R.string.event_location_missing);
        } else if (categoryIds.isEmpty()) {
            refuse(binding.eventTag, R.string.event_category_missing);
        } else if (count(binding.maleVolunteers) + count(binding.femaleVolunteers) + count(binding.childrenVolunteers) == 0) {
            refuse(binding.maleVolunteers, R.string.event_volunteers_missing);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("title", title);
            params.put("description", description);
            // The chosen time is sent in EventCardBinder.SERVER_DATE_FORMAT with an English
            // locale, whatever the device's locale is.
            params.put("start_date", new SimpleDateFormat(EventCardBinder.SERVER_DATE_FORMAT, Locale.ENGLISH).format(startDate.getTime()));
            // The location is the shown text, which only setPlace writes, since the
            // location-change control is hidden.
            params.put("location", binding.selectedLocation.getText().toString());
            params.put("landmark", binding.landmark.getText().toString().trim());
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            // Ids are joined by commas without spaces, e.g. "3,7".
            params.put("categories", TextUtils.join(",", categoryIds));
            params.put("male_volunteers", "" + count(binding.maleVolunteers));
            params.put("female_volunteers", "" + count(binding.femaleVolunteers));
            params.put("children_volunteers", "" + count(binding.childrenVolunteers));
            // Organisation events also carry the organisation's id; a user's own event carries
            // only created_by.
            if (isOrganizationEvent) {
                params.put("created_by", "organization");
                params.put("organization_id", AppConstant.selectedAdminUnitProfileResponse.optJSONObject("data").optString("id"));
            } else {
                params.put("created_by", "user");
            }
            if (complaintToConvert != null) {
                params.put("complaint_id", complaintToConvert.getComplaintId());
            }
            new WebserviceHelper(this, WebserviceHelper.METHOD_POST, "https://events.portal.example/", params, new OnResponseListener() {
                @Override
                public void OnResponseSuccess(JSONObject response) {
                    // The answer's data object is handed on as the event to display.
                    showThankYou(response.optJSONObject("data"));
                }

                @Override
                public void OnResponseFailure(JSONObject jsonObject) {
                }
            }, true, complaintToConvert != null ? WebserviceHelper.HEADER_TYPE_CONVERT_COMPLAINT_TO_EVENT : WebserviceHelper.HEADER_TYPE_EVENTS);
        }
    }

    /**
     * Marks the field with the message, moves focus to it and repeats the message as a failure
     * toast.
     */
    private void refuse(TextView field, int message) {
        field.setError(getString(message));
        field.requestFocus();
        AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, getString(message));
    }

    /**
     * Replaces the form with the thank-you layout inside the same activity, so the form's views
     * leave the screen and the activity stays open until the button finishes it.
     */
    private void showThankYou(JSONObject event) {
        if (isOrganizationEvent) {
            // Only organisation events set FragOrganizationEventsTabContent.isToRefresh; a user's
            // own event leaves that flag as it is.
            FragOrganizationEventsTabContent.isToRefresh = true;
        }
        if (complaintToConvert != null) {
            // The new event's id is stored on the complaint object, which
            // AppController.selectedComplaintData also refers to.
            complaintToConvert.setEvent_id(event.optString("id"));
        }
        CreateEventThankyouBinding thankYou = CreateEventThankyouBinding.inflate(getLayoutInflater());
        setContentView(thankYou.getRoot());
        thankYou.tvUsername.setText(event.optString("creator_name"));
        ParseComplaintData.getInstance().setImage(this, thankYou.userImageView, null, event.optString("creator_image"), true);
        // The created-on line names the complaint's generic id only for conversions; otherwise it
        // is blank.
        thankYou.createdOn.setText(complaintToConvert != null
                ? getString(R.string.event_converted_from_complaint, event.optString("complaint_generic_id")) : "");
        thankYou.eventTitle.setText(event.optString("title"));
        thankYou.eventDescription.setText(event.optString("description"));
        // When EventCardBinder.parse gives null, all three date views below are left blank.
        Date start = EventCardBinder.parse(event.optString("start_date"));
        // For example, a start on 5 March shows "MAR" here and "5" in the day view.
        thankYou.Month.setText(start == null ? "" : new SimpleDateFormat("MMM", Locale.ENGLISH).format(start).toUpperCase(Locale.ENGLISH));
        thankYou.dateOfEvent.setText(start == null ? "" : new SimpleDateFormat("d", Locale.ENGLISH).format(start));
        thankYou.eventDuration.setText(start == null ? "" : new SimpleDateFormat("EEE, d MMM yyyy, hh:mm a", Locale.ENGLISH).format(start));
        thankYou.eventImage.setVisibility(View.GONE);
        thankYou.share.setVisibility(View.GONE);
        thankYou.viewMyEvent.setOnClickListener(v -> finish());
    }
}
