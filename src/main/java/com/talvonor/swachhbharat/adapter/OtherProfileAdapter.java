/*
 * Shows a single profile header for another user, taken from the VisitedUserProfileData given to
 * the constructor. getItemCount is fixed at 1, so only position 0 is ever bound, and
 * onCreateViewHolder inflates profile_header for that header type. Binding fills the counts, name
 * and location, loads the photo through both ImageLoader and Picasso into the same view, and wires
 * two tiles. Each tile opens a complaint list for this user, passing the user id, title,
 * description, count and a request URL as extras.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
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
import com.galnero.model.VisitedUserProfileData;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.talvonor.swachhbharat.appdata.NetworkStatus;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.janaagraha.customui.RoundedImageView;

public class OtherProfileAdapter extends RecyclerView.Adapter<OtherProfileAdapter.ViewHolder> {


    /**
     * With a count of 1, only TYPE_HEADER is requested in practice.
     */
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;
    ArrayList<Integer> linecount = new ArrayList<Integer>();
    Activity activity;
    NetworkStatus networkstatus = null;
    private ImageLoader imageLoader;
    String mSharedUserId = null;
    VisitedUserProfileData vUserData;

    public OtherProfileAdapter(Activity activity,VisitedUserProfileData vUserData) {
        this.activity = activity;

        networkstatus = new NetworkStatus(activity);
        imageLoader = new ImageLoader(activity);

        this.vUserData = vUserData;


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // For any type other than TYPE_HEADER, v stays null and is passed to ViewHolder as null.
        View v = null;
        if (viewType == TYPE_HEADER) {

            v = LayoutInflater.from(activity).inflate(R.layout.profile_header, viewGroup, false);


        }

        return new ViewHolder(v, viewType);
    }

    @Override
    public int getItemCount() {
        return 1; // only the profile header row
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (position == 0) {

            // ImageLoader starts loading the photo first, and then setImage issues a Picasso
            // request into the same view.
            imageLoader.DisplayImage(vUserData.getImageUrl(), R.drawable.loading, holder.profileImage);

            setImage(holder.profileImage, vUserData.getImageUrl());
            holder.votedUpCount.setText(vUserData.getVoted_up_count());
            holder.postedCount.setText(vUserData.getComplaint_count());
            holder.profName.setText(vUserData.getName());
            // Only the "%20" escape is undone, for example "New%20Delhi" becomes "New Delhi"; a
            // null location throws NullPointerException.
            holder.profLocation.setText(vUserData.getLocation().replace("%20"," "));


        holder.posted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The user id is appended as is to the request URL, and the same id also goes
                    // in the "userId" extra.
                    activity.startActivity(new Intent(activity, PostedComplaints.class).putExtra("userId", vUserData.getUserId())
                            .putExtra("headTitle", vUserData.getName()).putExtra("headDesc", activity.getResources().getString(R.string.complaints_posted))
                            .putExtra("count", vUserData.getComplaint_count()).putExtra("url", "http://api.complaints.example/sbm/v1/complaints/profile-posted-complaint?profileUserId=" + vUserData.getUserId()));


                }
            });
            holder.votedup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This mirrors the posted tile, but opens VotedUpComplaints with the voted
                    // count and the voted-complaint URL.
                    activity.startActivity(new Intent(activity, VotedUpComplaints.class).putExtra("userId", vUserData.getUserId())
                            .putExtra("headTitle", vUserData.getName()).putExtra("headDesc", activity.getResources().getString(R.string.voted_up_complaints))
                            .putExtra("count", vUserData.getVoted_up_count()).putExtra("url", "http://api.complaints.example/sbm/v1/complaints/profile-voted-complaint?profileUserId=" + vUserData.getUserId()));

                }
            });

        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView commentedCount;
        ImageView complaint_image;
        RoundedImageView user_image;
        ImageView iconPosted;
        ImageView profileImage;
        TextView postedCount,votedUpCount,profName,profLocation;
        RelativeLayout posted,votedup;

        public ViewHolder(View convertView, int type) {
            super(convertView);

            if (type == TYPE_HEADER) {

                iconPosted=(ImageView)convertView.findViewById(R.id.iconPosted);
                // A color filter tints the posted icon gray.
                iconPosted.setColorFilter(Color.parseColor("#757575"));

                profileImage=(ImageView)convertView.findViewById(R.id.profileImage);
                postedCount=(TextView)convertView.findViewById(R.id.postedCount);
                votedUpCount=(TextView)convertView.findViewById(R.id.votedUpCount);
                profName=(TextView)convertView.findViewById(R.id.profName);
                profLocation=(TextView)convertView.findViewById(R.id.profLocation);

                posted=(RelativeLayout)convertView.findViewById(R.id.posted);
                votedup=(RelativeLayout)convertView.findViewById(R.id.votedup);


            }

        }  //end of ViewHolder constructor

    }

    /**
     * This divides by the system display density and truncates, for example 300 px at density 2.0
     * gives 150.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }


    /**
     * The image is sized from the stored device width and height, which default to 1024 and 768:
     * full width by half height, so a 1080 x 1920 device gives 1080 x 960. If a stored value is
     * non-numeric, the exception is caught and no Picasso request is made. The tag is always set
     * afterwards to the stored userProfileImage value, not to image_url.
     */
    private void setImage(ImageView complaint_image, String image_url) {
        // This turns off debug indicators on the Picasso instance returned for this context.
        Picasso.with(activity).setIndicatorsEnabled(false);

        try {
            int width = Integer.parseInt(TalvoNorPreferenceData.getPreferenceItem(activity, "deviceWidth", "1024"));
            int height = Integer.parseInt(TalvoNorPreferenceData.getPreferenceItem(activity, "deviceHeight", "768"));


            int z = (height / width) * 1024;
            int y2 = height / width * 768;

            int x = width;

            int y = height / 2;

            Picasso.with(activity)
                    .load(image_url)
                    .placeholder(R.drawable.loader)
                    .resize(x, y)
                    .error(R.drawable.loading_failed)
                    .into(complaint_image, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                        }
                    });
        } catch (Exception e) {

        }

        complaint_image.setTag(TalvoNorPreferenceData.getPreferenceItem(activity, "userProfileImage", ""));

    }


}
