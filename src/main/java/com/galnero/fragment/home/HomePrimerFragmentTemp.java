package com.galnero.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnButtonClick;
import com.galnero.callback.OnResponseListener;
import com.galnero.constants.home.HomeTabIcons;
import com.galnero.googletoiletlocator.activity.GTLFeedbackActivity;
import com.galnero.googletoiletlocator.activity.GTLPublicToiletListingActivity;
import com.galnero.model.ComplaintCategoryData;
import com.galnero.model.ComplaintData;
import com.galnero.model.PrimerCardModel2;
import com.galnero.model.PrimerCardParentModel;
import com.galnero.permission.GetPermissionResult;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.activity.complaints.PACAddLocationLandmarkDescription;
import com.galnero.swachhbharat.SelectCategory;
import com.galnero.swachhbharat.activity.profile.EditProfileDetails;
import com.galnero.swachhbharat.activity.profile.ProfileNewLocationDetected;
import com.galnero.swachhbharat.activity.profile.UpdateEmailActivity;
import com.galnero.swachhbharat.activity.survekshan.SurveyActivity;
import com.galnero.swachhbharat.activity.teerth.SwachhTeerthSurveyActivity;
import com.galnero.swachhbharat.activity.testimonial.TestimonialSurveyActivity;
import com.galnero.swachhbharat.activity.volunteermodule.event.CreateEventActivity;
import com.galnero.webservice.GenericWebViewActivity;
import com.galnero.webservice.MyLocation;
import com.galnero.webservice.ParseComplaintData;
import com.galnero.webservice.URLData;
import com.galnero.webservice.WebserviceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */

