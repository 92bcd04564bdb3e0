/*
 * Shows the signed-in user's own complaints as a paged list backed by the static data list, which
 * the adapter reads directly. onCreateView and onResume both start a page-1 request. On success,
 * ParseJSONResponse parses the reply off the main thread, then replaces data, installs a fresh
 * adapter and attaches a scroll listener. Scrolling to the last row fetches the next page, and
 * ParseMoreJSONResponse appends that page. current_page and isLoadMore are shared by the requests,
 * the parser and the listener, and a pull-to-refresh clears the list and the image file cache
 * before reloading.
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
import com.talvonor.swachhbharat.adapter.ComplaintYoursAdapter;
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

public class ComplaintYours extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	String url = "";
	Activity context_activity;
	NetworkStatus networkstatus = null;
	String Gallery_Imagepath = null;
	String ButtonStatus = null;
	int current_page = 0;
	Dialog myDialog = null;
	boolean isLoadMore = true;
	ProgressDialog mprogress = null;
	int page_count = 1;
	ProgressWheel pb_loader = null;
	Button btn_complaint_voteup = null;
	BadgeView messageCenterBadge = null;
	ImageView imgMessagesIcon = null;
	String error_msg = null;
	String msgDesc = null;
	TextView tv_posted = null;
	TextView tv_resolved = null;
	Button btn_postcomplaint = null;
	LinearLayout linear;
	Animation bottomUp, upBottom;
	private EasyRecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	/**
	 * Static list shared by every instance and by the adapter. The parse tasks read each page on a
	 * background thread, then add its rows and refresh the adapter on the main thread.
	 */
	public static ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();
	String badgeCnt;
	ArrayList<ComplaintData> complaintcards;
	static ArrayList<String> complaintId = new ArrayList<String>();
	int currentPosition;
	int pastVisiblesItems, visibleItemCount, totalItemCount;
	int lastListItemPosition = 0;

	/**
	 * Returns a new fragment whose argument Bundle is empty.
	 */
	public static ComplaintYours newInstance(int page, String title)
	{
		ComplaintYours fragmentFirst = new ComplaintYours();
		Bundle args = new Bundle();
		fragmentFirst.setArguments(args);
		return fragmentFirst;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Both AppController calls receive the shared MainActivity.activity rather than this
		// fragment's own host.
		AppController.assignLanguage(MainActivity.activity);
		AppController.trackEvent(MainActivity.activity, "POSTED COMPLAINTS", "Yours", "Yours");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.complaints_city, null);
		context_activity = MainActivity.activity;
		bottomUp = AnimationUtils.loadAnimation(context_activity, R.anim.botton_up);
		upBottom = AnimationUtils.loadAnimation(context_activity, R.anim.up_bottom);
		// refreshLayout must be assigned before initSwipeOptions, which dereferences it.
		refreshLayout = v.findViewById(R.id.swipe_container);
		// Each request appends current_page to this base, so page 3 becomes the base followed by
		// 3.
		url = "https://api.civicapp.example/sbm/v1/complaints/profile-activity?page=";
		initSwipeOptions();
		mRecyclerView = v.findViewById(R.id.list);
		// The scroll listener casts this manager to LinearLayoutManager, which holds because this
		// class extends it.
		mLayoutManager = new WrapContentLinearLayoutManager(MainActivity.activity);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		linear = v.findViewById(R.id.linearM);
		networkstatus = new NetworkStatus(context_activity);
		// The adapter is handed the static list itself, so later changes to data show up once the
		// adapter is notified.
		mAdapter = new ComplaintYoursAdapter(context_activity,data);
		mRecyclerView.setAdapter(mAdapter);
		complaintcards = new ArrayList<ComplaintData>();
		complaintcards.clear();
		pb_loader = v.findViewById(R.id.pb_loader);
		pb_loader.setBarColor(Color.rgb(85, 146, 251));
		pb_loader.setVisibility(View.GONE);
		runYourComplaintsWebService();
		return v;
	}
	/**
	 * Resets paging to page 1 and hides the list until a reply arrives. On failure it only stops
	 * the swipe spinner, so the previous rows stay in data.
	 */
	private void runYourComplaintsWebService() {
		current_page = 1;
		mRecyclerView.setVisibility(View.GONE);
		new HandleWebService.HandleHttpWebservice(context_activity, url+current_page, 1000,MainActivity.activity.getResources().getString(R.string.loading) +" - "+MainActivity.activity.getResources().getString(R.string.yours) +" "+ MainActivity.activity.getResources().getString(R.string.complaints), new OnResponse() {
			@Override
			public void onResponseSuccess(String response) {
				mRecyclerView.setVisibility(View.VISIBLE);
				new ParseJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				mRecyclerView.setVisibility(View.VISIBLE);
				hideSwipeProgress();
			}
		},null, true).execute();
	}
	/**
	 * current_page is raised before the request, and a failure lowers it and sets isLoadMore again
	 * so that the next scroll retries the same page. For example, page 3 becomes 4, and a failure
	 * returns it to 3.
	 */
	private void runMoreYourComplaintsWebService() {
		current_page += 1;
		// Records the index of the last row before the append; with 20 rows it is 19.
		currentPosition = data.size() - 1;
		new HandleWebService.HandleHttpWebservice(context_activity, url+current_page, 1000,"", new OnResponse() {
			@Override
			public void onResponseSuccess(String response) {
				new ParseMoreJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				current_page -= 1;
				isLoadMore = true;
			}
		},null, true).execute();
	}
	@Override
	public void onResume() {
		super.onResume();
		refreshLayout.setEnabled(true);
		// Every resume reloads from page 1, so coming back to this tab rebuilds the list.
		runYourComplaintsWebService();
	}
	/**
	 * Runs on the background thread of either parse task. An empty complaints array, or a JSON
	 * error that makes it return null, clears isLoadMore and stops scroll paging. Both callers
	 * treat null as no rows.
	 */
	private ArrayList<ComplaintData> GetParsedJsonFromResponse(String apiResponse) {
		try {
			Log.i("page", "------------------------------->" + current_page);
			JSONObject jsonResponse;
			jsonResponse = new JSONObject(apiResponse);
			JSONArray json_comp_array = jsonResponse.getJSONArray("complaints");
			ArrayList<ComplaintData> parsed = new ArrayList<ComplaintData>();
			if (json_comp_array.length() == 0)
				isLoadMore = false;
			else {
				isLoadMore = true;
				// The tasks add these rows to the shared list on the main thread.
				parsed.addAll(AppController.getParsedComplaintData(json_comp_array));
			}
			return parsed;
		} catch (JSONException e) {
			e.printStackTrace();
			isLoadMore = false;
		}
		return null;
	}
	/**
	 * Handles a full page-1 load. The constructor runs before execute and hides the loader and
	 * overlay. onPostExecute then rebuilds the adapter and the scroll listener on the main thread.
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
		protected Void doInBackground(Void... params) {
			parsed = GetParsedJsonFromResponse(response);
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Clearing here, on the main thread, makes a full load replace the old items instead
			// of adding to them.
			data.clear();
			if (parsed != null) {
				data.addAll(parsed);
			}
			// A fresh adapter is installed on every full load, and ParseMoreJSONResponse later
			// notifies whichever adapter mAdapter holds at that time.
			mAdapter = new ComplaintYoursAdapter(context_activity, data);
			mRecyclerView.setAdapter(mAdapter);
			// Receives the row count after the reload, so a reply with no complaints passes 0.
			AppController.setEmptyViewForRecyclerView(mRecyclerView, data.size());
			// setOnScrollListener keeps a single listener, so repeated full loads replace the old
			// one instead of stacking listeners.
			mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
				private int scrolledDistance = 0;
				private boolean controlsVisible = true;
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					boolean enable = false;
					visibleItemCount = mLayoutManager.getChildCount();
					totalItemCount = mLayoutManager.getItemCount();
					pastVisiblesItems = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
					// Pull-to-refresh is only allowed while the list is scrolled to the very top
					if (visibleItemCount > 0 && mRecyclerView != null) {
						boolean firstItemVisible = pastVisiblesItems == 0;
						// The top edge of row 0 is on screen only when row 0 is both the first
						// visible and the first completely visible item.
						boolean topOfFirstItemVisible = ((LinearLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition() == 0;
						enable = firstItemVisible && topOfFirstItemVisible;
					}
					refreshLayout.setEnabled(enable);

					// A scroll event while isLoadMore is set requests the next page once the last
					// row is visible. The flag is cleared first so that only one request is
					// made, and the parse sets it again if that page had items.
					if (isLoadMore && visibleItemCount + pastVisiblesItems >= totalItemCount)
					{
						// With 6 visible rows starting at index 14 of 20, the sum 6 + 14 = 20
						// reaches the total, so the next page is requested.
						isLoadMore = false;
						try{
							runMoreYourComplaintsWebService();
						} catch(Exception e)
						{
							e.printStackTrace();
						}
					}
					if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
						scrolledDistance += dy;
					}
				}
			});
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
			// Stops the spinner started by initSwipeOptions or by a pull.
			hideSwipeProgress();
		}
	}
	/**
	 * Handles a later page. It adds rows without clearing, and a null or empty parse leaves data
	 * unchanged but still notifies the adapter.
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
		protected Void doInBackground(Void... params) {
			parsed = GetParsedJsonFromResponse(response);
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Appends the page's items to the shared list, then notifies the adapter.
			if (parsed != null) {
				data.addAll(parsed);
			}
			mAdapter.notifyDataSetChanged();
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
		}
	}
	/**
	 * Assigned in onCreateView. Every swipe helper and the scroll listener need it to be non-null.
	 */
	SwipeRefreshLayout refreshLayout;

	private void initSwipeOptions() {
		refreshLayout.setOnRefreshListener(this);
		setAppearance();
		refreshLayout.setEnabled(true);
		// Shows the spinner immediately, and it stays up until a full load finishes or fails.
		refreshLayout.setRefreshing(true);
	}
	private void setAppearance() {
		refreshLayout.setColorScheme(android.R.color.holo_red_light,
				android.R.color.holo_green_light, android.R.color.holo_orange_light,
				android.R.color.holo_blue_bright);
	}

	public void showSwipeProgress() {
		refreshLayout.setRefreshing(true);
	}
	public void hideSwipeProgress() {
		refreshLayout.setRefreshing(false);
	}
	// Swallows the index errors RecyclerView can throw when the backing list changes during layout
	public class WrapContentLinearLayoutManager extends LinearLayoutManager {
		public WrapContentLinearLayoutManager(Context context) {
			super(context);
		}
		@Override
		public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
			try {
				super.onLayoutChildren(recycler, state);
			} catch (IndexOutOfBoundsException e) {
				Log.e("probe", "meet a IOOBE in RecyclerView");
			}
		}
	}
	public static int btn_acknowledged_position;
	@Override
	public void onRefresh() {
		try {
			// Emptying the shared list first means the reload in runYourComplaintsWebService
			// starts from no rows. Any exception here is only logged.
			data.clear();
			mRecyclerView.setVisibility(View.GONE);
			// Clearing the file cache forces images to be fetched again after the refresh.
			FileCache cache = new FileCache(context_activity);
			cache.clear();
			refreshLayout.setOnRefreshListener(this);
			runYourComplaintsWebService();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
