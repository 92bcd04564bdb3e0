/*
 * Holds typed references to a smiley rating question: a Lottie animation view, three face images,
 * four linear layouts and three captions under a ConstraintLayout root. inflate builds the view
 * from the layout resource, can attach it to a parent, and hands it to bind. bind looks up the
 * eleven children one after another and keeps the current id in a local. The first miss exits the
 * labelled block and raises a NullPointerException naming that id. A holder is returned only when
 * the whole tree resolves, so callers can use every field without null checks.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.swachhbharat.R;

public final class InflateQuestionTypeSmileyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView ivHappy;

  @NonNull
  public final AppCompatImageView ivNeutral;

  @NonNull
  public final AppCompatImageView ivSad;

  @NonNull
  public final LinearLayoutCompat llBad;

  @NonNull
  public final LinearLayoutCompat llGood;

  @NonNull
  public final LinearLayoutCompat llNeutral;

  @NonNull
  public final LinearLayoutCompat llSmiley;

  @NonNull
  public final AppCompatTextView tvBad;

  @NonNull
  public final AppCompatTextView tvGood;

  @NonNull
  public final AppCompatTextView tvNeutral;

  /**
   * The constructor is private, so callers cannot build a holder from views that skipped the null
   * checks in bind.
   */
  private InflateQuestionTypeSmileyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView ivHappy,
      @NonNull AppCompatImageView ivNeutral, @NonNull AppCompatImageView ivSad,
      @NonNull LinearLayoutCompat llBad, @NonNull LinearLayoutCompat llGood,
      @NonNull LinearLayoutCompat llNeutral, @NonNull LinearLayoutCompat llSmiley,
      @NonNull AppCompatTextView tvBad, @NonNull AppCompatTextView tvGood,
      @NonNull AppCompatTextView tvNeutral) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivHappy = ivHappy;
    this.ivNeutral = ivNeutral;
    this.ivSad = ivSad;
    this.llBad = llBad;
    this.llGood = llGood;
    this.llNeutral = llNeutral;
    this.llSmiley = llSmiley;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvNeutral = tvNeutral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateQuestionTypeSmileyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateQuestionTypeSmileyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the smiley layout itself, not the parent.
    // Attaching is then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_question_type_smiley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateQuestionTypeSmileyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the field order, and break leaves at the first null. A layout missing both
      // ivSad and tvBad therefore reports only ivSad, since ivSad is checked earlier.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivHappy;
      AppCompatImageView ivHappy = rootView.findViewById(id);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.ivNeutral;
      AppCompatImageView ivNeutral = rootView.findViewById(id);
      if (ivNeutral == null) {
        break missingId;
      }

      id = R.id.ivSad;
      AppCompatImageView ivSad = rootView.findViewById(id);
      if (ivSad == null) {
        break missingId;
      }

      id = R.id.llBad;
      LinearLayoutCompat llBad = rootView.findViewById(id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.llGood;
      LinearLayoutCompat llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.llNeutral;
      LinearLayoutCompat llNeutral = rootView.findViewById(id);
      if (llNeutral == null) {
        break missingId;
      }

      id = R.id.llSmiley;
      LinearLayoutCompat llSmiley = rootView.findViewById(id);
      if (llSmiley == null) {
        break missingId;
      }

      id = R.id.tvBad;
      AppCompatTextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tvGood;
      AppCompatTextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvNeutral;
      AppCompatTextView tvNeutral = rootView.findViewById(id);
      if (tvNeutral == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all eleven children were found.
      return new InflateQuestionTypeSmileyBinding((ConstraintLayout) rootView, animationView,
          ivHappy, ivNeutral, ivSad, llBad, llGood, llNeutral, llSmiley, tvBad, tvGood, tvNeutral);
    }
    // id holds the id that failed. getResourceName turns it into the package:id/name form, and
    // concat appends that to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
