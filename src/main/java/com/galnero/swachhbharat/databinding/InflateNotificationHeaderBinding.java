/*
 * Binds the notification-header layout: its LinearLayout root is exposed as card, with a CardView,
 * a RelativeLayout and two TextViews found inside it. Both inflate overloads end in bind, which
 * takes the root as card and looks up the other four children by id. A missing child raises a
 * NullPointerException naming that id.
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

public final class InflateNotificationHeaderBinding implements ViewBinding {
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

  private InflateNotificationHeaderBinding(@NonNull LinearLayout rootView,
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
  public static InflateNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root for bind; a true flag then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNotificationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself, so card and getRoot() are the same LinearLayout and no null check
      // is needed; a root of another type throws ClassCastException before any child is looked up.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      // A missing rl_top_feed stops binding here, so tv_feed and tv_feed_user_name are never
      // looked up and the message names rl_top_feed.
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

      return new InflateNotificationHeaderBinding((LinearLayout) rootView, card, cv, rlTopFeed,
          tvFeed, tvFeedUserName);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
