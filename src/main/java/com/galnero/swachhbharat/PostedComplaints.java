/*
 * Shows a paged, pull-to-refresh list of complaints fetched from a URL passed in the intent
 * extras. onCreate turns that URL into a prefix ending in the page parameter and binds the adapter
 * to the static data list. onResume and onRefresh fetch page 1, and the scroll listener fetches
 * each next page. Each response is parsed on a background thread by GetParsedJsonFromResponse,
 * which also sets isLoadMore. The parse tasks then replace data (page 1) or extend it (later
 * pages) on the UI thread and notify the adapter, while current_page and isLoadMore order the
 * requests.
 */
package com.galnero.swachhbharat;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonor.imageloader.FileCache;
import com.galnero.model.ComplaintData;
import com.talvonor.swachhbharat.adapter.PostedComplaintsAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.talvonor.swachhbharat.base.BaseActivity;
import com.talvonor.swachhbharat.callback.OnResponse;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostedComplaints extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	static ArrayList<String> complaintId = new ArrayList<String>();

	NetworkStatus networkstatus = null;
	String Gallery_Imagepath = null;

	Animation upBottom, bottomUp;
	Context context_activity;

	public static int btn_acknowledged_position;

	// ArrayList of complaint data shown in the list
	public static ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();

	String ButtonStatus = null;
	/**
	 * Number of the last page requested; a page-1 load resets it to 1 and each next-page call
	 * increments it before building the URL.
	 */
	int current_page = 0;

	Dialog myDialog = null;
	/**
	 * Gates the next-page request: the scroll listener clears it before sending one, and the
	 * parser sets it true only when a page had rows, false on an empty array or malformed JSON. A
	 * failed next-page request leaves it false, so no more pages load until a later parse sets it
	 * again.
	 */
	boolean isLoadMore = true;

	ProgressDialog mprogress = null;

	int page_count = 1;

	ProgressWheel pb_loader = null;
	Button btn_complaint_voteup = null;
	BadgeView messageCenterBadge = null;
	ImageView imgMessagesIcon = null;

	String error_msg = null;
	int currentPosition;

	String msgDesc = null;
	TextView tv_posted = null;
	TextView tv_resolved = null;
	Button btn_postcomplaint = null;
	String userId = "";
	String headTitle = "";
	String headDesc = "";
	String url = "";

	int visibleItemCount;

	int lastListItemPosition = 0;

	int totalItemCount;

	int pastVisiblesItems;

	String badgeCnt;
	SwipeRefreshLayout refreshLayout;
	LinearLayout linear;

	private EasyRecyclerView mRecyclerView;

	private RecyclerView.Adapter mAdapter;

	private RecyclerView.LayoutManager mLayoutManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppController.assignLanguage(PostedComplaints.this);

		setContentView(R.layout.posted_complaints);

		// Needs the starting intent to carry extras, and url must be present because it is
		// dereferenced right below.
		userId = getIntent().getExtras().getString("userId");
		headTitle = getIntent().getExtras().getString("headTitle");
		headDesc = getIntent().getExtras().getString("headDesc");
		url = getIntent().getExtras().getString("url");

		// Builds a prefix that a page number can be appended to: a URL with a profileUserId query
		// gets the key and page parameters joined with "&", any other URL starts its query with
		// "?page=". Example: base U becomes "U?page=", so page 2 is requested as "U?page=2".
		// Profile URLs also take their header text from the extras, others from fixed string
		// resources.
		if (url.contains("profileUserId")) {
			url = url + "&apiKey=YOUR_API_KEY&page=";
			AppController.performBackClick(PostedComplaints.this, headTitle,
					headDesc);
		} else {
			url = url + "?page=";
			AppController.performBackClick(PostedComplaints.this, getResources().getString(R.string.you),
					getResources().getString(R.string.complaints_posted));
		}
		bottomUp = AnimationUtils.loadAnimation(this, R.anim.botton_up);
		upBottom = AnimationUtils.loadAnimation(this, R.anim.up_bottom);

		context_activity = this;
		System.out.println("Get Activity name Home====>" + context_activity);

		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		initSwipeOptions();
		mRecyclerView = (EasyRecyclerView) findViewById(R.id.list);
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		linear = (LinearLayout) findViewById(R.id.linearM);

		networkstatus = new NetworkStatus(PostedComplaints.this);

		// Rows come from the static data list, and every clear or addAll on it below is followed
		// by notifyDataSetChanged.
		mAdapter = new PostedComplaintsAdapter(PostedComplaints.this, data);
		mRecyclerView.setAdapter(mAdapter);

		// Enables pull-to-refresh only at the top of the list and loads further pages
		mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			private int scrolledDistance = 0;
			private boolean controlsVisible = true;

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// These counts and the first visible position are stored in fields on every scroll
				// callback.
				visibleItemCount = mLayoutManager.getChildCount();
				totalItemCount = mLayoutManager.getItemCount();
				pastVisiblesItems = ((LinearLayoutManager) mLayoutManager)
						.findFirstVisibleItemPosition();

				boolean enable = false;
				if (mRecyclerView != null) {
					// check if the first item of the list is visible
					boolean firstItemVisible = false;
					if (visibleItemCount > 0 && mRecyclerView != null) {
						firstItemVisible = (pastVisiblesItems == 0) ? true
								: false;
					}
					boolean topOfFirstItemVisible = false;
					topOfFirstItemVisible = (((LinearLayoutManager) mLayoutManager)
							.findFirstCompletelyVisibleItemPosition() == 0) ? true
							: false;
					// Pull-to-refresh is enabled only when item 0 is both the first visible row
					// and fully visible, meaning the list is at its very top; with no visible rows
					// firstItemVisible stays false and refresh is disabled.
					enable = firstItemVisible && topOfFirstItemVisible;
				}
				refreshLayout.setEnabled(enable);
				// Any scroll callback starts the next-page request while isLoadMore is true, not
				// only reaching the list's end. Clearing the flag first stops later callbacks from
				// sending duplicates. Example: after page 1 parses with rows, the first scroll
				// requests page 2, and page 3 waits until page 2's rows are parsed.
				if (isLoadMore == true) {
					isLoadMore = false;
					try {
						runMorePostedComplaintsWebService();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
					scrolledDistance += dy;
				}
			}
		});

		// The loader stays visible until a parse task or a page-1 failure hides it.
		pb_loader = (ProgressWheel) findViewById(R.id.pb_loader);
		pb_loader.setBarColor(Color.rgb(85, 146, 251));
		pb_loader.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume reloads page 1, so returning to the activity replaces the rows and restarts
		// paging.
		runPostedComplaintsWebService();

	}

	private void runPostedComplaintsWebService() {
		// The list is hidden while page 1 loads and shown again on success or failure.
		mRecyclerView.setVisibility(View.GONE);

		// Resetting to 1 makes the next runMorePostedComplaintsWebService request page 2.
		current_page = 1;

		// Passes the loading string here, where the next-page request passes an empty one.
		new HandleWebService.HandleHttpWebservice(PostedComplaints.this, url
				+ current_page, HandleWebService.GET,
				getResources().getString(R.string.loading), new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				mRecyclerView.setVisibility(View.VISIBLE);
				// Parsing goes to an AsyncTask so the JSON work runs off the UI thread.
				new ParseJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				// On failure the existing rows stay unchanged; only the loader and swipe spinner
				// are hidden.
				mRecyclerView.setVisibility(View.VISIBLE);
				pb_loader.setVisibility(View.GONE);
				hideSwipeProgress();
			}
		} , null, true).execute();
	}

	private void runMorePostedComplaintsWebService() {
		// Incrementing before the request means that after page 1 (current_page 1) the first call
		// asks for page 2, the next for page 3.
		current_page++;

		currentPosition = data.size() - 1;

		new HandleWebService.HandleHttpWebservice(PostedComplaints.this, url
				+ current_page, HandleWebService.GET, "", new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				new ParseMoreJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {

			}
		}, null, true).execute();
	}

	/**
	 * Handles page 1. The constructor runs on the UI thread and hides the loader and linear, and
	 * the background step only parses. onPostExecute then replaces data with the parsed rows and
	 * updates the empty view with the new count.
	 */
	private class ParseJSONResponse extends AsyncTask<Void, Void, Void> {

		String response = "";
		ArrayList<ComplaintData> page;

		public ParseJSONResponse(String response) {
			this.response = response;
			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The parse sets isLoadMore; its rows reach the shown "data" list only in onPostExecute.
			page = GetParsedJsonFromResponse(response);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The first page replaces the old rows, on the UI thread.
			data.clear();
			// A malformed response gives null and an empty array gives an empty page; either way
			// the list is empty after the clear.
			if (page != null)
				data.addAll(page);
			mAdapter.notifyDataSetChanged();
			AppController.setEmptyViewForRecyclerView(mRecyclerView, data.size());
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
			// Ends the swipe spinner when this load was started by onRefresh.
			hideSwipeProgress();
		}
	}

	/**
	 * Handles later pages with the same parse as page 1. onPostExecute appends to data instead of
	 * clearing it and leaves the swipe spinner and empty view alone.
	 */
	private class ParseMoreJSONResponse extends AsyncTask<Void, Void, Void> {

		String response = "";
		ArrayList<ComplaintData> page;

		public ParseMoreJSONResponse(String response) {
			this.response = response;
			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground(Void... params) {
			page = GetParsedJsonFromResponse(response);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// A null or empty page adds nothing; whether scrolling asks for another page is left
			// to isLoadMore, which the parse has already set.
			if (page != null)
				data.addAll(page);
			mAdapter.notifyDataSetChanged();
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
		}
	}

	/**
	 * Parses one page of "complaints"; the parse tasks add it to "data" on the UI thread. An empty
	 * array or malformed JSON clears isLoadMore and gives no rows.
	 */
	private ArrayList<ComplaintData> GetParsedJsonFromResponse(String apiResponse) {
		// Expects a top-level object with a "complaints" array; non-JSON text or a missing key
		// throws JSONException and ends in the catch.
		try {
			JSONObject apiObject = new JSONObject(apiResponse);

			JSONArray json_comp_array = apiObject.getJSONArray("complaints");

			ArrayList<ComplaintData> page = new ArrayList<ComplaintData>();
			// Runs on the AsyncTask background thread, so isLoadMore is written there before
			// onPostExecute uses the page.
			if (json_comp_array.length() == 0) {
				isLoadMore = false;

			} else {
				isLoadMore = true;
				page.addAll(AppController.getParsedComplaintData(json_comp_array));
			}
			// This returns the new page only.
			return page;

		} catch (JSONException e) {
			e.printStackTrace();
			isLoadMore = false;
			// Returning null rather than an empty list is what the parse tasks' null checks are
			// for.
			return null;
		}
	}

	/************************* swipe to refresh ********************************/

	private void initSwipeOptions() {
		// The activity is its own listener, so a pull calls onRefresh.
		refreshLayout.setOnRefreshListener(this);
		setAppearance();
		// Refresh starts enabled, and the scroll listener then turns it off whenever the list is
		// not at its top.
		refreshLayout.setEnabled(true);
	}

	private void setAppearance() {
		// The refresh spinner cycles through these four colors.
		refreshLayout.setColorScheme(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,	android.R.color.holo_blue_bright);
	}

	public void showSwipeProgress() {
		refreshLayout.setRefreshing(true);
	}

	public void hideSwipeProgress() {
		refreshLayout.setRefreshing(false);
	}


	@Override
	public void onRefresh() {
		try {
			mRecyclerView.setVisibility(View.GONE);

			// A pull clears FileCache, then reloads page 1, which resets current_page and replaces
			// data.
			FileCache fileCache = new FileCache(PostedComplaints.this);

			fileCache.clear();

			runPostedComplaintsWebService();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
