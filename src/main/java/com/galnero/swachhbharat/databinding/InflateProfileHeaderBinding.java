/*
 * Binds the inflate_profile_header layout: a ConstraintLayout root holding eleven child views (two
 * images, five text views, two buttons and two LinearLayouts). inflate builds the view tree and
 * hands the root to bind. bind resolves every child by id in the order the fields are declared,
 * stops at the first absent one, and throws with that id's resource name. On success the holder
 * carries only these references, and screens read and set the views through its public fields.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InflateProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addStakeholder;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView changeCoverPic;

  @NonNull
  public final TextView complaintCategory;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button followUnFollow;

  @NonNull
  public final TextView hoursAgo;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final ImageView profileWall;

  @NonNull
  public final LinearLayout rlCcTop;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so holders come only from bind, after every reference has been found non-null.
   */
  private InflateProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addStakeholder, @NonNull LinearLayout categoryLayout,
      @NonNull TextView changeCoverPic, @NonNull TextView complaintCategory,
      @NonNull TextView description, @NonNull Button followUnFollow, @NonNull TextView hoursAgo,
      @NonNull CircleImageView profilePicture, @NonNull ImageView profileWall,
      @NonNull LinearLayout rlCcTop, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.addStakeholder = addStakeholder;
    this.categoryLayout = categoryLayout;
    this.changeCoverPic = changeCoverPic;
    this.complaintCategory = complaintCategory;
    this.description = description;
    this.followUnFollow = followUnFollow;
    this.hoursAgo = hoursAgo;
    this.profilePicture = profilePicture;
    this.profileWall = profileWall;
    this.rlCcTop = rlCcTop;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says: the parent only supplies layout
    // params here. The addView below performs the attach and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.inflate_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at the view that
      // failed.
      id = R.id.addStakeholder;
      Button addStakeholder = rootView.findViewById(R.id.addStakeholder);
      if (addStakeholder == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = rootView.findViewById(R.id.category_layout);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.change_cover_pic;
      TextView changeCoverPic = rootView.findViewById(R.id.change_cover_pic);
      if (changeCoverPic == null) {
        break missingId;
      }

      id = R.id.complaint_category;
      TextView complaintCategory = rootView.findViewById(R.id.complaint_category);
      if (complaintCategory == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.followUnFollow;
      Button followUnFollow = rootView.findViewById(R.id.followUnFollow);
      if (followUnFollow == null) {
        break missingId;
      }

      id = R.id.hours_ago;
      TextView hoursAgo = rootView.findViewById(R.id.hours_ago);
      if (hoursAgo == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = rootView.findViewById(R.id.profilePicture);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profileWall;
      ImageView profileWall = rootView.findViewById(R.id.profileWall);
      if (profileWall == null) {
        break missingId;
      }

      id = R.id.rl_cc_top;
      LinearLayout rlCcTop = rootView.findViewById(R.id.rl_cc_top);
      if (rlCcTop == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root of another type then throws
      // ClassCastException.
      return new InflateProfileHeaderBinding((ConstraintLayout) rootView, addStakeholder,
          categoryLayout, changeCoverPic, complaintCategory, description, followUnFollow, hoursAgo,
          profilePicture, profileWall, rlCcTop, tvUsername);
    }
    // Example: if the layout lacks hours_ago, the checks from addStakeholder through
    // followUnFollow pass and id is R.id.hours_ago at the break. The message then ends with its
    // resource name, such as package:id/hours_ago.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
