/*
 * Shows the complaints held in the static list SearchComplaintsActivity.data as cards in a
 * RecyclerView, with one card layout for every row. Each bind fills in the card's text and images,
 * colours the status tag, and wires click handlers. Each handler first stores that card's
 * complaint in AppController.selectedComplaintData and then opens the detail, comments, vote-up
 * list or feedback screen. The bound complaint is kept as the tag of rl_cc_top, so a handler
 * always reads the complaint its recycled holder shows at click time. Voting up changes the shared
 * list in place and then rebinds every card.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.Feedback;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.SearchComplaintsActivity;
import com.galnero.swachhbharat.VoteupsActivity;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;

import java.util.ArrayList;

import org.janaagraha.customui.RoundedImageView;

public class SearchComplaintAdapter extends
		RecyclerView.Adapter<SearchComplaintAdapter.ViewHolder> {
	ArrayList<Integer> linecount = new ArrayList<Integer>();
	private Activity activity;
	private static final int TYPE_ITEM = 1;
	private ImageLoader imageLoader;
	NetworkStatus networkstatus = null;
	String mSharedUserId = null;
	/**
	 * These ids are matched against the parsed complaint_status_id in
	 * setBgDrawableForComplaintStatus. Id 2 has no constant, so it falls to the default grey
	 * style.
	 */
	private final int COMPLAINT_OPEN = 1;
	private final int COMPLAINT_ON_THE_JOB = 3;
	private final int COMPLAINT_RESOLVED = 4;
	private final int COMPLAINT_REOPEN = 5;
	private final int COMPLAINT_REJECTED = 6;

	/**
	 * The data argument is never stored. The item count and every bind read
	 * SearchComplaintsActivity.data, so that list must be filled before this adapter is attached.
	 */
	public SearchComplaintAdapter(Activity activity,
			ArrayList<ComplaintData> data) {
		super();
		this.activity = activity;
		networkstatus = new NetworkStatus(activity);
		imageLoader = new ImageLoader(activity);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView textFeedType, textPostComplaint;
		RelativeLayout pac, ug, up;
		ImageView image1, image2, image3;

		TextView title;
		TextView created_on;
		TextView complaint_landmark;
		TextView complaint_status;
		RoundedImageView user_image;
		ImageView complaint_image;
		TextView complaint_category;
		TextView voted_up;
		TextView complaint_description;
		TextView comment;
		TextView share;
		TextView votedUpCount;
		TextView commentedCount;
		RelativeLayout rl_cc_top;
		LinearLayout cta_btn, cta_feedback;
		TextView satisfaction, un_satisfied, neutral;
		View viewLine;
		LinearLayout card;
		ProgressBar pb;

		public ViewHolder(View convertView, int type) {
			super(convertView);
			// getItemViewType returns TYPE_ITEM for every position, so these lookups always run.
			// For any other type, every field would stay null.
			if (type == TYPE_ITEM) {
				title = (TextView) convertView.findViewById(R.id.tv_username);

				created_on = (TextView) convertView
						.findViewById(R.id.created_on);
				complaint_landmark = (TextView) convertView
						.findViewById(R.id.complaint_landmark);
				complaint_status = (TextView) convertView
						.findViewById(R.id.complaint_status);
				user_image = (RoundedImageView) convertView
						.findViewById(R.id.user_image);
				complaint_image = (ImageView) convertView
						.findViewById(R.id.complaint_image);

				complaint_category = (TextView) convertView
						.findViewById(R.id.complaint_category);
				voted_up = (TextView) convertView.findViewById(R.id.voted_up);
				complaint_description = (TextView) convertView
						.findViewById(R.id.complaint_description);
				comment = (TextView) convertView.findViewById(R.id.comment);
				share = (TextView) convertView.findViewById(R.id.share);
				votedUpCount = (TextView) convertView
						.findViewById(R.id.votedUpCount);
				commentedCount = (TextView) convertView
						.findViewById(R.id.commentedCount);

				rl_cc_top = (RelativeLayout) convertView
						.findViewById(R.id.rl_cc_top);
				cta_btn = (LinearLayout) convertView
						.findViewById(R.id.not_resolved);
				cta_feedback = (LinearLayout) convertView
						.findViewById(R.id.resolved);
				satisfaction = (TextView) convertView
						.findViewById(R.id.satisfaction);
				un_satisfied = (TextView) convertView
						.findViewById(R.id.un_satisfied);
				neutral = (TextView) convertView.findViewById(R.id.neutral);
				viewLine = convertView.findViewById(R.id.view);

				card = (LinearLayout) convertView.findViewById(R.id.card);
				pb = (ProgressBar) convertView.findViewById(R.id.progressBar1);
			}
		}

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the list (for its width and margins) without attaching.
		View view = LayoutInflater.from(activity).inflate(
				R.layout.profile_complaint_card, parent, false);
		return new ViewHolder(view, viewType);
	}

	@Override
	public int getItemCount() {

		// The count is read live from the shared static list, so any change to that list must be
		// followed by a notify call on this adapter.
		return SearchComplaintsActivity.data.size();
	}

	@Override
	public int getItemViewType(int position) {
		return TYPE_ITEM;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final ComplaintData cData = SearchComplaintsActivity.data.get(position);
		holder.title.setText(cData.getFull_name());
		holder.created_on.setText(cData.getCreated_at());

		holder.complaint_landmark.setText(cData.getLandmark());
		holder.complaint_status.setText(cData.getComplaint_status());
		imageLoader.DisplayImage(cData.getUser_image(), R.drawable.loading,
				holder.user_image);
		holder.user_image.setTag(cData.getUser_image());
		holder.complaint_image.requestLayout();
		holder.complaint_category.setText(cData.getCategory_name());
		holder.complaint_description.setText(cData.getLocation());
		setBgDrawableForComplaintStatus(cData, holder.complaint_status);
		// The numeric count is joined with a localised suffix, for example "12" followed by the
		// R.string._votes text.
		holder.votedUpCount.setText(cData.getVoted_count()
				+ activity.getResources().getString(R.string._votes));
		holder.commentedCount.setText(cData.getCommented_count()
				+ activity.getResources().getString(R.string._comments));

		// Handlers read this tag at click time rather than capturing the position. After the
		// holder is recycled and rebound, a click therefore acts on the newly bound complaint.
		holder.rl_cc_top.setTag(cData);
		holder.rl_cc_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AppController.navigateToOtherUserProfile(activity, cData);
			}
		});

		// Main complaint image
		holder.complaint_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ComplaintData mCData = (ComplaintData) holder.rl_cc_top
						.getTag();
				// The static selection is how the next screen receives the complaint, so it must
				// be set before startActivity. The comment, vote and feedback handlers follow the
				// same order.
				AppController.selectedComplaintData = mCData;
				Intent toComplaintDetail = new Intent(activity,
						ComplaintDetail.class);
				activity.startActivity(toComplaintDetail);
			}
		});

		holder.comment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ComplaintData mCData = (ComplaintData) holder.rl_cc_top
						.getTag();
				AppController.selectedComplaintData = mCData;
				Intent toCommentsActivity = new Intent(activity,
						CommentsActivity.class);
				activity.startActivity(toCommentsActivity);
			}
		});

		holder.share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ComplaintData cData = (ComplaintData) holder.rl_cc_top.getTag();
				AppController.shareComplaint(activity, cData);
			}
		});

		// This runs before the vote listener is attached. The listener branches only on the label
		// that voted_up carries when it is clicked, so whatever text is on the button decides the
		// action.
		AppController.customizeVotedUpButton(activity, cData, holder.voted_up,
				holder.cta_btn, holder.cta_feedback, holder.neutral,
				holder.satisfaction, holder.un_satisfied, holder.viewLine,
				holder.complaint_image, holder.votedUpCount, holder.pb, false);
		holder.voted_up.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ComplaintData mCData = (ComplaintData) holder.rl_cc_top
						.getTag();
				AppController.selectedComplaintData = mCData;
				// Labels are compared without regard to case against the vote_up and voted_up
				// strings. Any other label makes the click do nothing.
				if (holder.voted_up.getText().toString()
						.equalsIgnoreCase(activity.getResources().getString(R.string.vote_up))) {

					// The vote request is sent, and then the local copy is updated at once, so the
					// card redraws without waiting for a reply.
					AppController.voteUpOnComplaint(activity, cData.getComplaintId());
					int index = SearchComplaintsActivity.data.indexOf(mCData);

					mCData.setAffected("1");
					// The vote count is kept as a string, parsed, incremented and stored back, so
					// "7" becomes "8". A non-numeric count throws NumberFormatException.
					mCData.setVoted_count(String.valueOf((Integer.parseInt(mCData.getVoted_count()) + 1)));

					SearchComplaintsActivity.data.set(index, mCData);
					// Rebinding every card redraws this card's button and its count from the
					// updated complaint.
					notifyDataSetChanged();
				} else if (holder.voted_up.getText().toString()
						.equalsIgnoreCase(activity.getResources().getString(R.string.voted_up))) {
					activity.startActivity(new Intent(activity,VoteupsActivity.class));
				}

			}

		});

		// The feedback listener is attached only when cta_feedback is clickable at bind time, and
		// this method never sets that state itself.
		if (holder.cta_feedback.isClickable()) {
			holder.cta_feedback.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					ComplaintData mCData = (ComplaintData) holder.rl_cc_top
							.getTag();
					AppController.selectedComplaintData = mCData;
					activity.startActivity(new Intent(activity, Feedback.class));
				}
			});
		}

	}

	/**
	 * Divides by the system display density and truncates the result. At density 2.0, 300 px gives
	 * 150, and 301 px also gives 150.
	 */
	public int pxToDp(int px) {
		final float scale = Resources.getSystem().getDisplayMetrics().density;
		return (int) (px / scale);
	}

	/**
	 * 
	 * Sets the background color and draw able for the complaint status tag
	 * 
	 * @param cData
	 * @param complaintStatusTextView
	 * @return
	 */

	private int setBgDrawableForComplaintStatus(ComplaintData cData,
			TextView complaintStatusTextView) {

		int complaintStatusBgDrawable, complaintStatusTextColor;
		String complaintStatusId = cData.getComplaint_status_id();

		// A null or non-numeric status id throws NumberFormatException here. Ids 1 and 5 share the
		// red style, while 6 and every unlisted id get the grey closed style.
		switch (Integer.parseInt(complaintStatusId)) {
		case COMPLAINT_OPEN:
			complaintStatusBgDrawable = R.drawable.complaint_status_red;
			complaintStatusTextColor = activity.getResources()
					.getColor(R.color.red_reopn_open);

			break;

		case COMPLAINT_ON_THE_JOB:
			complaintStatusBgDrawable = R.drawable.complaint_status_on_the_job;
			complaintStatusTextColor = activity.getResources().getColor(
					R.color.blue_on_the_job);

			break;

		case COMPLAINT_RESOLVED:
			complaintStatusBgDrawable = R.drawable.complaint_status_resolved;
			complaintStatusTextColor = activity.getResources().getColor(
					R.color.green_resolved);

			break;

		case COMPLAINT_REOPEN:
			complaintStatusBgDrawable = R.drawable.complaint_status_red;
			complaintStatusTextColor = activity.getResources()
					.getColor(R.color.red_reopn_open);

			break;

		case COMPLAINT_REJECTED:
			complaintStatusBgDrawable = R.drawable.complaint_status_closed;
			complaintStatusTextColor = activity.getResources().getColor(
					R.color.gray_closed);

			break;

		default:
			complaintStatusBgDrawable = R.drawable.complaint_status_closed;
			complaintStatusTextColor = activity.getResources().getColor(
					R.color.gray_closed);

			break;

		}

		complaintStatusTextView.setTextColor(complaintStatusTextColor);
		// The status text is set again here, matching the text set in onBindViewHolder, so this
		// method also works when called on its own.
		complaintStatusTextView.setText(cData.getComplaint_status());
		complaintStatusTextView
				.setBackgroundResource(complaintStatusBgDrawable);

		// onBindViewHolder ignores this returned drawable id.
		return complaintStatusBgDrawable;
	}

}
