/*
 * Shows a scrolling, pull-to-refresh feed of complaints and keeps the signed-in user's profile
 * values in preferences. When the view is created it first requests the user profile, saves its
 * fields and fills the activity's name and location views, and only after that response arrives
 * does it request page 1 of the feed. Feed JSON is parsed on a background task and then replaces
 * the contents of the static data list, which a new adapter is built on. Scrolling near the end
 * requests the next page and appends to the same list, with isLoadMore and current_page together
 * deciding whether, and which, page is fetched.
 */
package com.galnero.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.talvonor.imageloader.FileCache;
import com.galnero.model.ComplaintData;
import com.talvonor.swachhbharat.adapter.HomeTabLocalFeedAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.talvonor.swachhbharat.callback.OnResponse;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	Context context_activity;
	NetworkStatus networkstatus = null;
	String Gallery_Imagepath = null;
	String ButtonStatus = null;
	/**
	 * Number of the last feed page requested. A full load resets it to 1, and a load-more raises
	 * it before building the URL and lowers it again on failure; e.g. after pages 1 and 2 succeed
	 * it is 2, and a failed request for page 3 leaves it at 2.
	 */
	int current_page = 0;
	LinearLayout linear0;
	LinearLayout linear;
	Dialog myDialog = null;
	/**
	 * True when a further page may be requested. The scroll listener clears it before starting a
	 * request so following scroll events do not fire duplicates; parsing sets it true after a
	 * non-empty page and false after an empty page or a JSON error, and a failed request sets it
	 * back to true.
	 */
	boolean isLoadMore = true;
	ProgressDialog mprogress = null;
	int page_count = 1;
	ProgressWheel pb_loader = null;
	ArrayList<ComplaintData> complaintcards;
	String badgeCnt;
	Button btn_complaint_voteup = null;
	BadgeView messageCenterBadge = null;
	ImageView imgMessagesIcon = null;
	String error_msg = null;
	String msgDesc = null;
	TextView tv_posted = null;
	TextView tv_resolved = null;
	Button btn_postcomplaint = null;
	int lastListItemPosition = 0;

	private EasyRecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	private SwipeRefreshLayout refreshLayout;
	int visibleItemCount, pastVisiblesItems, totalItemCount;
	int currentPosition;
	public static int btn_acknowledged_position;

	/**
	 * Static, so every instance of this fragment and the adapter built on it share one list; full
	 * loads replace its contents, while load-more appends to it.
	 */
	public static ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			// Opens the complaint detail screen once per deep link: the flag is reset to "0"
			// before the activity starts, so a later creation of this fragment does not open it
			// again. Any exception here is swallowed so fragment creation continues.
			if (!(TalvoNorPreferenceData.getPreferenceItem(MainActivity.activity, "isDeeplinked",null) == null)
					&& TalvoNorPreferenceData.getPreferenceItem(MainActivity.activity,
							"isDeeplinked", "0").equalsIgnoreCase("1")) {
				TalvoNorPreferenceData.setPreference(MainActivity.activity, "isDeeplinked",
						"0");
				Intent intent = new Intent(MainActivity.activity,
						ComplaintDetail.class);
				startActivity(intent);
			}
		}catch(Exception e){}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Context comes from the static activity reference rather than getActivity(), and every
		// call below uses that same reference.
		context_activity = MainActivity.activity;
		System.out.println("Get Activity name Home====>" + context_activity);

		ViewGroup v;
		v = (ViewGroup) inflater.inflate(R.layout.talvonor_home, container, false);

		// Pull to refresh setup
		refreshLayout = v.findViewById(R.id.swipe_container);
		// Must run after refreshLayout is assigned, because it registers this fragment as the
		// refresh listener on it.
		initSwipeOptions();

		// RecyclerView
		mRecyclerView = (EasyRecyclerView) v.findViewById(R.id.list);

		// use a linear layout manager
		mLayoutManager = new LinearLayoutManager(MainActivity.activity);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		linear = v.findViewById(R.id.linearM);
		linear0 = v.findViewById(R.id.linearR);

		networkstatus = new NetworkStatus(MainActivity.activity);
		complaintcards = new ArrayList<ComplaintData>();
		complaintcards.clear();

		// Loading.....
		pb_loader = v.findViewById(R.id.pb_loader);
		pb_loader.setBarColor(Color.rgb(85, 146, 251));
		pb_loader.setVisibility(View.GONE);
		// get data for first time
		runHomeFeedWebService();

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		 AppController.assignLanguage(MainActivity.activity);
	}

	/**
	 * Full startup load: profile request first, then the page-1 feed from its success callback. If
	 * the profile request fails, the feed is not requested at all.
	 */
	private void runHomeFeedWebService() {
		current_page = 1;
		refreshLayout.setRefreshing(true);

		new HandleWebService.HandleHttpWebservice(MainActivity.activity,
				"http://api.cityapp.example/sbm/v1/user?apiKey=YOUR_API_KEY",
				1000, "", new OnResponse() {
					@Override
					public void onResponseSuccess(String response) {
						try {
							JSONObject mJsonObject = new JSONObject(response);
							if (mJsonObject.has("user")) {
								String user = mJsonObject.getString("user");
								JSONObject userData = new JSONObject(user);
								String name = userData.getString("name");
								String mobile_number = userData
										.getString("mobile_number");
								// Numbers are turned into text by string concatenation, e.g. a
								// latitude of 12.5 is stored as "12.5" and a count of 3 as "3".
								String latitude = ""
										+ userData.getDouble("latitude");
								String longitude = ""
										+ userData.getDouble("longitude");
								String complaint_count = ""
										+ userData.getInt("complaint_count");
								String voted_up_count = ""
										+ userData.getInt("voted_up_count");
								String location = userData
										.getString("location");
								// The value is not kept, but getString still throws if the key is
								// absent, which jumps to the catch and skips every save below it.
								userData.getString("lang");
								String imageUrl = userData
										.getString("image_url");

								// Saving required data for further use in other
								// places
								TalvoNorPreferenceData.setPreference(MainActivity.activity,
										"userProfileImage", imageUrl);
								TalvoNorPreferenceData
										.setPreference(MainActivity.activity,
												"Mobile_No", mobile_number);
								// Encoded spaces are decoded before saving, e.g. "New%20Town" is
								// stored as "New Town".
								TalvoNorPreferenceData.setPreference(MainActivity.activity,
										"location",location.replace("%20", " "));
								TalvoNorPreferenceData.setPreference(MainActivity.activity,
										"Latitude", latitude);
								TalvoNorPreferenceData.setPreference(MainActivity.activity,
										"Longitude", longitude);
								TalvoNorPreferenceData.setPreference(MainActivity.activity,
										"posted_complaint_count",
										complaint_count);
								TalvoNorPreferenceData.setPreference(MainActivity.activity,
										"voted_up_count", voted_up_count);
								TalvoNorPreferenceData.setPreference(MainActivity.activity,
										"user_full_name", name);
								((TextView) MainActivity.activity.findViewById(R.id.userName))
										.setText(TalvoNorPreferenceData
												.getPreferenceItem(
														MainActivity.activity,
														"user_full_name",
														getResources()
																.getString(
																		R.string.loading)));
								((TextView) MainActivity.activity.findViewById(R.id.location))
										.setText(TalvoNorPreferenceData
												.getPreferenceItem(
														MainActivity.activity,
														"location",
														getResources()
																.getString(
																		R.string.loading)));

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The feed is requested whether or not the profile JSON parsed, since this
						// runs after the try/catch.
						current_page = 1;
						runHomeFeedAPIAlone();
					}

					@Override
					public void onResponseFailure(String response) {
						// Stops the spinner and shows the server's "message" field; if the body is
						// not JSON or lacks that field, only a stack trace is printed.
						hideSwipeProgress();
						try {
							JSONObject mJsonObject = new JSONObject(response);
							Toast.makeText(MainActivity.activity,
									mJsonObject.getString("message"),
									Toast.LENGTH_LONG).show();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, null, true).execute();
	}

	/**
	 * Reloads only the feed from page 1, so later scroll loading resumes at page 2; used by the
	 * startup chain and by pull-to-refresh.
	 */
	protected void runHomeFeedAPIAlone() {
		current_page = 1;
		// Pull to refresh
		refreshLayout.setRefreshing(true);
		
		new HandleWebService.HandleHttpWebservice(
				MainActivity.activity,
				"http://api.cityapp.example/sbm/v1/user/home?page=" +
				current_page,
				1000, "", new OnResponse() {
					@Override
					public void onResponseSuccess(String response) {

						refreshLayout.setRefreshing(false);
						new ParseJSONResponse(response).execute();
					}

					@Override
					public void onResponseFailure(String response) {
						// Brings the list back into view after a failure, since onRefresh hides it
						// before calling this.
						mRecyclerView.setVisibility(View.VISIBLE);
						hideSwipeProgress();
					}
				}, null, true).execute();
	}

	/**
	 * Raises the page number before building the URL, so the request goes to the page after the
	 * last one loaded. currentPosition records the index of the last current item, e.g. 19 for 20
	 * items.
	 */
	private void runMoreHomeFeedWebService() {
		current_page = current_page + 1;
		currentPosition = data.size() - 1;

		new HandleWebService.HandleHttpWebservice(
				MainActivity.activity,
				"http://api.cityapp.example/sbm/v1/user/home?page=" + current_page, 1000, "",
				new OnResponse() {
					@Override
					public void onResponseSuccess(String response) {
						hideSwipeProgress();
						new ParseMoreJSONResponse(response).execute();
					}

					@Override
					public void onResponseFailure(String response) {
						// Rolls back the page number and re-enables loading so the next scroll
						// near the end retries the same page.
						current_page--;
						isLoadMore = true;
						try {
							hideSwipeProgress();
							JSONObject mJsonObject = new JSONObject(response);
							Toast.makeText(MainActivity.activity,
									mJsonObject.getString("message"),
									Toast.LENGTH_LONG).show();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, null, true).execute();
	}

	/**
	 * Appends the complaints parsed from the "complaints" array to the given list in place and
	 * returns that same list; callers ignore the return value and read the list they passed. An
	 * empty array marks the end of the feed by clearing isLoadMore, and a JSON error also clears
	 * it and returns null, leaving the list unchanged.
	 */
	private ArrayList<ComplaintData> GetParsedJsonFromResponse(String response, ArrayList<ComplaintData> data) {
		try {
			JSONObject mJsonObject = new JSONObject(response);
			JSONArray json_comp_array = mJsonObject.getJSONArray("complaints");

			if (json_comp_array.length() == 0) {
				isLoadMore = false;
			} else {

				data.addAll(AppController
						.getParsedComplaintData(json_comp_array));
				isLoadMore = true;
			}

			return data;

		} catch (JSONException e) {
			e.printStackTrace();
			isLoadMore = false;
			return null;
		}
	}

	private void initSwipeOptions() {

		refreshLayout.setOnRefreshListener(this);
		setAppearance();

		refreshLayout.setEnabled(true);
	}

	/**
	 * The four colours are used in turn by the refresh spinner.
	 */
	private void setAppearance() {
		refreshLayout.setColorScheme(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright);
	}

	public void showSwipeProgress() {
		refreshLayout.setRefreshing(true);
	}

	public void hideSwipeProgress() {
		refreshLayout.setRefreshing(false);
	}

	/**
	 * Parses a page-1 response and rebinds the list; the constructor hides the loader and the
	 * linearM view before the background work starts.
	 */
	private class ParseJSONResponse extends AsyncTask<Void, Void, Void> {

		String response = "";
		ArrayList<ComplaintData> rows = new ArrayList<ComplaintData>();

		public ParseJSONResponse(String response) {
			this.response = response;
			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Parsing fills only this task's own rows list, so the shared data list is changed
			// just in onPostExecute.
			GetParsedJsonFromResponse(response, rows);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Clearing before adding makes a refresh replace the feed rather than grow it, and a
			// new adapter is created on each full load.
			data.clear();
			data.addAll(rows);
			
			mRecyclerView.setVisibility(View.VISIBLE);
			mAdapter = new HomeTabLocalFeedAdapter(
					MainActivity.activity, data);
			
			mRecyclerView.setAdapter(mAdapter);
			AppController.setEmptyViewForRecyclerView(mRecyclerView,
					data.size());

			onProgressUpdate();

			// detect scroll carry events
			mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
				private int scrolledDistance = 0;
				private boolean controlsVisible = true;

				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					visibleItemCount = mLayoutManager.getChildCount();
					totalItemCount = mLayoutManager.getItemCount();
					pastVisiblesItems = ((LinearLayoutManager) mLayoutManager)
							.findFirstVisibleItemPosition();

					// pull to refresh only when the list is scrolled to the very top
					boolean enable = false;
					// Pull-to-refresh stays enabled only while item 0 is both the first visible
					// item and fully visible, i.e. the list is at its very top, so dragging down
					// in mid-list scrolls instead of refreshing.
					if (visibleItemCount > 0 && mRecyclerView != null) {
						boolean fisrtItemVisible = pastVisiblesItems == 0;
						boolean topOfFisrtItemVisible = ((LinearLayoutManager) mLayoutManager)
								.findFirstCompletelyVisibleItemPosition() == 0;
			
						enable = fisrtItemVisible && topOfFisrtItemVisible;
					}
					refreshLayout.setEnabled(enable);

					// detect scroll carry events
					if (isLoadMore) {
						// Fetches the next page when the last visible position comes within three
						// items of the end; e.g. 10 visible items starting at position 8 with 20
						// in total gives 18 >= 17, so a request starts.
						if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 3) {
							isLoadMore = false;
							try {
								// do task for loading more data
								runMoreHomeFeedWebService();

							} catch (Exception e) {
								e.printStackTrace();

							}
						}

						// detect scroll up or down from toolbar
						if (controlsVisible && dy > 0 || !controlsVisible
								&& dy < 0) {
							scrolledDistance += dy;
						}
					}
				}
			});
			hideSwipeProgress();
		}
	}

	/**
	 * Handles a load-more response by appending to the existing list rather than replacing it.
	 */
	private class ParseMoreJSONResponse extends AsyncTask<Void, Void, Void> {
		String response = "";
		ArrayList<ComplaintData> rows = new ArrayList<ComplaintData>();

		public ParseMoreJSONResponse(String response) {
			this.response = response;

			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected Void doInBackground(Void... params) {

			GetParsedJsonFromResponse(response, rows);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Appends the new page and notifies the adapter that the page-1 load created; this
			// task is only started from the scroll listener that the page-1 load attaches, so that
			// adapter exists by then.
			data.addAll(rows);
			mAdapter.notifyDataSetChanged();
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
			}
			linear.setVisibility(View.GONE);
			hideSwipeProgress();
		}
	}

	@Override
	public void onRefresh() {

		// Clears the file cache so the feed is fetched again fresh, and hides the list until the
		// page-1 response comes back. Only the feed is reloaded, not the profile, and any
		// exception is printed and ignored.
		try {
			// Delete the cache
			FileCache obj = new FileCache(MainActivity.activity);
			obj.clear();
			mRecyclerView.setVisibility(View.GONE);
			runHomeFeedAPIAlone();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
