/*
 * Binds the update_your_organization layout, rooted at a ConstraintLayout, to four typed, non-null
 * view fields. inflate produces the view tree and hands its root to bind. bind resolves each id in
 * order, constructs the object only when all four are present, and throws otherwise.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class UpdateYourOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields map snake_case ids such as complaint_desc1 and edit_image1 to camelCase names,
   * while rippleViewEvent keeps the id's own spelling.
   */
  @NonNull
  public final TextView complaintDesc1;

  @NonNull
  public final TextView complaintTitle1;

  @NonNull
  public final ImageView editImage1;

  @NonNull
  public final RelativeLayout rippleViewEvent;

  private UpdateYourOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintDesc1, @NonNull TextView complaintTitle1,
      @NonNull ImageView editImage1, @NonNull RelativeLayout rippleViewEvent) {
    this.rootView = rootView;
    this.complaintDesc1 = complaintDesc1;
    this.complaintTitle1 = complaintTitle1;
    this.editImage1 = editImage1;
    this.rippleViewEvent = rippleViewEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateYourOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateYourOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated layout itself. The manual addView
    // below does the attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.update_your_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateYourOrganizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Example: if complaint_desc1 and complaint_title1 are found but edit_image1 is not, the break
    // leaves id at R.id.edit_image1 and rippleViewEvent is never searched.
    missingId: {
      id = R.id.complaint_desc1;
      TextView complaintDesc1 = rootView.findViewById(id);
      if (complaintDesc1 == null) {
        break missingId;
      }

      id = R.id.complaint_title1;
      TextView complaintTitle1 = rootView.findViewById(id);
      if (complaintTitle1 == null) {
        break missingId;
      }

      id = R.id.edit_image1;
      ImageView editImage1 = rootView.findViewById(id);
      if (editImage1 == null) {
        break missingId;
      }

      id = R.id.rippleViewEvent;
      RelativeLayout rippleViewEvent = rootView.findViewById(id);
      if (rippleViewEvent == null) {
        break missingId;
      }

      return new UpdateYourOrganizationBinding((ConstraintLayout) rootView, complaintDesc1,
          complaintTitle1, editImage1, rippleViewEvent);
    }
    // Runs only after a break. getResourceName renders id as package:type/entry, so in the example
    // above the message ends with id/edit_image1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
