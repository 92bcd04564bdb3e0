/*
 * Backs a list of status options for the currently selected complaint: each row shows one option's
 * status text and, when tapped, runs an action chosen by that option's status id. Rows are
 * recycled through convertView, and each bind stores the row's data object as a tag so the click
 * handler reads the item the view currently shows. Deleting asks for confirmation, sends an HTTP
 * DELETE for AppController.selectedComplaintData, shows the server's message, and finishes the
 * hosting activity when that alert is accepted.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.activity.complaints.EditComplaint;
import com.galnero.swachhbharat.R;
import com.galnero.model.ChangeStatusListData;
import com.talvonor.swachhbharat.appdata.HandleWebService;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.callback.AlertCallback;
import com.talvonor.swachhbharat.callback.OnResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStatusListAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this empty list with the caller's list reference, so getCount and
	 * getView read the caller's list directly.
	 */
	ArrayList<ChangeStatusListData> changeStatusListData = new ArrayList<ChangeStatusListData>();
	Activity activity;
	LayoutInflater inflater;

	public ChangeStatusListAdapter(Activity activity,
			ArrayList<ChangeStatusListData> changeStatusListData) {
		super();
		this.changeStatusListData = changeStatusListData;
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return changeStatusListData.size();
	}

	@Override
	public Object getItem(int position) {
		return changeStatusListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ChangeStatusListData cData = changeStatusListData.get(position);

		// Inflation happens only for a new row; a recycled row keeps its layout, and the text,
		// tags and listener below are all rewritten for the new position.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.inflate_change_status, null);
		}

		final TextView textData = (TextView) convertView
				.findViewById(R.id.textData);

		textData.setText(cData.getStatus());
				
		textData.setTag(cData);
		convertView.setTag(cData);

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The item comes from the text view's tag, which this bind of getView set, so a
				// recycled row acts on the option it now shows.
				ChangeStatusListData cData = (ChangeStatusListData) textData
						.getTag();

				// 1002 deletes the complaint, 1001 edits it, any other status goes to comments
				if (cData.getStatusID() == 1002) {

					deleteComplaint();

				} else if (cData.getStatusID() == 1001) {

					navigateToEditComplaint();

				}
				else{
					
						activity.startActivity(new Intent(activity,CommentsActivity.class));					
						// startActivity only queues the launch, so this flag is already set by the
						// time CommentsActivity is created.
						AppController.selectedComplaintData.setToChangeStatus(true);				
				}
				

			}
		});

		return convertView;
	}

	protected void navigateToEditComplaint() {
		Toast.makeText(activity, "Edit Complaint", Toast.LENGTH_SHORT).show();

		activity.startActivity(new Intent(activity, EditComplaint.class));

	}

	protected void deleteComplaint() {
		// Nothing is sent until the positive button of this confirmation alert is pressed; the
		// negative button does nothing.
		HandleWebService.showAlert(activity, "Delete Complaint", activity
				.getString(R.string.are_you_sure_to_delete_complaint),
				new AlertCallback() {

					@Override
					public void onPositiveButtonClicked(DialogInterface dialog) {

						// The request targets AppController.selectedComplaintData, not the clicked
						// row; the row's status id only picks which action runs.
						new HandleWebService.HandleHttpWebservice(
								activity,
								"http://api.cleancity.example/sbm/v1/complaint/"
										+ AppController.selectedComplaintData
												.getComplaintId(),
								HandleWebService.DELETE,
								activity.getResources().getString(
										R.string.loading),
								new OnResponse() {

									@Override
									public void onResponseSuccess(
											String response) {

										try {
											// A response that is not JSON lands in the catch
											// below, and no alert is shown.
											JSONObject mResponse = new JSONObject(
													response);
											HandleWebService.showAlert(
													activity,
													"",
													mResponse
															.optString("message"),
													new AlertCallback() {

														@Override
														public void onPositiveButtonClicked(
																DialogInterface dialog) {
															// Finishing the hosting activity only after the user
															// accepts the message keeps the result on screen
															// until then.
															activity.finish();

														}

														@Override
														public void onNegativeButtonClicked(
																DialogInterface dialog) {
														}
													});

										} catch (JSONException e) {
											e.printStackTrace();
										}
									}

									// A failed request leaves the screen unchanged, with no
									// message.
									@Override
									public void onResponseFailure(
											String response) {

									}
								}, null, true).execute();

					}

					@Override
					public void onNegativeButtonClicked(DialogInterface dialog) {
					}
				});

	}

	public int pxToDp(int px) {
		DisplayMetrics displayMetrics = Resources.getSystem()
				.getDisplayMetrics();
		// Integer division by density truncates: with density 2.0, 301 px gives 150.
		return (int) (px / displayMetrics.density);
	}
}
