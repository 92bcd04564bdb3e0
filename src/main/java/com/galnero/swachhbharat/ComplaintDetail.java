/*
 * Shows one complaint's full details and lets the user vote it up, comment, give feedback, change
 * its status or share it. onCreate creates a fresh static cData and sends the launch intent
 * through onNewIntent, which binds the views. onResume then fetches the complaint by id, so views
 * are bound before any reply arrives. ParseComplaintResponse parses the reply off the UI thread
 * into cData and its own lists; on the UI thread it swaps those into the shared AppController
 * lists and calls displayData, which fills text, the status badge and the comments/vote-ups tabs.
 * PrepareScreenshotToShare captures a view, saves it as a JPEG and stores its URI under
 * "shareImage" before sharing.
 */
package com.galnero.swachhbharat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.galnero.fragments.CommentsFragment;
import com.galnero.fragments.MyTabFactory;
import com.galnero.fragments.VoteUpsFrament;
import com.galnero.model.ChangeStatusListData;
import com.galnero.model.CommentsData;
import com.galnero.model.ComplaintData;
import com.galnero.customui.CustomViewPager;
import com.galnero.model.VotedUpData;
import com.galnero.adapter.complaints.ChangeStatusListAdapter;
import com.talvonor.swachhbharat.adapter.IconPagerAdapter;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.base.BaseFragmentActivity;
import com.talvonor.swachhbharat.callback.OnResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.janaagraha.customui.RoundedImageView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintDetail extends BaseFragmentActivity {

	private ImageView complaint_image;
	private TextView complaint_landmark;
	private TextView tv_username;
	private TextView created_on;
	private RoundedImageView user_image;
	private TextView complaint_status;
	private TextView complaint_category;
	private TextView votedUpCount;
	private TextView commentedCount;
	private TextView complaint_description;

	boolean isMenuClicked = false;
	/**
	 * Static so ParseComplaintResponse fills it and, on success, it becomes
	 * AppController.selectedComplaintData; both then name the same object until onCreate runs
	 * again.
	 */
	private static ComplaintData cData;
	/**
	 * Set in onCreate and used by the parser's owner check to read the stored user id.
	 */
	public static Activity activity;
	/**
	 * Values compared with the numeric complaint_status_id in setBgDrawableForComplaintStatus; ids
	 * with no case here, such as 2 or 6, get the closed style.
	 */
	private final int COMPLAINT_OPEN = 1;
	private final int COMPLAINT_ON_THE_JOB = 3;
	private final int COMPLAINT_RESOLVED = 4;
	private final int COMPLAINT_REOPEN = 5;
	private final int COMPLAINT_REJECTED = 6;

	ListView list;
	LinearLayout cta_btn, cta_feedback;
	View viewLine;
	TextView satisfaction, neutral, un_satisfied;

	/**
	 * Rebuilt by SetListData through AppController.customizeListData and shown in the option
	 * frame's list.
	 */
	ArrayList<ChangeStatusListData> cStatusListData = new ArrayList<ChangeStatusListData>();

	CustomViewPager viewPager;
	TabLayout tabLayout;

	/**
	 * Parallel to fragments: index 0 is the comments tab and fragment, index 1 the vote-ups pair;
	 * both are refilled by initialiseTabHost.
	 */
	ArrayList<TabLayout.Tab> tabs = new ArrayList<TabLayout.Tab>();

	ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppController.assignLanguage(this);
		setContentView(R.layout.complaint_detail);

		list = (ListView) findViewById(R.id.listView);

		// A new object per creation, so fields parsed for an earlier complaint do not carry over
		// into this screen.
		cData = new ComplaintData();

		activity = this;
		// Passing the launch intent through onNewIntent lets a first launch and later intents take
		// the same path that binds the views.
		onNewIntent(getIntent());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The option menu never survives a return to this screen.
		if (((FrameLayout) findViewById(R.id.optionFrame)).getVisibility() == View.VISIBLE)
			((FrameLayout) findViewById(R.id.optionFrame)).setVisibility(View.GONE);
		// Reloads on every resume, so returning from the comments, vote-ups or feedback screens
		// shows fresh counts and lists.
		getComplaintDetails();
	}

	private void getComplaintDetails() {
		// GET with the complaint id, URI-encoded, and the stored user id, which defaults to "". A
		// failed request leaves the screen as it was, because onResponseFailure does nothing.
		new HandleWebService.HandleHttpWebservice(ComplaintDetail.this,
				"https://api.complaints.example/sbm/v1/complaint?id=" + Uri.encode(AppController.selectedComplaintData.getComplaintId()) + "&userId=" +
						TalvoNorPreferenceData.getPreferenceItem(ComplaintDetail.this, "id", ""),
				HandleWebService.GET, getResources().getString(R.string.loading), new OnResponse() {

					@Override
					public void onResponseSuccess(String response) {
						new ParseComplaintResponse(response).execute();
					}

					@Override
					public void onResponseFailure(String response) {
					}

				}, null, true).execute();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String action = intent.getAction();
		String data = intent.getDataString();
		// Every intent that reaches here resets this flag to "0".
		TalvoNorPreferenceData.setPreference(this,
				"isDeeplinked", "0");
		if (data != null) {
			// With data present, views are bound only for ACTION_VIEW. For data ending in
			// "/complaint/1234" the id becomes "1234". Data with no "/" gives lastIndexOf of -1,
			// so the whole string becomes the id.
			if (Intent.ACTION_VIEW.equals(action) && data != null) {
				// Deep link: the complaint id is the last path segment
				AppController.selectedComplaintData.setComplaintId(data.substring(data
						.lastIndexOf("/") + 1));
				getComplaintDetailData();
			}

		} else {
			getComplaintDetailData();
		}
	}

	/**
	 * Binds every view field that displayData and the parser later use, so it must run before a
	 * reply is shown.
	 */
	private void getComplaintDetailData() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((ImageView) findViewById(R.id.menu)).setVisibility(View.GONE);

		complaint_image = (ImageView) findViewById(R.id.complaint_image);
		complaint_landmark = (TextView) findViewById(R.id.complaint_landmark);
		tv_username = (TextView) findViewById(R.id.tv_username);
		complaint_status = (TextView) findViewById(R.id.complaint_status);
		created_on = (TextView) findViewById(R.id.created_on);
		complaint_category = (TextView) findViewById(R.id.complaint_category);
		complaint_description = (TextView) findViewById(R.id.complaint_description);
		votedUpCount = (TextView) findViewById(R.id.votedUpCount);
		commentedCount = (TextView) findViewById(R.id.commentedCount);
		user_image = (RoundedImageView) findViewById(R.id.user_image);
		cta_btn = (LinearLayout) findViewById(R.id.not_resolved);
		cta_feedback = (LinearLayout) findViewById(R.id.resolved);

		satisfaction = ((TextView) findViewById(R.id.satisfaction));
		un_satisfied = ((TextView) findViewById(R.id.un_satisfied));
		neutral = ((TextView) findViewById(R.id.neutral));

		viewLine = findViewById(R.id.view);

		((ScrollView) findViewById(R.id.scroll)).setOnGenericMotionListener(new View.OnGenericMotionListener() {
					@Override
					public boolean onGenericMotion(View view, MotionEvent motionevent) {
						boolean isHide = false;
						if (((FrameLayout) findViewById(R.id.optionFrame)).getVisibility() == View.VISIBLE) {
							((FrameLayout) findViewById(R.id.optionFrame)).setVisibility(View.GONE);
							isHide = true;
						}
						return isHide;
					}
				});

	}

	/**
	 * Needs the views bound by getComplaintDetailData and cData filled by the parser. It runs
	 * after each successful reply, so tabs and listeners are rebuilt every time.
	 */
	private void displayData() {
		complaint_landmark.setText(cData.getLandmark());
		tv_username.setText(cData.getFull_name());
		created_on.setText(cData.getPosted_on());
		created_on.setText(cData.getPosted_on());
		complaint_category.setText(cData.getCategory_name());
		// The description line shows the complaint's location text.
		complaint_description.setText(cData.getLocation());

		// The count string and a localised suffix are joined, for example "12" plus the _votes
		// string.
		votedUpCount.setText(cData.getVoted_count()
				+ getResources().getString(R.string._votes));
		commentedCount.setText(cData.getComment_count()
				+ getResources().getString(R.string._comments));
		try {
			Picasso.with(this).load(cData.getUser_image())
					.placeholder(R.drawable.loading)
					.error(R.drawable.loading_failed).into(user_image);
		} catch (Exception e) {
		}

		// Besides styling the badge, this call also starts SetListData.
		setBgDrawableForComplaintStatus(cData, complaint_status);

		initialiseTabHost();

		((TextView) findViewById(R.id.comment)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(ComplaintDetail.this,
						CommentsActivity.class));

			}
		});

		((TextView) findViewById(R.id.voted_up)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button's current text chooses the action: the vote_up text casts a vote, the
				// voted_up text opens the list of voters, and any other text does nothing.
				if (((TextView) findViewById(R.id.voted_up)).getText().toString()
						.equalsIgnoreCase(getResources().getString(R.string.vote_up))) {
					AppController.voteUpOnComplaint(ComplaintDetail.this,
							cData.getComplaintId());
					// The count is raised locally without waiting for the server. For example, "4"
					// becomes "5", and the label is redrawn at once.
					cData.setAffected("1");
					cData.setVoted_count(""+(Integer.parseInt(cData.getVoted_count()) +1));
					votedUpCount.setText(cData.getVoted_count()
							+ getResources().getString(R.string._votes));
					
					// Restyles the vote and feedback controls for the new affected state;
					// clickFeedbackEvent then attaches the feedback listener if the feedback
					// control is clickable.
					AppController.customizeVotedUpButton(ComplaintDetail.this,cData,((TextView) findViewById(R.id.voted_up)), cta_btn,cta_feedback,neutral, satisfaction, un_satisfied,viewLine, complaint_image, votedUpCount,(ProgressBar) findViewById(R.id.progressBar1),true);
					clickFeedbackEvent();
					
				} else if (((TextView) findViewById(R.id.voted_up)).getText().toString()
						.equalsIgnoreCase(getResources().getString(R.string.voted_up)))
					startActivity(new Intent(ComplaintDetail.this,VoteupsActivity.class));
			}
		});

		((TextView) findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// onClick already runs on the UI thread, so the runnable runs immediately.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						AppController.shareComplaint(ComplaintDetail.this, cData);
					}
				});
			}
		});

	}

	/**
	 * Parses one reply in the background and applies it on the UI thread. Keeping comments and
	 * vote-ups in task-local lists means a failed parse never touches the shared ones.
	 */
	private class ParseComplaintResponse extends AsyncTask<Void, Void, Void> {

		String response = "";
		// The reply's comments and vote-ups, put in the shared lists on the UI thread.
		ArrayList<CommentsData> parsedComments = new ArrayList<CommentsData>();
		ArrayList<VotedUpData> parsedVotedUp = new ArrayList<VotedUpData>();
		// null when the reply did not parse.
		ComplaintData parsed;

		public ParseComplaintResponse(String response) {
			this.response = response;
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Runs off the UI thread and writes the static cData fields there; no view is touched
			// until onPostExecute.
			parsed = GetParsedJsonFromResponse(this.response);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// A reply that did not parse fills nothing; the screen keeps what it showed.
			if (parsed == null) {
				Toast.makeText(ComplaintDetail.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
				return;
			}
			// Clearing and refilling keeps the same list objects, so any code holding a reference
			// to them sees this complaint's entries.
			AppController.commentData.clear();
			AppController.commentData.addAll(parsedComments);
			AppController.votedUpData.clear();
			AppController.votedUpData.addAll(parsedVotedUp);
			// onPostExecute already runs on the UI thread, so this runnable runs at once.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					displayData();
					AppController.customizeVotedUpButton(ComplaintDetail.this,
							cData,
							((TextView) findViewById(R.id.voted_up)),
							cta_btn, cta_feedback,
							neutral, satisfaction,
							un_satisfied, viewLine,
							complaint_image,
							votedUpCount,
							(ProgressBar) findViewById(R.id.progressBar1),
							true);
					clickFeedbackEvent();
					// affected comes from the reply and chooses the menu. With "0" the menu is
					// hidden. With "1" the menu is shown unless the status id is "6". With status
					// "6", the else-if can only be reached by status "6", so the menu appears only
					// when the complaint's user_id matches the stored user id. Any other value
					// leaves the menu as it is.
					switch (Integer
							.parseInt(AppController.selectedComplaintData
									.getAffected())) {
					case 0:
						((ImageView) findViewById(R.id.menu))
								.setVisibility(View.GONE);
						break;
					case 1:
						if (!AppController.selectedComplaintData
								.getComplaint_status_id().equalsIgnoreCase(
										"6")) {
							((ImageView) findViewById(R.id.menu))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.menu))
									.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// Each tap flips isMenuClicked. A tap to true shows the frame
									// and loads the status list; a tap to false hides the frame.
									isMenuClicked = (isMenuClicked) ? false
											: true;
									if (isMenuClicked) {
										((FrameLayout) findViewById(R.id.optionFrame))
										.setVisibility(View.VISIBLE);
										setClickListener();
									} else
										((FrameLayout) findViewById(R.id.optionFrame))
										.setVisibility(View.GONE);
								}
							});
						} else if ((AppController.selectedComplaintData
								.getComplaint_status_id().equalsIgnoreCase(
										"6")
										|| AppController.selectedComplaintData
										.getComplaint_status_id()
										.equalsIgnoreCase(
												"1")
												|| AppController.selectedComplaintData
												.getComplaint_status_id()
												.equalsIgnoreCase(
														"5"))
														&& AppController.selectedComplaintData
														.getUser_id()
														.trim()
														.equalsIgnoreCase(
																TalvoNorPreferenceData.getPreferenceItem(
																		activity,
																		"id",
																		""))) {
							((ImageView) findViewById(R.id.menu))
									.setVisibility(View.VISIBLE);
							((ImageView) findViewById(R.id.menu))
									.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									isMenuClicked = (isMenuClicked) ? false
											: true;
									if (isMenuClicked) {
										((FrameLayout) findViewById(R.id.optionFrame))
										.setVisibility(View.VISIBLE);
										setClickListener();
									} else
										((FrameLayout) findViewById(R.id.optionFrame))
										.setVisibility(View.GONE);
								}
							});
						} else
							((ImageView) findViewById(R.id.menu))
									.setVisibility(View.GONE);
						break;

					default:
						break;
					}
				}
			});
		}

		/**
		 * Loads the status list only while the option frame is visible, so a tap that hides the
		 * frame starts no task.
		 */
		private void setClickListener() {
			switch (((FrameLayout) findViewById(R.id.optionFrame))
					.getVisibility()) {
			// when the menu is visible
			case View.VISIBLE:
				new SetListData().execute();
				break;

			default:
				break;
			}
		}

		/**
		 * Parses the comments and vote-ups into this task's own lists, which replace the shared
		 * ones in onPostExecute, so those only ever hold entries of this complaint. On a
		 * JSONException it returns null: cData keeps whatever fields were set so far, and
		 * selectedComplaintData is left pointing at its previous value.
		 */
		private ComplaintData GetParsedJsonFromResponse(String apiResponse) {

			// Parse the response here in JSON parser
			try {
				JSONObject json_comp_object = new JSONObject(apiResponse);
				// getString turns a nested object into its JSON text, which is parsed again here.
				// This accepts the complaint either as an object or as a string holding one.
				String complaintString = json_comp_object.getString("complaint");
				JSONObject json_obj = new JSONObject(complaintString);

				// Numeric fields are stored as strings, for example 57 becomes "57". A missing
				// required key throws JSONException and the whole parse returns null.
				cData.setComplaintId("" + json_obj.getInt("id"));
				cData.setComplaint_url(json_obj.getString("complaint_url"));
				cData.setGeneric_id(json_obj.getString("generic_id"));
				cData.setCity_id("" + json_obj.getInt("city_id"));
				cData.setUser_id("" + json_obj.getInt("user_id"));
				cData.setPosted_on(json_obj.getString("posted_on"));
				cData.setAccess_token(json_obj.getString("access_token"));
				cData.setCategory_id("" + json_obj.getInt("category_id"));
				cData.setVoted_count("" + json_obj.getInt("vote_up_count"));
				cData.setComment_count("" + json_obj.getInt("comment_count"));
				cData.setCategory_name(json_obj.getString("category_name"));
				if (json_obj.has("complaint_image"))
					cData.setComplaint_image(json_obj.getString("complaint_image").replace("\\", ""));
				else
					cData.setComplaint_image("http://assets.example/android/garbage.jpg");
				cData.setLocation(json_obj.getString("location"));
				// optDouble gives NaN for a missing or non-numeric value, so the stored text is
				// then "NaN" rather than an error.
				cData.setLatitude("" + json_obj.optDouble("latitude"));
				cData.setLongitude("" + json_obj.optDouble("longitude"));
				if (json_obj.has("landmark"))
					cData.setLandmark(json_obj.getString("landmark"));
				else
					cData.setLandmark("Landmark missing in web service");

				// Missing height defaults to "480".
				if (json_obj.has("complaint_image_height"))
					cData.setComplaint_image_height(""
							+ json_obj.getInt("complaint_image_height"));
				else
					cData.setComplaint_image_height("480");

				// Unlike complaint_image, these two keys are required, and an absent one fails the
				// whole parse.
				cData.setComplaint_image_l1(json_obj.getString("complaint_image_l1").replace("\\", ""));
				cData.setComplaint_image_l2(json_obj.getString("complaint_image_l2").replace("\\", ""));

				cData.setParent_id(json_obj.getString("parent_id"));
				cData.setFull_name(json_obj.getString("full_name"));
				// Stored as "0" or "1" by the server's int; onPostExecute switches on this value
				// to decide the menu.
				cData.setAffected("" + json_obj.getInt("affected"));
				if (json_obj.has("user_image"))
					cData.setUser_image(json_obj.getString("user_image"));
				else
					cData.setUser_image("http://assets.example/android/account.png");
				cData.setComplaint_status_id(json_obj.getString("complaint_status_id"));
				cData.setComplaint_status(json_obj.getString("complaint_status"));
				cData.setRadius(""+json_obj.getInt("radius"));

				// The inner catch stops at the first bad comment but keeps the earlier ones, and
				// parsing goes on. With three comments where the second is malformed, only the
				// first is kept.
				if (json_obj.has("comments")) {

					String comments = json_obj.getString("comments");
					JSONArray commentsArray = new JSONArray(comments);
					try {
						for (int j = 0; j < commentsArray.length(); j++) {
							JSONObject commentsJsonObject = commentsArray
									.getJSONObject(j);
							CommentsData ccData = new CommentsData();
							ccData.setComment_id("" + commentsJsonObject.getInt("id"));
							ccData.setComment_user_id("" + commentsJsonObject.getInt("user_id"));
							ccData.setComment_full_name(commentsJsonObject.getString("full_name"));
							ccData.setComment_description(commentsJsonObject.getString("description"));
							ccData.setComment_posted_on(commentsJsonObject.getString("posted_on"));
							ccData.setComment_complaint_status(commentsJsonObject.getString("complaint_status"));
							// get().toString() accepts the status id as either a number or a
							// string.
							ccData.setComment_complaint_status_id(""+ commentsJsonObject.get("complaint_status_id").toString());
							ccData.setComment_image_url(commentsJsonObject.getString("comment_image_url"));
							// user_image_url is optional per comment and is left unset when
							// absent.
							if (commentsJsonObject.has("user_image_url"))
								ccData.setUser_image_url(commentsJsonObject.getString("user_image_url"));
							parsedComments.add(ccData);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				if (json_obj.has("voted_up_users")) {
					String voted_up_users = json_obj.getString("voted_up_users");
					JSONArray votedUpJsonArray = new JSONArray(voted_up_users);
					// There is no inner try here: a bad vote-up entry jumps to the outer catch,
					// which skips the feedback counts and the assignment to selectedComplaintData,
					// and the reply fills nothing.
					for (int m = 0; m < votedUpJsonArray.length(); m++) {
						JSONObject voted_up_usersJsonObject = votedUpJsonArray
								.getJSONObject(m);

						VotedUpData mVotedUpData = new VotedUpData();
						mVotedUpData.setId(""+ voted_up_usersJsonObject.getInt("id"));
						mVotedUpData.setComplaint_count(""+ voted_up_usersJsonObject.getString("complaint_count"));
						mVotedUpData.setFull_name(voted_up_usersJsonObject.getString("full_name"));
						mVotedUpData.setUser_id(""+ voted_up_usersJsonObject.getInt("user_id"));
						mVotedUpData.setUser_image_url(voted_up_usersJsonObject.getString("user_image_url"));
						mVotedUpData.setVoted_up_on(voted_up_usersJsonObject.getString("voted_up_on"));
						parsedVotedUp.add(mVotedUpData);

					}
				}

				// Parsed the same way as the complaint, via its JSON text. Without the key, the
				// flag is false and all three counts are "0".
				if (json_obj.has("feedback_count")) {
					String feedback_count = json_obj.getString("feedback_count");
					JSONObject feedback = new JSONObject(feedback_count);
					cData.setFeedback_count(true);
					cData.setNeutral("" + feedback.getInt("neutral"));
					cData.setSatisfaction(""+ feedback.getInt("satisfaction"));
					cData.setUn_satisfied(""+ feedback.getInt("un_satisfied"));
				} else {
					cData.setFeedback_count(false);
					cData.setNeutral("0");
					cData.setSatisfaction("0");
					cData.setUn_satisfied("0");
				}

				// Reached only after every step above succeeds, so the shared selection changes
				// only on a full parse.
				AppController.selectedComplaintData = cData;

			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
			return cData;
		}

	}

	/**
	 * Builds the status list in the background and sets a new adapter on the UI thread. It runs
	 * from both the status badge and the menu tap.
	 */
	private class SetListData extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			cStatusListData = AppController.customizeListData(ComplaintDetail.this,cStatusListData, true);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			ChangeStatusListAdapter adapter = new ChangeStatusListAdapter(
					ComplaintDetail.this, cStatusListData);
			list.setAdapter(adapter);
		}

	}

	/**
	 * Static, so it holds its own activity and cData instead of using the outer ones. The bitmap
	 * is taken in onPreExecute on the UI thread, and the file is written in doInBackground.
	 */
	public static class PrepareScreenshotToShare extends
	AsyncTask<Void, Void, Void> {
		ProgressDialog pd;
		Bitmap screenshot;

		Activity activity;
		ComplaintData cData;
		boolean isToCaptureFullScreen = false;
		View contentView;
		int totalHeight, totalWidth;

		public PrepareScreenshotToShare(Activity activity, View v,
				ComplaintData cData, boolean isToCaptureFullScreen) {
			this.activity = activity;
			this.cData = cData;
			this.contentView = v;
			this.isToCaptureFullScreen = isToCaptureFullScreen;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(activity);
			pd.setMessage(activity.getResources().getString(R.string.loading));
			pd.setCancelable(false);
			// Not cancellable, so the dialog stays until onPostExecute dismisses it after the save
			// attempt.
			pd.show();

			// The view is laid out and drawn on the UI thread; only the file is written in the
			// background.
			if (isToCaptureFullScreen) {
				// Capture full-screen
				contentView = activity.getWindow().getDecorView();
				this.totalHeight = contentView.getHeight();
				this.totalWidth = contentView.getWidth();

				// Lays the decor view out again at its current size before drawing it into the
				// cache.
				contentView.layout(0, 0, totalWidth, totalHeight);// this draws
				// your view
				// again
			} else {
				this.totalHeight = contentView.getHeight();
				this.totalWidth = contentView.getWidth();
			}

			Rect frame = new Rect();
			activity.getWindow().getDecorView()
			.getWindowVisibleDisplayFrame(frame);
			// Top of the visible frame, used as the status-bar height. The same top cut also
			// applies when a single view is captured.
			int statusBarHeight = frame.top;

			contentView.setDrawingCacheEnabled(true);
			contentView.buildDrawingCache(true);

			Bitmap drawingCache = contentView.getDrawingCache();

			// Cut off the status bar
			screenshot = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, totalWidth,
					totalHeight - statusBarHeight);

			// screenshot is cut from drawingCache, so the cache can be released.
			contentView.destroyDrawingCache();
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Files go in an "ICMC" folder under external storage, which mkdirs creates if needed.
			final String screenshotDir = Environment.getExternalStorageDirectory()
					.toString() + File.separator + "ICMC";

			// The quoted part is literal, so the name is the date-time digits followed by
			// "_Complaint", a random int and ".jpg". hh is a 12-hour field, and the random int,
			// which may be negative, keeps names apart.
			String fileName = new SimpleDateFormat(
					"yyyyMMddhhmm'_Complaint" + new Random().nextInt() + ".jpg'")
					.format(new Date());

			final File myPath = new File(screenshotDir, fileName);
			myPath.getParentFile().mkdirs();
			// Cleared first, so a failed save shares the text alone, not an older screenshot.
			TalvoNorPreferenceData.setPreference(activity, "shareImage", "");

			FileOutputStream fos;
			try {
				fos = new FileOutputStream(myPath);
				try {
					// JPEG at quality 70; the finally block closes the stream even when compress
					// or flush throws.
					screenshot.compress(Bitmap.CompressFormat.JPEG, 70, fos);
					fos.flush();
				} finally {
					fos.close();
				}
				// Also adds the image to the device's media store.
				MediaStore.Images.Media.insertImage(
						activity.getContentResolver(), screenshot, "Screen", "screen");

				// Stored as a file URI string, the form read back under "shareImage" when sharing.
				String path = myPath.toURI().toString();

				TalvoNorPreferenceData.setPreference(activity,
						"shareImage", "" + path);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			this.pd.dismiss();
			// Runs after the save whether or not it succeeded.
			AppController.shareComplaint(activity, cData);
		}
	}

	/**
	 * Serves the prebuilt fragments from the fragments list and two titles built from cData's
	 * counts at construction time.
	 */
	public class MyPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
		String[] TITLES = new String[2];
		int currentTabPos = 0;

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
			// Titles take the form of the localised label, then the count in parentheses, for
			// example "Comments (3)".
			TITLES[0] = getResources().getString(R.string._comments) + " ("+ cData.getComment_count() + ")".toUpperCase();
			TITLES[1] = getResources().getString(R.string.vote_up) + " ("+ cData.getVoted_count() + ")".toUpperCase();
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the same prebuilt instance for each position rather than creating a new one.
			return fragments.get(position);
		}

		// these are the text that will be shown in the tabs
		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			// Always 2 after initialiseTabHost, which pairs each tab with one fragment.
			return tabs.size();
		}

		@Override
		public int getIconResId(int index) {
			// 0 means no icon for any page.
			return 0;
		}
	}

	/**
	 * Clears tabs, fragments and the layout first, because displayData calls this on every reply
	 * and would otherwise stack duplicates.
	 */
	private void initialiseTabHost() {
		tabs.clear();
		fragments.clear();
		tabLayout = (TabLayout) findViewById(R.id.tabLayout);
		tabLayout.removeAllTabs();

		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

		// Comments tab
		View tabViewComments = LayoutInflater.from(this).inflate(R.layout.tab_layout, null, false);
		TextView tabViewCommentsTextView = (TextView) tabViewComments.findViewById(R.id.textView);
		tabViewCommentsTextView.setTextColor(getResources().getColor(R.color.black));
		tabViewCommentsTextView.setText(getResources().getString(R.string._comments)+ "("+cData.getComment_count()+")");
		tabs.add(tabLayout.newTab().setTag(tabViewComments).setCustomView(tabViewComments));

		// Vote-ups tab
		View tabViewVoteUps = LayoutInflater.from(this).inflate(R.layout.tab_layout, null, false);
		TextView tabViewVoteUpsTextView = (TextView) tabViewVoteUps.findViewById(R.id.textView);
		tabViewVoteUpsTextView.setText(getResources().getString(R.string.vote_up) + "("+ cData.getVoted_count() + ")");
		tabViewVoteUpsTextView.setTextColor(getResources().getColor(R.color.black));
		tabs.add(tabLayout.newTab().setTag(tabViewVoteUps).setCustomView(tabViewVoteUps));

		// Tabs and Fragments Creation
		for (int i = 0; i < tabs.size(); i++) {
			// Added unselected; the first tab is selected explicitly once both are in place.
			tabLayout.addTab(tabs.get(i), false);
			// Add Fragments
			if (i == 0) {
				fragments.add(new CommentsFragment());
			} else if (i == 1) {
				fragments.add(new VoteUpsFrament());
			}
		}
		tabLayout.getTabAt(0).select();

		viewPager = (CustomViewPager) findViewById(R.id.pager);

		try {
			MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
			viewPager.setAdapter(pagerAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// setupWithViewPager fills the tab strip from the adapter's page titles.
		tabLayout.setupWithViewPager(viewPager);

		// This listener and the tab listener below keep pager and tabs in step: a swipe selects
		// the tab, and a tab tap moves the pager.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				tabLayout.getTabAt(position).select();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		viewPager.setCurrentItem(0, true);

		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}

	/**
	 * Maps the status id to a badge drawable and text colour. For example, "4" gives the resolved
	 * green style, and "2" falls to the closed gray style. It returns the chosen drawable id.
	 * Integer.parseInt requires a numeric id.
	 */
	private int setBgDrawableForComplaintStatus(ComplaintData cData,TextView complaintStatusTextView) {
		String ComplaintStatusID = cData.getComplaint_status_id();
		int complaintStatusBgDrawable;
		int complaintStatusTextColor;
		switch (Integer.parseInt(ComplaintStatusID)) {
		case COMPLAINT_OPEN:
			complaintStatusBgDrawable = R.drawable.complaint_status_red;
			complaintStatusTextColor = getResources().getColor(R.color.red_reopn_open);
			break;
		case COMPLAINT_ON_THE_JOB:
			complaintStatusBgDrawable = R.drawable.complaint_status_on_the_job;
			complaintStatusTextColor = getResources().getColor(R.color.blue_on_the_job);
			break;
		case COMPLAINT_RESOLVED:
			complaintStatusBgDrawable = R.drawable.complaint_status_resolved;
			complaintStatusTextColor = getResources().getColor(R.color.green_resolved);
			break;
		case COMPLAINT_REOPEN:
			complaintStatusBgDrawable = R.drawable.complaint_status_red;
			complaintStatusTextColor = getResources().getColor(R.color.red_reopn_open);
			break;
		default:
			complaintStatusBgDrawable = R.drawable.complaint_status_closed;
			complaintStatusTextColor = getResources().getColor(R.color.gray_closed);

			break;
		}
		complaintStatusTextView.setTextColor(complaintStatusTextColor);
		complaintStatusTextView.setText(cData.getComplaint_status());
		complaintStatusTextView.setBackgroundResource(complaintStatusBgDrawable);
		// The status list is rebuilt each time the badge is drawn.
		new SetListData().execute();
		return complaintStatusBgDrawable;
	}

	/**
	 * Gives the spec content from MyTabFactory and adds it to the given TabHost.
	 */
	public void addTab(ComplaintDetail activity, TabHost tabHost, TabHost.TabSpec tabSpec) {
		tabSpec.setContent(new MyTabFactory(activity));
		tabHost.addTab(tabSpec);
	}
	
	/**
	 * Attaches the feedback listener only when the feedback control is already clickable;
	 * otherwise any earlier listener is left in place.
	 */
	private void clickFeedbackEvent() {
		if(cta_feedback.isClickable())
		cta_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(ComplaintDetail.this, Feedback.class));
			}
		});
	}
	
	
	  /**
	   * Crops the centre square of a Picasso image. For 640x480 the size is 480, with x=80 and
	   * y=0. The source is recycled only when a new bitmap was made, and the fixed key lets
	   * Picasso cache the result.
	   */
	  public class CropSquareTransformation implements Transformation {
		    @Override public Bitmap transform(Bitmap source) {
		      int size = Math.min(source.getWidth(), source.getHeight());
		      int x = (source.getWidth() - size) / 2;
		      int y = (source.getHeight() - size) / 2;
		      Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
		      if (result != source) {
		        source.recycle();
		      }
		      return result;
		    }

		    @Override public String key() { return "square()"; }
		  }
}
