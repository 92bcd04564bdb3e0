/*
 * Fills the home-tab RecyclerView: position 0 is a header card built from stored preferences, and
 * each later position shows one complaint from the static Home.data list, shifted by one.
 * getItemCount and getItemViewType share this one-row offset. onCreateViewHolder inflates a layout
 * per type, and ViewHolder looks up only that type's views, so header fields stay null in item
 * holders and the reverse. Item click handlers read the bound complaint from the tag on rl_cc_top
 * and pass it to other screens through the static AppController.selectedComplaintData. A vote-up
 * changes the complaint inside Home.data and then rebinds the whole list.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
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

import com.galnero.fragments.Home;
import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.Feedback;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.profile.EditProfileDetails;
import com.galnero.swachhbharat.activity.base.MainActivity;
import com.galnero.swachhbharat.VoteupsActivity;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintData;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;

import java.util.ArrayList;

import org.janaagraha.customui.RoundedImageView;

public class HomeTabLocalFeedAdapter extends RecyclerView.Adapter<HomeTabLocalFeedAdapter.ViewHolder> {


    /**
     * getItemViewType returns TYPE_HEADER only for position 0 and TYPE_ITEM for every other
     * position.
     */
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;
    ArrayList<Integer> linecount = new ArrayList<Integer>();
    private Activity activity;
    NetworkStatus networkstatus = null;
    private ImageLoader imageLoader;
    String mSharedUserId = null;

    /**
     * The activity is used to inflate layouts, read resources and preferences, and start other
     * screens; the ImageLoader created here draws each card's poster avatar.
     */
    public HomeTabLocalFeedAdapter(Activity activity, ArrayList<ComplaintData> list) {
        this.activity = activity;

        networkstatus = new NetworkStatus(activity);
        imageLoader = new ImageLoader(activity);

    }


    /**
     * Inflates against the list (for its width and margins) without attaching.
     * Only types 0 and 1 come from getItemViewType; any other type would reach ViewHolder with a
     * null view.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = null;
        if (viewType == TYPE_HEADER) {

            v = LayoutInflater.from(activity).inflate(R.layout.inflate_primer, viewGroup, false);


        } else if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(activity).inflate(R.layout.home_complaint_card, viewGroup, false);
        }

        return new ViewHolder(v, viewType);
    }

    @Override
    public int getItemCount() {
        // For example, 5 complaints give 6 rows, and positions 1 to 5 read Home.data indices 0 to
        // 4.
        return Home.data.size() + 1; //Count = data.size() + 1 to add another row for Header
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }

    /**
     * These are the complaint_status_id values that setBgDrawableForComplaintStatus matches; any
     * other id, such as 2, falls to its gray default.
     */
    private final int COMPLAINT_OPEN = 1;
    private final int COMPLAINT_ON_THE_JOB = 3;
    private final int COMPLAINT_RESOLVED = 4;
    private final int COMPLAINT_REOPEN = 5;
    private final int COMPLAINT_REJECTED = 6;

    /**
     * Position 0 binds the header from preferences, and every other position binds Home.data at
     * position - 1 and wires that card's click handlers.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (position == 0) {
            // "MyPref" holds the first-time flags: the ug click writes one of them and the update
            // banner reads another.
            final SharedPreferences settings = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

            // The stored count is compared as text, and a missing value defaults to "0", so users
            // with no posted complaints see the nearby heading and everyone else sees their feed.
            if (TalvoNorPreferenceData.getPreferenceItem(activity, "posted_complaint_count", "0").equalsIgnoreCase("0")) {
                holder.textFeedType.setText(activity.getResources().getString(R.string.nearby_complaints).toUpperCase());

            } else {
                holder.textFeedType.setText(activity.getResources().getString(R.string.your_feed).toUpperCase());
            }

            holder.ug.setVisibility(View.VISIBLE);

            holder.ug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // commit writes the flag synchronously before the browser is opened.
                    settings.edit().putBoolean("is_my_first_time", false).commit();

                    String url = "http://www.swachh-survekshan.in/";
                    // An ACTION_VIEW intent with an http URI lets the system pick an app that can
                    // open the page.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    activity.startActivity(i);
                }
            });
            // The same stored count is parsed as an int here, so a non-numeric value throws
            // NumberFormatException; either way pac is shown and its tap runs MainActivity.fab's
            // click.
            if (Integer.parseInt(TalvoNorPreferenceData.getPreferenceItem(activity, "posted_complaint_count", "0")) == 0) {
                holder.pac.setVisibility(View.VISIBLE);
                holder.pac.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Relies on the static MainActivity.fab being set, and runs
                        // the same action as tapping that button.
                        MainActivity.fab.performClick();
                    }
                });
            } else {
                holder.pac.setVisibility(View.VISIBLE);
                holder.pac.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.fab.performClick();
                    }
                });
                // Only a non-zero count replaces the pac label with the post_a_complaint string;
                // at zero the label keeps its layout text.
                holder.textPostComplaint.setText(activity.getResources().getString(R.string.post_a_complaint));
            }
            // The update banner shows while is_my_first_time_update is true, which is also the
            // default when the key is missing; this adapter never writes that key.
            if (settings.getBoolean("is_my_first_time_update", true)) {
                holder.up.setVisibility(View.VISIBLE);
            } else {
                holder.up.setVisibility(View.GONE);
            }
            holder.up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.startActivity(new Intent(activity, EditProfileDetails.class));

                }
            });
        } else {

            // Subtracting one undoes the header row, so position 1 binds Home.data.get(0).
            final ComplaintData cData = Home.data.get(position - 1);

            holder.title.setText(cData.getFull_name());
            holder.created_on.setText(cData.getCreated_at());
            holder.complaint_landmark.setText(cData.getLandmark());
            holder.complaint_status.setText(cData.getComplaint_status());

            // The avatar URL is also kept as the image view's tag.
            imageLoader.DisplayImage(cData.getUser_image(), R.drawable.loading, holder.user_image);
            holder.user_image.setTag(cData.getUser_image());


            holder.complaint_image.requestLayout();

            holder.complaint_category.setText(cData.getCategory_name());

            holder.complaint_description.setText(cData.getLocation());
            holder.tv_feed.setText(cData.getFeed_description());
            holder.tv_feed_user_name.setText(cData.getFeed_full_name());

            // Besides the text, this sets the status label's color and background from its status
            // id; see the method below.
            setBgDrawableForComplaintStatus(cData, holder.complaint_status);

            // Each count is joined directly to a localized suffix, for example "12" followed by
            // the _votes string.
            holder.votedUpCount.setText(cData.getVoted_count() + activity.getResources().getString(R.string._votes));
            holder.commentedCount.setText(cData.getCommented_count() + activity.getResources().getString(R.string._comments));


            // The click handlers below read the complaint back from this tag instead of capturing
            // a position.
            holder.rl_cc_top.setTag(cData);
            holder.rl_cc_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card header opens the profile of the user who posted this
                    // complaint.
                    AppController.navigateToOtherUserProfile(activity, cData);

                }
            });

            holder.complaint_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintData mCData = (ComplaintData) holder.rl_cc_top.getTag();
                    // ComplaintDetail and CommentsActivity get the complaint through the static
                    // AppController.selectedComplaintData, not intent extras, so it must be set
                    // before startActivity.
                    AppController.selectedComplaintData = mCData;
                    Intent toComplaintDetail = new Intent(activity, ComplaintDetail.class);
                    activity.startActivity(toComplaintDetail);
                }
            });
            holder.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintData mCData = (ComplaintData) holder.rl_cc_top.getTag();
                    AppController.selectedComplaintData = mCData;
                    Intent toCommentsActivity = new Intent(activity, CommentsActivity.class);
                    activity.startActivity(toCommentsActivity);
                }
            });
            holder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing also records the complaint as selectedComplaintData before handing
                    // it to AppController.
                    ComplaintData cData = (ComplaintData) holder.rl_cc_top.getTag();
                    AppController.selectedComplaintData = cData;
                    AppController.shareComplaint(activity, cData);

                }
            });

            // The complaint and its vote, call-to-action, feedback, divider, image, count and
            // progress views go to AppController for setup; the handlers below depend on
            // voted_up's text and cta_feedback's clickability as they stand after this call.
            AppController.customizeVotedUpButton(activity, cData, holder.voted_up, holder.cta_btn, holder.cta_feedback, holder.neutral, holder.satisfaction, holder.un_satisfied,
                    holder.viewLine, holder.complaint_image, holder.votedUpCount, holder.pb, false);

            holder.voted_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplaintData mCData = (ComplaintData) holder.rl_cc_top.getTag();
                    AppController.selectedComplaintData = mCData;

                    // The action depends on the button text, compared without case: vote_up casts
                    // a vote, voted_up opens the voters screen, and any other text does nothing.
                    if (holder.voted_up.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.vote_up))) {

                        // The vote request uses the complaint bound in this call; the list entry
                        // is then updated locally without waiting for a reply.
                        AppController.voteUpOnComplaint(activity, cData.getComplaintId());
                        int index = Home.data.indexOf(mCData);

                        mCData.setAffected("1");
                        // The count is kept as a string, so it is parsed, incremented and stored
                        // back, for example "7" becomes "8"; a non-numeric count throws
                        // NumberFormatException.
                        mCData.setVoted_count(String.valueOf(Integer.parseInt(mCData.getVoted_count()) + 1));
                        Home.data.set(index, mCData);
                        // notifyDataSetChanged rebinds every row, so this card redraws with the
                        // new count and affected flag.
                        notifyDataSetChanged();
                    } else if (holder.voted_up.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.voted_up))) {

                        activity.startActivity(new Intent(activity, VoteupsActivity.class));

                    }
                }
            });

            // The feedback listener is attached only when cta_feedback is clickable at bind time.
            if (holder.cta_feedback.isClickable()) {

                holder.cta_feedback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComplaintData mCData = (ComplaintData) holder.rl_cc_top.getTag();
                        AppController.selectedComplaintData = mCData;

                        activity.startActivity(new Intent(activity, Feedback.class));
                    }
                });
            }
        }
    }


    /**
     * The view type passed to the constructor selects which views are looked up; fields that
     * belong to the other type stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, created_on, complaint_landmark, complaint_status;
        RoundedImageView user_image;
        ImageView complaint_image;
        TextView complaint_category, voted_up, complaint_description, comment, share,tv_feed,tv_feed_user_name;
        TextView votedUpCount, commentedCount;
        RelativeLayout rl_cc_top;
        LinearLayout cta_btn, cta_feedback;
        TextView satisfaction, un_satisfied, neutral;
        View viewLine;
        LinearLayout card;
        ProgressBar pb;
        ImageView image1,image2,image3;
        TextView textFeedType;
        RelativeLayout pac,ug,up;
        TextView textPostComplaint;
        public ViewHolder(View convertView, int type) {
            super(convertView);

            if (type == TYPE_ITEM) {

                title = (TextView) convertView.findViewById(R.id.tv_username);
                created_on = (TextView) convertView.findViewById(R.id.created_on);
                complaint_landmark = (TextView) convertView.findViewById(R.id.complaint_landmark);
                complaint_status = (TextView) convertView.findViewById(R.id.complaint_status);
                user_image = (RoundedImageView) convertView.findViewById(R.id.user_image);

                complaint_image = (ImageView) convertView.findViewById(R.id.complaint_image);
                complaint_category = (TextView) convertView.findViewById(R.id.complaint_category);
                voted_up = (TextView) convertView.findViewById(R.id.voted_up);
                complaint_description = (TextView) convertView.findViewById(R.id.complaint_description);
                comment = (TextView) convertView.findViewById(R.id.comment);
                share = (TextView) convertView.findViewById(R.id.share);
                tv_feed = (TextView) convertView.findViewById(R.id.tv_feed);
                tv_feed_user_name = (TextView) convertView.findViewById(R.id.tv_feed_user_name);
                votedUpCount = (TextView) convertView.findViewById(R.id.votedUpCount);
                commentedCount = (TextView) convertView.findViewById(R.id.commentedCount);
                rl_cc_top = (RelativeLayout) convertView.findViewById(R.id.rl_cc_top);

                cta_btn = (LinearLayout) convertView.findViewById(R.id.not_resolved);
                cta_feedback = (LinearLayout) convertView.findViewById(R.id.resolved);

                satisfaction = (TextView) convertView.findViewById(R.id.satisfaction);
                un_satisfied = (TextView) convertView.findViewById(R.id.un_satisfied);
                neutral = (TextView) convertView.findViewById(R.id.neutral);

                viewLine = convertView.findViewById(R.id.view);
                card = (LinearLayout) convertView.findViewById(R.id.card);
                pb = (ProgressBar) convertView.findViewById(R.id.progressBar1);

            } else if (type == TYPE_HEADER) {
                image1=(ImageView)convertView.findViewById(R.id.image1);
                // image2 holds the view with id image3, and image3 holds the view with id image2.
                image2=(ImageView)convertView.findViewById(R.id.image3);
                image3=(ImageView)convertView.findViewById(R.id.image2);


               pac=(RelativeLayout)convertView.findViewById(R.id.pac);
                ug=(RelativeLayout)convertView.findViewById(R.id.ug);
                up=(RelativeLayout)convertView.findViewById(R.id.up);

                textPostComplaint=(TextView)convertView.findViewById(R.id.textPostComplaint);
                textFeedType=(TextView)convertView.findViewById(R.id.textFeedType);
            }

        }  //end of ViewHolder constructor

    }

    /**
     * This divides by the system display density and truncates toward zero, for example 100 px at
     * density 1.5 gives 66.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }

    /**
     * This maps a status id to a background drawable and a text color: open and reopen share red,
     * rejected and unknown ids share gray. A null or non-numeric id makes Integer.parseInt throw
     * NumberFormatException. The drawable id is returned, but onBindViewHolder ignores it.
     */
    private int setBgDrawableForComplaintStatus(ComplaintData cData, TextView complaintStatusTextView) {
        int complaintStatusBgDrawable;
        int complaintStatusTextColor;

        String ComplaintStatusID = cData.getComplaint_status_id();

        switch (Integer.parseInt(ComplaintStatusID)) {
            case COMPLAINT_OPEN:
                complaintStatusBgDrawable = R.drawable.complaint_status_red;
                complaintStatusTextColor = activity.getResources().getColor(R.color.red_reopn_open);
                break;
            case COMPLAINT_ON_THE_JOB:
                complaintStatusBgDrawable = R.drawable.complaint_status_on_the_job;
                complaintStatusTextColor = activity.getResources().getColor(R.color.blue_on_the_job);
                break;
            case COMPLAINT_RESOLVED:
                complaintStatusBgDrawable = R.drawable.complaint_status_resolved;
                complaintStatusTextColor = activity.getResources().getColor(R.color.green_resolved);
                break;
            case COMPLAINT_REOPEN:
                complaintStatusBgDrawable = R.drawable.complaint_status_red;
                complaintStatusTextColor = activity.getResources().getColor(R.color.red_reopn_open);
                break;
            case COMPLAINT_REJECTED:
                complaintStatusBgDrawable = R.drawable.complaint_status_closed;
                complaintStatusTextColor = activity.getResources().getColor(R.color.gray_closed);
                break;
            default:
                complaintStatusBgDrawable = R.drawable.complaint_status_closed;
                complaintStatusTextColor = activity.getResources().getColor(R.color.gray_closed);
                break;
        }

        complaintStatusTextView.setTextColor(complaintStatusTextColor);
        complaintStatusTextView.setText(cData.getComplaint_status());
        complaintStatusTextView.setBackgroundResource(complaintStatusBgDrawable);

        return complaintStatusBgDrawable;
    }
}
