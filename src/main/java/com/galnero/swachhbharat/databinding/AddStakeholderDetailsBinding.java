/*
 * Holds typed references to the views of the add_stakeholder_details layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads inflate the layout, attach it
 * to the parent only when asked, and pass the root to bind. bind looks up each required child by
 * ID in a fixed order and builds the instance. If any child is absent, it throws a
 * NullPointerException naming the first absent ID, so renaming or dropping one of these IDs in the
 * layout fails at inflation time. The root must be a RelativeLayout, because bind casts it.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddStakeholderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is reachable only through getRoot, unlike the child views,
   * which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addStakeholder;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText designationOfStakeHolder;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final EditText nameOfStakeHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userImage;

  private AddStakeholderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addStakeholder, @NonNull ImageView camera,
      @NonNull EditText designationOfStakeHolder, @NonNull FrameLayout frame,
      @NonNull FrameLayout frameImage, @NonNull EditText nameOfStakeHolder,
      @NonNull Toolbar toolbar, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.addStakeholder = addStakeholder;
    this.camera = camera;
    this.designationOfStakeHolder = designationOfStakeHolder;
    this.frame = frame;
    this.frameImage = frameImage;
    this.nameOfStakeHolder = nameOfStakeHolder;
    this.toolbar = toolbar;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static AddStakeholderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStakeholderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so parent only
    // supplies layout params; the attach is done explicitly below, after which bind still runs on
    // the same root.
    View root = inflater.inflate(R.layout.add_stakeholder_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStakeholderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.addStakeholder;
      Button addStakeholder = rootView.findViewById(id);
      if (addStakeholder == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.designationOfStakeHolder;
      EditText designationOfStakeHolder = rootView.findViewById(id);
      if (designationOfStakeHolder == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameImage;
      FrameLayout frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.nameOfStakeHolder;
      EditText nameOfStakeHolder = rootView.findViewById(id);
      if (nameOfStakeHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The userImage field is found through the layout ID user_image; field and ID names differ
      // here only.
      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root is cast to RelativeLayout, so a
      // layout with another root type throws ClassCastException here.
      return new AddStakeholderDetailsBinding((RelativeLayout) rootView, addStakeholder, camera,
          designationOfStakeHolder, frame, frameImage, nameOfStakeHolder, toolbar, userImage);
    }
    // id still holds the ID of the lookup that came back null, so the message names the first
    // absent view even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
