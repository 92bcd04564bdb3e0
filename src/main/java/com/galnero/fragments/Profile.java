/*
 * Loads the signed-in user's profile from a web service and shows a profile feed list with
 * swipe-to-refresh. Every resume and every swipe refresh calls runProfileFeedWebService, which
 * stores the returned user fields in preferences and rebinds the list adapter. A paging path
 * (runMoreProfileFeedWebService, then ParseMoreJSONResponse, then GetParsedJsonFromResponse)
 * appends further complaint pages to the static data list off the UI thread. The views set up in
 * onCreateView must exist before either request runs, because both callbacks touch refreshLayout
 * and mRecyclerView.
 */
package com.galnero.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.talvonor.imageloader.FileCache;
import com.galnero.model.ComplaintData;
import com.talvonor.swachhbharat.adapter.ProfileFeedTabAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.talvonor.swachhbharat.callback.OnResponse;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the refresh listener in initSwipeOptions, so a pull gesture on the layout
 * arrives at onRefresh.
 */
public class Profile extends Fragment implements
		SwipeRefreshLayout.OnRefreshListener{

	NetworkStatus networkstatus = null;
	private RecyclerView mRecyclerView;
	private RecyclerView.LayoutManager mLayoutManager;
	private RecyclerView.Adapter mAdapter;
	String Gallery_Imagepath = null;
	String ButtonStatus = null;
	/**
	 * Static, so every Profile instance and every adapter built from it share one list, and it
	 * outlives the fragment; this class only appends to it.
	 */
	static ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();
	public static int btn_acknowledged_position;
	int pastVisiblesItems, visibleItemCount, totalItemCount;
	/**
	 * Starts at 0 and is incremented before each paging request, so the first request asks for
	 * page 1, the next for page 2.
	 */
	int current_page = 0;
	Dialog myDialog = null;
	/**
	 * Set by GetParsedJsonFromResponse: true after a non-empty page, false after an empty page or
	 * a response that cannot be parsed.
	 */
	boolean isLoadMore = true;
	ArrayList<ComplaintData> complaintcards;

	ProgressDialog mprogress = null;
	
	static ArrayList<String> complaintId = new ArrayList<String>();

	int page_count = 1;
	Button btn_complaint_voteup = null;

	BadgeView messageCenterBadge = null;
	
	String badgeCnt;

	ImageView imgMessagesIcon = null;
	String error_msg = null;
	String msgDesc = null;

	TextView tv_posted = null;
	TextView tv_resolved = null;

	Button btn_postcomplaint = null;

	int lastListItemPosition = 0;

	Animation bottomUp;
	Animation upBottom;
	int currentPosition;
	SwipeRefreshLayout refreshLayout;

	Context context_activity;

	/**
	 * Both arguments are ignored; the fragment is created without an arguments bundle.
	 */
	public static Fragment newInstance(int position, int unreadNotification) {
		return new Profile();
	}

	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Get feed from server API
		try {
			// Runs on every resume, so coming back to this screen always refetches the profile;
			// the fragment lifecycle guarantees onCreateView has already assigned the views it
			// uses.
			runProfileFeedWebService();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** Load animations */
		bottomUp = AnimationUtils.loadAnimation(MainActivity.activity, R.anim.botton_up);
		// Both animations are loaded from the static MainActivity.activity context, not from the
		// fragment's own host.
		upBottom = AnimationUtils.loadAnimation(MainActivity.activity, R.anim.up_bottom);

		// Assign language to resources
		AppController.assignLanguage(MainActivity.activity);

		// Track event
		AppController.trackEvent(MainActivity.activity,
				"PROFILE SETTINGS", "PROFILE SETTINGS LANDED",
				"PROFILE SETTINGS LANDED");
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with a null parent, so the root view's layout params are not resolved against
		// the container.
		View v = inflater.inflate(R.layout.talvonor_profile, null);

		context_activity = MainActivity.activity;

		System.out.println("Get Activity name Home====>" + context_activity);

		// Initialize swipe for refresh
		refreshLayout = v.findViewById(R.id.swipe_container);
		initSwipeOptions();

		mRecyclerView = v.findViewById(R.id.list);

		mLayoutManager = new LinearLayoutManager(MainActivity.activity);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		networkstatus = new NetworkStatus(MainActivity.activity);

		// The adapter wraps the shared static list itself, so rows appended later appear once
		// notifyDataSetChanged is called.
		mAdapter = new ProfileFeedTabAdapter(MainActivity.activity, data);
		mRecyclerView.setAdapter(mAdapter);

		complaintcards = new ArrayList<ComplaintData>();

		complaintcards.clear();
		
		return v;
	}

	private void runProfileFeedWebService() {
		String User_Profile_url = "http://api.civicapp.example/sbm/v1/user?apiKey=YOUR_API_KEY";
		// The spinner is started here, and each response callback stops it again.
		refreshLayout.setRefreshing(true);
		new HandleWebService.HandleHttpWebservice(MainActivity.activity, User_Profile_url, 1000, "", new OnResponse() {
			
			@Override
			public void onResponseSuccess(String response) {
				try{
				refreshLayout.setRefreshing(false);
				// Brings back the list that onRefresh hid during a refresh.
				mRecyclerView.setVisibility(View.VISIBLE);
				
				JSONObject mJsonObject = new JSONObject(response);
				if (mJsonObject.has("user")) {
					
					String user = mJsonObject.getString("user");
					// The "user" value is read as a string and parsed again into its own object.
					JSONObject userData = new JSONObject(user);
					
					String name = userData.getString("name");
					String mobile_number = userData.getString("mobile_number");
					// getDouble and getInt throw JSONException if a key is missing or not numeric;
					// the catch below then skips every preference write, although the spinner was
					// already stopped above.
					String latitude = String.valueOf(userData.getDouble("latitude"));
					String longitude = String.valueOf(userData.getDouble("longitude"));
					String complaint_count = String.valueOf(userData.getInt("complaint_count"));
					String voted_up_count = String.valueOf(userData.getInt("voted_up_count"));
					String notifsCount = String.valueOf(userData.getInt("unread_notification_count"));
					String location = userData.getString("location");
					// The values are discarded, but a missing key still throws and stops the
					// method before any preference is stored.
					userData.getString("language");
					userData.getString("lang");
					String imageUrl = userData.getString("image_url");
					String id = String.valueOf(userData.getInt("id"));
					
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "id", id);
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "userProfileImage",imageUrl);
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "unreadNotificationsCnt", notifsCount);
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "Mobile_No",mobile_number);
					// Encoded spaces are decoded before storing, for example "New%20Delhi" becomes
					// "New Delhi".
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "location",location.replace("%20", " "));
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "Latitude", latitude);
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "Longitude",longitude);
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "posted_complaint_count", complaint_count);
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "voted_up_count", voted_up_count);
					TalvoNorPreferenceData.setPreference(MainActivity.activity, "user_full_name", name);
					
					hideSwipeProgress();
					
					// A new adapter is built over the same static data list, which forces the list
					// to rebind.
					mAdapter = new ProfileFeedTabAdapter(MainActivity.activity, data);
					mRecyclerView.setAdapter(mAdapter);
					
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}

			@Override
			public void onResponseFailure(String response) {
				// The error body is expected to be JSON with a "message" key; anything else is
				// only logged, and no toast is shown.
				hideSwipeProgress();
				mRecyclerView.setVisibility(View.VISIBLE);
				JSONObject mJsonObject;
				try {
					mJsonObject = new JSONObject(response);
					Toast.makeText(MainActivity.activity,mJsonObject.getString("message"), Toast.LENGTH_LONG).show();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		
			
		}, null, true).execute();

	}

	private void runMoreProfileFeedWebService() {

		current_page = current_page + 1;

		// Records the index of the last row before the append, for example 9 when 10 rows are
		// loaded.
		currentPosition = data.size() - 1;

		String Get_Complaint_ProfileFeed_url = "http://api.civicapp.example/sbm/v1/complaints/profile-activity?page="
				+ current_page;

		new HandleWebService.HandleHttpWebservice(MainActivity.activity, Get_Complaint_ProfileFeed_url, 1000, "", new OnResponse() {
			
			@Override
			public void onResponseSuccess(String response) {
				// Parsing runs on a background thread, and the rows are merged on the UI thread in
				// onPostExecute.
				new ParseMoreJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
			}

			
		}, null, true).execute();

	}

	/**
	 * Fills its own rows list in doInBackground and only touches the shared list and adapter in
	 * onPostExecute, so the adapter's data changes on the UI thread.
	 */
	private class ParseMoreJSONResponse extends AsyncTask<Void, Void, Void> {

		String response = "";
		ArrayList<ComplaintData> rows = new ArrayList<ComplaintData>();

		public ParseMoreJSONResponse(String response) {
			this.response = response;
		}

		@Override
		protected Void doInBackground(Void... params) {

			// The return value is ignored because rows is filled in place; a parse failure leaves
			// rows empty.
			GetParsedJsonFromResponse(response, rows);

			return null;
		}

		@Override
		protected void onPostExecute(final Void unused) {
			super.onPostExecute(unused);
			// After an empty page or a failed parse, rows is empty and nothing changes.
			data.addAll(rows);
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Parse all objects into complaintData class object
	 * 
	 * @param apiResponse server response
	 * @param data list the parsed complaints are added to
	 * 
	 * @return Array List, or null if the response could not be parsed
	 */
	private ArrayList<ComplaintData> GetParsedJsonFromResponse(
			String apiResponse, ArrayList<ComplaintData> data) {
		// Returns the list that was passed in, with the parsed complaints appended, or null on a
		// JSON error; in both cases isLoadMore records whether more pages are worth requesting.
		JSONArray json_comp_array;
		try {

			JSONObject mJsonObject = new JSONObject(apiResponse);
			json_comp_array = mJsonObject.getJSONArray("complaints");

			if (json_comp_array.length() == 0) {
				isLoadMore = false;
			} else {
				isLoadMore = true;
				data.addAll(AppController
						.getParsedComplaintData(json_comp_array));
			}

			return data;
		} catch (JSONException e) {
			e.printStackTrace();
			isLoadMore = false;
		}

		return null;
	}

	/**
	 * Set appearance to swipe refresh layout, i.e color, visibility
	 */
	private void initSwipeOptions() {

		// Makes this fragment's onRefresh the handler for pull-to-refresh.
		refreshLayout.setOnRefreshListener(this);
		setAppearance();
		refreshLayout.setEnabled(true);
	}

	/**
	 * Set appearance for swipe refresh progress
	 */
	private void setAppearance() {
		// The four colours are cycled by the refresh spinner.
		refreshLayout.setColorScheme(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright);
		refreshLayout.setEnabled(true);
	}

	/**
	 * Show swipe refresh progress
	 */
	public void showSwipeProgress() {
		refreshLayout.setRefreshing(true);
	}

	/**
	 * Hide swipe refresh progress
	 */
	public void hideSwipeProgress() {
		refreshLayout.setRefreshing(false);
	}

	/**
	 * Update objects to get new data from server
	 */
	@Override
	public void onRefresh() {

		// Clears the on-disk image cache so profile images download again, then refetches; the
		// hidden list is shown again by either response callback.
		try {
			
			// hide list until the data is refreshed
			mRecyclerView.setVisibility(View.GONE);

			// clear cache images for refresh request
			FileCache cache = new FileCache(
					MainActivity.activity);
			cache.clear();
			
			runProfileFeedWebService();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

  }
