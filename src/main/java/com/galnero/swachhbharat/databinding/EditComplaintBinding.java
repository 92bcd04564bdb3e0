/*
 * Binds the edit_complaint layout to typed view references. Either inflate builds the view tree
 * and passes its root to bind, or a caller passes an already-inflated root to bind directly. bind
 * looks up twelve child views by id in a fixed order, and only when all twelve are found does it
 * build a holder whose public final fields expose them and whose getRoot returns the
 * RelativeLayout root. If any view is missing, bind throws a NullPointerException naming it, so a
 * holder is never partly filled.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

/**
 * Each view is looked up once, so callers reach it through a field instead of repeating
 * findViewById; every field is final and set only by the private constructor.
 */
public final class EditComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView changePic;

  @NonNull
  public final ImageButton clearDescription;

  @NonNull
  public final ImageView complaintImage;

  /**
   * Typed as the TextInputLayout, while the editable text view is held separately in
   * etDescription; bind checks the two ids independently.
   */
  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final RelativeLayout locationFrameLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private EditComplaintBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
      @NonNull TextView change, @NonNull TextView changePic, @NonNull ImageButton clearDescription,
      @NonNull ImageView complaintImage, @NonNull TextInputLayout description,
      @NonNull EditText etDescription, @NonNull TextView etLocation,
      @NonNull RelativeLayout locationFrameLayout, @NonNull ProgressBar progress,
      @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.category = category;
    this.change = change;
    this.changePic = changePic;
    this.clearDescription = clearDescription;
    this.complaintImage = complaintImage;
    this.description = description;
    this.etDescription = etDescription;
    this.etLocation = etLocation;
    this.locationFrameLayout = locationFrameLayout;
    this.progress = progress;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the call returns
    // the layout's own root rather than parent; attaching is then done by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // findViewById searches rootView and all of its descendants, and the checks run in this fixed
    // order, so if both change and toolbar were absent only change would be reported.
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_pic;
      TextView changePic = rootView.findViewById(id);
      if (changePic == null) {
        break missingId;
      }

      id = R.id.clear_description;
      ImageButton clearDescription = rootView.findViewById(id);
      if (clearDescription == null) {
        break missingId;
      }

      id = R.id.complaint_image;
      ImageView complaintImage = rootView.findViewById(id);
      if (complaintImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayout description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextView etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.locationFrameLayout;
      RelativeLayout locationFrameLayout = rootView.findViewById(id);
      if (locationFrameLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new EditComplaintBinding((RelativeLayout) rootView, category, change, changePic,
          clearDescription, complaintImage, description, etDescription, etLocation,
          locationFrameLayout, progress, submit, toolbar);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
