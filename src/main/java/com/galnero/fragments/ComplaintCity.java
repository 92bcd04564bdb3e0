/*
 * Shows a paged list of city complaints fetched over HTTP, with pull-to-refresh and loading of
 * more rows on scroll. onCreateView builds the list and asks for page 1. ParseJSONResponse parses
 * a successful response on a background thread, replaces the rows in the static data list, sets a
 * fresh adapter and installs the scroll listener. When the last row comes into view,
 * runMoreCityComplaintsWebService asks for the next page, and ParseMoreJSONResponse appends its
 * rows. isLoadMore and current_page together keep one load-more request at a time and track which
 * page comes next.
 */
package com.galnero.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.talvonor.imageloader.FileCache;
import com.galnero.model.ComplaintData;
import com.talvonor.swachhbharat.adapter.ComplaintCityAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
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

public class ComplaintCity extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

	Animation bottomUp, upBottom;

	/**
	 * Static, so every instance of this fragment shares the same rows. The adapter reads this
	 * list, so it is changed only on the main thread, followed by a notify or a new adapter.
	 */
	public static ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();

	NetworkStatus networkstatus = null;

	String Gallery_Imagepath = null;
	String ButtonStatus = null;

	/**
	 * The page number last requested. A first-page load resets it to 1, each load-more adds one,
	 * and a failed load-more takes the step back.
	 */
	int current_page = 0;

	Dialog myDialog = null;

	Activity context_activity;

	/**
	 * True while another page may exist and no load-more request is running. The scroll listener
	 * clears it before asking, and GetParsedJsonFromResponse sets it from whether the fetched page
	 * had rows.
	 */
	boolean isLoadMore = true;
	ProgressDialog mprogress = null;
	int page_count = 1;

	private EasyRecyclerView mRecyclerView;

	LinearLayout linear;
	ArrayList<ComplaintData> complaintcards;

	ProgressWheel pb_loader = null;

	Button btn_complaint_voteup = null;

	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;

	BadgeView messageCenterBadge = null;
	String badgeCnt;
	ImageView imgMessagesIcon = null;
	String error_msg = null;
	static ArrayList<String> complaintId = new ArrayList<String>();
	String msgDesc = null;

	TextView tv_posted = null;
	TextView tv_resolved = null;

	SwipeRefreshLayout refreshLayout;
	int currentPosition;
	int lastListItemPosition = 0;

	public static int btn_acknowledged_position;

	Button btn_postcomplaint = null;

	int totalItemCount;
	int pastVisiblesItems;

	int visibleItemCount;

	boolean isFeedLoaded = false;

	/**
	 * The base address, ending in "page=". The page number is appended to it, so page 3 requests
	 * "...?page=3".
	 */
	String url = "";

	/**
	 * Neither page nor title is stored: the arguments bundle is left empty.
	 */
	public static ComplaintCity newInstance(int page, String title) {
		ComplaintCity fragmentFirst = new ComplaintCity();
		Bundle args = new Bundle();
		fragmentFirst.setArguments(args);
		return fragmentFirst;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppController.assignLanguage(MainActivity.activity);
		AppController.trackEvent(MainActivity.activity,
				"POSTED COMPLAINTS", "City", "City");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.complaints_city, null);

		context_activity = MainActivity.activity;

		AppController.hideKeyboard(MainActivity.activity, ComplaintNearby.violation_location);

		// load the animation
		bottomUp = AnimationUtils.loadAnimation(context_activity,
				R.anim.botton_up);

		upBottom = AnimationUtils.loadAnimation(context_activity,
				R.anim.up_bottom);

		refreshLayout = v
				.findViewById(R.id.swipe_container);

		url = "http://api.civicfeed.example/sbm/v1/complaints/city?page=";

		// refreshLayout must already be found here. This call also starts the refresh spinner,
		// which stays on until the first response is parsed or fails.
		initSwipeOptions();

		mRecyclerView = v.findViewById(R.id.list);
		
		mLayoutManager = new WrapContentLinearLayoutManager(MainActivity.activity);

		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		linear = v.findViewById(R.id.linearM);

		networkstatus = new NetworkStatus(context_activity);

		// data is static, so this adapter may at first show rows left over from an earlier
		// instance, until page 1 replaces them.
		mAdapter = new ComplaintCityAdapter(context_activity, data);
		mRecyclerView.setAdapter(mAdapter);

		complaintcards = new ArrayList<ComplaintData>();
		complaintcards.clear();

		pb_loader = v.findViewById(R.id.pb_loader);
		pb_loader.setBarColor(Color.rgb(85, 146, 251));
		pb_loader.setVisibility(View.GONE);

		runCityComplaintsWebService();

		return v;

	}

	/**
	 * Loads page 1 and keeps the list hidden until a response arrives. On failure it only stops
	 * the spinner: isLoadMore and the rows are left as they were.
	 */
	private void runCityComplaintsWebService() {

		current_page = 1;

		mRecyclerView.setVisibility(View.GONE);

		(new HandleWebService.HandleHttpWebservice(context_activity, url + current_page, 1000,
				MainActivity.activity.getResources().getString(R.string.loading),
				new OnResponse() {

					@Override
					public void onResponseSuccess(String response) {
						mRecyclerView.setVisibility(View.VISIBLE);
						// Parsing is handed to a background task. The rows are applied later, in
						// onPostExecute on the main thread.
						new ParseJSONResponse(response).execute();
					}

					@Override
					public void onResponseFailure(String response) {
						mRecyclerView.setVisibility(View.VISIBLE);
						hideSwipeProgress();
					}
				}, null, true)).execute();

	}


	private void runMoreCityComplaintsWebService() {

		current_page++;

		// The index of the last row held before the append. With 20 rows this is 19, and with no
		// rows it is -1.
		currentPosition = data.size() - 1;

		(new HandleWebService.HandleHttpWebservice(context_activity, url + current_page, 1000,
				"", new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				new ParseMoreJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				// Undoes the increment and re-arms isLoadMore, so the next scroll to the bottom
				// asks for the same page again.
				current_page--;
				isLoadMore = true;
			}
		}, null, true)).execute();

	}

	@Override
	public void onResume() {
		super.onResume();
		refreshLayout.setEnabled(true);
	}

	/**
	 * Runs on the background thread. It expects a JSON object holding a "complaints" array, and
	 * the local list shadows the static data. An empty array gives an empty list and stops further
	 * paging. A JSON error gives null and also stops paging.
	 */
	private ArrayList<ComplaintData> GetParsedJsonFromResponse(String apiResponse) {

		ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();

		try {
			JSONArray json_comp_array = new JSONObject(apiResponse)
					.getJSONArray("complaints");

			if (json_comp_array.length() == 0) {
				isLoadMore = false;
			} else {
				isLoadMore = true;
				data.addAll(AppController.getParsedComplaintData(json_comp_array));
			}

		} catch (JSONException e) {
			e.printStackTrace();
			isLoadMore = false;
			// The callers take null to mean the parse failed and add nothing.
			data = null;
		}

		return data;
	}


	private void initSwipeOptions() {
		refreshLayout.setOnRefreshListener(this);
		setAppearance();
		refreshLayout.setEnabled(true);
		refreshLayout.setRefreshing(true);
	}

	private void setAppearance() {
		refreshLayout.setColorScheme(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright);
	}

	public void showSwipeProgress(){
		refreshLayout.setRefreshing(true);
	}

	public void hideSwipeProgress(){
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onRefresh() {
		try {

			// Cleared here so the list is empty at once. ParseJSONResponse clears it again before
			// adding page 1.
			data.clear();
			mRecyclerView.setVisibility(View.GONE);
			// Also empties the cached image files, so the reloaded rows fetch their images again.
			new FileCache(context_activity).clear();

			runCityComplaintsWebService();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The constructor runs on the thread that delivered the response and hides the loader views.
	 * Only doInBackground runs off the main thread.
	 */
	private class ParseJSONResponse extends AsyncTask<Void, Void, Void> {

		String response = "";
		ArrayList<ComplaintData> parsed;

		public ParseJSONResponse(String response) {
			this.response = response;
			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			parsed = GetParsedJsonFromResponse(response);

		    return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Clearing here, on the main thread, makes a first-page load replace the old rows
			// instead of adding to them.
			data.clear();
			if (parsed != null) {
				data.addAll(parsed);
			}
			// Each first-page load builds a new adapter over the same static list.
			mAdapter = new ComplaintCityAdapter(context_activity, data);
			mRecyclerView.setAdapter(mAdapter);
			AppController.setEmptyViewForRecyclerView(mRecyclerView, data.size());
			mRecyclerView.invalidate();

			// Each first-page load replaces the listener, so only one listener at a time can start
			// load-more requests.
			mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

				private int scrolledDistance = 0;
				private boolean controlsVisible = true;

				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

					boolean enable = false;
					// A worked case: 5 rows on screen, the first visible at position 15, and 20 in
					// total. Then 5 + 15 >= 20, and the next page is requested.
					visibleItemCount = mLayoutManager.getChildCount();
					totalItemCount = mLayoutManager.getItemCount();
					pastVisiblesItems = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();

					// Pull-to-refresh is only allowed while the list is scrolled to its very top
					if (visibleItemCount > 0 && mRecyclerView != null) {
						boolean isFirstItemVisible = pastVisiblesItems == 0;
						boolean isTopOfFirstItemVisible = ((LinearLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition() == 0;
						enable = isFirstItemVisible && isTopOfFirstItemVisible;
					}

					// When visibleItemCount is 0, enable stays false, so pull-to-refresh is
					// switched off.
					refreshLayout.setEnabled(enable);

					// The next page is asked for once the last row is visible. The flag is cleared
					// before the request so that further scroll events cannot start a second request
					// for the same page. GetParsedJsonFromResponse sets it true again only when the
					// fetched page had rows.
					if (isLoadMore && visibleItemCount + pastVisiblesItems >= totalItemCount) {
						isLoadMore = false;
						try {
							runMoreCityComplaintsWebService();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// Adds dy while the scroll runs in the direction that controlsVisible selects.
					// With controlsVisible true, only downward scrolls (dy > 0) are added.
					if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
						scrolledDistance += dy;
					}
				}
			});

			// The loader view and linear are hidden, and the upBottom animation is played on
			// linear, only if the loader was on screen.
			if(pb_loader.isShown()){
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}

			// Stops the spinner that initSwipeOptions or a pull-to-refresh started.
			hideSwipeProgress();
		}
	}

	/**
	 * Unlike ParseJSONResponse, it keeps the current adapter and scroll listener, and it does not
	 * touch the swipe spinner.
	 */
	private class ParseMoreJSONResponse extends AsyncTask<Void, Void, Void> {

		String response = "";
		ArrayList<ComplaintData> parsed;

		public ParseMoreJSONResponse(String response) {
			this.response = response;

			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			parsed = GetParsedJsonFromResponse(response);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Rows from later pages are appended on the main thread after the ones already held, so
			// earlier pages stay in the list, and a notify shows them.
			if (parsed != null) {
				data.addAll(parsed);
			}
			// The adapter is notified even when parsed is null, so a failed parse still redraws
			// the existing rows.
			mAdapter.notifyDataSetChanged();

			if(pb_loader.isShown()){
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}

		}
	}

	// Swallows the IndexOutOfBoundsException RecyclerView can throw when the data changes during layout
	public class WrapContentLinearLayoutManager extends LinearLayoutManager {
		public WrapContentLinearLayoutManager(Context context) {
			super(context);
		}

		/**
		 * Only IndexOutOfBoundsException is caught and logged. The layout pass is dropped for that
		 * call, and any other exception still propagates.
		 */
		@Override
		public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
			try {
				super.onLayoutChildren(recycler, state);
			} catch (IndexOutOfBoundsException e) {
				Log.e("probe", "meet a IOOBE in RecyclerView");
			}
		}
	}
}
