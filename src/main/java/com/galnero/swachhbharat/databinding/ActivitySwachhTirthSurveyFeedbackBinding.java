/*
 * Binds the views of activity_swachh_tirth_survey_feedback, which has a ConstraintLayout root: a
 * close icon, a submit button, a title text, and an included comments list that gets its own
 * RecyclerviewForCommentsBinding. inflate passes the new root to bind. bind checks the ids in a
 * fixed order (included list, ivClose, submit, titleText), so the first one missing decides the
 * error message. An instance exists only when all four were found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ActivitySwachhTirthSurveyFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding, not a view, and the included layout's widgets are reached
   * through its fields.
   */
  @NonNull
  public final RecyclerviewForCommentsBinding includedRecyclerView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Button submit;

  @NonNull
  public final AppCompatTextView titleText;

  private ActivitySwachhTirthSurveyFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewForCommentsBinding includedRecyclerView,
      @NonNull AppCompatImageView ivClose, @NonNull Button submit,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.includedRecyclerView = includedRecyclerView;
    this.ivClose = ivClose;
    this.submit = submit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwachhTirthSurveyFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwachhTirthSurveyFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and adding the view is left to the check below. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_swachh_tirth_survey_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwachhTirthSurveyFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.includedRecyclerView;
      // The include's root is fetched as a plain View, and the nested binding casts it to its own
      // root type.
      View includedRecyclerView = rootView.findViewById(id);
      if (includedRecyclerView == null) {
        break missingId;
      }
      // The nested bind runs before ivClose, submit and titleText are looked up. If it throws,
      // that exception leaves this method and none of the later ids are checked.
      RecyclerviewForCommentsBinding binding_includedRecyclerView = RecyclerviewForCommentsBinding.bind(includedRecyclerView);

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type throws a
      // ClassCastException only after every child was found.
      return new ActivitySwachhTirthSurveyFeedbackBinding((ConstraintLayout) rootView,
          binding_includedRecyclerView, ivClose, submit, titleText);
    }
    // For example, if submit is absent, id holds R.id.submit and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
