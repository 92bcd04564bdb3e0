/*
 * Binds six views of activity_thankyou_gtl_feedback to typed final fields on a ConstraintLayout
 * root: a button row container, two Lottie animation views, two buttons and a text view. inflate
 * builds the tree from the layout and passes its root to bind. bind resolves all six ids in
 * declaration order and either returns an instance holding all of them or throws naming the first
 * missing id. Since every lookup happens up front, a caller with an instance can use each field
 * without null checks.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.swachhbharat.R;

public final class ActivityThankyouGtlFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the id R.id.LlClosePACBtns used in bind, including the capital L.
   */
  @NonNull
  public final LinearLayoutCompat LlClosePACBtns;

  /**
   * animationViewBG and animationViewSuccess are both LottieAnimationView. If either id belongs to
   * a view of another class, bind throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LottieAnimationView animationViewBG;

  @NonNull
  public final LottieAnimationView animationViewSuccess;

  @NonNull
  public final Button btnPostAComplaint;

  @NonNull
  public final Button close;

  @NonNull
  public final AppCompatTextView yourFeedbackSubmittedSuccessfully;

  private ActivityThankyouGtlFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat LlClosePACBtns, @NonNull LottieAnimationView animationViewBG,
      @NonNull LottieAnimationView animationViewSuccess, @NonNull Button btnPostAComplaint,
      @NonNull Button close, @NonNull AppCompatTextView yourFeedbackSubmittedSuccessfully) {
    this.rootView = rootView;
    this.LlClosePACBtns = LlClosePACBtns;
    this.animationViewBG = animationViewBG;
    this.animationViewSuccess = animationViewSuccess;
    this.btnPostAComplaint = btnPostAComplaint;
    this.close = close;
    this.yourFeedbackSubmittedSuccessfully = yourFeedbackSubmittedSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouGtlFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankyouGtlFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The view is added by hand when
    // attachToParent is true, which needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_thankyou_gtl_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankyouGtlFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The lookups follow the field order. If both LlClosePACBtns and close are absent, only
      // LlClosePACBtns is reported.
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

      id = R.id.yourFeedbackSubmittedSuccessfully;
      AppCompatTextView yourFeedbackSubmittedSuccessfully = rootView.findViewById(id);
      if (yourFeedbackSubmittedSuccessfully == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all six lookups, so a wrong root type
      // shows up as a ClassCastException at this point.
      return new ActivityThankyouGtlFeedbackBinding((ConstraintLayout) rootView, LlClosePACBtns,
          animationViewBG, animationViewSuccess, btnPostAComplaint, close,
          yourFeedbackSubmittedSuccessfully);
    }
    // id was last set just before the failed lookup. For example, a missing
    // yourFeedbackSubmittedSuccessfully gives a message with that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
