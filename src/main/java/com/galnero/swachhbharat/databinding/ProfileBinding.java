/*
 * Wraps the view tree built from the profile layout, holding its root ConstraintLayout and fifteen
 * child views found by ID so that callers can reach them without their own lookups. Both inflate
 * overloads end in bind, which resolves every child once and then builds the holder. If any lookup
 * fails, construction stops with an exception, so no partly filled binding is ever produced. The
 * fields are final, so a binding always refers to the exact view objects found at bind time and
 * never to views added later.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all of bind's presence checks.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final AppCompatButton edit;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final AppCompatImageView ivBadgeIcon;

  @NonNull
  public final LinearLayout lLProfileBadgeSection;

  @NonNull
  public final RecyclerView rvProfileList;

  @NonNull
  public final RecyclerView rvYourDetails;

  @NonNull
  public final TextView tvBadgeCtaText;

  @NonNull
  public final TextView tvBadgeDescription;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final AppCompatTextView tvVersionName;

  @NonNull
  public final AppCompatTextView tvYouCanAlso;

  @NonNull
  public final AppCompatTextView tvYourDetails;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Stores the resolved views exactly as given; checking that they exist is done entirely in bind
   * before this is called.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView camera,
      @NonNull AppCompatButton edit, @NonNull FrameLayout frameImage,
      @NonNull AppCompatImageView ivBadgeIcon, @NonNull LinearLayout lLProfileBadgeSection,
      @NonNull RecyclerView rvProfileList, @NonNull RecyclerView rvYourDetails,
      @NonNull TextView tvBadgeCtaText, @NonNull TextView tvBadgeDescription,
      @NonNull TextView tvBadgeTitle, @NonNull AppCompatTextView tvVersionName,
      @NonNull AppCompatTextView tvYouCanAlso, @NonNull AppCompatTextView tvYourDetails,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.camera = camera;
    this.edit = edit;
    this.frameImage = frameImage;
    this.ivBadgeIcon = ivBadgeIcon;
    this.lLProfileBadgeSection = lLProfileBadgeSection;
    this.rvProfileList = rvProfileList;
    this.rvYourDetails = rvYourDetails;
    this.tvBadgeCtaText = tvBadgeCtaText;
    this.tvBadgeDescription = tvBadgeDescription;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvVersionName = tvVersionName;
    this.tvYouCanAlso = tvYouCanAlso;
    this.tvYourDetails = tvYourDetails;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater create layout params for the
    // root from the parent's type. The view returned is then the layout's own root, not the
    // parent, and that is what bind needs. Attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and casts the match to the declared
      // type. A view that exists under this ID but has another class throws ClassCastException
      // instead of breaking out of the block.
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.frameImage;
      FrameLayout frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.ivBadgeIcon;
      AppCompatImageView ivBadgeIcon = rootView.findViewById(id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.lLProfileBadgeSection;
      LinearLayout lLProfileBadgeSection = rootView.findViewById(id);
      if (lLProfileBadgeSection == null) {
        break missingId;
      }

      id = R.id.rvProfileList;
      RecyclerView rvProfileList = rootView.findViewById(id);
      if (rvProfileList == null) {
        break missingId;
      }

      id = R.id.rvYourDetails;
      RecyclerView rvYourDetails = rootView.findViewById(id);
      if (rvYourDetails == null) {
        break missingId;
      }

      id = R.id.tvBadgeCtaText;
      TextView tvBadgeCtaText = rootView.findViewById(id);
      if (tvBadgeCtaText == null) {
        break missingId;
      }

      id = R.id.tvBadgeDescription;
      TextView tvBadgeDescription = rootView.findViewById(id);
      if (tvBadgeDescription == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      TextView tvBadgeTitle = rootView.findViewById(id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      AppCompatTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvYouCanAlso;
      AppCompatTextView tvYouCanAlso = rootView.findViewById(id);
      if (tvYouCanAlso == null) {
        break missingId;
      }

      id = R.id.tvYourDetails;
      AppCompatTextView tvYourDetails = rootView.findViewById(id);
      if (tvYourDetails == null) {
        break missingId;
      }

      // Suppose only this view is absent: every earlier check passes, id still holds
      // R.id.user_image when the block is left, and the exception text ends in id/user_image.
      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ProfileBinding((ConstraintLayout) rootView, camera, edit, frameImage, ivBadgeIcon,
          lLProfileBadgeSection, rvProfileList, rvYourDetails, tvBadgeCtaText, tvBadgeDescription,
          tvBadgeTitle, tvVersionName, tvYouCanAlso, tvYourDetails, userImage, userName);
    }
    // id holds the ID of the failed lookup, because each check assigns it just before searching.
    // getResourceName turns that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here, with its name in the message, rather than as a null field that
    // fails later when it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
