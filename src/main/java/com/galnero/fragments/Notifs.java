package com.galnero.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.model.NotificationHeaderData;
import com.talvonor.swachhbharat.adapter.NotificationAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.talvonor.swachhbharat.callback.AlertCallback;
import com.talvonor.swachhbharat.callback.OnResponse;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notifs extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
	public static RecyclerView.Adapter mAdapter;
	public static RecyclerView.Adapter mReadAdapter;
	private EasyRecyclerView mRecyclerView;
	private EasyRecyclerView mReadRecyclerView;
	private RecyclerView.LayoutManager mLayoutManager;
	private RecyclerView.LayoutManager mReadLayoutManager;
	NetworkStatus	networkstatus		= null;
	Dialog			myDialog			= null;
	public static ArrayList<NotificationHeaderData> data=new ArrayList<NotificationHeaderData>();
	public static ArrayList<NotificationHeaderData> readData=new ArrayList<NotificationHeaderData>();
	private SwipeRefreshLayout refreshLayout;
	boolean				isLoadMore			= true;
	boolean				isLoadMoreRead		= true;
	ProgressDialog		mprogress			= null;
	String				badgeCnt;
	ProgressWheel		pb_loader			= null;
	Button				btn_complaint_voteup = null;
	private int			current_page;
	private int			current_page_read;
	LinearLayout		linear0,linear;
	SlidingDrawer slidingDrawer;
	Button slideHandleButton;
	private static boolean isDrawerOpened=false;	
	Animation bottomUp,upBottom;
	public static int btn_acknowledged_position;


	BadgeView messageCenterBadge = null;
	ImageView imgMessagesIcon = null;
	String error_msg = null;
	String msgDesc = null;

	TextView	tv_posted			= null;
	TextView	tv_resolved			= null;
	Button 		btn_postcomplaint   = null;
	boolean	isFeedLoaded=true;

	Context	context_activity;

	int pastVisiblesItems;
	int visibleItemCount;
	int totalItemCount;
	int lastListItemPosition=0 ;

	public static Fragment newInstance(int position, int unreadNotification)
	{
		return new Notifs();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		bottomUp= AnimationUtils.loadAnimation(MainActivity.activity, R.anim.botton_up);
		upBottom= AnimationUtils.loadAnimation(MainActivity.activity, R.anim.up_bottom);

		AppController.trackEvent(MainActivity.activity, "NOTIFICATION",
								 "NOTIFICATION LANDED", "NOTIFICATION LANDED");
		AppController.assignLanguage(MainActivity.activity);
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		context_activity=MainActivity.activity;
		System.out.println("Get Activity name Home====>"+context_activity);

		ViewGroup v = (ViewGroup) inflater.inflate(R.layout.talvonor_notifs, container, false);
		refreshLayout = v.findViewById(R.id.swipe_container);
		initSwipeOptions();
		mRecyclerView = v.findViewById(R.id.list);
		mReadRecyclerView = v.findViewById(R.id.listRead);
		mLayoutManager = new LinearLayoutManager(MainActivity.activity);
		mReadLayoutManager= new LinearLayoutManager(MainActivity.activity);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mReadRecyclerView.setLayoutManager(mReadLayoutManager);
		mReadRecyclerView.setItemAnimator(new DefaultItemAnimator());

		linear=v.findViewById(R.id.linearM);
		linear0=v.findViewById(R.id.linear0);
		slideHandleButton=v.findViewById(R.id.slideHandleButton);
		slidingDrawer=v.findViewById(R.id.SlidingDrawer);
		networkstatus = new NetworkStatus(MainActivity.activity);

		pb_loader=v.findViewById(R.id.pb_loader);
		pb_loader.setBarColor(Color.rgb(85, 146, 251));
		pb_loader.setVisibility(View.GONE);
		linear.setVisibility(View.GONE);

		runNotifsFeedWebService();


		return v;
	}

	private void runNotifsFeedWebService()
	{
		current_page = 1;

		mRecyclerView.setVisibility(View.VISIBLE);

		new HandleWebService.HandleHttpWebservice(MainActivity.activity,
									"https://api.civic-app.example/sbm/v1/user/notification?page=" + current_page + "&notificationStatus=unRead",
									1000, "", new OnResponse()
		{
			@Override
			public void onResponseSuccess( String response )
			{
				mRecyclerView.setVisibility(View.VISIBLE);
				new ParseJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure( String response )
			{
				hideSwipeProgress();
			}
		}, null, true).execute();
	}

	private void runMoreNotifsFeedWebService()
	{
		current_page = current_page + 1;

		new HandleWebService.HandleHttpWebservice(MainActivity.activity,
									"https://api.civic-app.example/sbm/v1/user/notification?page=" + current_page + "&notificationStatus=unRead",
									1000, "", new OnResponse()
		{
			@Override
			public void onResponseSuccess( String response )
			{
				new ParseMoreJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure( String response )
			{
				current_page--;
				isLoadMore = true;
			}
		}, null, true).execute();
	}

	private class ParseJSONResponse extends AsyncTask<Void, Void, Void>
	{
		String response = "";
		ArrayList<NotificationHeaderData> rows = new ArrayList<NotificationHeaderData>();

		public ParseJSONResponse( String response )
		{
			super();
			this.response = response;
			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground( Void... params )
		{
			GetParsedJsonFromResponse(response, rows,false);
			checkAndDisplayNotifsCount();
			return null;
		}

		@Override
		protected void onPostExecute( Void result )
		{
			super.onPostExecute(result);
			data.clear();
			data.addAll(rows);

			mRecyclerView.setVisibility(View.VISIBLE);

			mAdapter = new NotificationAdapter(MainActivity.activity, data);
			mRecyclerView.setAdapter(mAdapter);
			AppController.setEmptyViewForRecyclerView(mRecyclerView, -1);
			mRecyclerView.invalidate();

			if(data.size()>0) {
				mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
					private int scrolledDistance = 0;
					private boolean controlsVisible = true;

					@Override
					public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

						visibleItemCount = mLayoutManager.getChildCount();
						totalItemCount = mLayoutManager.getItemCount();
						pastVisiblesItems = ((LinearLayoutManager)mLayoutManager).findFirstVisibleItemPosition();
						boolean enable = false;
						// Pull-to-refresh only while the list is scrolled to the very top
						if (visibleItemCount > 0 && mRecyclerView != null)
						{
							boolean firstItemVisible = pastVisiblesItems == 0;
							boolean topOfFirstItemVisible = ((LinearLayoutManager)mLayoutManager).findFirstCompletelyVisibleItemPosition() == 0;

							enable = firstItemVisible && topOfFirstItemVisible;
						}
						refreshLayout.setEnabled(enable);

						if(isLoadMore)
						{
							if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 5)
							{
								isLoadMore = false;
								try {
									runMoreNotifsFeedWebService();
								}catch(Exception e){e.printStackTrace();}
						}
							if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0))
							{
								scrolledDistance += dy;
							}
					}
					}
				});
			}
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.INVISIBLE);
				linear.startAnimation(upBottom);
			}
			hideSwipeProgress();

			slidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

				@Override
				public void onDrawerOpened() {
                    runReadNotifWebService();
					isDrawerOpened= true;
				}
			});

			slidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {

				@Override
				public void onDrawerClosed() {
					isDrawerOpened= false;

					runNotifsFeedWebService();
				}
			});


		}
	}
	private ArrayList<NotificationHeaderData> GetParsedJsonFromResponse( String apiResponse , ArrayList<NotificationHeaderData> data, boolean isRead )
	{
		try
		{
			JSONObject json_comp_object = new JSONObject(apiResponse);
			if (json_comp_object.has("notifications"))
			{
				JSONArray json_comp_array = json_comp_object.getJSONArray("notifications");

				if (json_comp_array.length() == 0)
				{
					if (isRead) isLoadMoreRead = false; else isLoadMore = false;
				}
				else
				{
					data.addAll(getParsedNotificationData(json_comp_array, isRead));
					if (isRead) isLoadMoreRead = true; else isLoadMore = true;

					checkAndDisplayNotifsCount();
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			if (isRead) isLoadMoreRead = false; else isLoadMore = false;
		}
		return data;
	}
	private void checkAndDisplayNotifsCount(){
	}
	private void initSwipeOptions() {
		refreshLayout.setOnRefreshListener(this);
		setAppearance();

		refreshLayout.setEnabled(true);
	}

	private void setAppearance() {
		refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light,
				android.R.color.holo_orange_light,android.R.color.holo_blue_bright);
	}

	public void showSwipeProgress()
	{
		refreshLayout.setRefreshing(true);
	}

	public void hideSwipeProgress()
	{
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onRefresh() {

		try {
			runNotifsFeedWebService();
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private class ParseMoreJSONResponse extends AsyncTask<Void, Void, Void>
	{
		String response = "";
		ArrayList<NotificationHeaderData> rows = new ArrayList<NotificationHeaderData>();

		public ParseMoreJSONResponse( String response )
		{
			super();
			this.response = response;

			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground( Void... params )
		{
			GetParsedJsonFromResponse(response, rows,false);
			return null;
		}

		@Override
		protected void onPostExecute( Void result )
		{
			super.onPostExecute(result);
			data.addAll(rows);
			mAdapter.notifyDataSetChanged();
			if (pb_loader.isShown()) {
				pb_loader.setVisibility(View.GONE);
				linear.setVisibility(View.GONE);
				linear.startAnimation(upBottom);
			}
			hideSwipeProgress();
		}
	}
	private ArrayList<NotificationHeaderData> getParsedNotificationData( JSONArray json_comp_array ,boolean isRead)
	{
		ArrayList<NotificationHeaderData> data = new ArrayList<NotificationHeaderData>();
		if (json_comp_array != null && json_comp_array.length() > 0)
		{
			for (int i = 0; i < json_comp_array.length(); i++)
			{
				try {
					JSONObject mJsonObject = json_comp_array.getJSONObject(i);


						NotificationHeaderData headerData = new NotificationHeaderData();

						headerData.setHeaderTitle(mJsonObject.getString("header-title"));
						headerData.setDateValue(mJsonObject.getString("date-value"));
						String notificationDataString = mJsonObject.getString("notification-data");

							headerData.setTYPE_ITEM(0);
							data.add(headerData);


						JSONArray notificationDataJsonArray = new JSONArray(notificationDataString);

						for (int j = 0; j < notificationDataJsonArray.length(); j++)
						{
							NotificationHeaderData notificationHeaderData = new NotificationHeaderData();
							notificationHeaderData.setTYPE_ITEM(1);

							JSONObject notificationDataJsonObject = notificationDataJsonArray.getJSONObject(j);

							notificationHeaderData.setNotificationId(notificationDataJsonObject.getInt("notificationId"));
							notificationHeaderData.setContentId(notificationDataJsonObject.getInt("contentId"));
							notificationHeaderData.setFeedCreatedOn(notificationDataJsonObject.getString("feedCreatedOn"));
							notificationHeaderData.setContentCreatedOn(notificationDataJsonObject.getString("contentCreatedOn"));
							notificationHeaderData.setFeedType(notificationDataJsonObject.getString("feedType"));
							notificationHeaderData.setRedirectTo(notificationDataJsonObject.getString("redirectTo"));
							notificationHeaderData.setTextMsg(notificationDataJsonObject.getString("textMsg").replace("RE OPENED","RE-OPENED").replace("ON THE JOB", "ON-THE-JOB"));
							notificationHeaderData.setRead(isRead);
							if(notificationHeaderData.getFeedType().equalsIgnoreCase("Posted")) {
								notificationHeaderData.setImageIcon(R.drawable.posted);
								notificationHeaderData.setBgColor(Color.rgb(234, 124, 56));
							}
							else if(notificationHeaderData.getFeedType().equalsIgnoreCase("Voted")) {
								notificationHeaderData.setImageIcon(R.drawable.ic_thumb_up_white_24dp);
								notificationHeaderData.setBgColor(Color.rgb(30, 144, 255));
							}
							else if(notificationHeaderData.getFeedType().equalsIgnoreCase("Commented")) {
								notificationHeaderData.setImageIcon(R.drawable.ic_comment_white_48dp);
								notificationHeaderData.setBgColor(Color.rgb(0, 127, 117));
							}
							else if(notificationHeaderData.getFeedType().equalsIgnoreCase("StatusChange")) {
								notificationHeaderData.setImageIcon(R.drawable.ic_notifications_active_white_48dp);
								notificationHeaderData.setBgColor(Color.rgb(30, 144, 255));
							}
							else
							{
								notificationHeaderData.setImageIcon(R.drawable.ic_notifications_active_white_48dp);
							}

							data.add(notificationHeaderData);
						}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}
		return data;
	}

	private void runReadNotifWebService()
	{
		current_page_read = 1;

		new HandleWebService.HandleHttpWebservice(MainActivity.activity,
									"https://api.civic-app.example/sbm/v1/user/notification?page=" + current_page_read + "&notificationStatus=read",
									1000, MainActivity.activity.getResources().getString(R.string.loading), new OnResponse() {
			@Override
			public void onResponseSuccess(String response) {
				mReadRecyclerView.setVisibility(View.VISIBLE);
				new ParseReadNotifJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure(String response) {

			}
		},null, true).execute();
	}


	private class ParseReadNotifJSONResponse extends AsyncTask<Void, Void, Void>
	{
		String response = "";
		ArrayList<NotificationHeaderData> rows = new ArrayList<NotificationHeaderData>();

		public ParseReadNotifJSONResponse( String response )
		{
			super();
			this.response = response;
			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground( Void... params )
		{
			GetParsedJsonFromResponse(response, rows,true);
			return null;
		}

		@Override
		protected void onPostExecute( Void result )
		{
			super.onPostExecute(result);
			readData.clear();
			readData.addAll(rows);

			if (readData.size() <= 0)
			{
				HandleWebService.showAlert(MainActivity.activity, "", getResources().getString(R.string.no_read_notification),new AlertCallback() {
					@Override
					public void onPositiveButtonClicked( DialogInterface dialog ) {

					}

					@Override
					public void onNegativeButtonClicked( DialogInterface dialog ) {

					}
				});
			}

			AppController.setEmptyViewForRecyclerView(mReadRecyclerView, -2);
			mReadAdapter = new NotificationAdapter(MainActivity.activity, readData);

			mReadRecyclerView.setAdapter(mReadAdapter);

			mReadRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
				private int scrolledDistance = 0;
				private boolean controlsVisible = true;

				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

					visibleItemCount = mReadLayoutManager.getChildCount();
					totalItemCount = mReadLayoutManager.getItemCount();
					pastVisiblesItems = ((LinearLayoutManager)mReadLayoutManager).findFirstVisibleItemPosition();
					if (visibleItemCount > 0 && mRecyclerView != null)
					{
						boolean firstItemVisible = pastVisiblesItems == 0;
						boolean topOfFirstItemVisible = ((LinearLayoutManager)mReadLayoutManager).findFirstCompletelyVisibleItemPosition() == 0;

					}

					if(isLoadMoreRead)
					{
						if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 5)
						{
							isLoadMoreRead = false;
							try {
								runMoreReadNotifWebService();
							}catch(Exception e){e.printStackTrace();}
						}
						if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0))
						{
							scrolledDistance += dy;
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

	private void runMoreReadNotifWebService()
	{
		current_page_read = current_page_read + 1;

		new HandleWebService.HandleHttpWebservice(MainActivity.activity,
									"https://api.civic-app.example/sbm/v1/user/notification?page=" + current_page_read + "&notificationStatus=read",
									1000, "", new OnResponse()
		{
			@Override
			public void onResponseSuccess( String response )
			{
				new ParseMoreReadNotifJSONResponse(response).execute();
			}

			@Override
			public void onResponseFailure( String response )
			{
				current_page_read--;
				isLoadMoreRead = true;
			}
		}, null, true).execute();
	}

	private class ParseMoreReadNotifJSONResponse extends AsyncTask<Void, Void, Void>
	{
		String response = "";
		ArrayList<NotificationHeaderData> rows = new ArrayList<NotificationHeaderData>();

		public ParseMoreReadNotifJSONResponse( String response )
		{
			super();
			this.response = response;

			pb_loader.setVisibility(View.GONE);
			linear.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground( Void... params )
		{
			GetParsedJsonFromResponse(response, rows,true);
			return null;
		}

		@Override
		protected void onPostExecute( Void result )
		{
			super.onPostExecute(result);

			readData.addAll(rows);
			mReadAdapter.notifyDataSetChanged();
			hideSwipeProgress();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser) {
			if(!isFeedLoaded){
				runNotifsFeedWebService();
				isFeedLoaded=true;

			}
		}
	}

}
