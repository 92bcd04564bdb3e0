/*
 * Binds complaint rows from the static list ComplaintNearby.data into profile_complaint_card views
 * for a RecyclerView. onCreateViewHolder inflates a card and ViewHolder looks up its children
 * once. onBindViewHolder writes the row's text, avatar and colored status, tags both the item view
 * and rl_cc_top with the row, and installs click handlers. Most handlers read the row back from
 * rl_cc_top's tag and place it in AppController.selectedComplaintData before starting
 * CommentsActivity, ComplaintDetail, VoteupsActivity or Feedback. A successful vote-up tap updates
 * the shared list entry and rebinds every row.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.fragments.ComplaintNearby;
import com.galnero.swachhbharat.CommentsActivity;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.Feedback;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.VoteupsActivity;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintData;
import com.galnero.appdata.AppController;
import com.talvonor.swachhbharat.appdata.NetworkStatus;

import java.util.ArrayList;

import org.janaagraha.customui.RoundedImageView;

public class ComplaintsNearbyAdapter extends
        RecyclerView.Adapter<ComplaintsNearbyAdapter.ViewHolder> {

    ArrayList<Integer> linecount = new ArrayList<Integer>();

    ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();
    NetworkStatus networkstatus = null;
    Activity activity;
    private ImageLoader imageLoader;
    String mSharedUserId = null;
    /**
     * Status ids matched by the switch in setBgDrawableForComplaintStatus; 6 has no case there and
     * falls through to the gray default.
     */
    private final int COMPLAINT_OPEN = 1;
    private final int COMPLAINT_ON_THE_JOB = 3;
    private final int COMPLAINT_RESOLVED = 4;
    private final int COMPLAINT_REOPEN = 5;
    private final int COMPLAINT_REJECTED = 6;

    /**
     * Stores the activity used for inflation, resources and starting screens, and creates a
     * NetworkStatus and an ImageLoader from it; rows always come from ComplaintNearby.data.
     */
    public ComplaintsNearbyAdapter(Activity context,
            ArrayList<ComplaintData> complaintData) {
        this.activity = context;
        this.networkstatus = new NetworkStatus(context);
        imageLoader = new ImageLoader(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the list (for its width and margins) without attaching; rows are
        // filled in onBindViewHolder.
        View itemView = LayoutInflater
                .from(activity)
                .inflate(R.layout.profile_complaint_card, viewGroup, false);
        return new ViewHolder(itemView);

    }

    @Override
    public int getItemCount() {
        // Reports the static list's current size, so any change to ComplaintNearby.data has to be
        // followed by a notify call to keep the RecyclerView consistent.
        return ComplaintNearby.data.size();
    }

    @Override
    public void onBindViewHolder(
            final ComplaintsNearbyAdapter.ViewHolder holder, int position) {
        // Same static list that getItemCount sizes, indexed by the adapter position.
        final ComplaintData cData = ComplaintNearby.data.get(position);
        // The item view carries the row as well as rl_cc_top, which the handlers below use.
        holder.itemView.setTag(cData);
        holder.title.setText(cData.getFull_name());

        holder.created_on.setText(cData.getCreated_at());
        holder.complaint_landmark.setText(cData.getLandmark());
        holder.complaint_status.setText(cData.getComplaint_status());
        // Shows R.drawable.loading as the placeholder for the avatar; the URL is then stored as
        // the image view's tag.
        imageLoader.DisplayImage(cData.getUser_image(), R.drawable.loading,
                holder.user_image);
        holder.user_image.setTag(cData.getUser_image());

        holder.complaint_category.setText(cData.getCategory_name());
        holder.complaint_description.setText(cData.getLocation());

        // Applies color, background and the status text again from the numeric id; a non-integer
        // id throws NumberFormatException during the bind.
        setBgDrawableForComplaintStatus(cData, holder.complaint_status);

        // Joins the raw count string with a resource suffix, for example "7" plus the _votes text.
        holder.votedUpCount.setText(cData.getVoted_count()
                + activity.getResources().getString(R.string._votes));
        holder.commentedCount.setText(cData.getCommented_count()
                + activity.getResources().getString(R.string._comments));

        // Reset on every bind so handlers that read this tag always get the row the reused holder
        // now shows.
        holder.rl_cc_top.setTag(cData);
        holder.rl_cc_top.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the other handlers, this one uses the cData captured by this bind;
                // because the listener is replaced on each bind, it still matches the tagged row.
                AppController.navigateToOtherUserProfile(activity, cData);

            }
        });

        holder.complaint_image.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The row comes from the tag, and ComplaintDetail learns about it only through
                // selectedComplaintData.
                ComplaintData mCData = (ComplaintData) holder.rl_cc_top
                        .getTag();
                // The detail screen gets its row through AppController.selectedComplaintData,
                // since the Intent carries no extras; it must be set before startActivity.
                AppController.selectedComplaintData = mCData;
                Intent toComplaintDetail = new Intent(activity,
                        ComplaintDetail.class);
                activity.startActivity(toComplaintDetail);
            }
        });

        holder.comment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                ComplaintData mCData = (ComplaintData) holder.rl_cc_top
                        .getTag();
                // CommentsActivity reads this shared field, so it is assigned before the activity
                // starts.
                AppController.selectedComplaintData = mCData;
                Intent toCommentsActivity = new Intent(activity,
                        CommentsActivity.class);
                activity.startActivity(toCommentsActivity);

            }
        });

        holder.share.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                ComplaintData cData = (ComplaintData) holder.rl_cc_top
                        .getTag();
                // AppController does the sharing, given the row from the tag.
                AppController.shareComplaint(activity, cData);
            }
        });

        // Gives AppController the row with the vote, call-to-action, feedback, rating, divider,
        // image, count and progress views and a final false; the vote and feedback listeners are
        // attached after it returns.
        AppController.customizeVotedUpButton(activity, cData,
                holder.voted_up, holder.cta_btn, holder.cta_feedback,
                holder.neutral, holder.satisfaction, holder.un_satisfied,
                holder.viewLine, holder.complaint_image, holder.votedUpCount,
                holder.pb, false);

        holder.voted_up.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ComplaintData mCData = (ComplaintData) holder.rl_cc_top
                        .getTag();
                // Assigned before either branch, so VoteupsActivity and the vote path both see
                // this row.
                AppController.selectedComplaintData = mCData;
                // The button label decides the action by case-insensitive comparison with string
                // resources: vote_up casts a vote, voted_up opens the voters screen, and any other
                // text is ignored.
                if (holder.voted_up.getText().toString()
                        .equalsIgnoreCase(activity.getResources().getString(R.string.vote_up))) {

                    // Uses the captured cData for the id, which is the same object as the tag for
                    // this bind.
                    AppController.voteUpOnComplaint(activity, cData.getComplaintId());

                    // Mark the complaint as voted and bump its count in place
                    int index = ComplaintNearby.data.indexOf(mCData);
                    // mCData is the object taken from ComplaintNearby.data when bound, so these
                    // setters change the list entry directly before set stores it back at its
                    // index.
                    mCData.setAffected("1");
                    // Text arithmetic on the count: "7" is parsed, incremented and stored as "8";
                    // non-numeric text throws NumberFormatException.
                    mCData.setVoted_count(String.valueOf(Integer.parseInt(mCData
                            .getVoted_count())+1));
                    ComplaintNearby.data.set(index, mCData);
                    // The qualified this names the adapter from inside the anonymous listener;
                    // every row is rebound so the new count and label appear.
                    ComplaintsNearbyAdapter.this.notifyDataSetChanged();
                } else if (holder.voted_up.getText().toString()
                        .equalsIgnoreCase(activity.getResources().getString(R.string.voted_up))) {
                    // The voters screen takes its complaint from selectedComplaintData, which was
                    // set above.
                    activity.startActivity(new Intent(activity,
                            VoteupsActivity.class));
                }
            }
        });

        // Clickability is tested at bind time, after customizeVotedUpButton has been given this
        // view; only then is a listener attached.
        if (holder.cta_feedback.isClickable()) {
            holder.cta_feedback.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    ComplaintData mCData = (ComplaintData) holder.rl_cc_top
                            .getTag();
                    // Feedback reads the complaint from this shared field, so it has to be
                    // assigned before startActivity.
                    AppController.selectedComplaintData = mCData;
                    activity.startActivity(new Intent(activity,
                            Feedback.class));
                }
            });
        }

    }

    /**
     * Converts pixels to dp by dividing by the system density and truncating, so 450 px at density
     * 3.0 gives 150 and 452 px also gives 150; it reads Resources.getSystem(), not the activity's
     * resources.
     */
    public int pxToDp(int px) {
        return (int) (px
                / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Picks a background drawable and a text color for the numeric status id, applies them with
     * the status text, and returns the drawable id. Ids 1 and 5 both use the red style, 4 uses
     * green resolved, 3 uses blue on-the-job, and every other number, 2 and 6 included, uses gray
     * closed; "4", for example, gives complaint_status_resolved with green_resolved.
     */
    private int setBgDrawableForComplaintStatus(ComplaintData cData,
            TextView complaintStatusTextView) {

        String ComplaintStatusID = cData.getComplaint_status_id();

        int complaintStatusTextColor;
        int complaintStatusBgDrawable;
        // Integer.parseInt throws NumberFormatException when the id is null or not a plain
        // integer, leaving the view unstyled.
        switch (Integer.parseInt(ComplaintStatusID)) {

            case COMPLAINT_OPEN:
                complaintStatusBgDrawable = R.drawable.complaint_status_red;
                complaintStatusTextColor = activity.getResources().getColor(
                        R.color.red_reopn_open);
                break;
            case COMPLAINT_RESOLVED:
                complaintStatusBgDrawable = R.drawable.complaint_status_resolved;
                complaintStatusTextColor = activity.getResources().getColor(
                        R.color.green_resolved);
                break;
            case COMPLAINT_ON_THE_JOB:
                complaintStatusBgDrawable = R.drawable.complaint_status_on_the_job;
                complaintStatusTextColor = activity.getResources().getColor(
                        R.color.blue_on_the_job);
                break;
            case COMPLAINT_REOPEN:
                complaintStatusBgDrawable = R.drawable.complaint_status_red;
                complaintStatusTextColor = activity.getResources().getColor(
                        R.color.red_reopn_open);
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

    // Member Variables for the Holder Data
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * References found once in the constructor, so binding never searches the layout.
         */
        TextView title, created_on, complaint_landmark, complaint_status;
        RoundedImageView user_image;
        ImageView complaint_image;
        TextView complaint_category, voted_up, complaint_description, comment, share;
        TextView votedUpCount, commentedCount;
        RelativeLayout rl_cc_top;
        LinearLayout cta_btn, cta_feedback;
        TextView satisfaction, un_satisfied, neutral;
        View viewLine;
        LinearLayout card;
        ProgressBar pb;
        TextView profName, profLocation, postedCount;
        ImageView profileImage, iconPosted;

        /**
         * Looks up each child by id in the inflated card: cta_btn is R.id.not_resolved,
         * cta_feedback is R.id.resolved, and viewLine is kept as a plain View. A missing id leaves
         * its field null, and the first bind that touches it throws NullPointerException.
         */
        public ViewHolder(View itemLayoutView) {

            super(itemLayoutView);

            title = (TextView) itemLayoutView.findViewById(R.id.tv_username);
            created_on = (TextView) itemLayoutView.findViewById(R.id.created_on);
            complaint_landmark = (TextView) itemLayoutView.findViewById(R.id.complaint_landmark);
            complaint_status = (TextView) itemLayoutView.findViewById(R.id.complaint_status);
            user_image = (RoundedImageView) itemLayoutView.findViewById(R.id.user_image);
            complaint_image = (ImageView) itemLayoutView.findViewById(R.id.complaint_image);
            complaint_category = (TextView) itemLayoutView.findViewById(R.id.complaint_category);
            voted_up = (TextView) itemLayoutView.findViewById(R.id.voted_up);
            complaint_description = (TextView) itemLayoutView.findViewById(R.id.complaint_description);
            comment = (TextView) itemLayoutView.findViewById(R.id.comment);
            share = (TextView) itemLayoutView.findViewById(R.id.share);
            votedUpCount = (TextView) itemLayoutView.findViewById(R.id.votedUpCount);
            commentedCount = (TextView) itemLayoutView.findViewById(R.id.commentedCount);
            rl_cc_top = (RelativeLayout) itemLayoutView.findViewById(R.id.rl_cc_top);
            cta_btn = (LinearLayout) itemLayoutView.findViewById(R.id.not_resolved);
            cta_feedback = (LinearLayout) itemLayoutView.findViewById(R.id.resolved);
            satisfaction = (TextView) itemLayoutView.findViewById(R.id.satisfaction);
            un_satisfied = (TextView) itemLayoutView.findViewById(R.id.un_satisfied);
            neutral = (TextView) itemLayoutView.findViewById(R.id.neutral);
            viewLine = itemLayoutView.findViewById(R.id.view);
            card = (LinearLayout) itemLayoutView.findViewById(R.id.card);
            pb = (ProgressBar) itemLayoutView.findViewById(R.id.progressBar1);
        }
    }
}
