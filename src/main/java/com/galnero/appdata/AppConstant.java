/*
 * Holds the app's shared codes and the mutable state that screens pass to one another for
 * complaints, events, profiles, tags and public toilets. Fixed codes (status numbers, purpose
 * codes, request codes, analytics names, JSON keys) are static, as are the selection objects and
 * refresh flags. The working lists live on one lazily created instance reached through
 * getInstance. The complaint list is read and written by index through the accessor methods, which
 * pair a lookup with a later get or set. Building that instance reads a vote threshold from app
 * resources, so AppController must be ready before the first getInstance call.
 */
package com.galnero.appdata;

import com.galnero.model.ComplaintData;
import com.galnero.model.DashboardItemModel;
import com.galnero.model.EventData;
import com.galnero.model.PACTagModel;
import com.galnero.model.PublicToiletData;
import com.galnero.model.profile.ProfileModel;
import com.galnero.swachhbharat.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * No constructor is declared, so Java supplies a public one; calling new AppConstant() directly
 * would give a second set of instance lists that nothing reaching through getInstance() would see.
 */
public class AppConstant {

    public final static double RADIUS_PROFILE_DISTANCE_FROM_CURRENT_LOCATION = 150.0;


    /**
     * Set on the first getInstance() call and then returned unchanged for the rest of the process;
     * every non-static field below belongs to this object.
     */
    private static AppConstant instance;

    /**
     * Construction runs the field initializers, including the AppController resource lookup for
     * TOTAL_VOTES_NEEDED_TO_BECOME_TRENDING, so this needs AppController.getInstance() to return a
     * usable object when it first runs.
     */
    public static AppConstant getInstance() {
        if (instance == null) {
            instance = new AppConstant();
        }
        return instance;
    }

    /**
     * Static, so any code can set or read them without the instance; nothing in this class clears
     * them, so the code that acts on a flag has to reset it.
     */
    public static boolean isToRefreshHomeTab = false;
    public static boolean isToRefreshPrimerCards = false;

    /**
     * Complaint status codes run 1 to 6; the action codes below start at 1001, so the two ranges
     * never overlap.
     */
    public static final int COMPLAINT_OPEN = 1;
    public static final int COMPLAINT_FOLLOW_UP = 2;
    public static final int COMPLAINT_ON_THE_JOB = 3;
    public static final int COMPLAINT_RESOLVED = 4;
    public static final int COMPLAINT_REOPEN = 5;
    public static final int COMPLAINT_REJECTED = 6;

    //Complaint CRUD
    public static final int COMPLAINT_EDIT = 1001;

    public static final int COMPLAINT_DELETE = 1002;

    public static final int COMPLAINT_CONVERT_TO_EVENT = 1003;

    /**
     * Read once when the singleton is built; later changes to the resource value are not seen by
     * this instance.
     */
    public final int TOTAL_VOTES_NEEDED_TO_BECOME_TRENDING =
            AppController.getInstance().getResources().getInteger(R.integer.TOTAL_VOTES_NEEDED_TO_BECOME_TRENDING);

    /**
     * Default used until getAutoResolveAfterDays finds the resolution object; after that the field
     * keeps whatever value was last read.
     */
    private int AUTO_RESOLVE_AFTER_DAYS = 7;

    /**
     * Refreshes the cached day count from the primer card data on every call. Without a
     * "360_degree_resolution" object the cached count stays; with org.json, a missing
     * "auto_hide_if_resolution_passed_days" key gives 0, and that 0 replaces the default.
     */
    public int getAutoResolveAfterDays() {
        // Example: primer data {"360_degree_resolution":{"auto_hide_if_resolution_passed_days":3}}
        // sets the field to 3 and returns 3; a later call on data without that object still
        // returns 3.
        if (AppController.getInstance().getSwachhSurveyPrimerCardData() != null
                && AppController.getInstance().getSwachhSurveyPrimerCardData().optJSONObject("360_degree_resolution") != null) {
            AUTO_RESOLVE_AFTER_DAYS = AppController.getInstance().getSwachhSurveyPrimerCardData()
                    .optJSONObject("360_degree_resolution").optInt("auto_hide_if_resolution_passed_days");
        }
        return AUTO_RESOLVE_AFTER_DAYS;
    }

