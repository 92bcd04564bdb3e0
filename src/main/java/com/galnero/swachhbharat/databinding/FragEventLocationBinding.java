/*
 * Binds the frag_event_location layout to a holder of eight typed view references so that callers
 * need no lookups of their own. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called on a root that already exists. bind looks up each id in a
 * fixed order. It either returns a holder with every field set or throws a NullPointerException
 * naming the first id it could not find, so a returned holder has no null fields. getRoot returns
 * the ConstraintLayout the lookups ran against.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

/**
 * Instances do not change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragEventLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextselection;

  @NonNull
  public final ImageView changeLocation;

  @NonNull
  public final ImageButton clearDescription;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText landmark;

  @NonNull
  public final FrameLayout locationFrame;

  @NonNull
  public final TextView selectedLocation;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  private FragEventLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextselection, @NonNull ImageView changeLocation,
      @NonNull ImageButton clearDescription, @NonNull FrameLayout frame,
      @NonNull EditText landmark, @NonNull FrameLayout locationFrame,
      @NonNull TextView selectedLocation, @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.btnNextselection = btnNextselection;
    this.changeLocation = changeLocation;
    this.clearDescription = clearDescription;
    this.frame = frame;
    this.landmark = landmark;
    this.locationFrame = locationFrame;
    this.selectedLocation = selectedLocation;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With a null parent, LayoutInflater cannot build
    // layout params for the root, so whoever later adds getRoot() to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent. The parent still provides layout params, and attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.frag_event_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragEventLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_nextselection;
      // findViewById matches the root itself or any descendant. Its result is assigned as a
      // Button, so a view with this id but another type fails with ClassCastException instead of
      // breaking out of the block.
      Button btnNextselection = rootView.findViewById(id);
      if (btnNextselection == null) {
        break missingId;
      }

      id = R.id.changeLocation;
      ImageView changeLocation = rootView.findViewById(id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.clear_description;
      ImageButton clearDescription = rootView.findViewById(id);
      if (clearDescription == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.landmark;
      EditText landmark = rootView.findViewById(id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.locationFrame;
      FrameLayout locationFrame = rootView.findViewById(id);
      if (locationFrame == null) {
        break missingId;
      }

      id = R.id.selectedLocation;
      TextView selectedLocation = rootView.findViewById(id);
      if (selectedLocation == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a ConstraintLayout. Any other root
      // passed to bind fails here, after all eight lookups have succeeded.
      return new FragEventLocationBinding((ConstraintLayout) rootView, btnNextselection,
          changeLocation, clearDescription, frame, landmark, locationFrame, selectedLocation,
          titleTextInputLayout);
    }
    // getResourceName gives the full name, e.g. "com.galnero.swachhbharat:id/landmark", and
    // that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only selectedLocation and titleTextInputLayout are absent, the checks stop at
    // selectedLocation, so the message names it and titleTextInputLayout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
