/*
 * Binds complaint cards in a RecyclerView, reading its items from the static list
 * ComplaintCity.data. Each bind fills the card's text, loads the poster's avatar through
 * ImageLoader and the complaint photo through Picasso in two passes, colours the status label by
 * status id, and wires click handlers. Every handler reads the item back from the rl_cc_top tag,
 * usually stores it in AppController.selectedComplaintData, and then starts the screen that reads
 * that selection. Voting up changes the item in place and calls notifyDataSetChanged so all cards
 * are rebound.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.fragments.ComplaintCity;
import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.Feedback;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.VoteupsActivity;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.janaagraha.view.Blur;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

import org.janaagraha.customui.RoundedImageView;

public class ComplaintCityAdapter extends
		RecyclerView.Adapter<ComplaintCityAdapter.ViewHolder> {

	Activity activity;
	ArrayList<Integer> linecount = new ArrayList<Integer>();
	NetworkStatus networkstatus = null;
	String mSharedUserId = null;
	private ImageLoader imageLoader;
	/**
	 * Status id 2 has no constant here, so it falls to the default style in
	 * setBgDrawableForComplaintStatus along with 6 and any other id.
	 */
	private final int COMPLAINT_OPEN = 1, COMPLAINT_ON_THE_JOB = 3,
			COMPLAINT_RESOLVED = 4, COMPLAINT_REOPEN = 5,
			COMPLAINT_REJECTED = 6;

	/**
	 * A transform that returns a new bitmap must recycle its source, which is why source is
	 * recycled after blurring; the key "blur()" keeps Picasso's cache entry for the blurred image
	 * separate from the square-cropped one.
	 */
	Transformation blurTransformation = new Transformation() {
		@Override
		public Bitmap transform(Bitmap source) {
			Bitmap blurred = Blur.fastblur(activity.getApplicationContext(),
					source, 10);
			source.recycle();
			return blurred;
		}

		@Override
		public String key() {
			return "blur()";
		}
	};

	public ComplaintCityAdapter(Activity activity,
			ArrayList<ComplaintData> data) {
		this.activity = activity;
		networkstatus = new NetworkStatus(activity);
		imageLoader = new ImageLoader(activity);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		View v = LayoutInflater.from(activity).inflate(
				R.layout.profile_complaint_card, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public int getItemCount() {
		// The count comes from the shared static list, so it must change together with the list
		// and be followed by a notify call before the RecyclerView binds again.
		return ComplaintCity.data.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder v, int position) {
		final ComplaintData cData = ComplaintCity.data.get(position);
		v.itemView.setTag(cData);
		v.title.setText(cData.getFull_name());

		v.created_on.setText(cData.getCreated_at());

		v.complaint_landmark.setText(cData.getLandmark());

		v.complaint_status.setText(cData.getComplaint_status());

		imageLoader.DisplayImage(cData.getUser_image(),
				R.drawable.loading, v.user_image);

		v.user_image.setTag(cData.getUser_image());

		setImage(v.complaint_image, cData);

		v.complaint_category.setText(cData.getCategory_name());

		v.complaint_description.setText(cData.getLocation());
		// This also sets the status text again, along with its colour and background.
		setBgDrawableForComplaintStatus(cData, v.complaint_status);

		// The count string is prefixed to the resource text, for example a count of "12" gives
		// "12" followed by the votes label.
		v.votedUpCount.setText(cData.getVoted_count()
				+ activity.getResources().getString(R.string._votes));

		v.commentedCount.setText(cData.getCommented_count()
				+ activity.getResources().getString(R.string._comments));

		// This tag is where every click handler below gets the card's item, so a recycled holder
		// always acts on the item of its latest bind.
		v.rl_cc_top.setTag(cData);
		v.rl_cc_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AppController.navigateToOtherUserProfile(activity, cData);

			}
		});
		v.complaint_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View m) {
				ComplaintData mCData = (ComplaintData) v.rl_cc_top.getTag();
				AppController.selectedComplaintData = mCData;
				Intent toComplaintDetail = new Intent(activity,
						ComplaintDetail.class);
				activity.startActivity(toComplaintDetail);
			}
		});

		v.comment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View m) {
				ComplaintData mCData = (ComplaintData) v.rl_cc_top.getTag();

				AppController.selectedComplaintData = mCData;

				Intent toCommentsActivity = new Intent(activity,
						CommentsActivity.class);
				activity.startActivity(toCommentsActivity);
			}
		});

		v.share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View m) {

				ComplaintData cData = (ComplaintData) v.rl_cc_top.getTag();

				AppController.shareComplaint(activity, cData);

			}
		});

		// The vote button label and the feedback controls are set before the listeners, and the
		// vote listener below depends on the label this call leaves.
		AppController.customizeVotedUpButton(activity, cData, v.voted_up,
				v.cta_btn, v.cta_feedback, v.neutral, v.satisfaction,
				v.un_satisfied, v.viewLine, v.complaint_image, v.votedUpCount,
				v.pb, false);

		v.voted_up.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View m) {
				ComplaintData mCData = (ComplaintData) v.rl_cc_top.getTag();
				AppController.selectedComplaintData = mCData;

				// The action depends on the button's current label, compared case-insensitively
				// with the vote_up and voted_up strings; any other label does nothing.
				if (v.voted_up
						.getText()
						.toString()
						.equalsIgnoreCase(
								activity.getResources().getString(
										R.string.vote_up))) {

					// The request uses the item captured at bind time, and the local count and
					// flag are changed straight away without waiting for a server reply.
					AppController
							.voteUpOnComplaint(activity, cData.getComplaintId());
					int index = ComplaintCity.data.indexOf(mCData);
					mCData.setAffected("1");
					// The stored count must be a numeric string; for example "7" becomes "8", and
					// a non-numeric value throws NumberFormatException.
					mCData.setVoted_count(String.valueOf(Integer.parseInt(mCData
							.getVoted_count())+1));

					ComplaintCity.data.set(index, mCData);
					// Every card is rebound, so this card is redrawn from the new count and
					// affected flag.
					notifyDataSetChanged();

				} else if (v.voted_up
						.getText()
						.toString()
						.equalsIgnoreCase(
								activity.getResources().getString(
										R.string.voted_up))) {
					activity.startActivity(new Intent(activity,
							VoteupsActivity.class));
				}

			}
		});

		// The listener is attached only when the feedback control is clickable at bind time; a
		// recycled holder keeps any listener set by an earlier bind.
		if (v.cta_feedback.isClickable()) {
			v.cta_feedback.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					AppController.selectedComplaintData = (ComplaintData) v.rl_cc_top.getTag();
					activity.startActivity(new Intent(activity, Feedback.class));
				}
			});
		}

	}

	/**
	 * Integer division by density truncates: with density 3.0, 100 px gives 33.
	 */
	public int pxToDp(int px) {
		DisplayMetrics displayMetrics = Resources.getSystem()
				.getDisplayMetrics();
		return (int) (px / displayMetrics.density);
	}

	/**
	 * The status id must be a numeric string or parseInt throws; open and reopen share the red
	 * style, and the returned drawable id is not used by onBindViewHolder.
	 */
	private int setBgDrawableForComplaintStatus(
			ComplaintData cData, TextView complaintStatusTextView) {

		int complaintStatusTextColor;
		int complaintStatusBgDrawable;
		String ComplaintStatusID = cData.getComplaint_status_id();

		switch (Integer.parseInt(ComplaintStatusID)) {
		case COMPLAINT_OPEN:
		case COMPLAINT_REOPEN:
			complaintStatusBgDrawable = R.drawable.complaint_status_red;
			complaintStatusTextColor = activity.getResources().getColor(
					R.color.red_reopn_open);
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
		default:
			complaintStatusBgDrawable = R.drawable.complaint_status_closed;
			complaintStatusTextColor = activity.getResources().getColor(
					R.color.gray_closed);
			break;
		}

		complaintStatusTextView.setTextColor(complaintStatusTextColor);
		complaintStatusTextView.setText(cData.getComplaint_status());
		complaintStatusTextView.setBackgroundResource(complaintStatusBgDrawable);

		return complaintStatusBgDrawable;
	}

	/**
	 * All child views are looked up once, when the holder is created, so binding does no view
	 * searches.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		ImageView profileImage, iconPosted;
		TextView profName, profLocation, postedCount;
		LinearLayout card;
		TextView title, created_on, complaint_landmark, complaint_status,
				complaint_category, voted_up, complaint_description, share,
				comment, votedUpCount, commentedCount, satisfaction,
				un_satisfied, neutral;

		RoundedImageView user_image;
		LinearLayout cta_btn, cta_feedback;
		ProgressBar pb;
		ImageView complaint_image;

		View viewLine;
		RelativeLayout rl_cc_top;

		public ViewHolder(View convertView) {
			super(convertView);

			title = (TextView) convertView.findViewById(R.id.tv_username);
			created_on = (TextView) convertView.findViewById(R.id.created_on);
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
			// cta_btn is the not_resolved layout and cta_feedback is the resolved layout.
			cta_btn = (LinearLayout) convertView
					.findViewById(R.id.not_resolved);
			cta_feedback = (LinearLayout) convertView.findViewById(R.id.resolved);
			satisfaction = (TextView) convertView.findViewById(R.id.satisfaction);
			un_satisfied = (TextView) convertView.findViewById(R.id.un_satisfied);
			neutral = (TextView) convertView.findViewById(R.id.neutral);
			viewLine = convertView.findViewById(R.id.view);
			card = (LinearLayout) convertView.findViewById(R.id.card);
			pb = (ProgressBar) convertView.findViewById(R.id.progressBar1);
		}

	}

	/**
	 * Crops the centre square: a 400x300 source gives size 300, x 50 and y 0, so the 300x300
	 * square starts 50 pixels in from the left.
	 */
	public class CropSquareTransformation implements Transformation {
		@Override
		public Bitmap transform(Bitmap source) {
			int size = Math.min(source.getWidth(), source.getHeight());

			int x = (source.getWidth() - size) / 2;
			int y = (source.getHeight() - size) / 2;

			Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
			// createBitmap can return the source itself when nothing is cropped, and recycling it
			// then would destroy the result.
			if (result != source) {
				source.recycle();
			}

			return result;
		}

		@Override
		public String key() {
			return "square()";
		}
	}

	// Loads a blurred version first, then replaces it with a square-cropped sharp image
	private void setImage(final ImageView complaint_image,
			final ComplaintData cData) {

		// Picasso's debug indicators mark each image with where it was loaded from.
		Picasso.with(activity).setIndicatorsEnabled(true);

		try {
			// The blurred image fills the view first; once it succeeds, onSuccess loads the same
			// URL again with the square crop, which replaces the blur, and on failure the error
			// drawable stays.
			Picasso.with(activity).load(cData.getComplaint_image())
					.placeholder(R.drawable.loading)
					.error(R.drawable.loading_failed)
					.transform(blurTransformation)
					.into(complaint_image, new Callback() {

						@Override
						public void onSuccess() {

							Picasso.with(activity)
									.load(cData.getComplaint_image())
									.placeholder(R.drawable.loading)
									.error(R.drawable.loading_failed)
									.transform(new CropSquareTransformation())
									.into(complaint_image);

						}

						@Override
						public void onError() {

						}
					});

		} catch (Exception e) {
			// An empty URL throws in load(): the earlier row's request must not finish into this view.
			Picasso.with(activity).cancelRequest(complaint_image);
		}

		// The view's tag holds the URL it was last asked to show.
		complaint_image.setTag(cData.getComplaint_image());

	}
}