    /**
     * indexOf compares with ComplaintData.equals, which is object identity unless that class
     * overrides it; it gives the first match and -1 when the complaint is not in the list.
     */
    public int getIndexOfComplaintInArray(ComplaintData complaintData, int fromComplaintsInnerTab) {
        return getInstance().complaintDataArrayList.indexOf(complaintData);
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a negative or too-large index, so a -1
     * from getIndexOfComplaintInArray must be checked before calling this.
     */
    public ComplaintData getItemAtIndexOfComplaintArray(int indexOfComplaintInArray, int fromComplaintsInnerTab) {
        return getInstance().complaintDataArrayList.get(indexOfComplaintInArray);
    }

    public int getSizeOfEventInArray(int fromEventsInnerTab) {
        return getInstance().complaintDataArrayList.size();
    }

    /**
     * The guard turns a -1 from getIndexOfComplaintInArray into a no-op. An index at or past the
     * list size still throws. Example: a complaint not found gives -1, so the list is left
     * unchanged.
     */
    public void setIndexOfEventInArray(ComplaintData complaintData, int indexOfComplaintInArray, int fromComplaintsInnerTab) {
        if (indexOfComplaintInArray >= 0) {
            getInstance().complaintDataArrayList.set(indexOfComplaintInArray, complaintData);
        }
    }

    /**
     * Instance lists shared by every holder of the singleton; callers fill and clear them
     * directly.
     */
    public ArrayList<ProfileModel> profileList = new ArrayList<>();
    public ArrayList<ProfileModel> profileYourData = new ArrayList<>();

    public static final String YOURS = "Yours";
    public static final String URL_SUCCESS = "https://assets7.lottiefiles.com/packages/lf20_14qf3z1d.json";
    public final static String EVENT_DETAIL = "EventDetail";
    public static final String EVENT_DETAIL_EMAIL = "EventDetailEmailButtonClicked";
    public static final String EVENT_DETAIL_CALL = "EventDetailCallButtonClicked";
    public static final String EVENT_DETAIL_DELETE = "EventDetailDeleteButtonClicked";
    public static final String EVENT_DELETED = "EventDeleted";
    public static final String VOLUNTEER_ON_EVENT = "VolunteeredOnEvent";
    public static final String EVENT_ATTENDANCE_TAKEN = "EventAttendanceTaken";
    public static final String ATTENDANCE_PRESENT = "AttendancePresent";
    public static final String ATTENDANCE_ABSENT = "AttendanceAbsent";
    /*Event Filter*/
    public static final String EVENT_LISTING_ALL = "EventListingAll";
    public static final String EVENT_LISTING_MINE = "EventListingMine";
    public static final String EVENT_LISTING_BOOKMARKED = "EventListingBookmarked";
    public static final String EVENT_LISTING_VOLUNTEERED = "EventListingVolunteered";

    /*Image Selected Analytics*/
    public final static String IMAGE_SELECTED_CAMERA = "IMAGE SELECTED CAMERA";
    public final static String IMAGE_SELECTED_GALLERY = "IMAGE SELECTED GALLERY";
    public final static String PUBLIC_TOILET_LISTED = "PublicToiletListed";
    public final static String PUBLIC_TOILET_FEEDBACK_LISTED = "PublicToiletFeedbackListed";
    public final static String PUBLIC_TOILET_FEEDBACK_PROVIDED = "PublicToiletFeedbackProvided";

    /*Profile*/
    public static final String PROFILE = "PROFILE SETTINGS";
    public static final String PROFILE_LANDED = "PROFILE SETTINGS LANDED";

    /*Event Detail Screen Name*/
    public final static String FROM_EVENT_LISTING = "eventListing";
    public final static String FROM_EVENT_DETAIL = "eventDetail";

    /*Post Complaint*/
    public static final String POST_COMPLAINT = "POST COMPLAINT";

    /*Complaint List*/
    public static final String POSTED_COMPLAINTS = "POSTED COMPLAINTS";
    public static final String PUBLIC_TOILET = "PUBLIC TOILET";
    public static final String VOTEDUP_COMPLAINTS = "VOTEDUP COMPLAINTS";
    public static final String REPORT_BUG = "REPORT BUG";
    public static final String REPORT_BUG_LANDED = "REPORT BUG LANDED";
    public static final String VOTEDUP_COMPLAINTS_LANDED = "VOTEDUP COMPLAINTS LANDED";
    public static final String RATE_US_ON_PLAYSTORE = "RATE US ON PLAYSTORE";
    public static final String RATE_US_ON_PLAYSTORE_LANDED = "RATE US ON PLAYSTORE LANDED";
    public static final String TESTIMONIALS = "TESTIMONIALS";
    public static final String LOGOUT = "LOGOUT";
    public static final String POST_COMPLAINT_SUCCESS = "Post Complaint Success";
    public static final String POST_COMPLAINT_FAILURE = "Post Complaint Failure";
    /**
     * The leading space lets it be appended to a list name, e.g. POSTED_COMPLAINTS +
     * COMPLAINT_LIST_REACHED gives "POSTED COMPLAINTS LIST LOADED".
     */
    public static final String COMPLAINT_LIST_REACHED = " LIST LOADED";

    /*Voted up functionality*/
    public static final String VOTED_UP = "VOTED UP";

    /*Resolve,Reopen*/
    public static final String RESOLVED = "RESOLVED";
    public static final String REOPENED = "REOPENED";


    /* User Profile Action*/
    public static final String USER_UPDATE_PROFILE = "USER UPDATE PROFILE";
    public static final String UPDATE_PROFILE_SCREEN_REACHED = "UPDATE PROFILE SCREEN REACHED";
    public static final String UPDATE_PROFILE_SUCCESS = "USER UPDATE PROFILE SUCCESS";
    public static final String UPDATE_PROFILE_EMAIL_SUCCESS = "USER UPDATE EMAIL SUCCESS";
    public static final String UPDATE_PROFILE_FAILURE = "USER UPDATE PROFILE FAILURE";
    public static final String UPDATE_PROFILE_AVATAR = "USER UPDATE PROFILE AVATAR";

    public static final String CITY = "City";
    public static final String NEARBY = "Nearby";
    public static final String SELECT_CATEGORY = "SELECT CATEGORY";
    //Create event Labels
    public static final String CREATE_EVENT_TITLE = "createEventTitle";
    public static final String CREATE_EVENT_DESCRIPTION = "createEventDescription";
    public static final String CREATE_EVENT_LOCATION_LANDMARK = "createEventLocationLandmark";
    public static final String CREATE_EVENT_DATE_TIME = "CreateEventDateTime";
    public static final String CREATE_EVENT_NO_OF_VOLUNTEERS = "createEventNumberOfVolunteers";
    public static final String CREATE_EVENT_CATEGORY = "createEventCategory";
    public static final String CREATE_EVENT_SUCCESS = "createEventSuccess";
    public static final String ONBOARDING = "Onboarding";

    /*Logged Out*/
    public static final String LOGGED_OUT_SUCCESS = "LOGGED OUT SUCCESS";


    public final static String ONBOARDING_TYPE_LOGIN = "login";
    public final static String ONBOARDING_TYPE_SET_EMAIL_PASSWORD = "setEmailPassword";

    /**
     * Event origin codes 0 to 4. They overlap the complaint origin codes below, so a value only
     * has meaning inside its own group.
     */
    public static final int FROM_EVENT_TYPE_YOURS = 0;
    public static final int FROM_EVENT_TYPE_UPCOMING = 1;
    public static final int FROM_EVENT_TYPE_POPULAR = 2;
    public static final int FROM_EVENT_TYPE_BOOKMARKED = 3;
    public static final int FROM_EVENT_TYPE_ALL = 4;

    /**
     * Complaint origins 0 to 2; FROM_CITY_COMPLAINTS and the next two continue at 3 to 5, so all
     * six complaint origins stay distinct.
     */
    public static final int FROM_POSTED_COMPLAINTS = 0;
    public static final int FROM_VOTED_COMPLAINTS = 1;
    public static final int FROM_YOURS_COMPLAINTS = 2;

    /**
     * Tab codes 10 and 11 sit above every origin code in the two groups here.
     */
    public static final int FROM_EVENTS_TAB = 10;
    public static final int FROM_COMPLAINTS_TAB = 11;
    public static final int FROM_CITY_COMPLAINTS = 3;
    public static final int FROM_NEARBY_COMPLAINTS = 4;
    public static final int FROM_SEARCH_COMPLAINTS = 5;

    //Complaint
    public ArrayList<DashboardItemModel> dashboardComplaintItemModelArrayList = new ArrayList<>();
    /**
     * Dashboard items for events, kept apart from the complaint dashboard list above.
     */
    public ArrayList<DashboardItemModel> dashboardEventItemModelArrayList = new ArrayList<>();
    /**
     * Starts as an empty model rather than null, so readers get an object before any item is
     * chosen.
     */
    public DashboardItemModel selectedDashboardItemModel = new DashboardItemModel();
    /**
     * The list behind the index-based accessor methods above; they reach it through getInstance(),
     * so they always use the singleton's copy.
     */
    public ArrayList<ComplaintData> complaintDataArrayList = new ArrayList<>();

    //Tags
    public ArrayList<PACTagModel> tagModelArrayList = new ArrayList<>();

    /**
     * A SimpleDateFormat pattern with day first and a 24-hour clock (HH), so it has no AM/PM
     * marker.
     */
    public final static String DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";

    public final static String COMPLAINT_LIST = "COMPLAINT LIST";

    public final static int RESOLUTION_TYPE_OLD_COMPLAINTS = 0;

    /**
     * Read and unread flags use 0 and 1; NOTIFICATION_TYPE_UNREAD is 0, the same as a default int.
     */
    public final static int NOTIFICATION_TYPE_UNREAD = 0;
    public final static int NOTIFICATION_TYPE_READ = 1;
    public final static String COMPLAINT_ACTION = "COMPLAINT ACTION";

    /**
     * Three feedback levels numbered 0 to 2.
     */
    public static final int FEEDBACK_0 = 0;
    public static final int FEEDBACK_1 = 1;
    public static final int FEEDBACK_2 = 2;


    /*Roles in Swachha Survey*/
    public static final String ROLE_ORG_ADMIN = "Organization Admin";
    public static final String ROLE_MOUH = "Mohua";
    public static final String ROLE_ULB_ADMIN = "ULB Admin";
    public static final String ROLE_STATE_ADMIN = "State Admin";
    public static final String ROLE_DISTRICT_ADMIN = "District  Admin";

    //Used in case of event
    public static final int ADMIN_UNIT_DISTRICT_ADMIN = 16;
    /**
     * Event admin unit codes. selectedEventAdminUnit starts at 0, which matches none of them until
     * it is set.
     */
    public static final int ADMIN_UNIT_MOUH = 11;
    public static final int ADMIN_UNIT_ULB = 10;
    public static final int ADMIN_UNIT_STATE_ADMIN = 12;
    public static final int ADMIN_UNIT_OTHER_ORG = 13;
    public static final int ADMIN_UNIT_OWN_ORG = 14;

    //Used in event
    public static int selectedEventAdminUnit = 0;

    //Resolution states
    public final static int RESOLUTION_PENDING_ACCEPTANCE = 1;
    /**
     * With RESOLUTION_PENDING_ACCEPTANCE at 1, the resolution states run 1 to 4.
     */
    public final static int RESOLUTION_ACCEPTED = 2;
    public final static int RESOLUTION_REJECTED = 3;
    public final static int RESOLUTION_AUTO_ACCEPTANCE = 4;


    public static final String SUCCESS = "Success";
    public static final String COMPLAINT_RESOLUTION_ACCEPTED = "RESOLUTION ACCEPTED";
    public static final String COMPLAINT_RESOLUTION_REJECTED = "RESOLUTION REJECTED";


    //Complaint Detail
    public static final int COMMENT_TYPE_NORMAL_COMMENT = 1;
    /**
     * Comment type codes are 1, 2, 4, 5 and 6; none of them uses the value 3.
     */
    public static final int COMMENT_TYPE_STATUS_CHANGE = 2;
    public static final int COMMENT_TYPE_CITIZEN_ACCEPTED_RESOLUTION = 4;
    public static final int COMMENT_TYPE_CITIZEN_REJECTED_RESOLUTION = 5;
    public static final int COMMENT_TYPE_AUTO_ACCEPTED_BY_SYSTEM = 6;

    //Add comment purpose
    public static final int PURPOSE_POST_COMPLAINT = 0;
    /**
     * Purpose codes 0 to 10, one distinct value for each upload or post flow.
     */
    public static final int PURPOSE_POST_COMMENT = 1;
    public static final int PURPOSE_CHANGE_STATUS = 2;
    public static final int PURPOSE_CHANGE_PROFILE_PIC = 3;
    public static final int PURPOSE_EDIT_COMPLAINT = 4;
    public static final int PURPOSE_CREATE_EVENT = 5;
    public static final int PURPOSE_EDIT_EVENT = 6;
    public static final int PURPOSE_UPLOAD_PAN_AADHAR = 7;
    public static final int PURPOSE_UPLOAD_ORG_AVATAR = 8;
    public static final int PURPOSE_UPLOAD_ORG_COVER = 9;
    public static final int PURPOSE_CREATE_POST = 10;

    /**
     * Content types 0 and 1. The survey and feedback types below reuse 0 to 4, so they only
     * compare within their own group.
     */
    public final static int TYPE_EVENT = 0;
    public final static int TYPE_POST = 1;

    public final static int TYPE_SWACHH_SURVEY = 0;
    public final static int TYPE_SWACHH_TEERTH = 1;
    public final static int TYPE_TESTIMONIAL = 2;
    public final static int TYPE_UPDATE_PROFILE_DETAILS = 3;
    public final static int TYPE_UPDATE_PROFILE_EMAIL = 4;

    /**
     * The leading spaces let these be appended to another label; the failure and cancel strings
     * have no leading space.
     */
    public final static String WITHOUT_OTP = " Without OTP";
    public final static String WITH_FAK_OTP = " With FAK OTP";
    public final static String WITH_MVAYO_OTP = " With MVAYOO OTP";
    public final static String WITH_MVAYO_RESEND_OTP = " With MVAYOO RESEND OTP";
    public final static String FAILED_FAK_OTP = "Failed with FAK OTP";
    public final static String MANUAL_CANCELLED_FAK_OTP = "Manual cancelled FAK OTP";

    public final static String RE_POST_COMPLAINT = "RE-POST COMPLAINT FROM FEEDBACK";

    public final static String RE_POST_COMPLAINT_CLICKED = "RE-POST COMPLAINT BTN CLICKED FROM FEEDBACK";
    public final static String MARK_AS_REOPEN_FROM_FEEDBACK = "MARK AS REOPEN FROM FEEDBACK";
    public final static String MARK_AS_REOPEN_CLICKED_FROM_FEEDBACK = "MARK AS REOPEN BUTTON CLICKED FROM FEEDBACK";

    /*Analytics for customer satisfaction survey*/
    public final static String SURVEY_SUBMIT = "Survey_Submit_";

    /*Source that moves device*/
    public final static int LOCATION_MOVEMENT_FOOTPATH = 10;

    /**
     * Upper bound on request retries; callers count their own attempts against it.
     */
    public final static int MAX_RETRY_API_REQUEST = 3;

    public final static String FROM_EVENT_POST_LISTING = "eventPostListing";

    /**
     * Request codes 101, 123 and 124 are all distinct. TOAST_TYPE_INFO is also 101, but toast
     * types and request codes are separate value spaces.
     */
    public final static int IMAGE_PICKER_FROM_GALLERY_REQUEST_CODE = 101;


    /**
     * Toast kinds 100, 101 and 200.
     */
    public final static int TOAST_TYPE_ERROR = 100;

    public final static int TOAST_TYPE_INFO = 101;
    public final static int TOAST_TYPE_SUCCESS = 200;

    public final static String ROUND_GRAY_IMAGE_URL = "https://app.example/android_ios_data/images/gray_round.png";

    public static String deviceToken = "";
    public static boolean isLoggedInUserOrganizationEvent = false;

    /**
     * Starts as an empty JSONObject, so reads work before any profile is chosen; the setter
     * replaces the reference and accepts null.
     */
    public static JSONObject selectedAdminUnitProfileResponse = new JSONObject();

    /**
     * A per-instance refresh flag, unlike the static flags near the top, so it is reached through
     * the getter and setter.
     */
    private boolean isToRefreshComplaintYoursListing = false;


    private static JSONObject getSelectedAdminUnitProfileResponse() {
        return selectedAdminUnitProfileResponse;
    }

    /**
     * Stores the caller's object itself; later changes the caller makes to that JSONObject show up
     * here.
     */
    public static void setSelectedAdminUnitProfileResponse(JSONObject selectedAdminUnitProfileResponse_) {
        selectedAdminUnitProfileResponse = selectedAdminUnitProfileResponse_;
    }

    /**
     * Input type keys for the feedback form; each value is distinct.
     */
    public final static String GTL_FEEDBACK_INPUT_TYPE_IMAGE = "image";
    public final static String GTL_FEEDBACK_INPUT_TYPE_TEXT = "text";
    public final static String GTL_FEEDBACK_INPUT_TYPE_RADIO = "radio";
    public final static String GTL_FEEDBACK_INPUT_TYPE_RATING = "rating";

    /**
     * Testimonial field types. "text_singleline", "text_multiline" and "smiley" also appear among
     * the TEERTH types below, so a string check alone can't tell the two groups apart.
     */
    public final static String TESTIMONIAL_TYPE_TEXT_SINGLE_LINE = "text_singleline";
    public final static String TESTIMONIAL_TYPE_TEXT_MULTILINE = "text_multiline";
    public final static String TESTIMONIAL_TYPE_VIDEO = "video";
    public final static String TESTIMONIAL_TYPE_TAGS = "tags";
    public final static String TESTIMONIAL_TYPE_SMILEY = "smiley";
    public final static String TESTIMONIAL_TYPE_RATING_DEPENDENT = "rating_dependent";

    /**
     * Feedback types. The neutral one has the value "Okay".
     */
    public final static String SWACHH_TEERTH_FEEDBACK_TYPE_BAD = "Bad";
    public final static String SWACHH_TEERTH_FEEDBACK_TYPE_NEUTRAL = "Okay";
    public final static String SWACHH_TEERTH_FEEDBACK_TYPE_GOOD = "Good";


    /**
     * Teerth feedback field types. Only "radio_btn" differs from the testimonial strings above.
     */
    public final static String TEERTH_FEEDBACK_TYPE_TEXT_SINGLE_LINE = "text_singleline";
    public final static String TEERTH_FEEDBACK_TYPE_TEXT_MULTI_LINE = "text_multiline";
    public final static String TEERTH_FEEDBACK_TYPE_RADIO_BTN = "radio_btn";
    public final static String TEERTH_FEEDBACK_TYPE_SMILEY = "smiley";

    public final static String TESTIMONIAL_SUBMIT_SUCCESS = "TESTIMONIAL SUBMIT SUCCESS";
    public final static String TEERTH_SUBMIT_SUCCESS = "TEERTH FEEDBACK SUBMIT SUCCESS";
    public final static String TEERTH = "TEERTH";

    public final static String URL_CONFETTI = "https://assets3.lottiefiles.com/packages/lf20_euwvbtld.json";

    public final static String URL_SMILEY_TYPE_HAPPY = "https://assets8.lottiefiles.com/packages/lf20_cehxtohr.json";
    public final static String URL_SMILEY_TYPE_SAD = "https://assets7.lottiefiles.com/packages/lf20_syxn7sbq.json";
    public final static String URL_SMILEY_TYPE_NEUTRAL = "https://assets10.lottiefiles.com/packages/lf20_s1u9tqu9.json";


    /*Language keys*/
    public final static String language_title = "title";
    /**
     * JSON keys for one language entry; language_title, on the line above, is the key "title".
     */
    public final static String language_code = "code";
    public final static String language_label = "label";

    /**
     * Where the language picker was opened from: 1 for onboarding, 2 for profile.
     */
    public final static int SELECT_LANGUAGE_FROM_ONBOARDING = 1;
    public final static int SELECT_LANGUAGE_FROM_PROFILE = 2;

    /*Event variables*/
    public static boolean isInternetInterrupted = false;
    /**
     * Static and created eagerly, so it is never null before a selection. One event object is
     * shared across all screens.
     */
    public static EventData selectedEventData = new EventData();

    /**
     * Static flag shared by every screen; nothing in this class resets it.
     */
    public static boolean isToConvertComplaintToEvent = false;

    /**
     * Instance list of image previews, shared through the singleton.
     */
    public ArrayList<String> imagePreviewList = new ArrayList<>();
    /**
     * Created eagerly like selectedEventData, so it holds an empty object until a toilet is
     * chosen.
     */
    public static PublicToiletData selectedPublicToiletData = new PublicToiletData();

    public final static String SAMPLE_PUBLIC_TOILET = "00900488%20P%200001";

    /**
     * The two location request codes, 123 and 124, differ, so each result can be matched to its
     * request.
     */
    public final static int REQUEST_CODE_PUBLICTOILETS_LOCATION = 123;

    public final static int REQUEST_CODE_NEARBY_LOCATION_SEARCH = 124;

    /**
     * Returns the live list, not a copy, so changes the caller makes alter the shared tags.
     */
    public ArrayList<PACTagModel> getTagModelArrayList() {
        return tagModelArrayList;
    }

    /**
     * Replaces the reference outright; passing null makes later getTagModelArrayList calls return
     * null.
     */
    public void setTagModelArrayList(ArrayList<PACTagModel> tagModelArrayList) {
        this.tagModelArrayList = tagModelArrayList;
    }

    /**
     * Reads the per-instance flag; it stays false until the setter is called.
     */
    public boolean isToRefreshComplaintYoursListing() {
        return isToRefreshComplaintYoursListing;
    }

    /**
     * Nothing here clears the flag after it is read, so a caller that sets it true should set it
     * false once the list is reloaded.
     */
    public void setToRefreshComplaintYoursListing(boolean toRefreshComplaintYoursListing_) {
        this.isToRefreshComplaintYoursListing = toRefreshComplaintYoursListing_;
    }
}
