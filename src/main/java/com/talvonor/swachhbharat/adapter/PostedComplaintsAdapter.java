/*
 * Binds complaint cards into a RecyclerView, reading every row from the static list
 * PostedComplaints.data. Each bind fills the card's text, avatar and status badge, then stores the
 * complaint as the tag of rl_cc_top so click handlers read whichever complaint the recycled holder
 * currently shows. Handlers put that complaint in AppController.selectedComplaintData before
 * starting the detail, comments, voters or feedback screen. A vote-up click updates the complaint
 * in the shared list and re-binds its row with notifyItemChanged.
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
import com.galnero.swachhbharat.PostedComplaints;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.VoteupsActivity;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;

import java.util.ArrayList;

import org.janaagraha.customui.RoundedImageView;

public class PostedComplaintsAdapter extends RecyclerView.Adapter<PostedComplaintsAdapter.ViewHolder> {

    ArrayList<Integer> linecount = new ArrayList<Integer>();
    Activity activity;
    NetworkStatus networkstatus = null;
    String mSharedUserId = null;
    /**
     * Created once in the constructor and reused for every row's avatar.
     */
    private ImageLoader imageLoader;

    /**
     * Status ids as the server numbers them; each adapter's switch uses its own constants.
     */
    private final int COMPLAINT_OPEN = 1;
    private final int COMPLAINT_ON_THE_JOB = 3;
    private final int COMPLAINT_RESOLVED = 4;
    private final int COMPLAINT_REOPEN = 5;
    private final int COMPLAINT_REJECTED = 6;


    /**
     * Keeps the activity for inflating rows, reading resources and starting screens. Rows and the
     * item count come from PostedComplaints.data, so that list must be filled before the adapter
     * is laid out.
     */
    public PostedComplaintsAdapter(Activity activity,ArrayList<ComplaintData> data) {
        this.activity = activity;
        networkstatus = new NetworkStatus(activity);
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View v = LayoutInflater.from(activity).inflate(R.layout.profile_complaint_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Reads the static list, so any change to it must be followed by a notify call for the
        // count and the rows to agree.
        return PostedComplaints.data.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder v, final int position) {
        // Positions index the list directly, because this adapter has no header row.
        final ComplaintData cData = PostedComplaints.data.get(position);
        v.title.setText(cData.getFull_name());
        v.created_on.setText(cData.getCreated_at());
        v.complaint_landmark.setText(cData.getLandmark());
        v.complaint_status.setText(cData.getComplaint_status());
        imageLoader.DisplayImage(cData.getUser_image(), R.drawable.loading, v.user_image);
        v.user_image.setTag(cData.getUser_image());
        v.complaint_category.setText(cData.getCategory_name());
        v.complaint_description.setText(cData.getLocation());
        // Colors the badge and sets the status text again from the same field as the line above.
        setBgDrawableForComplaintStatus(cData, v.complaint_status);

        // The count string is joined to a suffix resource, so a count of "12" shows as "12"
        // followed by the _votes text.
        v.votedUpCount.setText(cData.getVoted_count()+activity.getResources().getString(R.string._votes));
        v.commentedCount.setText(cData.getCommented_count()+activity.getResources().getString(R.string._comments));

        // Reads the complaint from the tag at click time, not at bind time. The tag is refreshed
        // on every bind below, so a recycled holder opens the complaint it now shows.
        v.complaint_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComplaintData mCData = (ComplaintData)v.rl_cc_top.getTag();
                AppController.selectedComplaintData = mCData;
                Intent toComplaintDetail = new Intent(activity,ComplaintDetail.class);
                activity.startActivity(toComplaintDetail);
            }
        });

        v.rl_cc_top.setTag(cData);
        // This handler uses the cData captured when it was bound, not the tag.
        v.rl_cc_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    AppController.navigateToOtherUserProfile(activity, cData);

            }
        });

        v.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComplaintData mCData = (ComplaintData)v.rl_cc_top.getTag();
                AppController.selectedComplaintData = mCData;
                Intent toCommentsActivity = new Intent(activity,CommentsActivity.class);
                activity.startActivity(toCommentsActivity);
            }
        });


            v.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComplaintData cData = (ComplaintData) v.rl_cc_top.getTag();
                    AppController.shareComplaint(activity, cData);
                }
            });


        // AppController configures the vote button, feedback row and progress bar for this
        // complaint. The cta_feedback check further down depends on the clickable state those
        // views have after this call.
        AppController.customizeVotedUpButton(activity, cData,v.voted_up, v.cta_btn, v.cta_feedback, v.neutral, v.satisfaction,
                v.un_satisfied, v.viewLine,v.complaint_image, v.votedUpCount, v.pb, false);
        v.voted_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComplaintData mCData = (ComplaintData)v.rl_cc_top.getTag();
                AppController.selectedComplaintData = mCData;
                // Branches on the button's current label, compared case-insensitively. A "vote up"
                // label sends the vote and updates the card at once. A "voted up" label opens the
                // voters screen.
                if(v.voted_up.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.vote_up))){
                    AppController.voteUpOnComplaint(activity, cData.getComplaintId());
                    // indexOf depends on ComplaintData equality, and the tagged object must be in
                    // the list, because set() throws on an index of -1.
                    int index = PostedComplaints.data.indexOf(mCData);
                    mCData.setAffected("1");
                    // voted_count is a numeric string, so "7" becomes "8". A non-numeric count
                    // throws NumberFormatException.
                    mCData.setVoted_count(String.valueOf(Integer.parseInt(mCData.getVoted_count()) + 1));
                    PostedComplaints.data.set(index, mCData);
                    // Re-binds only this row so its vote label and count show the new values.
                    notifyItemChanged(index);
                }else if(v.voted_up.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.voted_up))) {
                    activity.startActivity(new Intent(activity, VoteupsActivity.class));
                }
            }
        });


        // The feedback listener is attached only when the row is clickable after the button setup
        // above.
        if(v.cta_feedback.isClickable()){

                v.cta_feedback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppController.selectedComplaintData = (ComplaintData) v.rl_cc_top.getTag();
                        activity.startActivity(new Intent(activity,Feedback.class));
                    }
                });

        }

    }

    /**
     * Divides by the system display density and truncates, so 300 px at density 2.0 gives 150.
     */
    public int pxToDp(int px) {
        return (int)(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Caches the card's child views once per inflated row so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, created_on, complaint_landmark, complaint_status,
                complaint_category, voted_up,complaint_description,comment,share;
       ImageView iconPosted,complaint_image;
       RoundedImageView user_image;
       ImageView profileImage;
       TextView postedCount,votedUpCount,commentedCount;
       RelativeLayout rl_cc_top;
       TextView profName, profLocation;
       LinearLayout cta_btn, cta_feedback,card;
       TextView satisfaction, neutral, un_satisfied;
       View viewLine;
        ProgressBar pb;


        public ViewHolder(View convertView) {
            super(convertView);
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
            votedUpCount = (TextView) convertView.findViewById(R.id.votedUpCount);
            commentedCount = (TextView) convertView.findViewById(R.id.commentedCount);
            rl_cc_top = (RelativeLayout) convertView.findViewById(R.id.rl_cc_top);
            // The not_resolved view is held as cta_btn, and the resolved view as cta_feedback.
            cta_btn = (LinearLayout) convertView.findViewById(R.id.not_resolved);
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
     * Picks badge colors from the numeric status id: 1 and 5 are red, 4 is green, 3 is blue, and
     * any other id, including 6, is gray. The id must parse as an int, or Integer.parseInt throws.
     * Returns the drawable id it applied.
     */
    private int setBgDrawableForComplaintStatus(ComplaintData cData, TextView complaintStatusTextView) {

        String ComplaintStatusID = cData.getComplaint_status_id();
        int complaintStatusBgDrawable, complaintStatusTextColor;

        switch (Integer.parseInt(ComplaintStatusID)) {
            case 1:
            case 5:
                complaintStatusBgDrawable = R.drawable.complaint_status_red;
                complaintStatusTextColor = activity.getResources().getColor(R.color.red_reopn_open);
                break;
            case 4:
                complaintStatusBgDrawable = R.drawable.complaint_status_resolved;
                complaintStatusTextColor = activity.getResources().getColor(R.color.green_resolved);
                break;
            case 3:
                complaintStatusBgDrawable = R.drawable.complaint_status_on_the_job;
                complaintStatusTextColor = activity.getResources().getColor(R.color.blue_on_the_job);
                break;
            default:
                complaintStatusBgDrawable = R.drawable.complaint_status_closed;
                complaintStatusTextColor = activity.getResources().getColor(R.color.gray_closed);
        }

        complaintStatusTextView.setTextColor(complaintStatusTextColor);
        complaintStatusTextView.setText(cData.getComplaint_status());
        complaintStatusTextView.setBackgroundResource(complaintStatusBgDrawable);
        return complaintStatusBgDrawable;
    }

}
