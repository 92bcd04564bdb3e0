/*
 * Builds list rows from the static AppController.votedUpData list. Each row shows the entry's full
 * name, its voted_up_on value in the status view, its complaint count and a user image loaded with
 * Picasso.
 */
package com.talvonor.swachhbharat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.swachhbharat.R;
import com.galnero.model.VotedUpData;
import com.galnero.appdata.AppController;
import com.squareup.picasso.Picasso;

import org.janaagraha.customui.RoundedImageView;

/**
 * List adapter over the static AppController.votedUpData list.
 */
public class VoteupAdapter extends BaseAdapter {

    Activity activity;
    LayoutInflater inflater;

    /**
     * Keeps the activity for Picasso calls and the system LayoutInflater for building new rows.
     */
    public VoteupAdapter(Activity a) {
        activity = a;
        inflater = (LayoutInflater) a
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return AppController.votedUpData.size();
    }

    @Override
    public Object getItem(int position) {
        return AppController.votedUpData.get(position);

    }

    /**
     * Ids are plain positions, so an id does not stay with its item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final VotedUpData cData = AppController.votedUpData.get(position);

        // With a null parent, the layout root's own layout params are not applied.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.inflate_comment, null);

        RoundedImageView user_image = (RoundedImageView) convertView
                .findViewById(R.id.user_image);

        ImageView comment_image = (ImageView) convertView.findViewById(R.id.comment_image);
        TextView tv_username = (TextView) convertView.findViewById(R.id.tv_username);
        TextView complaint_status = (TextView) convertView.findViewById(R.id.complaint_status);

        TextView complaint_count = (TextView) convertView.findViewById(R.id.complaint_count);
        complaint_count.setText(cData.getComplaint_count());
        tv_username.setText(cData.getFull_name());
        complaint_status.setText(cData.getVoted_up_on());

        // The tag holds the raw URL so the blank check below can test it.
        user_image.setTag(cData.getUser_image_url());

        String user_image_url = null;

        // The image URL must not be null, as trim() on the tag would throw. Only a URL that is
        // non-blank after trimming replaces user_image_url; a null one shows the placeholder.
        if (((String) user_image.getTag()).trim().length() > 0)
            user_image_url = cData.getUser_image_url();


        // Picasso shows loading while the request runs and loading_failed if it fails.
        Picasso.with(activity).load(user_image_url)
                .placeholder(R.drawable.loading).error(R.drawable.loading_failed).into(user_image);
        // The comment image is hidden on every row.
        comment_image.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Divides pixels by the system density and truncates, e.g. 300 px at density 2.0 gives 150.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }
}
