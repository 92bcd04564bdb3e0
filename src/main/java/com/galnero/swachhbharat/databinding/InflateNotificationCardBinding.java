/*
 * Binds the notification-card layout, whose LinearLayout root is itself exposed as card alongside
 * a CardView, a RelativeLayout and two TextViews. Both inflate overloads end in bind, which takes
 * the root as card and looks up the other four children by id. A missing child raises a
 * NullPointerException naming the id that was not found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateNotificationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CardView cv;

  @NonNull
  public final RelativeLayout rlTopFeed;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvFeedUserName;

  private InflateNotificationCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull CardView cv, @NonNull RelativeLayout rlTopFeed,
      @NonNull TextView tvFeed, @NonNull TextView tvFeedUserName) {
    this.rootView = rootView;
    this.card = card;
    this.cv = cv;
    this.rlTopFeed = rlTopFeed;
    this.tvFeed = tvFeed;
    this.tvFeedUserName = tvFeedUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not parent; attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNotificationCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself, not a looked-up child, so it needs no null check and card and
      // getRoot() return the same LinearLayout; a root of another type throws ClassCastException
      // here, before any lookup.
      LinearLayout card = (LinearLayout) rootView;

      // Lookups run in field order: with cv found and rl_top_feed absent, the message names
      // rl_top_feed and the two text ids are not checked.
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.rl_top_feed;
      RelativeLayout rlTopFeed = rootView.findViewById(id);
      if (rlTopFeed == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_feed_user_name;
      TextView tvFeedUserName = rootView.findViewById(id);
      if (tvFeedUserName == null) {
        break missingId;
      }

      return new InflateNotificationCardBinding((LinearLayout) rootView, card, cv, rlTopFeed,
          tvFeed, tvFeedUserName);
    }
    // The id left in id is the one that failed, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
