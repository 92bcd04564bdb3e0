/*
 * Stores app settings as strings in the private shared-preferences file "MyPref", under the key
 * constants declared here, and turns a latitude/longitude pair into a street address.
 * setPreference and getPreferenceItem each reopen the file from the given context, so no setup
 * call is needed first. getAddressFromLatLong fetches Google's geocoding JSON over HTTP on the
 * calling thread and keeps its result in the static addressText. FindLocation runs that lookup off
 * the main thread behind a progress dialog and hands a non-empty address to an
 * OnAsyncTaskCompleted callback.
 */
package com.galnero.appdata;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.talvonor.swachhbharat.callback.OnAsyncTaskCompleted;

import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TalvoNorPreferenceData {

	/**
	 * Shared by both accessors and overwritten on each call, so they only ever hold the handles
	 * from the latest call.
	 */
	private static SharedPreferences myPrefs;
	private static SharedPreferences.Editor prefsEditor;

	/**
	 * File used by setPreference and getPreferenceItem; clearPreferences takes its file name as a
	 * parameter, so passing this name wipes every key listed below.
	 */
	public static final String preferenceName = "MyPref";
	public static final String isToShowNearby = "isToShowNearby";
	public static final String profile_id = "profile_id";
	public static final String user_email_verified = "user_email_verified";
	public static final String user_full_name = "user_full_name";
	public static final String id = "id";
	public static final String token = "token";
	public static final String otp = "otp";
	public static final String access_token = "access_token";
	public static final String Mobile_No = "Mobile_No";
	public static final String activated = "activated";
	public static final String posted_complaint_count = "posted_complaint_count";
	public static final String voted_up_count = "voted_up_count";

	public static final String location = "location";
	public static final String followers = "followers";
	public static final String affectedusers = "affectedusers";
	public static final String selectedLanguage = "selectedLanguage";
	public static final String isToShowNotifsCount = "isToShowNotifsCount";
	public static final String unreadNotificationsCnt = "unreadNotificationsCnt";
	public static final String selectedLanguagePosition = "selectedLanguagePosition";
	public static final String mac_address_key = "mac_address";
	/**
	 * Its stored key equals that of followers, so both constants read and write the same entry.
	 */
	public static final String followed = "followers";
	public static final String postedcomplaint = "postedcomplaint";
	public static final String votedcomp = "votedcomp";
	public static final String totalcomplaintcount = "totalcomplaintcount";
	public static final String CommentsCount = "CommentsCount";
	public static final String totalcomplaintresolvedcount = "totalcomplaintresolvedcount";

	public static final String deviceToken = "deviceToken";
	public static final String deviceUniqueID = "deviceUniqueID";
	public static final String deviceWidth = "deviceWidth";
	public static final String deviceHeight = "deviceHeight";
	public static final String userProfileImage = "userProfileImage";
	public static final String commentUploadedImageFile = "commentUploadedImageFile";
	public static final String complaintUploadedImageFile = "complaintUploadedImageFile";
	public static final String isDeeplinked = "isDeeplinked";
	public static final String Latitude = "Latitude";
	public static final String Longitude = "Longitude";
	public static final String Address = "Address";
	public static final String Ward_Name = "Ward_Name";
	public static final String Ward_No = "Ward_No";
	public static final String shareImage = "shareImage";
	public static final String postedComplaintId = "postedComplaintId";
	public static final String type = "type";
	public static final String LoginStatus = "LoginStatus";
	public static final String isToFillLocationBelowLandmark = "isToFillLocationBelowLandmark";
	public static final String maintainOneComplaint = "maintainOneComplaint";
	public static final String mArrayList_affected_users_count = "mArrayList_affected_users_count";
	public static final String mArrayList_civic_agency_name = "mArrayList_civic_agency_name";
	public static final String mArrayList_user_full_name = "mArrayList_user_full_name";
	public static final String mArrayList_complaint_title = "mArrayList_complaint_title";
	public static final String mArrayList_complaint_description = "mArrayList_complaint_description";
	public static final String mArrayList_ward_name = "mArrayList_ward_name";
	public static final String mArrayList_category_name = "mArrayList_category_name";

	/**
	 * Sets the preference.
	 * 
	 * @param activity
	 *            the activity
	 * @param preferenceKey
	 *            the preference key
	 * @param value
	 *            the value
	 */
	public static void setPreference(Context activity, String preferenceKey,
			String value) {
		myPrefs = activity.getSharedPreferences(preferenceName,
				Context.MODE_PRIVATE);
		prefsEditor = myPrefs.edit();

		prefsEditor.putString(preferenceKey, value);
		// commit writes to storage before returning, so a getPreferenceItem right after sees the
		// value; its success flag is not checked.
		prefsEditor.commit();

	}

	/**
	 * Gets the preference item.
	 * 
	 * @param activity
	 *            the activity
	 * @param preferenceKey
	 *            the preference key
	 * @param defaultValue
	 *            the default value
	 * @return the preference item
	 */
	public static String getPreferenceItem(Context activity,
			String preferenceKey, String defaultValue) {
		myPrefs = activity.getSharedPreferences(preferenceName,
				Context.MODE_PRIVATE);
		// Returns defaultValue when the key was never set; a key stored with a non-string type
		// makes getString throw ClassCastException.
		return myPrefs.getString(preferenceKey, defaultValue);

	}

	// clear's all the data from preference.
	public static void clearPreferences(Context paramContext,
			String prefsFileName) {
		// Opens whichever file is named, not necessarily preferenceName, and removes every key in
		// it before returning.
		SharedPreferences prefs = paramContext.getSharedPreferences(
				prefsFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Overwritten by every getAddressFromLatLong call, ending as either a formatted address or an
	 * empty string.
	 */
	public static String addressText = "";

	/*
	 * For getting string address from latitude and longitude
	 */
	public static String getAddressFromLatLong(double lat_value,
			double lng_value) {

		// The doubles are appended in their default string form, so lat 12.97 and lng 77.59 give
		// "latlng=12.97,77.59".
		HttpGet getmylocationurl = new HttpGet(
				"http://maps.google.com/maps/api/geocode/json?latlng="
						+ lat_value + "," + lng_value + "&sensor=false");
		// Getting the results of the URL
		HttpClient client = new DefaultHttpClient();
		HttpResponse response;
		StringBuilder stringBuilder = new StringBuilder();
		// Network errors are swallowed; the builder stays empty and the JSON parse below then
		// fails, which empties addressText.
		try {
			// Blocks until the reply arrives, which is why FindLocation calls this method from
			// doInBackground.
			response = client.execute(getmylocationurl);
			HttpEntity entity = response.getEntity();
			InputStreamReader stream = new InputStreamReader(entity.getContent(), "UTF-8");

			// read() returns one decoded char at a time, or -1 at end of stream, so multi-byte
			// UTF-8 text arrives whole.
			int bte;
			while ((bte = stream.read()) != -1) {
				stringBuilder.append((char) bte);
			}
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject = new JSONObject(stringBuilder.toString());
			// Takes only the first result's formatted_address; an empty results array throws and
			// empties addressText, so no earlier place's address is returned.
			JSONArray array = (JSONArray) jsonObject.get("results");

			JSONObject address = array.getJSONObject(0);
			addressText = address.getString("formatted_address");
		} catch (JSONException e) {
			e.printStackTrace();
			addressText = "";
		}

		return addressText;
	}

	/**
	 * Create and execute this on the UI thread: the constructor shows a dialog at once, and
	 * onPostExecute delivers the result there.
	 */
	public static class FindLocation extends AsyncTask<Void, Void, String> {

		Activity ctx;
		OnAsyncTaskCompleted onAsyncTaskCompleted;
		double lat;
		double lng;
		ProgressDialog mprogress;

		public FindLocation(Activity ctx, double lat, double lng,
				OnAsyncTaskCompleted onAsyncTaskCompleted) {
			super();
			this.ctx = ctx;
			this.onAsyncTaskCompleted = onAsyncTaskCompleted;
			this.lat = lat;
			this.lng = lng;
			// The dialog appears as soon as the task is built, before execute, and a touch outside
			// closes it without stopping the lookup.
			mprogress = ProgressDialog.show(ctx, "",
					"Retrieving location...");
			mprogress.setCanceledOnTouchOutside(true);
		}

		String locationname;
		String picLocation="";

		@Override
		protected String doInBackground(Void... unused) {
			// The address goes into the field, not the return value; the null returned reaches
			// onPostExecute as sResponse, which is never read.
			locationname = getAddressFromLatLong(lat, lng);
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... unused) {

		}

		@Override
		protected void onPostExecute(String sResponse) {

			// Closed first, so the dialog goes away even when no address was found.
			if (mprogress != null) {
				mprogress.dismiss();
				mprogress.cancel();
			}
			// getAddressFromLatLong yields an empty string on any network or JSON failure, and
			// then the callback is not called at all.
			if (locationname != null && !locationname.equalsIgnoreCase("")) {
				try {
					// If the callback throws JSONException, it is called again with "Location Not
					// Available..."; a second exception is only printed.
					onAsyncTaskCompleted.onAsyncTaskCompleted(locationname);

				} catch (JSONException e) {
					e.printStackTrace();
					try {
						onAsyncTaskCompleted
								.onAsyncTaskCompleted("Location Not Available...");
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		}
	}
}
