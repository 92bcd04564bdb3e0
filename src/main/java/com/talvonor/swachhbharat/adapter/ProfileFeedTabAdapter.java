/*
 * Feeds the profile tab's RecyclerView: position 0 is a header built from stored preferences, and
 * every later position is a complaint card from the list passed in. getItemViewType,
 * onCreateViewHolder, the ViewHolder constructor and onBindViewHolder all split on the same
 * header-or-item test, so each holder has only the views its row type uses. The header shows the
 * profile image (loaded through Picasso, sized from stored device dimensions), counts, name and
 * location. Its two buttons open the posted and voted-up complaint lists for the stored user
 * token. Cards only display fields and get no click handlers here.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnero.swachhbharat.PostedComplaints;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.VotedUpComplaints;
import com.talvonor.imageloader.ImageLoader;
import com.galnero.model.ComplaintData;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.janaagraha.view.Blur;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class ProfileFeedTabAdapter extends RecyclerView.Adapter<ProfileFeedTabAdapter.ViewHolder> {

    ArrayList<Integer> linecount = new ArrayList<Integer>();
    /**
     * Replaced in the constructor by the caller's list, so the caller and this adapter share one
     * list.
     */
    ArrayList<ComplaintData> data = new ArrayList<ComplaintData>();
    Activity activity;
    NetworkStatus networkstatus = null;
    String mSharedUserId = null;
    private ImageLoader imageLoader;
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;

    /**
     * Used as switch labels below. Status 6 has no constant here and falls to the gray default.
     */
    private final int COMPLAINT_OPEN = 1;
    private final int COMPLAINT_ON_THE_JOB = 3;
    private final int COMPLAINT_RESOLVED = 4;
    private final int COMPLAINT_REOPEN = 5;


    public ProfileFeedTabAdapter(Activity activity, ArrayList<ComplaintData> data) {
        this.activity = activity;
        // Clears only the initial empty list. The caller's list assigned next is left as it is.
        this.data.clear();
        this.data = data;
        networkstatus = new NetworkStatus(activity);
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v;
        // Inflating the layout depending on type of View.
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(activity).inflate(R.layout.profile_header, parent, false);
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.profile_complaint_card, parent, false);
        }

        return new ProfileFeedTabAdapter.ViewHolder(v, viewType);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header. An empty list still gives a count of 1 and shows the
        // header alone.
        return data.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else
            return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder v, int position) {
        if (position == 0) {

            ComplaintData cData = new ComplaintData();
            cData.setComplaint_image(TalvoNorPreferenceData.getPreferenceItem(activity, "userProfileImage", ""));
            // setImage reads the stored profile image URL itself.
            setImage(v.profileImage);

            // Each value falls back to a default when the preference is absent: "0" for the counts
            // and the "you" string for the name.
            v.votedUpCount.setText(TalvoNorPreferenceData.getPreferenceItem(activity, "voted_up_count", "0"));
            v.postedCount.setText(TalvoNorPreferenceData.getPreferenceItem(activity, "posted_complaint_count", "0"));
            v.profName.setText(TalvoNorPreferenceData.getPreferenceItem(activity, "user_full_name", activity.getString(R.string.you)));
            // Stored locations keep URL-encoded spaces, so "Example%20Town" shows as "Example
            // Town".
            v.profLocation.setText(TalvoNorPreferenceData.getPreferenceItem(activity, "location", "").replace("%20", " "));

            // Passes the stored token as userId, together with header texts and the endpoint URL
            // the list screen receives as extras.
            v.posted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, PostedComplaints.class)
                            .putExtra("userId", TalvoNorPreferenceData.getPreferenceItem(activity, "token", ""))
                            .putExtra("headTitle", activity.getResources().getString(R.string.you))
                            .putExtra("headDesc", activity.getResources().getString(R.string.complaints_posted))
                            .putExtra("url", "http://api.civic-app.example/sbm/v1/complaints/posted"));
                }
            });
            // Same extras as the posted button, but with the voted-up title and endpoint.
            v.votedup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, VotedUpComplaints.class)
                            .putExtra("userId", TalvoNorPreferenceData.getPreferenceItem(activity, "token", ""))
                            .putExtra("headTitle", activity.getResources().getString(R.string.you))
                            .putExtra("headDesc", activity.getResources().getString(R.string.voted_up_complaints))
                            .putExtra("url", "http://api.civic-app.example/sbm/v1/complaints/voted-up"));
                }
            });
        } else {
            // Card positions are offset by one from their data index.
            ComplaintData cData = data.get(position - 1);
            // Only display fields are bound. Unlike the posted list's adapter, no click handlers
            // are attached to cards.
            v.title.setText(cData.getFull_name());
            v.created_on.setText(cData.getCreated_at());
            v.complaint_landmark.setText(cData.getLandmark());
            v.complaint_category.setText(cData.getCategory_name());
            v.complaint_description.setText(cData.getLocation());
            setBgDrawableForComplaintStatus(cData, v.complaint_status);
            imageLoader.DisplayImage(cData.getUser_image(), R.drawable.loading, v.user_image);
            // Both the avatar and the complaint photo go through the shared ImageLoader with the
            // same loading placeholder.
            imageLoader.DisplayImage(cData.getComplaint_image(), R.drawable.loading, v.complaint_image);
            v.votedUpCount.setText(cData.getVoted_count() + activity.getResources().getString(R.string._votes));
            v.commentedCount.setText(cData.getCommented_count() + activity.getResources().getString(R.string._comments));
        }
    }

    /**
     * Truncating division by system density, so 300 px at 2.0 gives 150.
     */
    public int pxToDp(int px) {
        return (int)(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Holds the views of either row type. onBindViewHolder must touch only the fields that match
     * the position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

       ImageView iconPosted,complaint_image;
       ImageView user_image;
       ImageView profileImage;
       TextView postedCount,votedUpCount,commentedCount;
       TextView profName, profLocation;
        RelativeLayout posted, votedup;
        TextView title, created_on, complaint_landmark, complaint_status, complaint_category, complaint_description;

        /**
         * Each holder looks up the views of its own row type; the other type's fields stay null.
         */
        public ViewHolder(View convertView, int type) {
            super(convertView);
            if(type == TYPE_HEADER){
                iconPosted = (ImageView)convertView.findViewById(R.id.iconPosted);
                // Tints the posted icon with a fixed color through a color filter.
                iconPosted.setColorFilter(Color.parseColor("#757575"));
                profileImage = (ImageView)convertView.findViewById(R.id.profileImage);
                postedCount = (TextView)convertView.findViewById(R.id.postedCount);
               // votedUpCount is filled for both row types, from the same view id in each layout.
               votedUpCount = (TextView)convertView.findViewById(R.id.votedUpCount);
               profName = (TextView)convertView.findViewById(R.id.profName);
               profLocation = (TextView)convertView.findViewById(R.id.profLocation);
                posted = (RelativeLayout)convertView.findViewById(R.id.posted);
                votedup = (RelativeLayout)convertView.findViewById(R.id.votedup);
            } else {
                title = (TextView)convertView.findViewById(R.id.tv_username);
                created_on = (TextView)convertView.findViewById(R.id.created_on);
                complaint_landmark = (TextView)convertView.findViewById(R.id.complaint_landmark);
                complaint_status = (TextView)convertView.findViewById(R.id.complaint_status);
                complaint_category = (TextView)convertView.findViewById(R.id.complaint_category);
                complaint_description = (TextView)convertView.findViewById(R.id.complaint_description);
                user_image = (ImageView)convertView.findViewById(R.id.user_image);
                complaint_image = (ImageView)convertView.findViewById(R.id.complaint_image);
                votedUpCount = (TextView)convertView.findViewById(R.id.votedUpCount);
                commentedCount = (TextView)convertView.findViewById(R.id.commentedCount);
            }
        }
    }


    /**
     * Maps the status ids: 1 (open) and 5 (reopened) are red, 4 resolved, 3 on the job, and others
     * gray. The id must parse as an int.
     */
    private int setBgDrawableForComplaintStatus(ComplaintData cData, TextView complaintStatusTextView) {

        String ComplaintStatusID = cData.getComplaint_status_id();
        int complaintStatusBgDrawable, complaintStatusTextColor;

        switch (Integer.parseInt(ComplaintStatusID)) {
            case COMPLAINT_OPEN:
            case COMPLAINT_REOPEN:
                complaintStatusBgDrawable = R.drawable.complaint_status_red;
                complaintStatusTextColor = activity.getResources().getColor(R.color.red_reopn_open);
                break;
            case COMPLAINT_RESOLVED:
                complaintStatusBgDrawable = R.drawable.complaint_status_resolved;
                complaintStatusTextColor = activity.getResources().getColor(R.color.green_resolved);
                break;
            case COMPLAINT_ON_THE_JOB:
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

    /**
     * Blurs with radius 10 through Blur.fastblur. Because the source is recycled afterwards,
     * fastblur has to return a separate bitmap. The key string names this transformation in
     * Picasso's cache keys.
     */
    Transformation blurTransformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap blurred = Blur.fastblur(activity.getApplicationContext(), source, 10);
            source.recycle();
            return blurred;
        }

        @Override
        public String key() {
            return "blur()";
        }

    };

    /**
     * Loads the stored profile image into the header through Picasso, resized to the stored device
     * width and half the stored height.
     */
    private void setImage(final ImageView profileImage)
    {

        // Picasso.with returns a shared instance, so turning indicators off affects every load
        // that uses it.
        Picasso.with(activity).setIndicatorsEnabled(false);

        try {

            // Stored sizes default to 1024 by 768. A non-numeric stored value makes parseInt
            // throw, and the catch below skips the load entirely.
            int reqWidth = Integer.parseInt(TalvoNorPreferenceData.getPreferenceItem(activity, "deviceWidth", "1024"));
            int reqHeight = Integer.parseInt(TalvoNorPreferenceData.getPreferenceItem(activity, "deviceHeight", "768"));
            int scaledWidth = (reqHeight / reqWidth) * reqWidth;
            // Halving the height gives a 1024 by 384 request with the defaults.
            reqHeight = (reqHeight / 2);

            Picasso.with(activity)
                    .load(TalvoNorPreferenceData.getPreferenceItem(activity, "userProfileImage", ""))
                    .placeholder(R.drawable.loading)
                    .resize(reqWidth, reqHeight)
                    .error(R.drawable.loading_failed)
                    .into(profileImage, new Callback() {
                        // Both callbacks are empty. The placeholder and error drawables are the
                        // only feedback shown.
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {

                        }
                    });
        } catch (Exception ex) {

        }
        // Runs even when the load was skipped, so the tag always holds the stored URL.
        profileImage.setTag(TalvoNorPreferenceData.getPreferenceItem(activity, "userProfileImage", ""));
    }

    /**
     * Crops to a centered square whose side is the shorter edge. A 400 by 300 bitmap gives size
     * 300, x 50 and y 0. createBitmap can return the source itself when nothing changes, so the
     * source is recycled only when a new bitmap came back.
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
