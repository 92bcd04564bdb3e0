/*
 * Binds the notification-content layout, whose RelativeLayout root is exposed as rlTopCc next to
 * the rlCcTop child, a username text, a user image and a plain View with id view. Both inflate
 * overloads end in bind, which looks up the four children by id and takes the root for rlTopCc. A
 * missing child raises a NullPointerException naming its id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateNotificationContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCcTop;

  @NonNull
  public final RelativeLayout rlTopCc;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final View view;

  private InflateNotificationContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCcTop, @NonNull RelativeLayout rlTopCc,
      @NonNull AppCompatTextView tvUsername, @NonNull AppCompatImageView userImage,
      @NonNull View view) {
    this.rootView = rootView;
    this.rlCcTop = rlCcTop;
    this.rlTopCc = rlTopCc;
    this.tvUsername = tvUsername;
    this.userImage = userImage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNotificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root reaches bind; a true flag then adds it to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.inflate_notification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNotificationContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_cc_top;
      // This is the first lookup, so if rl_cc_top is missing the NullPointerException is raised
      // before the root's type is ever checked.
      RelativeLayout rlCcTop = rootView.findViewById(id);
      if (rlCcTop == null) {
        break missingId;
      }

      // rlTopCc is the root itself, so it has no null check and refers to the same RelativeLayout
      // as getRoot(). If the root is another type, this cast throws ClassCastException, but only
      // after rl_cc_top has been found.
      RelativeLayout rlTopCc = (RelativeLayout) rootView;

      id = R.id.tv_username;
      AppCompatTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget with the id view is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new InflateNotificationContentBinding((RelativeLayout) rootView, rlCcTop, rlTopCc,
          tvUsername, userImage, view);
    }
    // getResourceName turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
