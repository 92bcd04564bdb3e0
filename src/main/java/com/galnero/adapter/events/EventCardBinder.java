/*
 * Turns one server JSON object into the shared event card, either as an event (bindEvent) or as a
 * post (bindPost). Both methods write the same binding, and each sets the visibility of the
 * sections the other one hides or shows, so a recycled card can switch between the two kinds
 * without leftovers. Every date goes through parse and then format, and format yields an empty
 * string when parsing failed.
 */
package com.galnero.adapter.events;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.databinding.InflateEventCardBinding;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fills an event card (inflate_event_card) with an event or a post as the server lists them:
 * an event {title, description, start_date, location, landmark, creator_name, complaint_id,
 * complaint_generic_id}, a post {description, image, creator_name, created_at}.
 */
public class EventCardBinder {

    /** How the server writes its dates. */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Builds a new formatter on every call. Text that does not start with the "yyyy-MM-dd
     * HH:mm:ss" layout, such as the empty string that optString returns for a missing key, gives
     * null instead of an exception.
     */
    public static Date parse(String date) {
        try {
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A null date, as parse returns on bad input, becomes an empty field rather than a crash.
     */
    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static void bindEvent(InflateEventCardBinding binding, JSONObject event) {
        Context context = binding.getRoot().getContext();
        // start may be null, and then the month, the day and the duration lines are all blank.
        Date start = parse(event.optString("start_date"));
        binding.eventUserName.setText(event.optString("creator_name"));
        binding.eventDateRelativeLayout.setVisibility(View.VISIBLE);
        // The English three-letter month is upper-cased, so a month of March reads "MAR".
        binding.Month.setText(format(start, "MMM").toUpperCase(Locale.ENGLISH));
        binding.dateOfEvent.setText(format(start, "d"));
        binding.eventTitle.setVisibility(View.VISIBLE);
        binding.eventTitle.setText(event.optString("title"));
        binding.eventDuration.setText(format(start, "EEE, d MMM yyyy, hh:mm a"));
        binding.eventDescription.setVisibility(View.VISIBLE);
        binding.eventDescription.setText(event.optString("description"));
        // The landmark is appended in parentheses only when it is non-empty: location "Ward 5"
        // with landmark "Near park" gives "Ward 5 (Near park)".
        String place = event.optString("location");
        if (!TextUtils.isEmpty(event.optString("landmark"))) {
            place = place + " (" + event.optString("landmark") + ")";
        }
        binding.feedText.setText(place);
        binding.feedImage.setVisibility(View.GONE);
        // Only a non-empty complaint_generic_id shows the banner; the text is still set when the
        // banner is hidden.
        boolean converted = !TextUtils.isEmpty(event.optString("complaint_generic_id"));
        binding.convertedFromComplaint.setVisibility(converted ? View.VISIBLE : View.GONE);
        binding.convertedFromComplaint.setText(context.getString(R.string.event_converted_from_complaint,
                event.optString("complaint_generic_id")));
    }

    public static void bindPost(InflateEventCardBinding binding, JSONObject post) {
        binding.eventUserName.setText(post.optString("creator_name"));
        binding.eventDateRelativeLayout.setVisibility(View.GONE);
        binding.eventTitle.setVisibility(View.GONE);
        binding.eventDescription.setVisibility(View.GONE);
        binding.convertedFromComplaint.setVisibility(View.GONE);
        // A post shows its created_at without the weekday that an event's start date has.
        binding.eventDuration.setText(format(parse(post.optString("created_at")), "d MMM yyyy, hh:mm a"));
        binding.feedText.setText(post.optString("description"));
        String image = post.optString("image");
        // An empty image hides the view and starts no load; otherwise Glide loads the image with
        // the application context, so the request follows the application's lifecycle rather than
        // the screen's.
        binding.feedImage.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(image)) {
            Glide.with(binding.feedImage.getContext().getApplicationContext()).load(image).into(binding.feedImage);
        }
    }
}
