/*
 * Shows notifications as a RecyclerView of date headers and notification rows; each item's
 * getTYPE_ITEM value picks its kind. The adapter keeps the list it was given and reads it at every
 * count and bind. Changes to that list therefore show once the adapter is notified of them.
 */
package com.talvonor.swachhbharat.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.model.NotificationHeaderData;
import com.galnero.swachhbharat.R;

import java.util.ArrayList;

/**
 * The Notifications tab's rows: a date header (TYPE_ITEM 0) or a notification (TYPE_ITEM 1) with
 * the icon of its feed type on its colour. Shows the list it is given, as it is at each bind.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;

    Context context;
    ArrayList<NotificationHeaderData> data;

    public NotificationAdapter(Context context, ArrayList<NotificationHeaderData> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own value picks its layout in onCreateViewHolder.
        return data.get(position).getTYPE_ITEM();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only 0 gets the header layout; every other type value gets the notification layout.
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.inflate_notification_header, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.inflate_notification_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationHeaderData nData = data.get(position);
        // Chosen by holder class rather than by type, which matches because onCreateViewHolder
        // made each holder from its type.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(nData.getHeaderTitle());
            ((HeaderHolder) holder).date.setText(nData.getDateValue());
        } else {
            ItemHolder item = (ItemHolder) holder;
            item.text.setText(nData.getTextMsg());
            item.icon.setImageResource(nData.getImageIcon());
            // mutate gives this row its own copy of the background's state, so tinting it with the
            // item's colour does not tint other rows that share the drawable. SRC_IN keeps the
            // background's shape and replaces its colour.
            item.icon.getBackground().mutate().setColorFilter(nData.getBgColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;

        HeaderHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_feed);
            date = (TextView) v.findViewById(R.id.tv_feed_user_name);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView text;

        ItemHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.user_image);
            text = (TextView) v.findViewById(R.id.tv_username);
        }
    }
}
