/*
 * Shows the notification list kept statically by InAppNotificationActivity. The list is read
 * afresh on every count, view type and bind call, so the adapter holds no copy, and the activity
 * must notify the adapter after it changes that list. Each entry's TYPE_ITEM is used directly as
 * its view type: 0 builds a header holder and any other value a content holder. Binding then picks
 * its branch by the holder's class.
 */
package com.galnero.adapter.notification;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.model.NotificationHeaderData;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.notifications.InAppNotificationActivity;
import com.galnero.swachhbharat.databinding.InflateNotificationContentBinding;
import com.galnero.swachhbharat.databinding.InflateNotificationHeaderBinding;

/**
 * InAppNotificationActivity's rows (InAppNotificationActivity.getNotificationArrayList()): a date
 * header (TYPE_ITEM 0) or a notification (TYPE_ITEM 1) with the icon of its feed type on its
 * colour; an unread notification's text is bold.
 */
public class InAppNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the header value is tested, so any other TYPE_ITEM, not just 1, gets a content row.
     */
    private static final int TYPE_HEADER = 0;

    private final AppCompatActivity activity;

    public InAppNotificationAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return InAppNotificationActivity.getNotificationArrayList().get(position).getTYPE_ITEM();
    }

    @Override
    public int getItemCount() {
        return InAppNotificationActivity.getNotificationArrayList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the activity's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(InflateNotificationHeaderBinding.inflate(inflater, parent, false));
        }
        return new ContentViewHolder(InflateNotificationContentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationHeaderData data = InAppNotificationActivity.getNotificationArrayList().get(position);
        if (holder instanceof HeaderViewHolder) {
            InflateNotificationHeaderBinding binding = ((HeaderViewHolder) holder).binding;
            binding.tvFeed.setText(data.getHeaderTitle());
            // The header's date goes into the view named tvFeedUserName.
            binding.tvFeedUserName.setText(data.getDateValue());
        } else {
            InflateNotificationContentBinding binding = ((ContentViewHolder) holder).binding;
            binding.tvUsername.setText(data.getTextMsg());
            // Typeface and colour are both set on every bind, because a recycled row can move
            // between read and unread entries.
            binding.tvUsername.setTypeface(null, data.isRead() ? Typeface.NORMAL : Typeface.BOLD);
            binding.tvUsername.setTextColor(ContextCompat.getColor(activity,
                    data.isRead() ? R.color.notifs_row_read_text : R.color.notifs_row_text));
            binding.userImage.setImageResource(data.getImageIcon());
            // mutate gives this row its own copy of the background's state, so the colour filter
            // does not tint other rows that use the same background drawable. SRC_IN paints the
            // background's shape in the entry's colour.
            binding.userImage.getBackground().mutate().setColorFilter(data.getBgColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final InflateNotificationHeaderBinding binding;

        HeaderViewHolder(InflateNotificationHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        final InflateNotificationContentBinding binding;

        ContentViewHolder(InflateNotificationContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
