/*
 * Holds the views of an inflated smiley-rating layout: five face images, two LinearLayoutCompat
 * containers and the selected-face text. Both inflate overloads end in bind, which looks up each
 * child by resource id and passes them to the private constructor. The public fields are final and
 * never reassigned, and getRoot returns the ConstraintLayout that bind received.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateHorizontalSmileyRatingBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is the exact view passed to bind,
   * not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView face1;

  @NonNull
  public final AppCompatImageView face2;

  @NonNull
  public final AppCompatImageView face3;

  @NonNull
  public final AppCompatImageView face4;

  @NonNull
  public final AppCompatImageView face5;

  @NonNull
  public final LinearLayoutCompat horizontalSmileyRatingParent;

  @NonNull
  public final LinearLayoutCompat llSmileys;

  @NonNull
  public final AppCompatTextView tvSelectedFaceType;

  private InflateHorizontalSmileyRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView face1, @NonNull AppCompatImageView face2,
      @NonNull AppCompatImageView face3, @NonNull AppCompatImageView face4,
      @NonNull AppCompatImageView face5,
      @NonNull LinearLayoutCompat horizontalSmileyRatingParent,
      @NonNull LinearLayoutCompat llSmileys, @NonNull AppCompatTextView tvSelectedFaceType) {
    this.rootView = rootView;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.face4 = face4;
    this.face5 = face5;
    this.horizontalSmileyRatingParent = horizontalSmileyRatingParent;
    this.llSmileys = llSmileys;
    this.tvSelectedFaceType = tvSelectedFaceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHorizontalSmileyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHorizontalSmileyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind must receive; passing parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.inflate_horizontal_smiley_rating, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHorizontalSmileyRatingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so a break reports the view that was not found. Lookups
    // run in field order: with face1 present and face2 absent, the message names face2 and the
    // later six ids are never checked.
    missingId: {
      id = R.id.face1;
      AppCompatImageView face1 = rootView.findViewById(id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face2;
      AppCompatImageView face2 = rootView.findViewById(id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face3;
      AppCompatImageView face3 = rootView.findViewById(id);
      if (face3 == null) {
        break missingId;
      }

      id = R.id.face4;
      AppCompatImageView face4 = rootView.findViewById(id);
      if (face4 == null) {
        break missingId;
      }

      id = R.id.face5;
      AppCompatImageView face5 = rootView.findViewById(id);
      if (face5 == null) {
        break missingId;
      }

      id = R.id.horizontalSmileyRatingParent;
      LinearLayoutCompat horizontalSmileyRatingParent = rootView.findViewById(id);
      if (horizontalSmileyRatingParent == null) {
        break missingId;
      }

      id = R.id.llSmileys;
      LinearLayoutCompat llSmileys = rootView.findViewById(id);
      if (llSmileys == null) {
        break missingId;
      }

      id = R.id.tvSelectedFaceType;
      AppCompatTextView tvSelectedFaceType = rootView.findViewById(id);
      if (tvSelectedFaceType == null) {
        break missingId;
      }

      // The cast means a root of any other type fails with ClassCastException even when every
      // child is found.
      return new InflateHorizontalSmileyRatingBinding((ConstraintLayout) rootView, face1, face2,
          face3, face4, face5, horizontalSmileyRatingParent, llSmileys, tvSelectedFaceType);
    }
    // Turns the numeric id into its resource name so the exception message names the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
