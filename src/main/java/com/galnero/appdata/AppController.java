package com.galnero.appdata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.galnero.model.ChangeStatusListData;
import com.galnero.model.CommentsData;
import com.galnero.model.ComplaintCategoryData;
import com.galnero.model.ComplaintData;
import com.galnero.model.PrimerCardModel2;
import com.galnero.model.SelectedImageModel;
import com.galnero.model.VotedUpData;
import com.galnero.swachhbharat.PostedComplaints;
import com.galnero.swachhbharat.R;
import com.galnero.webservice.ParseComplaintData;
import com.galnero.webservice.URLData;
import com.google.android.gms.analytics.HitBuilders;
import com.squareup.picasso.Picasso;
import com.google.android.gms.analytics.Tracker;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.talvonor.imageloader.ImageLoader;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import net.steamcrafted.loadtoast.LoadToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's Application (also the one class for the older generation's GalneRo): the Volley queue
 * that every screen uses, and the state that screens hand to each other.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    public static final int MY_SOCKET_TIMEOUT_MS = 10000;

    /**
     * The one setting that points the app at its server: the base URL (scheme, host and port) put
     * in place of the host that each URL names. Set it as the system property "server.url".
     */
    public static final String SERVER_URL_PROPERTY = "server.url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8765";

    public static double latitude;
    public static double longitude;

    /** What one screen hands the next: the complaint, the category and the photo chosen. */
    public static ComplaintData selectedComplaintData = new ComplaintData();
    public static ComplaintCategoryData selectedComplaintCategoryData = new ComplaintCategoryData();
    public static SelectedImageModel selectedImageModel = new SelectedImageModel();

    private JSONObject swachhSurveyPrimerCardData;
    private Tracker tracker;

    private static AppController mInstance;
    private static RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mRequestQueue = null;
        try {
            // The older screens' images (Picasso) load from the same server too.
            Picasso.setSingletonInstance(new Picasso.Builder(this).requestTransformer(request -> request.uri == null ? request
                    : request.buildUpon().setUri(Uri.parse(toServerUrl(request.uri.toString()))).build()).build());
        } catch (IllegalStateException alreadySet) {
            // Set once per process: a later Application (as under the test host) keeps the first.
        }
        // Images load from the same server as the data.
        Glide.get(this).getRegistry().prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                ModelLoader<GlideUrl, InputStream> urlLoader = multiFactory.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
                        return urlLoader.buildLoadData(new GlideUrl(toServerUrl(model)), width, height, options);
                    }

                    @Override
                    public boolean handles(@NonNull String model) {
                        return model.startsWith("http");
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /** The URL with its scheme and host replaced by the configured server base. */
    public static String toServerUrl(String url) {
        String base = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        // The path (or, where the URL has none, the query) follows the host: "https://h?q=1" -> base + "/?q=1".
        String rest = url.substring(hostStart + 3).replaceFirst("^[^/?#]*", "");
        return base + (rest.isEmpty() || rest.startsWith("/") ? rest : "/" + rest);
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(AppController::toServerUrl));
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /** The primer card reply, kept for the settings it carries (e.g. "360_degree_resolution"). */
    public JSONObject getSwachhSurveyPrimerCardData() {
        return swachhSurveyPrimerCardData;
    }

    public void setSwachhSurveyPrimerCardData(JSONObject swachhSurveyPrimerCardData) {
        this.swachhSurveyPrimerCardData = swachhSurveyPrimerCardData;
    }

    /** The analytics tracker (a stand-in: its service is not here). */
    public synchronized Tracker getGoogleAnalyticsTracker() {
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
    }

    public void trackScreenView(String screenName) {
        getGoogleAnalyticsTracker().setScreenName(screenName);
        getGoogleAnalyticsTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackEvent(String category, String action, String label) {
        if (mInstance != null) {
            mInstance.getGoogleAnalyticsTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(category).setAction(action).setLabel(label).build());
        }
    }

    public static void trackEvent(Context context, String category, String action, String label) {
        trackEvent(category, action, label);
    }

    /** Applies the language the user chose (preference selectedLanguage) to the screen's resources. */
    public static void assignLanguage(Context context) {
        Locale locale = new Locale(TalvoNorPreferenceData.getPreferenceItem(context, TalvoNorPreferenceData.selectedLanguage, "en"));
        Configuration configuration = context.getResources().getConfiguration();
        if (!locale.equals(configuration.locale)) {
            configuration.setLocale(locale);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }

    /** Shows the title and subtitle in the screen's action bar, with the back arrow (BaseActivity handles it). */
    public static void performBackClick(AppCompatActivity activity, String title, String subtitle) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void traceLog(String tag, String message) {
        Log.d(tag, "" + message);
    }

    /** Set when a primer card starts the complaint flow with its preset category. */
    public static boolean isFromDynamicPrimerCard = false;
    /** The primer card that the user tapped last. */
    public static PrimerCardModel2 selectedPrimerCardModel2 = new PrimerCardModel2();
    /** What the next picked photo is for (AppConstant's PURPOSE_* values). */
    public static int selectedPurposeToUploadImage = 0;

    /** The time in milliseconds written in the given SimpleDateFormat pattern. */
    public String getDate(long milliSeconds, String dateFormat) {
        return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date(milliSeconds));
    }

    /** The address last found for the user's location. */
    public static String location = "";

    /** The older screens' loading toast: a new one over this activity, with the text; the caller shows it. */
    public static LoadToast getCustomProgressDialog(Activity activity, LoadToast loadToast, String message) {
        loadToast = new LoadToast(activity);
        loadToast.setText(message);
        return loadToast;
    }

    /* The older generation's GalneRo helpers: complaint cards, lists and the complaint detail. */

    /** The comments and the voters of the complaint that ComplaintDetail loaded last. */
    public static ArrayList<CommentsData> commentData = new ArrayList<>();
    public static ArrayList<VotedUpData> votedUpData = new ArrayList<>();
    /** The status menu entry chosen on ComplaintDetail, read by the change-status screen. */
    public static ChangeStatusListData selectedComplaintChangeStatusOptions = new ChangeStatusListData();

    /** The complaints of a list reply, as the newer parser reads them. */
    public static ArrayList<ComplaintData> getParsedComplaintData(JSONArray jsonArray) {
        return ParseComplaintData.getInstance().getParsedComplaintData(null, jsonArray);
    }

    /**
     * Gives the list its "nothing here" view. count is the number of rows loaded: 0 shows the empty
     * view, more shows the list; a negative count only sets the view, and the list shows it once
     * its adapter turns out empty.
     */
    public static void setEmptyViewForRecyclerView(EasyRecyclerView recyclerView, int count) {
        if (recyclerView.getEmptyView() == null) {
            recyclerView.setEmptyView(R.layout.easy_recycler_empty);
        }
        if (count == 0) {
            recyclerView.showEmpty();
        } else if (count > 0) {
            recyclerView.showRecycler();
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fits a complaint card (or the detail) to its complaint: the vote button reads "Vote Up" or,
     * once the user voted, "Voted Up" (selected); the count and the bar toward trending show the
     * votes; a resolved complaint shows its feedback panel (clickable, with the counts) instead of
     * the vote button; the complaint's photo loads into complaint_image.
     */
    public static void customizeVotedUpButton(Activity activity, ComplaintData cData, TextView voted_up,
                                              LinearLayout cta_btn, LinearLayout cta_feedback, TextView neutral,
                                              TextView satisfaction, TextView un_satisfied, View viewLine,
                                              ImageView complaint_image, TextView votedUpCount, ProgressBar pb,
                                              boolean isFromComplaintDetail) {
        boolean votedUp = "1".equals(cData.getAffected());
        voted_up.setText(votedUp ? R.string.voted_up : R.string.vote_up);
        voted_up.setSelected(votedUp);
        votedUpCount.setText(cData.getVoted_count() + activity.getResources().getString(R.string._votes));
        if (pb != null) {
            pb.setMax(activity.getResources().getInteger(R.integer.TOTAL_VOTES_NEEDED_TO_BECOME_TRENDING));
            pb.setProgress(parseCount(cData.getVoted_count()));
        }

        boolean resolved = String.valueOf(AppConstant.COMPLAINT_RESOLVED).equals(cData.getComplaint_status_id());
        cta_btn.setVisibility(resolved ? View.GONE : View.VISIBLE);
        cta_feedback.setVisibility(resolved ? View.VISIBLE : View.GONE);
        cta_feedback.setClickable(resolved);
        viewLine.setVisibility(resolved ? View.VISIBLE : View.GONE);
        satisfaction.setText(activity.getResources().getString(R.string.feedback_satisfied, parseCount(cData.getSatisfaction())));
        neutral.setText(activity.getResources().getString(R.string.feedback_neutral, parseCount(cData.getNeutral())));
        un_satisfied.setText(activity.getResources().getString(R.string.feedback_unsatisfied, parseCount(cData.getUn_satisfied())));

        new ImageLoader(activity).DisplayImage(cData.getComplaint_image(), R.drawable.loading, complaint_image);
    }

    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Votes the complaint up on the server (the caller updates its card at once). */
    public static void voteUpOnComplaint(final Activity activity, String complaintId) {
        StringRequest request = new StringRequest(Request.Method.POST,
                "https://api.complaints.example/sbm/v1/complaint/" + complaintId + "/vote-up",
                response -> trackEvent(activity, AppConstant.VOTED_UP, AppConstant.VOTED_UP, complaintId),
                error -> AppUtils.getInstance().handleVolleyError(activity, null, error)) {
            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(activity);
            }
        };
        getInstance().addToRequestQueue(request, AppConstant.VOTED_UP);
    }

    public static void shareComplaint(Activity activity, ComplaintData cData) {
        ParseComplaintData.getInstance().shareComplaint(activity, cData);
    }

    /** Opens the complaints that the poster of cData posted. */
    public static void navigateToOtherUserProfile(Activity activity, ComplaintData cData) {
        activity.startActivity(new Intent(activity, PostedComplaints.class)
                .putExtra("userId", cData.getUser_id())
                .putExtra("headTitle", cData.getFull_name())
                .putExtra("headDesc", activity.getResources().getString(R.string.complaints_posted))
                .putExtra("url", "https://api.complaints.example/sbm/v1/complaints/profile-posted-complaint?profileUserId=" + cData.getUser_id()));
    }

    /**
     * The status menu of selectedComplaintData for this user, as a new list: a complaint that is
     * not resolved or closed can be marked resolved, a resolved one reopened; its owner may also
     * edit or delete it and, while it is open, make an event of it.
     */
    public static ArrayList<ChangeStatusListData> customizeListData(Activity activity, ArrayList<ChangeStatusListData> list, boolean isFromComplaintDetail) {
        ArrayList<ChangeStatusListData> options = new ArrayList<>();
        int status = parseCount(selectedComplaintData.getComplaint_status_id());
        boolean owner = selectedComplaintData.getUser_id() != null && selectedComplaintData.getUser_id().trim()
                .equals(TalvoNorPreferenceData.getPreferenceItem(activity, TalvoNorPreferenceData.id, ""));
        if (status == AppConstant.COMPLAINT_RESOLVED) {
            options.add(statusOption(activity, AppConstant.COMPLAINT_REOPEN, R.string.mark_as_reopened));
        } else if (status != AppConstant.COMPLAINT_REJECTED) {
            options.add(statusOption(activity, AppConstant.COMPLAINT_RESOLVED, R.string.mark_as_resolved));
        }
        if (owner) {
            options.add(statusOption(activity, AppConstant.COMPLAINT_EDIT, R.string.edit_complaint));
            options.add(statusOption(activity, AppConstant.COMPLAINT_DELETE, R.string.delete_complaint));
            if (status != AppConstant.COMPLAINT_RESOLVED && status != AppConstant.COMPLAINT_REJECTED) {
                options.add(statusOption(activity, AppConstant.COMPLAINT_CONVERT_TO_EVENT, R.string.convert_to_event));
            }
        }
        return options;
    }

    private static ChangeStatusListData statusOption(Context context, int statusId, int title) {
        ChangeStatusListData option = new ChangeStatusListData();
        option.setStatusID(statusId);
        option.setStatus(context.getResources().getString(title));
        return option;
    }

    /**
     * Who sends a survey or feedback: the location held here at submit time (a live fix, the saved
     * fallback, or an earlier value) and the app.
     */
    public static JSONObject surveyUser() throws JSONException {
        return new JSONObject()
                .put("latitude", latitude)
                .put("longitude", longitude)
                .put("deviceOs", "swachhata-citizen-android");
    }

    /** The colours behind the notifications' icons (InAppNotificationActivity picks one per row). */
    public static final int[] BG_COLOR_DEFAULT = {R.color.notifs_bg_blue, R.color.notifs_bg_purple,
            R.color.notifs_bg_teal, R.color.notifs_bg_blue_grey, R.color.notifs_bg_brown, R.color.notifs_bg_indigo};
}
