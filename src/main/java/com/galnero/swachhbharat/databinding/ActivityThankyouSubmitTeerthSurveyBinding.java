/*
 * Binds eight views of its layout, on a ConstraintLayout root, to public final fields. Either
 * inflate overload creates the tree and hands its root to bind. bind resolves each id in order
 * into a local and calls the private constructor only when all eight are present. The first
 * missing id stops the search and becomes a NullPointerException naming it, so no partly bound
 * instance is ever returned.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.swachhbharat.R;

/**
 * Holds typed references to the views of activity_thankyou_submit_teerth_survey. It shares six ids
 * with the feedback thank-you layout and adds talvonorText and tvThankYou.
 */
public final class ActivityThankyouSubmitTeerthSurveyBinding implements ViewBinding {
  /**
   * rootView is private, and getRoot exposes it typed as ConstraintLayout, which is narrower than
   * the View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat LlClosePACBtns;

  @NonNull
  public final LottieAnimationView animationViewBG;

  @NonNull
  public final LottieAnimationView animationViewSuccess;

  @NonNull
  public final Button btnPostAComplaint;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView talvonorText;

  /**
   * tvThankYou and yourFeedbackSubmittedSuccessfully share the type AppCompatTextView but are
   * bound from different ids.
   */
  @NonNull
  public final AppCompatTextView tvThankYou;

  @NonNull
  public final AppCompatTextView yourFeedbackSubmittedSuccessfully;

  private ActivityThankyouSubmitTeerthSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat LlClosePACBtns, @NonNull LottieAnimationView animationViewBG,
      @NonNull LottieAnimationView animationViewSuccess, @NonNull Button btnPostAComplaint,
      @NonNull Button close, @NonNull ImageView talvonorText, @NonNull AppCompatTextView tvThankYou,
      @NonNull AppCompatTextView yourFeedbackSubmittedSuccessfully) {
    this.rootView = rootView;
    this.LlClosePACBtns = LlClosePACBtns;
    this.animationViewBG = animationViewBG;
    this.animationViewSuccess = animationViewSuccess;
    this.btnPostAComplaint = btnPostAComplaint;
    this.close = close;
    this.talvonorText = talvonorText;
    this.tvThankYou = tvThankYou;
    this.yourFeedbackSubmittedSuccessfully = yourFeedbackSubmittedSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouSubmitTeerthSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankyouSubmitTeerthSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_thankyou_submit_teerth_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankyouSubmitTeerthSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The six ids shared with the feedback thank-you layout are checked first, and talvonorText
      // and tvThankYou come after close.
      id = R.id.LlClosePACBtns;
      LinearLayoutCompat LlClosePACBtns = rootView.findViewById(id);
      if (LlClosePACBtns == null) {
        break missingId;
      }

      id = R.id.animationViewBG;
      LottieAnimationView animationViewBG = rootView.findViewById(id);
      if (animationViewBG == null) {
        break missingId;
      }

      id = R.id.animationViewSuccess;
      LottieAnimationView animationViewSuccess = rootView.findViewById(id);
      if (animationViewSuccess == null) {
        break missingId;
      }

      id = R.id.btnPostAComplaint;
      Button btnPostAComplaint = rootView.findViewById(id);
      if (btnPostAComplaint == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // talvonorText is an ImageView despite its name. Its field type must match the layout's view
      // type, because findViewById casts to the declared type.
      id = R.id.talvonorText;
      ImageView talvonorText = rootView.findViewById(id);
      if (talvonorText == null) {
        break missingId;
      }

      // tvThankYou must be an AppCompatTextView, or the cast on assignment throws before the null
      // check is reached.
      id = R.id.tvThankYou;
      AppCompatTextView tvThankYou = rootView.findViewById(id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.yourFeedbackSubmittedSuccessfully;
      AppCompatTextView yourFeedbackSubmittedSuccessfully = rootView.findViewById(id);
      if (yourFeedbackSubmittedSuccessfully == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed, so a root of
      // another type throws a ClassCastException here.
      return new ActivityThankyouSubmitTeerthSurveyBinding((ConstraintLayout) rootView,
          LlClosePACBtns, animationViewBG, animationViewSuccess, btnPostAComplaint, close, talvonorText,
          tvThankYou, yourFeedbackSubmittedSuccessfully);
    }
    // For example, if tvThankYou is missing, id holds R.id.tvThankYou and getResourceName turns it
    // into the full package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
