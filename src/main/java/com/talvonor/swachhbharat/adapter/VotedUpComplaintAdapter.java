/*
 * Binds complaint cards in a RecyclerView, reading every row from the static
 * VotedUpComplaints.data list. Each bind fills the card's text, loads the poster's image, styles
 * the status badge and wires click handlers. Before opening the detail, comments, voters or
 * feedback screen, a handler stores the complaint in AppController.selectedComplaintData, since
 * the Intents carry no extras. The row's ComplaintData is kept as the tag of rl_cc_top, and
 * handlers read it from there at click time. Voting up changes the shared list entry in place and
 * asks RecyclerView to rebind that row.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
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

import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.Feedback;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.VotedUpComplaints;
import com.galnero.swachhbharat.VoteupsActivity;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;

import java.util.ArrayList;

import org.janaagraha.customui.RoundedImageView;

public class VotedUpComplaintAdapter extends RecyclerView.Adapter<VotedUpComplaintAdapter.ViewHolder>{
    Activity activity;
    ArrayList<Integer> linecount = new ArrayList<Integer>();
    NetworkStatus networkstatus=null;
    String mSharedUserId=null;
    /**
     * Status ids are compared after parsing getComplaint_status_id(). Ids with no case of their
     * own, such as 2 or 6, fall to the grey closed style.
     */
    private final int COMPLAINT_OPEN=1;
    private final int COMPLAINT_ON_THE_JOB=3;
    private final int COMPLAINT_RESOLVED=4;
    private final int COMPLAINT_REOPEN=5;
    private final int COMPLAINT_REJECTED=6;
    private ImageLoader imageLoader;

    /**
     * Creates one NetworkStatus and one ImageLoader for the adapter's lifetime. Rows come from
     * VotedUpComplaints.data, so that list must be filled before RecyclerView asks for items.
     */
    public VotedUpComplaintAdapter(Activity activity, ArrayList<ComplaintData> data) {
        this.activity = activity;
        networkstatus = new NetworkStatus(activity);
        imageLoader=new ImageLoader(activity);
    }

    /**
     * Every view type gets the same card layout. It is inflated with attachToRoot false because
     * RecyclerView adds the view to the parent itself.
     */
    @Override
    public VotedUpComplaintAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        // create a new view
        View v = LayoutInflater.from(activity).inflate(R.layout.profile_complaint_card, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The count is read from the shared static list, so any change to VotedUpComplaints.data must
     * be reported with a notify call, as RecyclerView tracks positions through those.
     */
    @Override
    public int getItemCount() {
        return VotedUpComplaints.data.size();
    }

    /**
     * Runs for each shown position, including recycled holders, so every text, style and listener
     * is set again from the item at that position.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ComplaintData cData = VotedUpComplaints.data.get(position);
        holder.title.setText(cData.getFull_name());
        holder.created_on.setText(cData.getCreated_at());
        holder.complaint_landmark.setText(cData.getLandmark());
        holder.complaint_status.setText(cData.getComplaint_status());
        imageLoader.DisplayImage(cData.getUser_image(), R.drawable.loading, holder.user_image);
        holder.user_image.setTag(cData.getUser_image());
        holder.complaint_category.setText(cData.getCategory_name());

        holder.complaint_description.setText(cData.getLocation());

        // Applies the status text, colour and background together. The status id must parse as an
        // int, or the bind throws NumberFormatException.
        setBgDrawableForComplaintStatus(cData, holder.complaint_status);

        // Counts are shown as the raw string followed by a localized suffix, e.g. "12" followed by
        // the _votes string.
        holder.votedUpCount.setText(cData.getVoted_count() + activity.getResources().getString(R.string._votes));
        holder.commentedCount.setText(cData.getCommented_count() + activity.getResources().getString(R.string._comments));
        holder.complaint_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taking the item from rl_cc_top's tag, which is set on every bind, means the
                // click opens whatever complaint this holder currently shows.
                ComplaintData cData = (ComplaintData) holder.rl_cc_top.getTag();
                AppController.selectedComplaintData = cData;
                Intent toComplaintDetail = new Intent(activity, ComplaintDetail.class);
                activity.startActivity(toComplaintDetail);
            }
        });

        // Must be set on every bind: the image, comment, share, vote-up and feedback handlers all
        // read the current item from this tag when clicked.
        holder.rl_cc_top.setTag(cData);
        holder.rl_cc_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cData captured at bind time, which is the same object stored in the
                // tag.
                AppController.navigateToOtherUserProfile(activity, cData);
            }
        });

        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ComplaintData cData = (ComplaintData) holder.rl_cc_top.getTag();
                AppController.selectedComplaintData = cData;
                Intent toCommentsActivity = new Intent(activity, CommentsActivity.class);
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

        // Hands the vote, feedback and rating views plus the progress bar to AppController for
        // this complaint. The listeners below branch on voted_up's text and cta_feedback's
        // clickability as they stand after this call, so it must stay before them.
        AppController.customizeVotedUpButton(activity, cData, holder.voted_up,
                holder.cta_btn, holder.cta_feedback, holder.neutral, holder.satisfaction, holder.un_satisfied, holder.viewLine, holder.complaint_image, holder.votedUpCount, holder.pb,false);

        holder.voted_up.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                ComplaintData cData = (ComplaintData) holder.rl_cc_top.getTag();
                // Set before the branch, so both the vote request path and VoteupsActivity see
                // this complaint as the selected one.
                AppController.selectedComplaintData = cData;

                // The button text picks the action, compared ignoring case: the vote_up string
                // sends a vote, the voted_up string opens the voters screen, and any other text
                // does nothing.
                if (holder.voted_up.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.vote_up))) {

                    // The local entry is updated straight after this call: affected becomes "1"
                    // and the count goes up by one, e.g. "7" becomes "8".
                    AppController.voteUpOnComplaint(activity, cData.getComplaintId());
                    // cData must still be in the list, as indexOf matches by equals and returns -1
                    // otherwise. A non-numeric count makes parseInt throw.
                    int index = VotedUpComplaints.data.indexOf(cData);
                    cData.setAffected("1");
                    cData.setVoted_count(String.valueOf(Integer.parseInt(cData.getVoted_count()) + 1));
                    VotedUpComplaints.data.set(index, cData);
                    // Rebinding this row makes onBindViewHolder redraw the count and button state
                    // from the changed entry.
                    notifyItemChanged(index);

                } else if (holder.voted_up.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.voted_up))) {
                    activity.startActivity(new Intent(activity, VoteupsActivity.class));
                }
            }
        });

        // The handler is attached only when the layout is clickable at this point, which is after
        // customizeVotedUpButton has run on this holder.
        if(holder.cta_feedback.isClickable()){
            holder.cta_feedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppController.selectedComplaintData = (ComplaintData) holder.rl_cc_top.getTag();
                    activity.startActivity(new Intent(activity, Feedback.class));
                }
            });
        }

    }

    /**
     * Divides pixels by the system display density and truncates, e.g. 100 px at density 1.5 gives
     * 66.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }

    /**
     * Maps the parsed status id to a background drawable and a text colour, applies both with the
     * status text, and returns the drawable id. Open (1) and reopened (5) share the red style, on
     * the job (3) is blue, resolved (4) is green, and every other id is grey closed.
     */
    private int setBgDrawableForComplaintStatus(ComplaintData cData, TextView complaintStatusTextView) {
        int complaintStatusBgDrawable = 0;
        int complaintStatusTextColor = 0;
        String ComplaintStatusID = cData.getComplaint_status_id();
        switch (Integer.parseInt(ComplaintStatusID)) {
            case COMPLAINT_OPEN:
            case COMPLAINT_REOPEN: {

                complaintStatusBgDrawable = R.drawable.complaint_status_red;
                complaintStatusTextColor = activity.getResources()
                        .getColor(R.color.red_reopn_open);

                break;
            }
            case COMPLAINT_ON_THE_JOB: {
                complaintStatusBgDrawable = R.drawable.complaint_status_on_the_job;
                complaintStatusTextColor = activity.getResources().getColor(R.color.blue_on_the_job);
                break;
            }
            case COMPLAINT_RESOLVED:
                complaintStatusBgDrawable = R.drawable.complaint_status_resolved;
                complaintStatusTextColor = activity.getResources().getColor(R.color.green_resolved);
                break;
            default: {
                complaintStatusBgDrawable = R.drawable.complaint_status_closed;
                complaintStatusTextColor = activity.getResources().getColor(R.color.gray_closed);
                break;
            }
        }
        complaintStatusTextView.setTextColor(complaintStatusTextColor);
        complaintStatusTextView.setText(cData.getComplaint_status());
        complaintStatusTextView.setBackgroundResource(complaintStatusBgDrawable);

        return complaintStatusBgDrawable;
    }

    /**
     * Looks up the card's views once per inflated layout, so binds reuse these references instead
     * of searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title,complaint_category,
                complaint_description,complaint_status,
                complaint_landmark,created_on,postedCount,
                voted_up,comment,share,votedUpCount,commentedCount,satisfaction,un_satisfied,neutral;
        RoundedImageView user_image;
        ImageView complaint_image;
        ImageView profileImage;
        ImageView iconPosted;
        LinearLayout cta_btn,cta_feedback,card;
        RelativeLayout rl_cc_top;
        TextView profName;
        TextView profLocation;
        View viewLine;
        ProgressBar pb;

        public ViewHolder(View convertView) {
            super(convertView);
            title = (TextView) convertView.findViewById(R.id.tv_username);
            created_on = (TextView) convertView.findViewById(R.id.created_on);
            complaint_landmark = (TextView) convertView.findViewById(R.id.complaint_landmark);
            complaint_status = (TextView) convertView.findViewById(R.id.complaint_status);
            user_image = (RoundedImageView) convertView
                    .findViewById(R.id.user_image);
            complaint_image = (ImageView) convertView.findViewById(R.id.complaint_image);
            complaint_category = (TextView) convertView.findViewById(R.id.complaint_category);

            voted_up = (TextView) convertView.findViewById(R.id.voted_up);
            complaint_description = (TextView) convertView.findViewById(R.id.complaint_description);
            comment = (TextView) convertView.findViewById(R.id.comment);
            share = (TextView) convertView.findViewById(R.id.share);
            votedUpCount=(TextView)convertView.findViewById(R.id.votedUpCount);
            commentedCount=(TextView)convertView.findViewById(R.id.commentedCount);
            rl_cc_top=(RelativeLayout)convertView.findViewById(R.id.rl_cc_top);
            // cta_btn is the not_resolved layout and cta_feedback the resolved one.
            cta_btn=(LinearLayout)convertView.findViewById(R.id.not_resolved);
            cta_feedback=(LinearLayout)convertView.findViewById(R.id.resolved);
            satisfaction=(TextView)convertView.findViewById(R.id.satisfaction);
            un_satisfied=(TextView)convertView.findViewById(R.id.un_satisfied);
            neutral=(TextView)convertView.findViewById(R.id.neutral);
            viewLine=convertView.findViewById(R.id.view);
            card=(LinearLayout)convertView.findViewById(R.id.card);
            pb = (ProgressBar)convertView.findViewById(R.id.progressBar1);
        }
    }
}
