/*
 * Binds the inflate_organization_update_profile_avatar layout to a typed holder for its
 * ConstraintLayout root and three views inside it. inflate creates the view tree and hands its
 * root to bind. bind looks up avatar, cover and cover_avatar_frame by id, in that order, and
 * throws naming the first one absent. avatarCover comes from no lookup: it is the root itself.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InflateOrganizationUpdateProfileAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Refers to the same object as rootView; bind sets it with a cast of the root.
   */
  @NonNull
  public final ConstraintLayout avatarCover;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout coverAvatarFrame;

  private InflateOrganizationUpdateProfileAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout avatarCover,
      @NonNull ImageView cover, @NonNull FrameLayout coverAvatarFrame) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCover = avatarCover;
    this.cover = cover;
    this.coverAvatarFrame = coverAvatarFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateOrganizationUpdateProfileAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateOrganizationUpdateProfileAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and attaches only through the addView below. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_organization_update_profile_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateOrganizationUpdateProfileAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      // This cast comes after the avatar check, so a missing avatar is reported before a root of
      // the wrong type raises ClassCastException.
      ConstraintLayout avatarCover = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_avatar_frame;
      FrameLayout coverAvatarFrame = rootView.findViewById(R.id.cover_avatar_frame);
      if (coverAvatarFrame == null) {
        break missingId;
      }

      return new InflateOrganizationUpdateProfileAvatarBinding((ConstraintLayout) rootView, avatar,
          avatarCover, cover, coverAvatarFrame);
    }
    // Reached only through a break. id still holds the value set just before the failed lookup,
    // for example R.id.cover when avatar was found but cover was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
