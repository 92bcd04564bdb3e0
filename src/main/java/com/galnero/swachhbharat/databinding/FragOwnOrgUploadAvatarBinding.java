/*
 * Turns the frag_own_org_upload_avatar layout into a holder of five typed view references under a
 * ConstraintLayout root. Either inflate overload inflates the layout and ends in bind, which can
 * also be called on a root that already exists. bind checks the five ids in a fixed order and
 * either fills every field or throws a NullPointerException naming the first id it could not find.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class FragOwnOrgUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final ImageView testButtonImage;

  @NonNull
  public final FrameLayout uploadAvatarFrame;

  /**
   * The id is uploadPAN_AADHAR, while this field drops the underscore, so a text search for one
   * name misses the other.
   */
  @NonNull
  public final TextView uploadPANAADHAR;

  private FragOwnOrgUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextBtn, @NonNull RelativeLayout relativeParent,
      @NonNull ImageView testButtonImage, @NonNull FrameLayout uploadAvatarFrame,
      @NonNull TextView uploadPANAADHAR) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.relativeParent = relativeParent;
    this.testButtonImage = testButtonImage;
    this.uploadAvatarFrame = uploadAvatarFrame;
    this.uploadPANAADHAR = uploadPANAADHAR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOwnOrgUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOwnOrgUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root even when attaching is requested;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.frag_own_org_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOwnOrgUploadAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.next_btn;
      // The result is assigned as a Button, so a view with this id but a different type raises
      // ClassCastException instead of reaching the null check.
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.relativeParent;
      RelativeLayout relativeParent = rootView.findViewById(id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.test_button_image;
      ImageView testButtonImage = rootView.findViewById(id);
      if (testButtonImage == null) {
        break missingId;
      }

      id = R.id.uploadAvatarFrame;
      FrameLayout uploadAvatarFrame = rootView.findViewById(id);
      if (uploadAvatarFrame == null) {
        break missingId;
      }

      id = R.id.uploadPAN_AADHAR;
      TextView uploadPANAADHAR = rootView.findViewById(id);
      if (uploadPANAADHAR == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a different root type fails this cast after all
      // lookups pass.
      return new FragOwnOrgUploadAvatarBinding((ConstraintLayout) rootView, nextBtn, relativeParent,
          testButtonImage, uploadAvatarFrame, uploadPANAADHAR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root lacking only uploadAvatarFrame passes the first three lookups, and the
    // message ends with the resource name for uploadAvatarFrame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
