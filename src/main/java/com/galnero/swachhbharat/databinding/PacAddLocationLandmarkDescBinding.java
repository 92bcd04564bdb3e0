/*
 * Gives typed access to the views of the pac_add_location_landmark_desc layout, whose root is a
 * CoordinatorLayout. Both inflate methods end in bind, which finds sixteen child views by ID in a
 * fixed order. It builds the binding only if all of them are present; otherwise it throws with the
 * name of the first missing ID.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class PacAddLocationLandmarkDescBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final CardView cvCreateEvent;

  /**
   * The only EditText among the fields; the other et-prefixed text fields are plain TextViews.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView etDescriptionForTagsText;

  /**
   * ImageView paired by name with etDescriptionText and etDescription; bind looks up all three
   * separately.
   */
  @NonNull
  public final ImageView etDescriptionImage;

  @NonNull
  public final TextView etDescriptionText;

  /**
   * A TextView, not an EditText, unlike etDescription.
   */
  @NonNull
  public final TextView etLocation;

  @NonNull
  public final ImageView etLocationImage;

  @NonNull
  public final TextView etLocationText;

  @NonNull
  public final TextView imageAddPhotoText;

  @NonNull
  public final ImageView imageToUpload;

  @NonNull
  public final RelativeLayout locationRelativeLayout;

  @NonNull
  public final RelativeLayout moreInfoRelativeLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes all seventeen views, root first, in the same order bind finds them. Swapping two
   * arguments of the same type, such as the two RelativeLayout or several TextView ones, would
   * compile but bind the wrong view.
   */
  private PacAddLocationLandmarkDescBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView clear, @NonNull CardView cvCreateEvent, @NonNull EditText etDescription,
      @NonNull TextView etDescriptionForTagsText, @NonNull ImageView etDescriptionImage,
      @NonNull TextView etDescriptionText, @NonNull TextView etLocation,
      @NonNull ImageView etLocationImage, @NonNull TextView etLocationText,
      @NonNull TextView imageAddPhotoText, @NonNull ImageView imageToUpload,
      @NonNull RelativeLayout locationRelativeLayout,
      @NonNull RelativeLayout moreInfoRelativeLayout, @NonNull Button submit,
      @NonNull RecyclerView tags, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clear = clear;
    this.cvCreateEvent = cvCreateEvent;
    this.etDescription = etDescription;
    this.etDescriptionForTagsText = etDescriptionForTagsText;
    this.etDescriptionImage = etDescriptionImage;
    this.etDescriptionText = etDescriptionText;
    this.etLocation = etLocation;
    this.etLocationImage = etLocationImage;
    this.etLocationText = etLocationText;
    this.imageAddPhotoText = imageAddPhotoText;
    this.imageToUpload = imageToUpload;
    this.locationRelativeLayout = locationRelativeLayout;
    this.moreInfoRelativeLayout = moreInfoRelativeLayout;
    this.submit = submit;
    this.tags = tags;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacAddLocationLandmarkDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacAddLocationLandmarkDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater shape the root's layout
    // parameters; attachToParent set to true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.pac_add_location_landmark_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacAddLocationLandmarkDescBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Checks run from clear through toolbar, so with both tags and toolbar absent the exception
    // names tags.
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cvCreateEvent;
      CardView cvCreateEvent = rootView.findViewById(id);
      if (cvCreateEvent == null) {
        break missingId;
      }

      // The ID is spelled et_description with an underscore while the field is etDescription; the
      // same holds for the other et_ IDs.
      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_descriptionForTagsText;
      TextView etDescriptionForTagsText = rootView.findViewById(id);
      if (etDescriptionForTagsText == null) {
        break missingId;
      }

      id = R.id.et_descriptionImage;
      ImageView etDescriptionImage = rootView.findViewById(id);
      if (etDescriptionImage == null) {
        break missingId;
      }

      id = R.id.et_descriptionText;
      TextView etDescriptionText = rootView.findViewById(id);
      if (etDescriptionText == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextView etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_locationImage;
      ImageView etLocationImage = rootView.findViewById(id);
      if (etLocationImage == null) {
        break missingId;
      }

      id = R.id.et_locationText;
      TextView etLocationText = rootView.findViewById(id);
      if (etLocationText == null) {
        break missingId;
      }

      id = R.id.imageAddPhotoText;
      TextView imageAddPhotoText = rootView.findViewById(id);
      if (imageAddPhotoText == null) {
        break missingId;
      }

      id = R.id.imageToUpload;
      ImageView imageToUpload = rootView.findViewById(id);
      if (imageToUpload == null) {
        break missingId;
      }

      // Two RelativeLayouts are looked up in a row; each is checked on its own, so either one
      // being absent stops the binding.
      id = R.id.locationRelativeLayout;
      RelativeLayout locationRelativeLayout = rootView.findViewById(id);
      if (locationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoRelativeLayout;
      RelativeLayout moreInfoRelativeLayout = rootView.findViewById(id);
      if (moreInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout, for example when a child view is passed.
      return new PacAddLocationLandmarkDescBinding((CoordinatorLayout) rootView, clear, cvCreateEvent,
          etDescription, etDescriptionForTagsText, etDescriptionImage, etDescriptionText, etLocation,
          etLocationImage, etLocationText, imageAddPhotoText, imageToUpload, locationRelativeLayout,
          moreInfoRelativeLayout, submit, tags, toolbar);
    }
    // For example, a layout lacking imageAddPhotoText gives a message ending in the full name of
    // R.id.imageAddPhotoText, since id was last set to it before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