public class HomePrimerFragmentTemp extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Request code for the QR scanner activity; onActivityResult matches it before it reads the
     * scan text. It differs from cameraRequestCode so the two results can be told apart.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;

    /**
     * Pull-to-refresh container. showSwipeProgress turns its spinner on at the start of a refresh,
     * and the spinner goes off when either request answers, when a location fix arrives or when
     * the cards are rebuilt.
     */
    @BindView(R.id.ptr_layout)
    SwipeRefreshLayout mPtrLayout;
    @Nullable
    @BindView(R.id.parentPrimerCards)
    NestedScrollView parentPrimerCards;
    /**
     * Host layout; setDynamicPrimerCard clears and refills its primerDynamic child on every card
     * parse.
     */
    @BindView(R.id.parentPrimer)
    LinearLayout parentPrimer;
    /**
     * Shown only when the latest posted complaint has a generic id; ParseResponse hides it
     * otherwise.
     */
    @BindView(R.id.postedComplaintCard)
    ConstraintLayout postedComplaintCard;
    @BindView(R.id.complaint_title)
    TextView complaintTitle;
    @BindView(R.id.complaint_desc)
    TextView complaintDesc;
    @BindView(R.id.complaint_title1)
    TextView complaintTitle1;
    @BindView(R.id.complaint_desc1)
    TextView complaintDesc1;
    View rootView;
    @BindView(R.id.user_image)
    CircleImageView user_image;
    @BindView(R.id.helloWelcome)
    TextView helloWelcome;
    @BindView(R.id.createEventImage)
    ImageView createEventImage;
    @BindView(R.id.postAComplaintImage)
    ImageView postAComplaintImage;
    @Nullable
    @BindView(R.id.is_now_available)
    TextView is_now_available;
    @Nullable
    @BindView(R.id.update_org)
    RelativeLayout update_org;
    @Nullable
    @BindView(R.id.rippleViewComplaint)
    RelativeLayout rippleViewComplaint;
    @Nullable
    @BindView(R.id.rippleViewEvent1)
    RelativeLayout rippleViewEvent;
    @BindView(R.id.rippleViewUpdateProfile)
    RelativeLayout rippleViewUpdateProfile;
    @BindView(R.id.rippleViewUpdateApp)
    RelativeLayout rippleViewUpdateApp;
    @Nullable
    @BindView(R.id.update_app)
    TextView update_app;
    @Nullable
    @BindView(R.id.updateAppRippleView)
    Button updateAppRippleView;
    @BindView(R.id.update_your_profile)
    TextView updateYourProfile;
    @Nullable
    @BindView(R.id.new_version)
    TextView new_version;
    /**
     * Besides the complaint's location text, this view carries the shown ComplaintData as its tag,
     * and the card's click handler reads it back from there.
     */
    @BindView(R.id.location)
    TextView location;
    /**
     * Set by openCamera to the MediaStore row that the camera app is told to write the photo into.
     */
    Uri imageUri;
    @BindView(R.id.viewComplaintDetail)
    TextView viewComplaintDetail;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Assigned only in onCreateView, so every method that uses it assumes the view has been
     * created; setUserVisibleHint checks it for null because the hint can arrive earlier.
     */
    private AppCompatActivity activity;

    /**
     * Request code that openCamera passes with the image capture intent.
     */
    final int cameraRequestCode = 100;
    /**
     * Filled in onCreate from the cached card reply under the key "swachh_survey"; it keeps its
     * empty default when no reply has been cached yet.
     */
    private JSONObject swachhSurvey = new JSONObject();

    /**
     * Ensures that only the first non-null location fix after a refresh acts; onRefresh sets it
     * back to false.
     */
    boolean isLocationFound = false;
    /**
     * Written by ParseResponse and read by the congrats filter in ParsePrimerCardResponse, so the
     * result of the complaint request decides whether congrats cards stay.
     */
    boolean hasRecentComplaint = false;

    /**
     * Replaced with a new instance after each fix, so the next location request starts on an
     * object whose updates have not been removed.
     */
    MyLocation myLocation = new MyLocation();
    /**
     * Permission list used for the camera request; the location check builds its own local list
     * instead.
     */
    ArrayList<String> permissionsToRequest = new ArrayList<String>();

    public HomePrimerFragmentTemp() {
        // Required empty public constructor
    }

    private void checkAndRedirectToCTA(int toDoPosition, JSONObject jsonObject) {

        String redirectTo = jsonObject.optString("redirect_to");
        if (redirectTo.equalsIgnoreCase("form")) {
            switch (toDoPosition) {
                case 0:
                    // URLData's static survey URLs are rewritten before SurveyActivity starts, so
                    // this must run first. A survey_id of 7 gives "survekshan/7" and the feedback
                    // constant with # replaced by 7, followed by the language code, such as "en".
                    // A missing survey_id reads as 0.
                    URLData.SURVEY_POLL = "survekshan/#".replace("#", jsonObject.optInt("survey_id") + "");
                    URLData.POST_SURVEY_FEEDBACK = URLData.POST_SURVEY_FEEDBACK_CONST.replace("#", jsonObject.optInt("survey_id") + "") + TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en");

                    activity.startActivity(new Intent(activity, SurveyActivity.class));
                    break;
                case 1:
                    // The whole card JSON is passed as a string extra; the testimonial branch
                    // below does the same.
                    activity.startActivity(new Intent(activity, SwachhTeerthSurveyActivity.class).putExtra("primer_card_row", jsonObject + ""));
                    break;
                case 2:
                    activity.startActivity(new Intent(activity, TestimonialSurveyActivity.class).putExtra("primer_card_row", jsonObject + ""));
                    break;
            }

        } else if (redirectTo.equalsIgnoreCase("url")) {
            // When no installed app can view the URL, the exception is swallowed and the tap does
            // nothing.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.optString("url"))));
            } catch (ActivityNotFoundException e) {
            }
        } else if (redirectTo.equalsIgnoreCase("none")) {

            // Both dialog buttons are empty handlers, so this branch only displays the card's
            // survey_message.
            AppUtils.getInstance().showAlert(activity, "", jsonObject.optString("survey_message"), false, new OnButtonClick() {
                @Override
                public void onPositiveButtonClicked(DialogInterface dialog) {

                }

                @Override
                public void onNegativeButtonClicked(DialogInterface dialog) {

                }
            });

        } else if (toDoPosition == 3) {
            // Reached only when redirect_to is not form, url or none, which includes cards with no
            // redirect_to at all.
            startActivity(new Intent(activity, EditProfileDetails.class));
        } else if (toDoPosition == 4) {
            ((MainActivity) activity).tabLayout.getTabAt(HomeTabIcons.TabIconProfile.getPosition()).select();
            // The profile tab is selected before the email screen opens, so the profile tab is
            // what shows when the user comes back.
            startActivity(new Intent(activity, UpdateEmailActivity.class));
        }
    }

    /**
     * Asks MainActivity's permission helper for the camera permission. On grant it starts the QR
     * scanner for a result, which onActivityResult handles; on refusal it only shows a failure
     * toast.
     */
    private void checkForCameraPermission() {

        permissionsToRequest.add(Manifest.permission.CAMERA);


        ((MainActivity) activity).runtimePermissionManager(activity, permissionsToRequest, new GetPermissionResult() {
            @Override
            public void resultPermissionRevoked() {
                AppUtils.getInstance().showToast(activity, AppUtils.TOAST_FAILURE, "We suggest to allow permissions to make app work as expected");
            }

            @Override
            public void resultPermissionSuccess() {

                try {

                    Intent i = new Intent(activity, QrCodeActivity.class);
                    // The scan text comes back through onActivityResult under
                    // REQUEST_CODE_QR_SCAN.
                    startActivityForResult(i, REQUEST_CODE_QR_SCAN);

                } catch (Exception e) {
                    e.printStackTrace();
                    // If the scanner cannot be started, the same "QR code not detected" alert is
                    // shown as for a failed decode.
                    AppUtils.getInstance().showAlert(activity, "QR code not detected", "Looks like the selected image does not contain QR code, please try again with different image containing QR code.", false, new OnButtonClick() {
                        @Override
                        public void onPositiveButtonClicked(DialogInterface dialog) {

                        }

                        @Override
                        public void onNegativeButtonClicked(DialogInterface dialog) {

                        }
                    });
                }
            }
        });
    }

    // Stores the picked image details in the shared selected image model
    private void getCroppedImageData(Uri resultUri) {
        // selectedImageModel must be non-null here, and the pac click sets it to null. The date
        // is stored day-first with 24-hour time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        AppController.selectedImageModel.setDATE_TAKEN(AppController.getInstance().getDate(calendar.getTimeInMillis(), "dd/MM/yyyy HH:mm:ss"));

        AppController.selectedImageModel.setPathOfSelectedImage(resultUri.getPath());
        AppController.selectedImageModel.setUriOfImage(resultUri);
        AppController.selectedImageModel.setArrPath(resultUri.getPath());
        AppController.selectedImageModel.setThumbnails(AppUtils.getInstance().getBitmapFromURI(activity, resultUri));
    }

    /**
     * AppUtils.setLatitudeLongitude decides the path. When it returns true, a one-shot location
     * request starts; when it returns false, the cards are fetched without coordinates. A fix
     * stores the coordinates on AppController, stops updates, refetches the cards with latitude
     * and longitude, and may then open the profile location screen. The request answers later
     * through the callback, so this method returns straight away.
     */
    private void getCurrentLocation() {


        try {
            if (AppUtils.getInstance().setLatitudeLongitude(activity)) {
                MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                    @Override
                    public void gotLocation(Location location, Timer timer, LocationManager locationManager) {

                        // The callback can fire more than once. The flag lets only the first fix
                        // run the steps below until the next refresh clears it.
                        if (location != null && !isLocationFound) {

                            // Stopping the timer first means it no longer acts on this request
                            // once a fix is in hand.
                            timer.cancel();
                            isLocationFound = true;

                            AppController.latitude = location.getLatitude();
                            AppController.longitude = location.getLongitude();

                            myLocation.removeLocationUpdates();

                            myLocation = new MyLocation();

                            hideSwipeProgress();

                            // Second card request of the refresh; this one sends the coordinates
                            // just stored, and its reply replaces the cards built from the first
                            // one.
                            getPrimerCardsAPI(true);

                            // With no stored profile location, the screen opens with its back
                            // button disabled so a location must be set. When a location is
                            // stored, the screen opens with back enabled only if the user is more
                            // than 150 km from it.
                            if (TextUtils.isEmpty(TalvoNorPreferenceData.getPreferenceItem(activity, "location", ""))) {

                                try {
                                    startActivity(new Intent(activity, ProfileNewLocationDetected.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("title", "You don’t have profile location yet,\nSet your location").putExtra("isToEnableBackButton", false));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (isCurrentLocationChangedFromProfileLocation()) {

                                try {
                                    startActivity(new Intent(activity, ProfileNewLocationDetected.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("title", "You seem to be in a new location!\nUpdate your profile location").putExtra("isToEnableBackButton", true));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                };

                myLocation.getLocation(activity, locationResult, 10);

            } else {
                getPrimerCardsAPI(false);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Runs after the complaint step, whether that request succeeded or failed. If permission is
     * refused, the cards are fetched without coordinates; if it is granted, getCurrentLocation
     * takes over.
     */
    public void checkForLocationPermission() {

        ArrayList<String> permissionsToRequest = new ArrayList<>();
        permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        ((MainActivity) activity).runtimePermissionManager(activity, permissionsToRequest, new GetPermissionResult() {
            @Override
            public void resultPermissionRevoked() {

                getPrimerCardsAPI(false);
            }

            @SuppressLint("MissingPermission")
            @Override
            public void resultPermissionSuccess() {

                getCurrentLocation();
            }
        });
    }

    /**
     * Requests a single posted complaint, the first entry of page 1, in the selected language. A
     * reply goes to ParseResponse in the background; a failure skips the card and goes to the
     * location check.
     */
    private void getPostedComplaintCard() {

        String getPostedComplaintURL = "https://api.civic-portal.example/sbm/v1/complaints/posted?page=1&lang=" + TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en") + "&per_page=1&type=posted";

        new WebserviceHelper(activity, WebserviceHelper.METHOD_GET, getPostedComplaintURL, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject jsonObject) {

                // Logs the request URL together with the raw reply.
                AppController.traceLog("posted complaint", getPostedComplaintURL + " ---> " + jsonObject);

                new ParseResponse(jsonObject).execute();
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {

                // On failure the complaint card is left as it is and the flow goes straight to the
                // location check. On success, ParseResponse goes on to that check.
                checkForLocationPermission();
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    /**
     * Builds the GET URL for the card service from the stored user id, app version name, city id,
     * language and the fixed os value "android". When isToFetchViaLatLng is true it appends the
     * coordinates; latitude 28.6 and longitude 77.2 add "&latitude=28.6&longitude=77.2". A
     * non-null reply is cached on AppController and then parsed. onRefresh, a refused location
     * permission and a location fix all call this, so one refresh can send it twice.
     */
    private void getPrimerCardsAPI(boolean isToFetchViaLatLng) {
        String locationData = "";

        if (isToFetchViaLatLng) {
            locationData = "&latitude=" + AppController.latitude + "&longitude=" + AppController.longitude;
        }

        // This URL is kept only if the package lookup below throws. It replaces the user id but
        // leaves the version placeholder as it is.
        String urlToUse = "https://www.civic-portal.example/android_ios_data/primer_card/2.0/api/v2/api.php?userId=#USER_ID&version=#APP_VERSION_NAME".replace("#USER_ID", TalvoNorPreferenceData.getPreferenceItem(activity, "id", ""));

        String finalURL = urlToUse + "&cityID=" + TalvoNorPreferenceData.getPreferenceItem(activity, "city_id", "") + "&lang=" + TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en") + "&deviceOs=" + "android" + locationData;

        try {
            // Both placeholders are replaced here; the version name comes from this app's own
            // package info.
            finalURL = "https://www.civic-portal.example/android_ios_data/primer_card/2.0/api/v2/api.php?userId=#USER_ID&version=#APP_VERSION_NAME".
                    replace("#USER_ID", TalvoNorPreferenceData.getPreferenceItem(activity, "id", ""))
                    .replace("#APP_VERSION_NAME", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);

            finalURL = finalURL +
                    "&cityID=" + TalvoNorPreferenceData.getPreferenceItem(activity, "city_id", "") +
                    "&lang=" + TalvoNorPreferenceData.getPreferenceItem(activity, "selectedLanguage", "en") +
                    "&deviceOs=" + "android" + locationData;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        new WebserviceHelper(activity, WebserviceHelper.METHOD_GET, finalURL, null, new OnResponseListener() {
            @Override
            public void OnResponseSuccess(JSONObject jsonObject) {

                hideSwipeProgress();

                // A null reply is neither cached nor parsed, so the cards already on screen stay
                // as they are.
                if (jsonObject != null) {
                    // Caching the raw reply lets onResume and ParseResponse filter the cards again
                    // later without a new request.
                    AppController.getInstance().setSwachhSurveyPrimerCardData(jsonObject);
                    new ParsePrimerCardResponse(jsonObject).execute();
                }
            }

            @Override
            public void OnResponseFailure(JSONObject jsonObject) {
                hideSwipeProgress();
            }
        }, false, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW for it.
     */
    private void gotoBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void gotoPublicToiletLocationSearch() {
        activity.startActivity(new Intent(activity, GTLPublicToiletListingActivity.class));
    }

    /**
     * The scanner is opened only through the camera permission check, never directly.
     */
    private void gotoQRCodeScanner() {
        checkForCameraPermission();
    }

    /**
     * Makes this fragment the refresh listener, so a pull on the layout calls onRefresh.
     */
    private void initSwipeOptions() {
        mPtrLayout.setOnRefreshListener(this);
        setAppearance();

        mPtrLayout.setEnabled(true);
    }

    /**
     * Reads the stored profile Latitude and Longitude, which default to "0.0", and gets the
     * great-circle distance in metres from the current coordinates. It divides by 1000 and rounds
     * to whole kilometres, and anything over 150 counts as a new location. For example, 150.4 km
     * rounds to 150 and is not a change, while 150.6 km rounds to 151 and is.
     */
    private boolean isCurrentLocationChangedFromProfileLocation() {

        Double extractedLatitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(activity, "Latitude", "0.0"));
        Double extractedLongitude = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(activity, "Longitude", "0.0"));

        float distance_between_in_kms = Math.round(SphericalUtil.computeDistanceBetween(new LatLng(AppController.latitude, AppController.longitude), new LatLng(extractedLatitude, extractedLongitude)) / 1000);

        AppController.traceLog("DISTANCE", "CurrentLocationChangedFromProfileLocation distance = " + distance_between_in_kms + " KM");

        return distance_between_in_kms > 150.0;
    }

    public static HomePrimerFragmentTemp newInstance() {
        return new HomePrimerFragmentTemp();
    }


    /**
     * Inserts an empty image row into MediaStore and passes its URI as EXTRA_OUTPUT, so the camera
     * app writes the full-size photo there and imageUri points to it afterwards.
     */
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera");
        imageUri = activity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    private void setAppearance() {
        // The four colours the refresh spinner cycles through.
        mPtrLayout.setColorSchemeResources(R.color.holo_red_light, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_blue_bright);
    }

    /**
     * Fills the layout shared by teerth survey, testimonial and the two profile-update cards. The
     * card model travels as the view's tag and is copied onto the title's tag for the click
     * handler. In the title, "####" is replaced by the first word of the stored full name; for
     * example "Hi ####" with the name "First Last" becomes "Hi First".
     */
    private void setBigPrimerCardDataForSwachhTeerthOrTestimonialUpdateProfile(View view) {

        PrimerCardModel2 primerCardModel2 = (PrimerCardModel2) view.getTag();

        TextView titleTextView = view.findViewById(R.id.titleTextView);
        titleTextView.setTag(primerCardModel2);

        if (!TextUtils.isEmpty(primerCardModel2.getTitle())) {

            // With no stored name, the default "Active Citizen" splits to "Active", and the next
            // line turns it back into the full phrase. A user whose first word is "Active" also
            // gets the full phrase.
            String user_details = TalvoNorPreferenceData.getPreferenceItem(activity, "user_full_name", "Active Citizen").split(" ")[0];

            user_details = user_details.equalsIgnoreCase("Active") ? "Active Citizen" : user_details;

            titleTextView.setText(primerCardModel2.getTitle().replace("####", user_details));
        }

        TextView descriptionTextView = view.findViewById(R.id.descriptionTextView);

        if (!TextUtils.isEmpty(primerCardModel2.getSub_title())) {
            descriptionTextView.setText(primerCardModel2.getSub_title());
        }

        // The tap stores the card on AppController and maps the card type to an index for
        // checkAndRedirectToCTA. A type not listed keeps -1, which only the url and none redirects
        // act on.
        view.setOnClickListener(v -> {

            PrimerCardModel2 tappedCard = (PrimerCardModel2) titleTextView.getTag();
            AppController.getInstance().selectedPrimerCardModel2 = tappedCard;

            JSONObject jsonObject = tappedCard.getPrimerCardRecordItem();

            int whereToTakeToIndex = -1;

            switch (jsonObject.optString("type")) {
                case "teerth_survey":
                    whereToTakeToIndex = 1;
                    break;
                case "post_testimonial":
                    whereToTakeToIndex = 2;
                    break;
                case "update_profile_details":
                    whereToTakeToIndex = 3;
                    break;
                case "update_profile_email":
                    whereToTakeToIndex = 4;
                    break;
            }

            checkAndRedirectToCTA(whereToTakeToIndex, jsonObject);

        });

        CardView cardLayout = view.findViewById(R.id.cv);

        // Defaults to a dark navy when card_bg_color is empty. Color.parseColor throws on a
        // malformed colour string, and the outer catch in setDynamicPrimerCard then stops building
        // the remaining cards.
        String color = TextUtils.isEmpty(primerCardModel2.getCard_bg_color()) ? "#18214A" : primerCardModel2.getCard_bg_color();

        cardLayout.setCardBackgroundColor(Color.parseColor(color));

        Button takeSurveyButton = view.findViewById(R.id.takeSurvey);
        // The button text takes the card colour, set whether or not the button is shown.
        takeSurveyButton.setTextColor(Color.parseColor(color));

        if (primerCardModel2.getShow_button()) {
            takeSurveyButton.setVisibility(View.VISIBLE);

            takeSurveyButton.setText(primerCardModel2.getButton_title());

            // The button has no action of its own; it forwards to the card's click handler.
            takeSurveyButton.setOnClickListener(v -> view.performClick());

        } else {
            takeSurveyButton.setText("");
            takeSurveyButton.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the complaint card with the category name, generic id and location, and makes both the
     * card and its detail link open ComplaintDetail. It ends by hiding the spinner and starting
     * the location check, so on success the location prompt only comes after the card is on
     * screen.
     */
    private void setDataIntoComplaintCard(ComplaintData complaintData) {

        titleTextView.setText(complaintData.getCategory_name() + " reported");
        descriptionTextView.setText("ID: " + complaintData.getGeneric_id());
        location.setText(complaintData.getLocation());
        location.setTag(complaintData);

        postedComplaintCard.setOnClickListener(view -> {

            ComplaintData tappedComplaint = (ComplaintData) location.getTag();

            // Only the complaint id is copied into a new selectedComplaintData; ComplaintDetail
            // reads it from AppController.
            AppController.getInstance().selectedComplaintData = new ComplaintData();

            AppController.getInstance().selectedComplaintData.setComplaintId(tappedComplaint.getComplaintId());

            startActivity(new Intent(activity, ComplaintDetail.class));

        });

        viewComplaintDetail.setOnClickListener(v -> postedComplaintCard.performClick());

        postedComplaintCard.setVisibility(View.VISIBLE);
        hideSwipeProgress();

        // Success-path counterpart to the location check that ParseResponse starts when it hides
        // the card.
        checkForLocationPermission();

    }

    /**
     * Rebuilds every primer strip from the rows last stored through AppUtils. Each row becomes one
     * horizontal strip, and each card in it is inflated by type; unrecognised types add nothing,
     * and a row with no cards still adds an empty strip. Any exception stops the rebuild silently,
     * leaving only the strips added so far.
     */
    private void setDynamicPrimerCard(LinearLayout llParent) {

        try {

            LinearLayout linearLayoutDynamic = llParent.findViewById(R.id.primerDynamic);
            // The old strips are cleared first, so a repeated parse replaces the cards instead of
            // adding a second copy.
            linearLayoutDynamic.removeAllViews();

            ArrayList<PrimerCardParentModel> primerCardParentModel = new AppUtils().getPrimerCardParentModel();

            if (primerCardParentModel != null && primerCardParentModel.size() > 0) {
                linearLayoutDynamic.setVisibility(View.VISIBLE);

                for (int index = 0; index < primerCardParentModel.size(); index++) {

                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View horizontalView = inflater.inflate(R.layout.inflate_horizontal_scrollview, null);
                    LinearLayout horizontalScrollViewChildren = horizontalView.findViewById(R.id.horizontalScrollViewChildren);

                    // The row's card list is stored as the strip's tag and read back from it just
                    // below.
                    horizontalView.setTag(primerCardParentModel.get(index).getRowPrimerCardArrayList());

                    if (primerCardParentModel.get(index).getRowPrimerCardArrayList().size() > 0) {

                        ArrayList<PrimerCardModel2> primerCardModel2ArrayList = (ArrayList<PrimerCardModel2>) horizontalView.getTag();

                        for (int index2 = 0; index2 < primerCardModel2ArrayList.size(); index2++) {

                            PrimerCardModel2 primerCardModel2 = primerCardModel2ArrayList.get(index2);

                            // Dispatch by type: congrats and browser_big share the congrats
                            // layout, and the two toilet locator types get their own handling.
                            // swachh_survey has its own layout, while teerth, testimonial and both
                            // profile updates share one layout. video_view builds a player, and
                            // pac, browser_small and static_image share the small card.
                            if (primerCardModel2.getType().equalsIgnoreCase("congrats") ||
                                    primerCardModel2.getType().equalsIgnoreCase("browser_big")) {

                                View bigView = inflater.inflate(R.layout.inflate_big_card_congrats, null);
                                bigView.setTag(primerCardModel2);

                                setPrimerCardDataIntoCongratsCard(bigView);

                                horizontalScrollViewChildren.addView(bigView);

                            } else if (primerCardModel2.getType().equalsIgnoreCase("sbm_toilet_locator_big")) {

                                View bigView = inflater.inflate(R.layout.inflate_big_card_sbm_toilet_locator, null);
                                bigView.setTag(primerCardModel2);

                                setPrimerCardDataForPublicToiletLocate(bigView);

                                // A redirect_to of "qrCode" opens the scanner through the camera
                                // permission; any other value opens the public toilet listing.
                                bigView.setOnClickListener(view -> {

                                    PrimerCardModel2 model2 = (PrimerCardModel2) bigView.getTag();

                                    switch (model2.getRedirect_to()) {
                                        case "qrCode":

                                            gotoQRCodeScanner();

                                            break;
                                        default:

                                            gotoPublicToiletLocationSearch();

                                            break;
                                    }
                                });

                                horizontalScrollViewChildren.addView(bigView);

                            } else if (primerCardModel2.getType().equalsIgnoreCase("swachh_survey")) {

                                View bigView = inflater.inflate(R.layout.inflate_big_card_participate_in_swachhsurvekshan, null);
                                bigView.setTag(primerCardModel2);

                                setPrimerCardDataForSwachhSurvekshanSurvey(bigView);

                                horizontalScrollViewChildren.addView(bigView);

                            } else if (
                                    primerCardModel2.getType().equalsIgnoreCase("teerth_survey") ||
                                            primerCardModel2.getType().equalsIgnoreCase("post_testimonial") ||
                                            primerCardModel2.getType().equalsIgnoreCase("update_profile_email") ||
                                            primerCardModel2.getType().equalsIgnoreCase("update_profile_details")
                            ) {

                                View bigView = inflater.inflate(R.layout.inflate_big_card_swachh_tirth_survey, null);
                                bigView.setTag(primerCardModel2);

                                setBigPrimerCardDataForSwachhTeerthOrTestimonialUpdateProfile(bigView);

                                horizontalScrollViewChildren.addView(bigView);

                            } else if (primerCardModel2.getType().equalsIgnoreCase("video_view")) {

                                // The video card carries no model tag. Its source is the
                                // redirectUrl field read straight from the card's raw JSON.
                                View videoCard = inflater.inflate(R.layout.inflate_big_card_videoview, null);

                                final CardView cardView = videoCard.findViewById(R.id.cv);

                                Uri video = Uri.parse(primerCardModel2.getPrimerCardRecordItem().optString("redirectUrl"));
                                VideoView videoView = videoCard.findViewById(R.id.videoView);

                                videoView.setVideoURI(video);

                                MediaController mediaController = new MediaController(activity) {
                                    @Override
                                    public void hide() {

                                        super.hide();
                                    }

                                    @Override
                                    public void show() {
                                        super.show();

                                        // Each time the controls appear, the strip is scrolled to
                                        // the card's scroll offsets.
                                        horizontalScrollViewChildren.scrollTo(cardView.getScrollX(), cardView.getScrollY());

                                    }
                                };

                                mediaController.setAnchorView(videoView);
                                mediaController.setMediaPlayer(videoView);

                                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {

                                        mediaController.hide();
                                        mediaPlayer.setLooping(false);
                                        mediaPlayer.setVolume(10, 10);
                                        mediaPlayer.seekTo(200);

                                        // The card becomes visible only once the media is
                                        // prepared.
                                        cardView.setVisibility(View.VISIBLE);
                                    }
                                });

                                videoView.setOnFocusChangeListener((v, hasFocus) -> {
                                    if (hasFocus == false && cardView.getVisibility() == View.VISIBLE) {
                                        mediaController.hide();
                                    }
                                });

                                // Starts INVISIBLE, which keeps its place in the strip. If the
                                // video never prepares, the space stays blank.
                                cardView.setVisibility(View.INVISIBLE);

                                videoView.setMediaController(mediaController);
                                mediaController.hide();

                                horizontalScrollViewChildren.addView(videoCard);

                            } else if (primerCardModel2.getType().equalsIgnoreCase("pac") ||
                                    primerCardModel2.getType().equalsIgnoreCase("browser_small") ||
                                    primerCardModel2.getType().equalsIgnoreCase("static_image")) {

                                View smallView = inflater.inflate(R.layout.inflate_small_card, null);
                                smallView.setTag(primerCardModel2);

                                setSmallPrimerCardDataIntoComponents(smallView);

                                // setSmallPrimerCardDataIntoComponents has already set a click
                                // handler. For browser_small with a URL, this one replaces it; pac
                                // and static_image keep the original.
                                if (primerCardModel2.getType().equalsIgnoreCase("browser_small") &&
                                        !TextUtils.isEmpty(primerCardModel2.getRedirectUrl())) {
                                    smallView.setOnClickListener(view -> {
                                        // The browser field decides where the page opens: "in-app"
                                        // uses the app's web view screen, and any other value goes
                                        // to an external app.
                                        if (primerCardModel2.getBrowser().equalsIgnoreCase("in-app")) {
                                            startActivity(new Intent(activity, GenericWebViewActivity.class).putExtra("url", primerCardModel2.getRedirectUrl()).putExtra("title", primerCardModel2.getTitle()).putExtra("isToShowStatusBar", true));
                                        } else {
                                            gotoBrowser(primerCardModel2.getRedirectUrl());
                                        }
                                    });
                                }

                                horizontalScrollViewChildren.addView(smallView);

                            } else if (primerCardModel2.getType().equalsIgnoreCase("sbm_toilet_locator_small")) {

                                View smallView = inflater.inflate(R.layout.inflate_small_card, null);
                                smallView.setTag(primerCardModel2);

                                setSmallPrimerCardDataIntoComponents(smallView);

                                // Replaces the small card's default click handler with the toilet
                                // locator choice.
                                smallView.setOnClickListener(view -> {

                                    PrimerCardModel2 model2 = (PrimerCardModel2) smallView.getTag();

                                    switch (model2.getRedirect_to()) {
                                        case "qrCode":

                                            gotoQRCodeScanner();

                                            break;
                                        default:

                                            gotoPublicToiletLocationSearch();

                                            break;
                                    }
                                });

                                horizontalScrollViewChildren.addView(smallView);

                            }

                        }
                    }

                    // The strip is added even when its row is empty.
                    linearLayoutDynamic.addView(horizontalView);
                }
            } else {
                // No stored rows, or none at all, hides the whole dynamic area.
                linearLayoutDynamic.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The rebuild is posted to the handler of the calling thread. It is called from onPostExecute,
     * so the views are rebuilt on the main thread after the current message finishes.
     */
    private void setDynamicPrimerCardsAccordingToResponse() {
        try {
            new Handler().post(() -> setDynamicPrimerCard(parentPrimer));
        } catch (Exception ignored) {

        }
    }

    /**
     * Fills the big toilet locator card. Tapping the map image forwards to the search button, and
     * the button always opens the toilet listing; only the whole card's own handler honours
     * redirect_to "qrCode". When show_button is false, the button is hidden and has no handler, so
     * image taps have no effect.
     */
    private void setPrimerCardDataForPublicToiletLocate(View view) {

        PrimerCardModel2 primerCardModel2 = (PrimerCardModel2) view.getTag();

        ImageView mapImage = view.findViewById(R.id.mapImage);

        Button searchNow = view.findViewById(R.id.searchNow);

        if (!TextUtils.isEmpty(primerCardModel2.getImageURL())) {
            mapImage.setVisibility(View.VISIBLE);
            ParseComplaintData.getInstance().setImage(activity, null, mapImage, primerCardModel2.getImageURL(), false);

            mapImage.setOnClickListener(v -> searchNow.performClick());
        } else {
            mapImage.setVisibility(View.GONE);
        }

        TextView titleTextView = view.findViewById(R.id.titleTextView);

        if (!TextUtils.isEmpty(primerCardModel2.getTitle())) {
            titleTextView.setText(primerCardModel2.getTitle());
        }

        TextView descriptionTextView = view.findViewById(R.id.descriptionTextView);

        if (!TextUtils.isEmpty(primerCardModel2.getSub_title())) {
            descriptionTextView.setText(primerCardModel2.getSub_title());
        }

        if (primerCardModel2.getShow_button()) {
            searchNow.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(primerCardModel2.getButton_title())) {
                searchNow.setText(primerCardModel2.getButton_title());
            }

            searchNow.setOnClickListener(v -> gotoPublicToiletLocationSearch());

        } else {
            searchNow.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the Survekshan survey card. imageURL is loaded as a Lottie animation, not as a
     * picture, and a tap always takes CTA index 0, which redirects according to the card's
     * redirect_to.
     */
    private void setPrimerCardDataForSwachhSurvekshanSurvey(View view) {

        PrimerCardModel2 primerCardModel2 = (PrimerCardModel2) view.getTag();

        TextView titleTextView = view.findViewById(R.id.titleTextView);
        titleTextView.setTag(primerCardModel2);

        if (!TextUtils.isEmpty(primerCardModel2.getTitle())) {
            titleTextView.setText(primerCardModel2.getTitle());
        }

        TextView descriptionTextView = view.findViewById(R.id.descriptionTextView);

        if (!TextUtils.isEmpty(primerCardModel2.getSub_title())) {
            descriptionTextView.setText(primerCardModel2.getSub_title());
        }

        if (!TextUtils.isEmpty(primerCardModel2.getImageURL())) {
            view.findViewById(R.id.animationViewNew).setVisibility(View.VISIBLE);
            ((LottieAnimationView) view.findViewById(R.id.animationViewNew)).setAnimationFromUrl(primerCardModel2.getImageURL());
        } else {
            view.findViewById(R.id.animationViewNew).setVisibility(View.GONE);
        }

        view.setOnClickListener(v -> {

            PrimerCardModel2 tappedCard = (PrimerCardModel2) titleTextView.getTag();
            AppController.getInstance().selectedPrimerCardModel2 = tappedCard;

            checkAndRedirectToCTA(0, tappedCard.getPrimerCardRecordItem());
        });

        Button takeSurveyButton = view.findViewById(R.id.takeSurvey);

        if (primerCardModel2.getShow_button()) {
            takeSurveyButton.setVisibility(View.VISIBLE);

            takeSurveyButton.setText(primerCardModel2.getButton_title());

            // Forwards the button tap to the card, so both run the same survey redirect.
            takeSurveyButton.setOnClickListener(v -> view.performClick());

        } else {
            takeSurveyButton.setText("");
            takeSurveyButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the congrats card, which browser_big cards also use. The icon is loaded only when
     * imageURL is set, and each text field keeps the layout's text when its value is empty. A tap
     * opens redirectUrl in-app or externally according to the browser field.
     */
    private void setPrimerCardDataIntoCongratsCard(View view) {

        PrimerCardModel2 primerCardModel2 = (PrimerCardModel2) view.getTag();

        TextView titleTextView = view.findViewById(R.id.titleTextView);
        titleTextView.setTag(primerCardModel2);

        if (!TextUtils.isEmpty(primerCardModel2.getTitle())) {
            titleTextView.setText(primerCardModel2.getTitle());
        }

        TextView subTitleTextView = view.findViewById(R.id.subTitleTextView);

        if (!TextUtils.isEmpty(primerCardModel2.getSub_title())) {
            subTitleTextView.setText(primerCardModel2.getSub_title());
        }

        TextView descriptionTextView = view.findViewById(R.id.descriptionTextView);

        if (!TextUtils.isEmpty(primerCardModel2.getDescription())) {
            descriptionTextView.setText(primerCardModel2.getDescription());
        }

        ImageView iconImageView = view.findViewById(R.id.image);

        if (!TextUtils.isEmpty(primerCardModel2.getImageURL())) {
            iconImageView.setVisibility(View.VISIBLE);
            ParseComplaintData.getInstance().setImage(activity, null, iconImageView, primerCardModel2.getImageURL(), false);
        } else {
            iconImageView.setVisibility(View.GONE);
        }

        view.setOnClickListener(v -> {

            PrimerCardModel2 tappedCard = (PrimerCardModel2) titleTextView.getTag();
            AppController.getInstance().selectedPrimerCardModel2 = tappedCard;

            // A tap does nothing without a redirect URL. tappedCard and primerCardModel2
            // are the same object, via the title's tag.
            if (!TextUtils.isEmpty(tappedCard.getRedirectUrl())) {


                if (primerCardModel2.getBrowser().equalsIgnoreCase("in-app")) {
                    startActivity(new Intent(activity, GenericWebViewActivity.class).putExtra("url", primerCardModel2.getRedirectUrl()).putExtra("title", primerCardModel2.getTitle()).putExtra("isToShowStatusBar", true));
                } else {
                    gotoBrowser(primerCardModel2.getRedirectUrl());
                }
            }
        });

        // The title, subtitle, description and icon each forward to the card handler, so every
        // part of the card runs the same action.
        titleTextView.setOnClickListener(v -> view.performClick());

        subTitleTextView.setOnClickListener(v -> view.performClick());

        descriptionTextView.setOnClickListener(v -> view.performClick());

        iconImageView.setOnClickListener(v -> view.performClick());
    }

    /**
     * Fills the small card shared by pac, browser_small, static_image and toilet locator small. It
     * sets the icon, the title, a tag badge shown only when tag_title is set, and a bgColor tint.
     * The default tap starts a complaint for pac cards; other types open redirectUrl when one is
     * set.
     */
    private void setSmallPrimerCardDataIntoComponents(View view) {


        PrimerCardModel2 primerCardModel2 = (PrimerCardModel2) view.getTag();

        ImageView iconImageView = view.findViewById(R.id.image);

        if (!TextUtils.isEmpty(primerCardModel2.getImageURL())) {
            iconImageView.setVisibility(View.VISIBLE);
            ParseComplaintData.getInstance().setImage(activity, null, iconImageView, primerCardModel2.getImageURL(), false);
        } else {
            iconImageView.setVisibility(View.GONE);
        }

        TextView titleTextView = view.findViewById(R.id.titleTextView);

        if (!TextUtils.isEmpty(primerCardModel2.getTitle())) {
            titleTextView.setText(primerCardModel2.getTitle());
        } else {
            titleTextView.setText("");
        }

        TextView newTag = view.findViewById(R.id.newTag);

        if (!TextUtils.isEmpty(primerCardModel2.getTag_title())) {

            newTag.setVisibility(View.VISIBLE);
            newTag.setText(primerCardModel2.getTag_title());

        } else {
            newTag.setVisibility(View.GONE);
            newTag.setText("");
        }

        FrameLayout parentFrame = view.findViewById(R.id.parentFrame);

        if (!TextUtils.isEmpty(primerCardModel2.getbgColor())) {
            // Tints the frame's existing background drawable with SRC_ATOP, so its shape is kept
            // and only its colour changes.
            parentFrame.getBackground().setColorFilter(Color.parseColor(primerCardModel2.getbgColor()), PorterDuff.Mode.SRC_ATOP);
        }

        view.setOnClickListener(v -> {

            PrimerCardModel2 tappedCard = (PrimerCardModel2) view.getTag();

            if (tappedCard.getType().equalsIgnoreCase("pac")) {

                AppController.getInstance().isFromDynamicPrimerCard = false;

                AppController.getInstance().selectedPrimerCardModel2 = tappedCard;

                AppController.getInstance().selectedComplaintCategoryData = new ComplaintCategoryData();
                // The card's category is staged on AppController as the selected complaint
                // category for PACAddLocationLandmarkDescription; category_id arrives as a string
                // and is parsed to an int.
                AppController.getInstance().selectedComplaintCategoryData.setId(Integer.parseInt(tappedCard.getCategory_id()));
                AppController.getInstance().selectedComplaintCategoryData.setTitle(tappedCard.getCategory_title());

                AppController.getInstance().isFromDynamicPrimerCard = true;
                // Sets the upload purpose to 0 and clears both the selected image model and the
                // stored uploaded-file path before the complaint screen opens.
                AppController.getInstance().selectedPurposeToUploadImage = 0;
                AppController.selectedImageModel = null;

                TalvoNorPreferenceData.setPreference(activity, "complaintUploadedImageFile", "");

                startActivity(new Intent(activity, PACAddLocationLandmarkDescription.class));

            } else {
                if (!TextUtils.isEmpty(primerCardModel2.getRedirectUrl())) {

                    if (primerCardModel2.getBrowser().equalsIgnoreCase("in-app")) {
                        startActivity(new Intent(activity, GenericWebViewActivity.class).putExtra("url", primerCardModel2.getRedirectUrl()).putExtra("title", primerCardModel2.getTitle()).putExtra("isToShowStatusBar", true));
                    } else {
                        gotoBrowser(primerCardModel2.getRedirectUrl());
                    }
                }
            }
        });

        // Forwards icon taps to the card's handler.
        iconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                view.performClick();
            }
        });
    }

    /**
     * Reply and location callbacks can arrive after onDestroyView has unbound mPtrLayout; the
     * catch absorbs that case.
     */
    public void hideSwipeProgress() {
        try {
            mPtrLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles results for every request code. A successful QR scan whose text contains ".org?tid="
     * and splits on "tid=" into exactly two parts is a toilet code. For example, text ending in
     * "?tid=42" sets the toilet id to "42" and opens the feedback screen; any other text is opened
     * as a URL. A non-OK result of any request code checks for the scanner's decoding-error extra
     * and shows an alert only if that extra is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            if (resultCode == Activity.RESULT_OK) {

                if (requestCode == REQUEST_CODE_QR_SCAN) {

                    if (data == null) {
                        return;
                    }
                    //Getting the passed result
                    String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");

                    AppController.traceLog(AppController.TAG, "Have scan result  :" + result);

                    // A null scan text throws here, and the catch shows the "QR code not detected"
                    // alert.
                    String[] tidParts = result.split("tid=");

                    if (result.contains(".org?tid=") && tidParts != null && tidParts.length == 2) {

                        AppConstant.selectedPublicToiletData.setToilet_id(tidParts[1]);

                        startActivity(new Intent(activity, GTLFeedbackActivity.class));
                    } else {
                        // If no app can open the text, the thrown exception reaches the same catch
                        // and alert.
                        gotoBrowser(result);
                    }

                }
            } else {
                // Logs every non-OK result, including a cancelled camera capture.
                AppController.traceLog(AppController.TAG, "COULD NOT GET A GOOD RESULT.");
                if (data == null) {
                    return;
                }
                //Getting the passed result
                String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
                if (result != null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                    alertDialog.setTitle("Scan Error");
                    alertDialog.setMessage("QR Code could not be scanned");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                }
            }
        } catch (Exception e) {
            AppUtils.getInstance().showAlert(activity, "QR code not detected", "Looks like the selected image does not contain QR code, please try again with different image containing QR code.", false, new OnButtonClick() {
                @Override
                public void onPositiveButtonClicked(DialogInterface dialog) {

                }

                @Override
                public void onNegativeButtonClicked(DialogInterface dialog) {

                }
            });

            e.printStackTrace();
        }

    }

    /**
     * Applies the saved language before any view is built. It sets isToRefreshPrimerCards so the
     * first onResume filters the cached card data again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppController.getInstance().assignLanguage((AppCompatActivity) getActivity());

        // The cached reply exists only after an earlier card request in this process.
        if (AppController.getInstance().getSwachhSurveyPrimerCardData() != null) {
            swachhSurvey = AppController.getInstance().getSwachhSurveyPrimerCardData().optJSONObject("swachh_survey");
        }

        AppConstant.isToRefreshPrimerCards = true;
    }

    /**
     * Inflates and binds the layout, tints the two action icons white, writes the greeting and
     * starts the first refresh. onRefresh uses the bound views and activity, so it has to come
     * after the bind.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.home_fragment_primer_temp, container, false);
        // The host is cast to MainActivity; other methods rely on that cast for tabLayout and the
        // permission helper.
        activity = (MainActivity) super.getActivity();
        unbinder = ButterKnife.bind(this, rootView);

        createEventImage.setColorFilter(Color.WHITE);
        postAComplaintImage.setColorFilter(Color.WHITE);
        // Greeting is the wish message, a comma, the welcome string and "!", with the stored full
        // name on the next line.
        helloWelcome.setText(AppUtils.getInstance().getWishMessage(activity) + ", " + activity.getResources().getString(R.string.welcome) + "!\n" + TalvoNorPreferenceData.getPreferenceItem(activity, "user_full_name", ""));
        initSwipeOptions();
        update_org.setVisibility(View.GONE);

        onRefresh();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views; ParseResponse checks getView and hideSwipeProgress
        // catches so late replies do not touch them.
        unbinder.unbind();
    }

    /**
     * Turns the spinner on, reloads the avatar from the stored URL or a placeholder, and clears
     * the selected primer card. It then starts the complaint request, which leads to the location
     * check, and the card request without coordinates. The two replies can arrive in either order.
     */
    @Override
    public void onRefresh() {
        showSwipeProgress();

        ParseComplaintData.getInstance().setImage(activity, user_image, null, TalvoNorPreferenceData.getPreferenceItem(activity, "userProfileImage", "https://www.civic-portal.example/android_ios_data/images/avatar_placeholder.png"), true);
        // Tapping the avatar switches to the profile tab.
        user_image.setOnClickListener(view -> {
            ((MainActivity) activity).tabLayout.getTabAt(HomeTabIcons.TabIconProfile.getPosition()).select();
        });

        AppController.getInstance().isFromDynamicPrimerCard = false;
        AppController.getInstance().selectedPrimerCardModel2 = new PrimerCardModel2();

        // Cleared so the location fix sought in this refresh can act.
        isLocationFound = false;

        getPostedComplaintCard();

        getPrimerCardsAPI(false);

    }

    /**
     * Clears the selected primer card each time the fragment resumes. Each of the two shared flags
     * is cleared before it is acted on, so a full refresh or a re-filter of the cached cards runs
     * once per request.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {


            AppController.getInstance().isFromDynamicPrimerCard = false;
            AppController.getInstance().selectedPrimerCardModel2 = new PrimerCardModel2();

            if (AppConstant.isToRefreshHomeTab) {
                AppConstant.isToRefreshHomeTab = false;
                onRefresh();
            }

            if (AppConstant.isToRefreshPrimerCards) {
                AppConstant.isToRefreshPrimerCards = false;

                // Filters the cached reply again, which picks up survey-filled preferences changed
                // on other screens. With no cached reply, an empty row list is stored and the
                // dynamic area is hidden.
                new ParsePrimerCardResponse(AppController.getInstance().getSwachhSurveyPrimerCardData()).execute();
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Checks the same refresh flag as onResume; whichever runs first clears it, so only one
     * refresh runs.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (AppConstant.isToRefreshHomeTab) {
            AppConstant.isToRefreshHomeTab = false;
            onRefresh();
        }
    }

    /**
     * The complaint button resets the image purpose and opens the category picker as a new
     * complaint. The event button clears the organisation flag before opening event creation,
     * profile switches to the profile tab, and update opens this package's listing in the app
     * store.
     */
    @OnClick({R.id.rippleViewUpdateProfile, R.id.updateAppRippleView, R.id.rippleViewComplaint, R.id.rippleViewEvent1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rippleViewComplaint:
                AppController.getInstance().isFromDynamicPrimerCard = false;

                AppController.getInstance().selectedPurposeToUploadImage = 0;

                startActivity(new Intent(activity, SelectCategory.class).putExtra("isFromEditComplaint", false));
                break;
            case R.id.rippleViewEvent1:
                AppConstant.isLoggedInUserOrganizationEvent = false;
                startActivity(new Intent(activity, CreateEventActivity.class));
                break;
            case R.id.rippleViewUpdateProfile:
                ((MainActivity) activity).tabLayout.getTabAt(HomeTabIcons.TabIconProfile.getPosition()).select();
                break;
            case R.id.updateAppRippleView:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                break;
        }
    }

    /**
     * Reloads the avatar each time the tab becomes visible, which picks up a new profile image. It
     * is skipped before onCreateView has set activity.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        if (visible && activity != null)
            ParseComplaintData.getInstance().setImage(activity, user_image, null, TalvoNorPreferenceData.getPreferenceItem(activity, "userProfileImage", "https://www.civic-portal.example/android_ios_data/images/avatar_placeholder.png"), true);
    }

    /**
     * Paired with hideSwipeProgress; called at the start of every refresh.
     */
    public void showSwipeProgress() {
        mPtrLayout.setRefreshing(true);
    }

    /**
     * Parses the posted-complaint reply off the main thread. The constructor runs on the calling
     * thread, so the shared complaint list and hasRecentComplaint are reset before the background
     * work starts. Only the first parsed complaint is kept. A created_at text containing "1 day ",
     * "hour", "minute" or "second" marks it recent; for example "3 hours ago" is recent and "2
     * days ago" is not.
     */
    private class ParseResponse extends AsyncTask<Void, Void, Void> {
        JSONObject responseObject = new JSONObject();
        ComplaintData complaintData = new ComplaintData();

        public ParseResponse(JSONObject responseObject) {
            this.responseObject = responseObject;
            AppConstant.getInstance().complaintDataArrayList = new ArrayList<>();
            hasRecentComplaint = false;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                // A reply without a complaints array throws on the next line; the catch leaves
                // complaintData as the empty default and hasRecentComplaint false, so the card is
                // hidden.
                JSONArray jsonArray = responseObject.optJSONArray("complaints");

                if (jsonArray.length() == 0) {
                    complaintData = new ComplaintData();
                } else {
                    // The parser may return null or an empty list, and both give the empty
                    // default.
                    ArrayList<ComplaintData> list = ParseComplaintData.getInstance().getParsedComplaintData(activity, jsonArray);

                    complaintData = list != null && list.size() > 0 ? list.get(0) : new ComplaintData();
                }

                if (complaintData.getCreated_at().contains("1 day ") ||
                        complaintData.getCreated_at().contains("hour") ||
                        complaintData.getCreated_at().contains("minute") ||
                        complaintData.getCreated_at().contains("second")) {

                    hasRecentComplaint = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A reply parsed after onDestroyView finds the views unbound: nothing to show.
            if (getView() == null) {
                return;
            }

            // Cards parsed before this reply dropped the congrats card: filter them again.
            if (hasRecentComplaint) {
                new ParsePrimerCardResponse(AppController.getInstance().getSwachhSurveyPrimerCardData()).execute();
            }

            // An empty list, a failed parse or a complaint without generic_id hides the card. Both
            // branches go on to the location check.
            if (complaintData == null || TextUtils.isEmpty(complaintData.getGeneric_id())) {
                postedComplaintCard.setVisibility(View.GONE);
                checkForLocationPermission();
            } else {
                postedComplaintCard.setVisibility(View.VISIBLE);

                setDataIntoComplaintCard(complaintData);

            }

        }
    }

    /**
     * Turns the card reply, shaped as a "cards" array of objects that each hold a "row" array,
     * into row models. It drops cards the user no longer needs and stores the result through
     * AppUtils. On the main thread it then hides the spinner, updates MainActivity's announcement
     * banner and posts the rebuild of the strips.
     */
    private class ParsePrimerCardResponse extends AsyncTask<Void, Void, Void> {

        final JSONObject response;

        ParsePrimerCardResponse(JSONObject response) {
            this.response = response;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            ArrayList<PrimerCardParentModel> primerCardParentModel = new ArrayList<>();

            if (response != null) {

                for (int index = 0; index < response.optJSONArray("cards").length(); index++) {

                    JSONObject jsonObject = response.optJSONArray("cards").optJSONObject(index);

                    ArrayList<PrimerCardModel2> primerCardModel2ArrayList = new ArrayList<>();

                    PrimerCardParentModel rowModel = new PrimerCardParentModel();

                    for (int index2 = 0; index2 < jsonObject.optJSONArray("row").length(); index2++) {

                        PrimerCardModel2 primerCardModel2 = new PrimerCardModel2(jsonObject.optJSONArray("row").optJSONObject(index2));

                        primerCardModel2ArrayList.add(primerCardModel2);

                        // Every card is added first and then removed again if it is filtered, so
                        // each branch below only decides removal. Congrats cards survive only when
                        // the latest posted complaint is recent. That uses whatever value
                        // ParseResponse last set; when it finds a recent complaint it filters the
                        // cards again.
                        if (!hasRecentComplaint && (primerCardModel2.getType().equalsIgnoreCase("congrats"))) {
                            primerCardModel2ArrayList.remove(primerCardModel2);
                        } else if (primerCardModel2.getType().equalsIgnoreCase("swachh_survey")) {
                            // The Survekshan card is dropped as soon as filled_survey_form is
                            // "YES", with no check of isToSurveyOnce.
                            if (TalvoNorPreferenceData.getPreferenceItem(activity, "filled_survey_form", "NO").equalsIgnoreCase("YES")) {
                                primerCardModel2ArrayList.remove(primerCardModel2);
                            }
                        } else if (primerCardModel2.getType().equalsIgnoreCase("teerth_survey")) {
                            // The other filtered types need both their done flag and
                            // isToSurveyOnce true in the card JSON. The survey flags are keyed per
                            // survey; for example, a teerth card with survey_id 5 goes only if
                            // "is_teerth_survey_filled5" is "YES".
                            if (TalvoNorPreferenceData.getPreferenceItem(activity, "is_teerth_survey_filled" + primerCardModel2.getSurvey_id(), "NO").equalsIgnoreCase("YES") && primerCardModel2.getPrimerCardRecordItem().optBoolean("isToSurveyOnce")) {
                                primerCardModel2ArrayList.remove(primerCardModel2);
                            }
                        } else if (primerCardModel2.getType().equalsIgnoreCase("post_testimonial")) {
                            if (TalvoNorPreferenceData.getPreferenceItem(activity, "is_testimonial_survey_filled" + primerCardModel2.getSurvey_id(), "NO").equalsIgnoreCase("YES") && primerCardModel2.getPrimerCardRecordItem().optBoolean("isToSurveyOnce")) {
                                primerCardModel2ArrayList.remove(primerCardModel2);
                            }
                        } else if (primerCardModel2.getType().equalsIgnoreCase("update_profile_email")) {
                            if (TalvoNorPreferenceData.getPreferenceItem(activity, "is_update_profile_email_done", "NO").equalsIgnoreCase("YES") && primerCardModel2.getPrimerCardRecordItem().optBoolean("isToSurveyOnce")) {
                                primerCardModel2ArrayList.remove(primerCardModel2);
                            }
                        } else if (primerCardModel2.getType().equalsIgnoreCase("update_profile_details")) {
                            if (TalvoNorPreferenceData.getPreferenceItem(activity, "is_update_profile_details_done", "NO").equalsIgnoreCase("YES") && primerCardModel2.getPrimerCardRecordItem().optBoolean("isToSurveyOnce")) {
                                primerCardModel2ArrayList.remove(primerCardModel2);
                            }
                        }
                    }

                    // A row whose cards were all filtered out is still added, as an empty row.
                    rowModel.setRowPrimerCardArrayList(primerCardModel2ArrayList);

                    primerCardParentModel.add(rowModel);
                }
            }

            // setDynamicPrimerCard reads these rows back through the matching getter.
            new AppUtils().setPrimerCardParentModel(primerCardParentModel);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                hideSwipeProgress();
                // A banner failure is swallowed, so the cards are still rebuilt.
                AppUtils.getInstance().setAnnouncementBannerData(MainActivity.getActivityInstance());
            } catch (Exception ignored) {
            }

            setDynamicPrimerCardsAccordingToResponse();

        }
    }


}
