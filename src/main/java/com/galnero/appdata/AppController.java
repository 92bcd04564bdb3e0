package com.galnero.appdata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.galnero.model.ComplaintCategoryData;
import com.galnero.model.ComplaintData;
import com.galnero.model.SelectedImageModel;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.Locale;

import net.steamcrafted.loadtoast.LoadToast;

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
    public static SelectedImageModel mSelectedImageModels = new SelectedImageModel();

    private JSONObject swachhSurveyPrimerCardData;
    private Tracker tracker;

    private static AppController mInstance;
    private static RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mRequestQueue = null;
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

    /** The address last found for the user's location. */
    public static String location = "";

    /** The older screens' loading toast: a new one over this activity, with the text; the caller shows it. */
    public static LoadToast getCustomProgressDialog(Activity activity, LoadToast loadToast, String message) {
        loadToast = new LoadToast(activity);
        loadToast.setText(message);
        return loadToast;
    }

    /** What the next picked photo is for (AppConstant's PURPOSE_* values). */
    public static int selectedPurposeToUploadImage = 0;
}
