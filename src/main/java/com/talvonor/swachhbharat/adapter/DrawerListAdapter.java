/*
 * Drives the navigation drawer list: each row shows an item's title and icon, and the posted and
 * voted-up rows also show a count kept in preferences. A tap reads the row's position from its
 * view tag and routes by comparing the title, case-insensitively, to string resources, so renaming
 * an item or its resource changes where it leads. Routes open complaint lists, profile editing, a
 * bug-report email, the store page or the privacy policy, or ask to log out. Logging out calls the
 * server first, then clears local preferences and restarts from the splash screen.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galnero.swachhbharat.PostedComplaints;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.onboarding.Splashscreen;
import com.galnero.swachhbharat.UpdateProfile;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.VotedUpComplaints;
import com.galnero.model.LeftDrawerNavItem;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.callback.OnResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawerListAdapter extends BaseAdapter {

	private Activity mContext;
	/**
	 * Held by reference to the caller's list, so later changes to that list show up once the
	 * drawer redraws.
	 */
	ArrayList<LeftDrawerNavItem> mLeftDrawerNavItems;
	public DrawerListAdapter(Activity context, ArrayList<LeftDrawerNavItem> leftDrawerNavItems){
		mContext = context;
		mLeftDrawerNavItems = leftDrawerNavItems ;
	}

	@Override
	public int getCount() {
				return mLeftDrawerNavItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mLeftDrawerNavItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids can't tell rows apart; routing relies on the position tag
		// instead.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View itemView;
		// A recycled row is reused as it is, so everything below resets its text, icon, dividers
		// and count to keep the old row's state from showing through.
		if (convertView == null) { 
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
					(Context.LAYOUT_INFLATER_SERVICE); 
			itemView = inflater.inflate(R.layout.drawer_item, null); 
		}else{ 
			itemView = convertView; 
		}

		TextView title = (TextView) itemView.findViewById(android.support.design.R.id.title);
		ImageView image = (ImageView) itemView.findViewById(android.support.design.R.id.icon);

		title.setText(mLeftDrawerNavItems.get(position).mTitle);
		title.setTextColor(Color.BLACK);
		image.setImageDrawable(mLeftDrawerNavItems.get(position).mIcon);
		
		View viewLine = itemView.findViewById(R.id.view);
		View viewLineMax = itemView.findViewById(R.id.view1);
		// Only the second row (position 1) shows the view1 divider; the view divider is hidden in
		// every case.
		if(position == 1) {
			viewLine.setVisibility(View.GONE);
			viewLineMax.setVisibility(View.VISIBLE);
		} else {
			viewLine.setVisibility(View.GONE);
			viewLineMax.setVisibility(View.GONE);
		}


		// The click listener reads the position back from this tag when the row is tapped.
		itemView.setTag(position);
		itemView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				selectItemFromDrawer((Integer)itemView.getTag());
			}});

		// Both count branches pass a stored string through Integer.parseInt, so a missing value
		// shows 0 and a non-numeric one throws NumberFormatException; every other row hides the
		// count.
		if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(mContext.getResources().getString(R.string.complaints_posted))){
			mContext.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					((TextView)itemView.findViewById(R.id.pending_uploads_count)).setVisibility(View.VISIBLE);
					((TextView)itemView.findViewById(R.id.pending_uploads_count)).setText(
							""+Integer.parseInt(TalvoNorPreferenceData.getPreferenceItem(mContext, "posted_complaint_count", "0")));
				}
			});
		}else if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(mContext.getResources().getString(R.string.voted_up_complaints))){
			mContext.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					((TextView)itemView.findViewById(R.id.pending_uploads_count)).setVisibility(View.VISIBLE);
					((TextView)itemView.findViewById(R.id.pending_uploads_count)).setVisibility(View.VISIBLE);
					((TextView)itemView.findViewById(R.id.pending_uploads_count)).setText(
							""+Integer.parseInt(TalvoNorPreferenceData.getPreferenceItem(mContext, "voted_up_count", "0")));
				}
			});
		}else{
			((TextView)itemView.findViewById(R.id.pending_uploads_count)).setVisibility(View.GONE);
		}

		return itemView;
	}

	private void selectItemFromDrawer(int position) {
		// The user token from preferences is sent as userId, with header texts and the list's
		// endpoint as extras; the voted-up branch below has the same shape with its own title and
		// endpoint.
		if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(mContext.getResources().getString(R.string.complaints_posted))){
			mContext.startActivity(new Intent(mContext, PostedComplaints.class)
			.putExtra("userId", TalvoNorPreferenceData.getPreferenceItem(mContext, "token", ""))
            .putExtra("headTitle", mContext.getResources().getString(R.string.you))
            .putExtra("headDesc", mContext.getResources().getString(R.string.complaints_posted))
            .putExtra("url", "http://api.backend.example/sbm/v1/complaints/posted"));
		}else if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(mContext.getResources().getString(R.string.voted_up_complaints))){
			mContext.startActivity(new Intent(mContext, VotedUpComplaints.class)
			.putExtra("userId", TalvoNorPreferenceData.getPreferenceItem(mContext, "token", ""))
            .putExtra("headTitle", mContext.getResources().getString(R.string.you))
            .putExtra("headDesc", mContext.getResources().getString(R.string.voted_up_complaints))
            .putExtra("url", "http://api.backend.example/sbm/v1/complaints/voted-up"));
		}
		else if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(
				mContext.getResources().getString(R.string.profile_settings))){
			mContext.startActivity(new Intent(mContext,UpdateProfile.class));
		}
		else if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(
				mContext.getResources().getString(R.string.report_bug))){
			try{
				// A SENDTO intent with a mailto address offers only mail apps, and all recipients
				// go in as one comma-separated string.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
						"mailto",
						"reporter.one@mail.example,reporter.two@mail.example,reporter.three@mail.example", null));
				String sAux = "\n";
				sAux = sAux + "Bug : \n";

				emailIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getResources().getString(com.google.android.gms.R.string.app_name)+" - Android App - Bug Report");
				emailIntent.putExtra(Intent.EXTRA_TEXT, sAux);
				// If launching throws, the exception is swallowed, the tap does nothing and the
				// tracking event below is not sent.
				mContext.startActivity(Intent.createChooser(emailIntent, "Report bug using"));
				AppController.trackEvent(MainActivity.activity, "REPORT BUG", "REPORT BUG LANDED", "REPORT BUG LANDED");
			}catch(Exception e){}

		}

		else if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(
				mContext.getResources().getString(R.string.rate_us_on_playstore))){
			final String appPackageName = "com.galnero.swachhbharat"; 
			try {
				// The event is tracked before the launch, so it is recorded even when no app can
				// open the store page and the ActivityNotFoundException is ignored.
				AppController.trackEvent(MainActivity.activity, "RATE US ON PLAYSTORE", "RATE US ON PLAYSTORE LANDED", "RATE US ON PLAYSTORE LANDED");
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+appPackageName)));
			} catch (android.content.ActivityNotFoundException anfe) {

			}

		}
		else if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(
				mContext.getResources().getString(R.string.privacy_policy))){
			try {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.civic-app.example/privacy-policy")));
			} catch (android.content.ActivityNotFoundException anfe) {

			}
		}
		else if(mLeftDrawerNavItems.get(position).mTitle.equalsIgnoreCase(mContext.getResources().getString(R.string.logout))){
			try{
				// The dialog only asks for confirmation: Yes sends the log-out request and No just
				// closes the dialog.
				AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
				ab.setMessage("\n"+
						mContext.getResources().getString(R.string.are_you_sure_to_logout)
						+"\n");
				ab.setPositiveButton(mContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						// Log-out is sent as a DELETE with a loading message, and logout() runs on
						// success and on failure, so the local session ends even when the server
						// call fails.
						new HandleWebService.HandleHttpWebservice(mContext, "http://api.backend.example/sbm/v1/auth/log-out", HandleWebService.DELETE, mContext.getResources().getString(R.string.loading), new OnResponse() {
							@Override
							public void onResponseSuccess(String response) {
								logout();
								AppController.trackEvent(MainActivity.activity, "LOGOUT", "LOGGED OUT SUCCESS", "LOGGED OUT SUCCESS");
							}
							@Override
							public void onResponseFailure(String response) {
								try {
									// The failure body is read as JSON with a message field shown
									// as a toast; if it doesn't parse or lacks that field, the
									// JSONException branch still logs out.
									Toast.makeText(mContext, ( new JSONObject(response)).get("message").toString(), Toast.LENGTH_LONG).show();
									logout();
								} catch (JSONException e) {
									e.printStackTrace();
									logout();
								}
							}
						},null, true).execute();
					}
				});
				ab.setNegativeButton(mContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
				ab.show();
			}catch(Exception e){
				e.printStackTrace();
				logout();
			}
		}
	}

	private void logout(){
		Intent logout = new Intent(mContext, Splashscreen.class);
		// CLEAR_TOP removes any activities above an existing Splashscreen in the task, and
		// finish() closes the current one.
		logout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mContext.startActivity(logout);
		mContext.finish();
		// startActivity only queues the launch, so the MyPref preferences are cleared before the
		// splash screen starts.
		TalvoNorPreferenceData.clearPreferences(mContext, "MyPref");
	}

}
