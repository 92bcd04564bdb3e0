/*
 * Holds typed references to the views of a feedback list row: user picture, user name, posting
 * time and an inner layout, all under a RelativeLayout root. inflate turns the row layout into a
 * view, can add it to a parent, and passes it to bind. bind looks up the four children in a fixed
 * order and either returns the holder or throws a NullPointerException naming the first missing
 * id. commentParent and getRoot return the same root object.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InflatePublicToiletFeedbackListingAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commentParent;

  @NonNull
  public final TextView postedOn;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child against null.
   */
  private InflatePublicToiletFeedbackListingAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentParent, @NonNull TextView postedOn,
      @NonNull RelativeLayout relativeLayout1, @NonNull CircleImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentParent = commentParent;
    this.postedOn = postedOn;
    this.relativeLayout1 = relativeLayout1;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePublicToiletFeedbackListingAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePublicToiletFeedbackListingAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the row itself; parent only supplies layout params and
    // is added to explicitly below, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_public_toilet_feedback_listing_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePublicToiletFeedbackListingAdapterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken directly as commentParent, so a root that is not a RelativeLayout fails
      // here with ClassCastException before any lookup runs.
      RelativeLayout commentParent = (RelativeLayout) rootView;

      // Lookups run postedOn, relativeLayout1, userImage, then userName. Each findViewById
      // searches the root and its descendants, and the first null leaves the block with id still
      // set to that view's id.
      id = R.id.postedOn;
      TextView postedOn = rootView.findViewById(id);
      if (postedOn == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new InflatePublicToiletFeedbackListingAdapterBinding((RelativeLayout) rootView,
          commentParent, postedOn, relativeLayout1, userImage, userName);
    }
    // If userImage is absent, id is R.id.userImage, and getResourceName gives its
    // package:id/userImage form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
