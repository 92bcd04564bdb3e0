/*
 * Shows a paged list of complaints near a location and keeps loading more pages as the user
 * scrolls. A fresh load reads the saved latitude and longitude, builds the paged URL and fetches
 * page 1 through HandleHttpWebservice. An AsyncTask then parses the response off the main thread
 * and fills the static data list that the adapter shows. A scroll listener asks for the next page
 * near the end of the list, with isLoadMore letting only one such request run at a time. Picking
 * an address suggestion geocodes it in the background into lat_value and lng_value, then runs a
 * search variant of the same paged load.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.talvonor.imageloader.FileCache;
import com.galnero.model.ComplaintData;
import com.talvonor.swachhbharat.adapter.ComplaintsNearbyAdapter;
import com.talvonor.swachhbharat.adapter.PlacesAutoCompleteAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.talvonor.swachhbharat.appdata.URLData;
import com.talvonor.swachhbharat.callback.OnResponse;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.readystatesoftware.viewbadger.BadgeView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintNearby extends Fragment implements
		SwipeRefreshLayout.OnRefreshListener {
	public static int btn_acknowledged_position;
	Activity context_activity;
	public static AutoCompleteTextView violation_location;
	static ArrayList<String> complaintId = new ArrayList<String>();
	NetworkStatus networkstatus = null;
	String Gallery_Imagepath = null;
	String ButtonStatus = null;

	SwipeRefreshLayout refreshLayout;
	/**
	 * 1-based page number appended to url. It is reset to 1 by each fresh load, raised before each
	 * next-page request and lowered again if that request fails.
	 */
	int current_page = 0;
	public static TextView textCount;
	Dialog myDialog = null;

	int visibleItemCount;
	int totalItemCount;

	/**
	 * Gate for next-page requests. Scroll listeners clear it before asking for a page, and parsing
	 * or a failed request sets it again.
	 */
	boolean isLoadMore = true;
	ProgressDialog mprogress = null;

	/**
	 * Static list shared by every adapter this fragment creates, so clearing or appending here
	 * changes what the list shows once the adapter is notified or rebound.
	 */
	public static ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	private EasyRecyclerView mRecyclerView;
	int pastVisiblesItems;
	int page_count = 1;

	ProgressWheel pb_loader = null;
	LinearLayout linear;

	/**
	 * Last address text, written by both geocoding helpers and by onCreateView.
	 */
	static String addressText = "";
	/**
	 * Base URL ending in "&page=", built only by runComplainsNearbyWebService. The search and
	 * next-page methods append to it, so a fresh load must run before them.
	 */
	String url = "";

	/**
	 * Coordinates used for requests. They are reloaded from preferences on each fresh load and
	 * overwritten by getLatLongFromAddress.
	 */
	static Double lat_value, lng_value;
	Animation upBottom, bottomUp;

	CheckBox clear_email;
	int lastListItemPosition = 0;

	/**
	 * The arguments bundle is left empty; page and title are not stored anywhere.
	 */
	public static ComplaintNearby newInstance(int page, String title) {
		ComplaintNearby fragmentFirst = new ComplaintNearby();
		Bundle args = new Bundle();
		fragmentFirst.setArguments(args);
		return fragmentFirst;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppController.assignLanguage(MainActivity.activity);
		AppController.trackEvent(
				MainActivity.activity, "POSTED COMPLAINTS",
				"Nearby", "Nearby");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent means the root view's layout_* attributes from the XML are
		// not applied against a container.
		View v = inflater.inflate(R.layout.complaints_nearby, null);
		context_activity = MainActivity.activity;
		clear_email = v.findViewById(R.id.clear_email);
		bottomUp = AnimationUtils.loadAnimation(context_activity,
				R.anim.botton_up);
		upBottom = AnimationUtils.loadAnimation(context_activity,
				R.anim.up_bottom);
		refreshLayout = v
				.findViewById(R.id.swipe_container);

		// The "0.0" default makes the coordinates 0.0 when no location has been saved yet.
		lat_value = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(
				MainActivity.activity, "Latitude", "0.0"));
		lng_value = Double
				.parseDouble(TalvoNorPreferenceData.getPreferenceItem(
						MainActivity.activity, "Longitude",
						"0.0"));
		textCount = v.findViewById(R.id.textCount);
		violation_location = v
				.findViewById(R.id.et_location);
		violation_location.setText(TalvoNorPreferenceData.getPreferenceItem(
				MainActivity.activity, "location", ""));
		// The adapter and listeners are attached before addressText is read from the field.
		configureEditText();
		addressText = violation_location.getText().toString();

		textCount.setText(getResources().getString(R.string.loading) + "...");
		initSwipeOptions();
		mRecyclerView = v.findViewById(R.id.list);
		// Layout manager that catches index errors during layout, so the list does not crash when
		// data changes mid-layout.
		mLayoutManager = new WrapContentLinearLayoutManager(
				MainActivity.activity);
		// use a linear layout manager
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		linear = v.findViewById(R.id.linearM);

		networkstatus = new NetworkStatus(context_activity);

		// specify an adapter
		mAdapter = new ComplaintsNearbyAdapter(context_activity, data);
		mRecyclerView.setAdapter(mAdapter);

		data.clear();

		pb_loader = v.findViewById(R.id.pb_loader);
		pb_loader.setBarColor(Color.rgb(85, 146, 251));
		// The loader stays visible until a parse task hides it in onPostExecute.
		pb_loader.setVisibility(View.VISIBLE);

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		try {
			// Starts the first fetch once the views exist. onResume also starts a fresh load every
			// time the fragment resumes.
			runComplainsNearbyWebService();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts a fresh load: page back to 1, list emptied and hidden, coordinates reread. With
	 * latitude 12.97 and longitude 77.59 the request becomes
	 * ...near-by?latitude=12.97&longitude=77.59&page=1.
	 */
	private void runComplainsNearbyWebService() {
		current_page = 1;
		data.clear();
		mRecyclerView.setVisibility(View.GONE);
		lat_value = Double.parseDouble(TalvoNorPreferenceData.getPreferenceItem(
				MainActivity.activity, "Latitude", "0.0"));
		lng_value = Double
				.parseDouble(TalvoNorPreferenceData.getPreferenceItem(
						MainActivity.activity, "Longitude",
						"0.0"));
		refreshLayout.setRefreshing(true);
		url = "http://api.swachh.example/sbm/v1/complaints/near-by?latitude=" + lat_value
				+ "&longitude=" + lng_value + "&page=";
		new HandleWebService.HandleHttpWebservice(context_activity, url
				+ current_page, 1000, "", new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				refreshLayout.setRefreshing(false);
				mRecyclerView.setVisibility(View.VISIBLE);
				// Parsing is handed to a background task. Only the task's onPostExecute touches
				// data and the adapter.
				new ParseJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				refreshLayout.setRefreshing(false);
				mRecyclerView.setVisibility(View.VISIBLE);
				pb_loader.setVisibility(View.GONE);
				// The failure body is expected to be JSON with a "message" field. Any other body
				// is only logged, and no toast is shown.
				JSONObject mJsonObject = null;
				try {
					mJsonObject = new JSONObject(response);
					Toast.makeText(MainActivity.activity,
							mJsonObject.getString("message"), Toast.LENGTH_LONG)
							.show();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, null, true).execute();

	}

	private void runMoreComplainsNearbyWebService() {
		// Reuses url from the last fresh load and records the index of the last current row before
		// asking for the next page.
		current_page = current_page + 1;
		currentPosition = data.size() - 1;
		new HandleWebService.HandleHttpWebservice(context_activity, url
				+ current_page, 1000, "", new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				new ParseMoreJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				// Rolls the page back and reopens the gate, so the next scroll near the end asks
				// for the same page again.
				current_page = current_page - 1;
				isLoadMore = true;
			}
		}, null, true).execute();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Swipe refresh is turned back on here. While scrolling, the list listeners switch it on
		// and off.
		refreshLayout.setEnabled(true);
		try {
			// Exceptions from reloading are dropped without logging.
			violation_location.setText(TalvoNorPreferenceData.getPreferenceItem(
					MainActivity.activity, "location", ""));
			runComplainsNearbyWebService();
		} catch (Exception e) {
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		AppController.hideKeyboard(MainActivity.activity,
				violation_location);
	}

	/**
	 * Runs on the AsyncTask background thread and returns the page's complaints in a new list,
	 * which the tasks add to the static data list on the main thread. isLoadMore is cleared first
	 * and set true only when the page has at least one complaint, so an empty page or a JSON error
	 * stops further paging. It returns null when the response does not parse.
	 */
	private ArrayList<ComplaintData> GetParsedJsonFromResponse(String apiResponse) {
		isLoadMore = false;
		try {
			Log.i("page", "------------------------------->" + current_page);
			JSONObject json = new JSONObject(apiResponse);
			JSONArray json_comp_array = json
					.getJSONArray("complaints");
			ArrayList<ComplaintData> parsed = new ArrayList<ComplaintData>();
			if (json_comp_array.length() == 0) {
				// A page with zero complaints returns an empty list, not null. A fresh load then
				// shows an empty list and paging stops.
				isLoadMore = false;
			} else {
				isLoadMore = true;
			}
			if (isLoadMore) {
				parsed.addAll(AppController
						.getParsedComplaintData(json_comp_array));
			}

			return parsed;

		} catch (JSONException e) {
			e.printStackTrace();
			isLoadMore = false;
		}
		return null;
	}

	private void initSwipeOptions() {
		// The spinner is set running at once, so it shows before the first response arrives. The
		// response callbacks and parse tasks turn it off.
		refreshLayout.setOnRefreshListener(this);
		setAppearance();
		refreshLayout.setEnabled(true);
		refreshLayout.setRefreshing(true);
	}

	private void setAppearance() {
		// setColorScheme takes colour resource ids and cycles through these four while refreshing.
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

	@Override
	public void onRefresh() {
		try {
			data.clear();
			mRecyclerView.setVisibility(View.GONE);

			violation_location.setText(TalvoNorPreferenceData.getPreferenceItem(
					MainActivity.activity, "location", ""));
			FileCache filecache = new FileCache(context_activity);
			filecache.clear();
			runComplainsNearbyWebService();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wires the location field: suggestions come from PlacesAutoCompleteAdapter, the checkbox and
	 * the text keep each other in step, and picking a suggestion starts geocoding followed by a
	 * search.
	 */
	private void configureEditText() {
		try {
			violation_location
					.setAdapter(new PlacesAutoCompleteAdapter(
							MainActivity.activity,
							R.layout.autocomplete_list_item));
			clear_email
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							// Unchecking clears the text. afterTextChanged then sees blank text
							// and leaves the box unchecked.
							if (!isChecked) {
								violation_location.setText("");
							}
						}
					});
			violation_location.addTextChangedListener(new TextWatcher() {
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				public void afterTextChanged(Editable s) {
					// Any non-blank text re-checks the box, whether it was typed or set from
					// preferences.
					if (s.toString().trim().length() > 0) {
						clear_email.setChecked(true);
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

		violation_location
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Uses the field's text after the suggestion has been filled in, not the
						// adapter item.
						new GetLatLngFromAddress(violation_location.getText()
								.toString()).execute();
					}
				});

		violation_location.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					System.out.println("Hitted here enter===>");
				}
				// Returning false lets the field handle every key normally, Enter included.
				return false;
			}
		});
	}

	/**
	 * Search load for geocoded coordinates. The old scroll listener is removed first, so it cannot
	 * request pages for the previous query before the new one is installed.
	 */
	private void runSearchComplainsNearbyWebService() {
		current_page = 1;
		data.clear();
		mRecyclerView.setOnScrollListener(null);
		mRecyclerView.setVisibility(View.GONE);
		// url already holds the saved coordinates, so the geocoded ones follow the page number, as
		// in ...&page=1&latitude=28.6&longitude=77.2.
		new HandleWebService.HandleHttpWebservice(context_activity, url
				+ current_page + "&latitude=" + lat_value + "&longitude="
				+ lng_value, 1000, "", new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				mRecyclerView.setVisibility(View.VISIBLE);
				new ParseSearchJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				mRecyclerView.setVisibility(View.VISIBLE);
				JSONObject mJsonObject = null;
				try {
					mJsonObject = new JSONObject(response);
					Toast.makeText(MainActivity.activity,
							mJsonObject.getString("message"), Toast.LENGTH_LONG)
							.show();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, null, true).execute();

	}

	/**
	 * Next-page search request. It uses the same URL shape as the first search page and the same
	 * rollback on failure.
	 */
	private void runMoreSearchComplainsNearbyWebService() {
		current_page = current_page + 1;
		currentPosition = data.size() - 1;
		new HandleWebService.HandleHttpWebservice(context_activity, url
				+ current_page + "&latitude=" + lat_value
				+ "&longitude=" + lng_value, 1000, "", new OnResponse() {

			@Override
			public void onResponseSuccess(String response) {
				new ParseSearchMoreJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {
				current_page = current_page - 1;
				isLoadMore = true;
			}
		}, null, true).execute();

	}

	/**
	 * Blocking call that must run off the main thread, as GetLatLngFromAddress does. It stores the
	 * address, queries the Places text search restricted with ",India", and writes the first
	 * result's coordinates into lat_value and lng_value.
	 */
	public static void getLatLongFromAddress(String youraddress) {
		addressText = youraddress;
		String encodedAddress;
		try {
			// UTF-8 is always available on the platform, so the space-replacing fallback is only a
			// guard for the checked exception.
			encodedAddress = URLEncoder.encode(youraddress, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			encodedAddress = youraddress.replaceAll(" ", "%20");
		}
		String uri = "https://maps.googleapis.com/maps/api/place/textsearch/json?sensor=false&key="
				+ URLData.MAP_AUTO_SUGGESTION_API + "&input="
				+ encodedAddress + ",India";
		System.out.println("Url generated=====>" + uri);
		HttpGet httpGet = new HttpGet(AppController.toServerUrl(uri));
		HttpClient client = new DefaultHttpClient();
		HttpResponse response;
		StringBuilder stringBuilder = new StringBuilder();

		try {
			response = client.execute(httpGet);
			HttpEntity entity = response.getEntity();
			InputStream stream = entity.getContent();
			int b;
			// Reads the body one byte at a time, appending each byte as one char.
			while ((b = stream.read()) != -1) {
				stringBuilder.append((char) b);
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}

		// Empty results or any parse error are caught here, so lat_value and lng_value keep their
		// previous values.
		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject = new JSONObject(stringBuilder.toString());
			lat_value = ((JSONArray) jsonObject.get("results"))
					.getJSONObject(0).getJSONObject("geometry")
					.getJSONObject("location").getDouble("lat");

			lng_value = ((JSONArray) jsonObject.get("results"))
					.getJSONObject(0).getJSONObject("geometry")
					.getJSONObject("location").getDouble("lng");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Blocking network call that must run off the main thread. The current coordinates are
	 * published to AppController as strings before the request. If the lookup fails, the previous
	 * addressText is returned unchanged.
	 */
	public static String getAddressFromLatLong() {
		String uri = "https://maps.google.com/maps/api/geocode/json?latlng="
				+ lat_value + "," + lng_value + "&sensor=false";
		HttpGet httpGet = new HttpGet(AppController.toServerUrl(uri));
		HttpClient client = new DefaultHttpClient();
		HttpResponse response;
		StringBuilder stringBuilder = new StringBuilder();
		AppController.latitude = lat_value;
		AppController.longitude = lng_value;

		try {
			response = client.execute(httpGet);
			HttpEntity entity = response.getEntity();
			InputStream stream = entity.getContent();
			int b;
			while ((b = stream.read()) != -1) {
				stringBuilder.append((char) b);
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}

		JSONObject jsonObject = new JSONObject();
		try {

			// A request that failed leaves the builder empty, which fails to parse and is caught
			// below.
			jsonObject = new JSONObject(stringBuilder.toString());

			// Address value
			addressText = ((JSONArray) jsonObject.get("results"))
					.getJSONObject(0).getString("formatted_address");

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return addressText;
	}

	/**
	 * Reverse-geocodes the current coordinates and puts the address in the location field. Its
	 * dialog is shown from the constructor, so it must be created on the main thread.
	 */
	class FindLocation extends AsyncTask<Void, Void, String> {
		ProgressDialog mprogress;
		String locationname;
		String picLocation = "";

		public FindLocation(Context ctx, String picLocation) {
			mprogress = ProgressDialog.show(ctx, "",
					"Retrieving location...");
			// Touching outside closes the dialog but does not cancel the task.
			mprogress.setCanceledOnTouchOutside(true);
			this.picLocation = picLocation;
		}

		@Override
		protected String doInBackground(Void... unused) {
			locationname = ComplaintNearby.getAddressFromLatLong();
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... unused) {
		}

		@Override
		protected void onPostExecute(String sResponse) {
			if (mprogress != null) {
				mprogress.dismiss();
				mprogress.cancel();
			}
			// A null or empty result leaves the field's text as it was.
			if (locationname != null && !locationname.equalsIgnoreCase("")) {
				violation_location.setText(locationname);
			}
		}

	}

	/**
	 * Geocodes an address in the background, then runs the search on the main thread. The search
	 * runs even when geocoding failed, using the previous coordinates.
	 */
	class GetLatLngFromAddress extends AsyncTask<Void, Void, Void> {
		String youraddress = "";
		ProgressDialog pd;

		GetLatLngFromAddress(String youraddress) {
			this.youraddress = youraddress;
			// Created and shown in the constructor, so the task must be built on the main thread.
			pd = new ProgressDialog(MainActivity.activity);
			pd.setMessage(getResources().getString(R.string.loading));
			pd.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			getLatLongFromAddress(youraddress);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			pd.dismiss();
			runSearchComplainsNearbyWebService();
		}
	}

	/**
	 * Handles page 1 of a fresh load: the constructor shows the loader, the background step
	 * parses, and onPostExecute replaces the list and installs paging.
	 */
	private class ParseJSONResponse extends AsyncTask<Void, Void, Void> {
		String response = "";
		ArrayList<ComplaintData> parsed;

		public ParseJSONResponse(String response) {
			this.response = response;
			pb_loader.setVisibility(View.VISIBLE);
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
			// On the main thread the list is emptied and refilled with the page's complaints.
			data.clear();
			if (parsed != null) {
				data.addAll(parsed);
			}

			// A new adapter over the same list is set, so the whole list is rebound rather than
			// just notified.
			mAdapter = new ComplaintsNearbyAdapter(context_activity,
					data);
			mRecyclerView.setAdapter(mAdapter);

			AppController.setEmptyViewForRecyclerView(mRecyclerView, data.size());
			if (data.size() <= 0) {
				textCount.setVisibility(View.GONE);
			} else {
				textCount.setVisibility(View.VISIBLE);
				// The header shows the radius of the farthest loaded row, for example "5KM " when
				// the last complaint's radius is 5.
				textCount.setText(data.get(data.size() - 1).getRadius() + "KM "
						);
				// Paging is installed only when page 1 has rows; an empty first page leaves no
				// listener to ask for more.
				mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
					private boolean controlsVisible = true;

					@Override
					public void onScrolled(RecyclerView recyclerView, int dx,
							int dy) {
						visibleItemCount = mLayoutManager.getChildCount();
						totalItemCount = mLayoutManager.getItemCount();
						pastVisiblesItems = ((LinearLayoutManager) mLayoutManager)
								.findFirstVisibleItemPosition();
						if (data.size() > 0) {
							// The header follows the radius of the first visible row.
							ComplaintData cData = data.get(pastVisiblesItems);
							textCount.setText(cData.getRadius() + "KM");
						} else {
							textCount.setText(R.string.no_complaints);
						}
						// Swipe refresh is enabled only when row 0 is fully visible at the top, so
						// pulling down mid-list scrolls the list instead of refreshing.
						boolean enable = false;
						if (visibleItemCount > 0) {
							if (mRecyclerView != null) {
								boolean firstItemVisible = pastVisiblesItems == 0;
								boolean topOfFirstItemVisible = ((LinearLayoutManager) mLayoutManager)
										.findFirstCompletelyVisibleItemPosition() == 0;
								enable = firstItemVisible
										&& topOfFirstItemVisible;
							}
						}
						refreshLayout.setEnabled(enable);
						if (isLoadMore) {
							// Asks for more when the last visible row is within 3 of the end. For
							// example, 6 visible from position 10 with 19 total gives 16 >= 16,
							// which triggers a request.
							if (visibleItemCount + pastVisiblesItems >= totalItemCount - 3) {
								// Cleared before the request, so further scroll events cannot send
								// duplicates until parsing or failure sets it again.
								isLoadMore = false;
								try {
									runMoreComplainsNearbyWebService();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							if (controlsVisible && dy > 0 || !controlsVisible) {
							}
						}
					}
				});
			}

			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
			hideSwipeProgress();
		}
	}

	/**
	 * Handles a next page of a fresh load by appending to the current rows instead of replacing
	 * them.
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
			// The next page's rows are appended to the shared list here, and a notify shows them.
			if (parsed != null) {
				data.addAll(parsed);
			}
			// The same adapter stays bound, so notifying keeps the scroll position while the new
			// rows appear.
			mAdapter.notifyDataSetChanged();
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
		}
	}

	/**
	 * Handles page 1 of a search. Unlike the fresh load, it installs the scroll listener even on
	 * an empty page and leaves the header unchanged until the user scrolls.
	 */
	private class ParseSearchJSONResponse extends AsyncTask<Void, Void, Void> {
		String response = "";
		ArrayList<ComplaintData> parsed;

		public ParseSearchJSONResponse(String response) {
			this.response = response;
			pb_loader.setVisibility(View.VISIBLE);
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
			data.clear();
			if (parsed != null) {
				data.addAll(parsed);
			}

			mAdapter = new ComplaintsNearbyAdapter(context_activity,
					data);
			mRecyclerView.setAdapter(mAdapter);

			mAdapter.notifyDataSetChanged();
			mRecyclerView.invalidate();
			mRecyclerView
					.setOnScrollListener(new RecyclerView.OnScrollListener() {
						private boolean controlsVisible = true;

						@Override
						public void onScrolled(RecyclerView recyclerView,
								int dx, int dy) {

							visibleItemCount = mLayoutManager.getChildCount();
							totalItemCount = mLayoutManager.getItemCount();
							pastVisiblesItems = ((LinearLayoutManager) mLayoutManager)
									.findFirstVisibleItemPosition();
							if (data.size() > 0) {
								ComplaintData cData = data
										.get(pastVisiblesItems);
								textCount.setText(cData.getRadius() + "KM ");
							} else {
								textCount.setText(R.string.no_complaints);
							}
							boolean enable = false;
							if (visibleItemCount > 0) {
								if (mRecyclerView != null) {
									boolean firstItemVisible = pastVisiblesItems == 0;
									boolean topOfFirstItemVisible = ((LinearLayoutManager) mLayoutManager)
											.findFirstCompletelyVisibleItemPosition() == 0;
									enable = firstItemVisible
											&& topOfFirstItemVisible;
								}
							}
							refreshLayout.setEnabled(enable);
							if (isLoadMore) {
								// The search threshold is 5 rows: with 6 visible from position 8
								// and 19 total, 14 >= 14 triggers the next search page.
								if (visibleItemCount + pastVisiblesItems >= totalItemCount - 5) {
									isLoadMore = false;
									try {
										runMoreSearchComplainsNearbyWebService();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								if (controlsVisible && dy > 0 || !controlsVisible) {
								}
							}
						}
					});

			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
			hideSwipeProgress();
		}
	}

	/**
	 * Appends the next search page to the list, the same way ParseMoreJSONResponse does for a
	 * fresh load.
	 */
	private class ParseSearchMoreJSONResponse extends
			AsyncTask<Void, Void, Void> {
		String response = "";
		ArrayList<ComplaintData> parsed;

		public ParseSearchMoreJSONResponse(String response) {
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
			// The next page's rows are appended to the shared list here, and a notify shows them.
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
	 * Index of the last row before a next-page request, set by both next-page methods.
	 */
	int currentPosition;

	Button btn_complaint_voteup = null;
	BadgeView messageCenterBadge = null;
	ImageView imgMessagesIcon = null;
	String badgeCnt;

	String error_msg = null;
	String msgDesc = null;
	TextView tv_posted = null, tv_resolved = null;
	Button btn_postcomplaint = null;

	// Swallows the index errors RecyclerView throws when data changes during layout
	public class WrapContentLinearLayoutManager extends LinearLayoutManager {

		public WrapContentLinearLayoutManager(Context context) {
			super(context);
		}

		/**
		 * Only IndexOutOfBoundsException is caught and logged; that layout pass is abandoned, and
		 * any other exception still propagates.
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
