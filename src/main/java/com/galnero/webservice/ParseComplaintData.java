/*
 * Turns server JSON arrays of complaints and their nested comments into ComplaintData and
 * CommentsData lists, then draws status badges, category icons and photos from those objects into
 * Android views and builds a share intent for one complaint. Callers reach one lazily created
 * instance through getInstance. getParsedComplaintData hands each nested comments array to
 * parseCommentsData, which asks getSpanColorForStatusTitle for each comment's status color.
 * setImage calls itself again with a placeholder URL when a URL is empty or a Glide load fails,
 * and its click handler writes the shared AppConstant imagePreviewList before opening the media
 * viewer.
 */
package com.galnero.webservice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.model.CommentsData;
import com.galnero.model.ComplaintData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.common.ViewAllMediaActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseComplaintData {

    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static ParseComplaintData instance = null;

    public static ParseComplaintData getInstance() {

        // Only the first call constructs the object; every later call returns that same instance.
        if (instance == null) {
            instance = new ParseComplaintData();
        }
        return instance;
    }

    /**
     * Copies each array element into a ComplaintData using the opt* getters, so a missing key
     * gives a default instead of throwing: optInt gives 0, which the "" + concatenation turns into
     * "0", and optString gives "". Any exception in the loop, such as unparsable feedback_count or
     * comments text, or an element that is not an object, ends the whole loop. The list then holds
     * only the complaints finished before that point. A null array gives an empty list.
     */
    public ArrayList<ComplaintData> getParsedComplaintData(AppCompatActivity activity, JSONArray jsonArray)
    {
        ArrayList<ComplaintData> original_complaint_list = new ArrayList<ComplaintData>();
        try
        {
            for(int jCount=0;jCount<jsonArray.length();jCount++)
            {
                JSONObject jTempObject = jsonArray.optJSONObject(jCount);

                ComplaintData complaintData =ComplaintData.getInstance();
                // Numeric ids are kept as strings, for example id 42 becomes "42" and a missing id
                // becomes "0".
                complaintData.setComplaintId("" +jTempObject.optInt("id"));
                complaintData.setGeneric_id(jTempObject.optString("generic_id"));
                complaintData.setCity_id(""+jTempObject.optInt("city_id"));
                complaintData.setCreated_at(jTempObject.optString("created_at"));
                complaintData.setPosted_on(jTempObject.optString("posted_on"));
                complaintData.setUser_id(""+jTempObject.optInt("user_id"));
                complaintData.setCategory_id(""+jTempObject.optInt("category_id"));
                complaintData.setVoted_count(""+jTempObject.optInt("vote_up_count"));
                complaintData.setComment_count(""+jTempObject.optInt("comment_count"));
                complaintData.setComplaint_url(jTempObject.optString("complaint_url"));
                complaintData.setEvent_id(jTempObject.optString("event_id"));
                complaintData.setAffected(jTempObject.optString("affected"));
                // optDouble returns NaN for a missing or non-numeric coordinate, so the stored
                // string is then "NaN".
                complaintData.setLatitude(""+jTempObject.optDouble("latitude"));
                complaintData.setLongitude(""+jTempObject.optDouble("longitude"));
                complaintData.setCategory_name(jTempObject.optString("category_name"));

                // Both a present key and non-empty text are required; otherwise the image is
                // stored as "" rather than left unset.
                if(jTempObject.has("complaint_image") && !TextUtils.isEmpty(jTempObject.optString("complaint_image")))
                {
                    // Every backslash character is removed from the path, for example a\b becomes
                    // ab.
                    complaintData.setComplaint_image(""+jTempObject.optString("complaint_image").replace("\\",""));
                }
                else
                {
                    complaintData.setComplaint_image("");
                }

                // These two image fields have no presence check; a missing key yields "" after the
                // replace.
                complaintData.setComplaint_image_l1(jTempObject.optString("complaint_image_l1").replace("\\",""));
                complaintData.setComplaint_image_l2(jTempObject.optString("complaint_image_l2").replace("\\",""));

                // A present but non-numeric height becomes "0" through optInt; only an absent key
                // gets the fixed default of "300".
                if(jTempObject.has("complaint_image_height"))
                {
                    complaintData.setComplaint_image_height(""+jTempObject.optInt("complaint_image_height"));
                }
                else
                {
                    complaintData.setComplaint_image_height("300");
                }


                    complaintData.setLocation(jTempObject.optString("location"));
                    // An absent landmark key gets a fixed message string instead of an empty one,
                    // so this field is never "".
                    if(jTempObject.has("landmark")) {
                        complaintData.setLandmark(jTempObject.optString("landmark"));
                    } else {
                        complaintData.setLandmark("Landmark missing in web service");
                    }

                complaintData.setParent_id(jTempObject.optString("parent_id"));
                complaintData.setFull_name(jTempObject.optString("full_name"));
                // A missing or empty user image is replaced by a fixed placeholder avatar URL, so
                // this field is never empty.
                if(jTempObject.has("user_image") && !TextUtils.isEmpty(jTempObject.optString("user_image"))) {
                    complaintData.setUser_image(jTempObject.optString("user_image"));
                } else {
                    complaintData.setUser_image("https://www.civicapp.example/android_ios_data/images/avatar_placeholder.png");
                }
                complaintData.setComplaint_status_id(jTempObject.optString("complaint_status_id"));
                complaintData.setComplaint_status(jTempObject.optString("complaint_status"));
                complaintData.setRadius(""+jTempObject.optInt("radius"));

                // The feed value is read as text and parsed again; if it is a JSON object,
                // optString returns its JSON text, which parses back into an equal object. A
                // malformed feed is caught here, so only the feed fields stay unset and the loop
                // goes on to the next field.
                if(jTempObject.has("feed")) {
                    String jFeedObjectString = jTempObject.optString("feed");
                    try {
                        JSONObject jFeedObject = new JSONObject(jFeedObjectString);
                        complaintData.setFeed_id(jFeedObject.optString("feed_id"));
                        complaintData.setFeed_user_id(jFeedObject.optString("feed_user_id"));
                        complaintData.setFeed_description(jFeedObject.optString("feed_description"));
                        complaintData.setFeed_full_name(jFeedObject.optString("feed_user_full_name"));
                        complaintData.setFeed_created_at(jFeedObject.optString("feed_created_at"));
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }


                if(jTempObject.has("session_lang_id")) {
                    complaintData.setSession_lang_id(jTempObject.optString("session_lang_id"));
                }
                // Unlike feed, this parse has no local try, so text that is not an object ends the
                // whole outer loop. When the key is present, the flag is true and the three counts
                // become strings. When it is absent, the flag is false and each count is "0".
                if(jTempObject.has("feedback_count")) {
                    String jFeedBackCountObjectString = jTempObject.optString("feedback_count");

                    JSONObject jFeedBackCountObject = new JSONObject(jFeedBackCountObjectString);
                    complaintData.setFeedback_count(true);
                    //feedback_count
                    complaintData.setNeutral(""+jFeedBackCountObject.optInt("neutral"));
                    complaintData.setSatisfaction(""+jFeedBackCountObject.optInt("satisfaction"));
                    complaintData.setUn_satisfied(""+jFeedBackCountObject.optInt("un_satisfied"));
                } else {
                    complaintData.setFeedback_count(false);
                    complaintData.setNeutral("0");
                    complaintData.setSatisfaction("0");
                    complaintData.setUn_satisfied("0");
                }

                // The nested array text is parsed again and passed to parseCommentsData; when the
                // key is absent, setCommentsData is never called for this complaint.
                if(jTempObject.has("comments")) {
                    String jCommentsString = jTempObject.optString("comments");
                    complaintData.setCommentsData(parseCommentsData(activity, new JSONArray(jCommentsString)));
                }

                // A missing value gives 0.
                complaintData.setIs_resolution_accepted(jTempObject.optInt("is_resolution_accepted"));
                // optJSONObject returns null when the value is not an object, so an empty
                // JSONObject stands in and the stored resolution is never null.
                if(jTempObject.has("resolution") && jTempObject.optJSONObject("resolution") != null) {
                    complaintData.setResolution(jTempObject.optJSONObject("resolution"));
                } else {
                    complaintData.setResolution(new JSONObject());
                }

                // A complaint is added only after all its fields are set, so an element that
                // throws partway is not added at all.
                original_complaint_list.add(complaintData);
            }

        }
        catch (Exception e)
        {
            // The partial list built so far is still returned below.
            e.printStackTrace();
            AppController.traceLog("Error in parse complaint list",e.getMessage());
        }
        return original_complaint_list;
    }

    /**
     * Maps a status id to a "#RRGGBB" string: open and reopen share red, on-the-job is light blue,
     * resolved is green, and any other id, rejected included, keeps the gray default.
     */
    public String getSpanColorForStatusTitle (AppCompatActivity activity,int status_id)
    {
        String spanColorString = "#607D8B"; // dark gray

        try
        {
            // Switch labels must be compile-time constants, so each AppConstant status here is a
            // constant int.
            switch (status_id) {
                case AppConstant.COMPLAINT_OPEN:
                case AppConstant.COMPLAINT_REOPEN:
                    spanColorString = "#D50000"; // red
                    break;
                case AppConstant.COMPLAINT_ON_THE_JOB:
                    spanColorString = "#2BB5F9"; // light blue
                    break;
                case AppConstant.COMPLAINT_RESOLVED:
                    spanColorString = "#00BD00"; // green
                    break;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return spanColorString;
    }


    /**
     * Builds a new CommentsData for each element with the same opt* defaults as the complaint
     * parser, then works out each comment's status color from its numeric status id.
     */
    public ArrayList<CommentsData> parseCommentsData(AppCompatActivity activity, JSONArray jsonArray) {
        ArrayList<CommentsData> originalCommentsData = new ArrayList<>();

        try {
            for(int jCount=0;jCount<jsonArray.length();jCount++) {
                JSONObject jTempObject = jsonArray.optJSONObject(jCount);

                CommentsData commentsData = new CommentsData();

                // Missing ids become "0" through optInt.
                commentsData.setComment_id("" + jTempObject.optInt("id"));
                commentsData.setComment_user_id(""+jTempObject.optInt("user_id"));
                commentsData.setComment_full_name(jTempObject.optString("full_name"));
                commentsData.setComment_description(jTempObject.optString("description"));
                commentsData.setComment_posted_on(jTempObject.optString("posted_on"));
                commentsData.setComment_complaint_status(jTempObject.optString("complaint_status"));
                commentsData.setComment_complaint_status_id(""+jTempObject.optInt("complaint_status_id"));
                commentsData.setComment_image_url(jTempObject.optString("comment_image_url"));
                commentsData.setUser_image_url(jTempObject.optString("user_image_url"));

                // Set only when the key exists; otherwise the field keeps whatever CommentsData
                // holds by default.
                if(jTempObject.has("comment_type_id")) {
                    commentsData.setComment_type_id(jTempObject.optString("comment_type_id"));
                }


                try
                {
                    // The status id string was built from optInt, so it parses back to that same
                    // int; for example, a missing id gives "0", then 0, then the gray default
                    // color.
                    commentsData.setSpanColorForComplaintStatus(getInstance().getSpanColorForStatusTitle(activity,Integer.parseInt(commentsData.getComment_complaint_status_id())));
                }
                catch (NumberFormatException ex)
                {
                    // This fallback stores a color int as a signed decimal string, not in the
                    // "#RRGGBB" form that getSpanColorForStatusTitle returns.
                    commentsData.setSpanColorForComplaintStatus(String.valueOf(activity.getResources().getColor(R.color.primerColorBlack)));
                }

                originalCommentsData.add(commentsData);

            }
        } catch(Exception e) {
            // A failure ends the loop, and the comments parsed so far are returned.
            e.printStackTrace();
        }

        return originalCommentsData;
    }


    /**
     * Styles the status label from the complaint's status id: it sets the text color, the status
     * text and a background drawable, then returns that drawable id. Rejected and unknown ids both
     * get the closed drawable with gray text.
     */
    public int setBgDrawableForComplaintStatus(AppCompatActivity activity,ComplaintData complaintData,TextView tv_complaint_status)
    {
        int bgDrawableResource = R.drawable.complaint_status_closed;
        int textColor;
        // There is no catch here, so an id that is not numeric throws NumberFormatException to the
        // caller; for example, "" is what optString stores when complaint_status_id is missing.
        int status_id = Integer.parseInt(complaintData.getComplaint_status_id());
        // Open and reopen share the red drawable and color; each case assigns textColor, so it is
        // always set before use.
        switch (status_id)
        {
            case AppConstant.COMPLAINT_OPEN:
                bgDrawableResource = R.drawable.complaint_status_red;
                textColor = activity.getResources().getColor(R.color.red_reopn_open);
                break;
            case AppConstant.COMPLAINT_ON_THE_JOB:
            {
                bgDrawableResource = R.drawable.complaint_status_on_the_job;
                textColor = activity.getResources().getColor(R.color.blue_on_the_job);
                break;
            }
            case AppConstant.COMPLAINT_RESOLVED:
            {
                bgDrawableResource = R.drawable.complaint_status_resolved;
                textColor = activity.getResources().getColor(R.color.green_resolved);
                break;
            }
            case AppConstant.COMPLAINT_REOPEN:
            {
                bgDrawableResource = R.drawable.complaint_status_red;
                textColor = activity.getResources().getColor(R.color.red_reopn_open);
                break;
            }
            case AppConstant.COMPLAINT_REJECTED:
            {
                bgDrawableResource = R.drawable.complaint_status_closed;
                textColor = activity.getResources().getColor(R.color.gray_closed);
                break;
            }
            default:
                textColor = activity.getResources().getColor(R.color.gray_closed);
                break;
        }


        // These three view updates are independent of each other; the returned id lets the caller
        // reuse the same background elsewhere.
        tv_complaint_status.setTextColor(textColor);
        tv_complaint_status.setText(complaintData.getComplaint_status());
        tv_complaint_status.setBackgroundResource(bgDrawableResource);
        return bgDrawableResource;
    }

    /**
     * Chooses the category icon by numeric category id. Ids 1 to 16 load bundled mipmaps, 17 to 25
     * load remote images, and any other id, including the 0 stored for a missing category, shows a
     * tinted generic icon. parseInt throws on text that is not numeric.
     */
    public void setCategoryImage(AppCompatActivity activity,ImageView iv_complaint_category_image,ComplaintData complaintData)
    {
        // thumbnail(0.5f) asks Glide to show a half-size version of the same image while the full
        // one loads.
        switch (Integer.parseInt(complaintData.getCategory_id()))
        {
            case 1:
                Glide.with(activity).load(R.mipmap.cat_dead_animal_1).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 2:
                Glide.with(activity).load(R.mipmap.cat_dust_bins_not_cleaned_2).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 3:
                Glide.with(activity).load(R.mipmap.cat_garbage_dump_3).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 4:
                Glide.with(activity).load(R.mipmap.cat_garbage_vehicle_not_arrived_4).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 5:
                Glide.with(activity).load(R.mipmap.cat_sweeping_not_done_5).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 6:
                Glide.with(activity).load(R.mipmap.cat_no_electricity_in_toilet_6).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 7:
                Glide.with(activity).load(R.mipmap.cat_no_water_supply_in_toilet_7).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 8:
                Glide.with(activity).load(R.mipmap.cat_toilet_blockage_8).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 9:
                Glide.with(activity).load(R.mipmap.cat_toilet_cleaning_9).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 10:
                Glide.with(activity).load(R.mipmap.open_manholes_or_drains).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 11:
                Glide.with(activity).load(R.mipmap.sewerage_or_storm_water_overflow).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 12:
                Glide.with(activity).load(R.mipmap.stagnant_water_on_the_road).thumbnail(0.5f).into(iv_complaint_category_image);
                 break;
            case 13:
                Glide.with(activity).load(R.mipmap.improper_disposal_of_fecal_waste_septage).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 14:
                Glide.with(activity).load(R.mipmap.debris_removal_construction_material).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 15:
                Glide.with(activity).load(R.mipmap.burning_of_garbage_in_open_space).thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 16:
                Glide.with(activity).load(R.mipmap.urination_in_public_open_defecation).thumbnail(0.5f).into(iv_complaint_category_image);
                break;

            // Ids 17 to 25 need network access; when a load fails, Glide leaves the view without
            // this image because these calls have no error fallback.
            case 17:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/waste_pickup.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 18:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/support_for_patient_transport.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 19:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/support_for_medicine.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 20:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/support_for_shelter.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 21:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/support_for_food.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 22:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/suspected_case.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 23:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/violation_of_lockdown.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 24:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/violation_of_quarantine.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;
            case 25:
                Glide.with(activity).load("https://api.civicapp.example/images/categories/fogging_sanitation.png").thumbnail(0.5f).into(iv_complaint_category_image);
                break;

            default:
                // The default icon is set directly rather than through Glide, and a MULTIPLY
                // filter tints it with the secondary color.
                iv_complaint_category_image.setImageResource(R.mipmap.round_new_releases_white_36);
                iv_complaint_category_image.setColorFilter(activity.getResources().getColor(R.color.secondary), PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    /**
     * Loads imageUrl into circleImage when isCircle is true and into imageView otherwise; the
     * other view may be null. Requests use the application context, so they are tied to the
     * application lifecycle rather than to this activity. An empty URL or a failed load leads to a
     * call of this same method with a placeholder URL.
     */
    public void setImage(AppCompatActivity activity, CircleImageView circleImage, final ImageView imageView, final String imageUrl, final boolean isCircle) {

        try {
            if(!TextUtils.isEmpty(imageUrl)) {
                if(isCircle) {
                    try {
                        // The failure listener reloads the circle view with the placeholder
                        // avatar; returning false leaves Glide's own failure handling for the
                        // target in place.
                        Glide.with(activity.getApplicationContext()).load(imageUrl).thumbnail(0.5f).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // fall back to the avatar placeholder
                                getInstance().setImage(activity, circleImage, null, "https://www.civicapp.example/android_ios_data/images/avatar_placeholder.png", true);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into the view
                                // as usual.
                                return false;
                            }
                        }).into(circleImage);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The non-circle path works the same way but falls back to the no-image
                    // placeholder instead.
                    Glide.with(activity.getApplicationContext()).load(imageUrl).thumbnail(0.5f).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // fall back to the "no image" placeholder
                            getInstance().setImage(activity, null, imageView, "https://www.civicapp.example/android_ios_data/images/noImagePlaceHolder.png", false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).thumbnail(0.2f).into(imageView);

                    // Only the non-circle view is clickable. A click clears the shared preview
                    // list, adds just this URL so the list holds one entry, and starts the media
                    // viewer. A placeholder reload sets a new listener, which replaces this one,
                    // so a click then previews the placeholder URL.
                    imageView.setOnClickListener(v -> {
                        AppConstant.getInstance().imagePreviewList.clear();
                        AppConstant.getInstance().imagePreviewList.add(imageUrl);
                        Intent viewAllMediaIntent = new Intent(activity, ViewAllMediaActivity.class);
                        activity.startActivity(viewAllMediaIntent);
                    });
                }
            } else {
                // An empty URL gets a placeholder only for the non-circle view; with isCircle true
                // and a null imageView, nothing is loaded.
                if(imageView != null) {
                    getInstance().setImage(activity, null, imageView, "https://www.civicapp.example/android_ios_data/images/noImagePlaceHolder.png", false);
                }
            }
        } catch(Exception e) {
            // Handles exceptions thrown while the request is being built, not later load failures,
            // which the listeners handle. A circle view gets the tinted generic icon, and a plain
            // view gets the placeholder reload.
            e.printStackTrace();
            if(circleImage != null) {
                circleImage.setImageResource(R.mipmap.round_new_releases_white_36);
                circleImage.setColorFilter(activity.getResources().getColor(R.color.secondary), PorterDuff.Mode.MULTIPLY);
            } else {
                if(imageView != null) {
                    getInstance().setImage(activity, null, imageView, "https://www.civicapp.example/android_ios_data/images/noImagePlaceHolder.png", false);
                }
            }
        }
    }

    /**
     * Sends the complaint link through the system share chooser, with the app name as subject. If
     * the stored "shareImage" preference holds non-blank text, that text is parsed as a Uri and
     * attached as a JPEG stream; the read-URI flag lets the receiving app open it. Any exception,
     * such as having no app that can take the intent, is caught and ignored.
     */
    public void shareComplaint(Activity activity,ComplaintData complaintData)
    {
        try
        {
            Intent shareIntent;
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));

            // The text is the stored user name, the phrase, a blank line, then the complaint URL;
            // with no stored name, the default "" makes the text start with " shared a complaint
            // with you.".
            String sharedComplaintUrl = ""+TalvoNorPreferenceData.getPreferenceItem(activity, "user_full_name", "")+" shared a complaint with you.\n\n";

            //complaint_url
            sharedComplaintUrl = sharedComplaintUrl + complaintData.getComplaint_url();

            // A value that is only whitespace counts as empty here and gives a text-only share.
            if (TalvoNorPreferenceData.getPreferenceItem(activity, "shareImage","").trim().length()==0) {
                shareIntent.setType("text/plain");
            } else {
                shareIntent.setType("image/jpeg");

                // The untrimmed preference value is what gets parsed into the Uri.
                String fileNameWithPath = TalvoNorPreferenceData.getPreferenceItem(activity, "shareImage","");
                Uri uri = Uri.parse(fileNameWithPath);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedComplaintUrl);

            // createChooser shows the app picker every time instead of using a saved default.
            activity.startActivity(Intent.createChooser(shareIntent, "Share"));
            TalvoNorPreferenceData.getPreferenceItem(activity, "shareImage", "");
        }
        catch (Exception ex)
        {

        }


    }


}
