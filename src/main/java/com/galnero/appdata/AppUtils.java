package com.galnero.appdata;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.galnero.callback.OnButtonClick;
import com.galnero.model.PrimerCardParentModel;
import com.galnero.model.ChangeStatusListData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.databinding.IncludeSbmAnnouncementBarBinding;
import com.galnero.webservice.MyLocation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * Shared helpers of the newer screens: progress dialog, toasts, alerts and Volley error messages.
 */
public class AppUtils {

    /** Toast types the callers pass: 100 an exception, 101 a failure, 200 a success. */
    public static final int TOAST_EXCEPTION = 100;
    public static final int TOAST_FAILURE = 101;
    public static final int TOAST_SUCCESS = 200;

    private static AppUtils instance;

    private ProgressDialog progressDialog;

    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    public void showProgressDialog(Context context, String message) {
        hideProgressDialog(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showToast(Context context, int type, String message) {
        Toast.makeText(context, message, type == TOAST_SUCCESS ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /** An alert with OK, and Cancel too when isToShowNegativeButton; each click goes to onButtonClick. */
    public void showAlert(Context context, String title, String message, boolean isToShowNegativeButton, OnButtonClick onButtonClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> onButtonClick.onPositiveButtonClicked(dialogInterface));
        if (isToShowNegativeButton) {
            builder.setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> onButtonClick.onNegativeButtonClicked(dialogInterface));
        }
        builder.show();
    }

    /** Tells the user why a request failed; parentLayout may be null. */
    public void handleVolleyError(Context context, View parentLayout, VolleyError error) {
        String message;
        if (error instanceof NoConnectionError) {
            message = context.getString(R.string.could_not_connect_to_internet);
        } else if (error instanceof TimeoutError) {
            message = context.getString(R.string.request_timed_out);
        } else {
            message = context.getString(R.string.something_went_wrong);
        }
        showToast(context, TOAST_FAILURE, message);
    }

    /**
     * The Home tab's rows of primer cards. Static, so every AppUtils instance (the parse task and
     * the screen each make their own) reaches the same rows.
     */
    private static volatile ArrayList<PrimerCardParentModel> primerCardParentModel = new ArrayList<>();

    public ArrayList<PrimerCardParentModel> getPrimerCardParentModel() {
        return primerCardParentModel;
    }

    public void setPrimerCardParentModel(ArrayList<PrimerCardParentModel> primerCardParentModel) {
        AppUtils.primerCardParentModel = primerCardParentModel;
    }

    /** Good morning (before noon), good afternoon (before 5 pm) or good evening, by the device clock. */
    public String getWishMessage(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return context.getString(R.string.good_morning);
        }
        return context.getString(hour < 17 ? R.string.good_afternoon : R.string.good_evening);
    }

    /**
     * Whether a location provider (GPS or network) is on; the newest fix that it already has, if
     * any, becomes AppController's latitude and longitude.
     */
    public boolean setLatitudeLongitude(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!MyLocation.isAnyProviderEnabled(locationManager)) {
            return false;
        }
        Location location = MyLocation.getLastKnownLocation(locationManager);
        if (location != null) {
            AppController.latitude = location.getLatitude();
            AppController.longitude = location.getLongitude();
        }
        return true;
    }

    /** The picture behind the uri, or null when it cannot be read. */
    public Bitmap getBitmapFromURI(Context context, Uri uri) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows the announcement that the primer card reply carries ("announcement": {"text"}) in the
     * screen's announcement bar, and hides the bar when there is none.
     */
    public void setAnnouncementBannerData(Activity activity) {
        View banner = activity.findViewById(R.id.bottomAnnouncementBannerParent);
        if (banner == null) {
            return;
        }
        JSONObject primerCardData = AppController.getInstance().getSwachhSurveyPrimerCardData();
        JSONObject announcement = primerCardData == null ? null : primerCardData.optJSONObject("announcement");
        if (announcement == null || TextUtils.isEmpty(announcement.optString("text"))) {
            banner.setVisibility(View.GONE);
            return;
        }
        IncludeSbmAnnouncementBarBinding.bind(banner).announcementText.setText(announcement.optString("text"));
        banner.setVisibility(View.VISIBLE);
    }

    /** Shows the screen's empty view (R.id.viewEmpty) and the list; the caller then sets its text or hides it. */
    public void setEmptyViewForRecyclerView(Activity activity, RecyclerView recyclerView) {
        recyclerView.setVisibility(View.VISIBLE);
        View emptyView = activity.findViewById(R.id.viewEmpty);
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /** Asks the user to confirm the status change they chose (e.g. "resolved") before it is made. */
    public void changeStatusConfirmationPopupByVoteUpUser(Context context, ChangeStatusListData option, OnButtonClick onButtonClick) {
        showAlert(context, option.getStatus(),
                context.getString(R.string.are_you_sure_to_change_status, option.getStatus()), true, onButtonClick);
    }
}
