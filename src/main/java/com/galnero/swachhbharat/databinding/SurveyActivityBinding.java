/*
 * Binds the survey_activity layout to typed fields for a location icon, a submit button, a Toolbar
 * and the root RelativeLayout, which is also exposed as parentLayout. inflate inflates detached,
 * optionally adds the root to the given parent, and then calls bind. bind looks up
 * ivGetCurrentLocation, submit and toolbar in that order. It throws a NullPointerException naming
 * the first missing ID, so every field of a returned instance is non-null.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class SurveyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGetCurrentLocation;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  private SurveyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGetCurrentLocation, @NonNull RelativeLayout parentLayout,
      @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivGetCurrentLocation = ivGetCurrentLocation;
    this.parentLayout = parentLayout;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; a true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both submit and toolbar are missing, the break at submit leaves id as R.id.submit, so
    // only that ID is reported.
    missingId: {
      id = R.id.ivGetCurrentLocation;
      AppCompatImageView ivGetCurrentLocation = rootView.findViewById(id);
      if (ivGetCurrentLocation == null) {
        break missingId;
      }

      // The root serves as parentLayout; a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      return new SurveyActivityBinding((RelativeLayout) rootView, ivGetCurrentLocation,
          parentLayout, submit, toolbar);
    }
    // Builds the message from the last assigned id; a missing toolbar yields its
    // package:type/entry name after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
