/*
 * Binds one feedback question layout. Its root LinearLayout holds a question card and question
 * text plus three input widgets: a single-line EditText, a RadioGroup, and a RatingBar with its
 * own text. inflate builds R.layout.inflate_gtl_feedback_input_type and passes the root to bind,
 * which requires all six views to exist. Every instance therefore holds all three input widgets at
 * once, and any choice between them is left to the caller.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateGtlFeedbackInputTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditTextSingleLine;

  @NonNull
  public final RelativeLayout questionCard;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RatingBar ratingSelect;

  @NonNull
  public final TextView ratingText;

  /**
   * Only bind calls this, after checking each view, so the final fields are never null.
   */
  private InflateGtlFeedbackInputTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEditTextSingleLine, @NonNull RelativeLayout questionCard,
      @NonNull TextView questionTextView, @NonNull RadioGroup radioGroup1,
      @NonNull RatingBar ratingSelect, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.inputEditTextSingleLine = inputEditTextSingleLine;
    this.questionCard = questionCard;
    this.questionTextView = questionTextView;
    this.radioGroup1 = radioGroup1;
    this.ratingSelect = ratingSelect;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateGtlFeedbackInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateGtlFeedbackInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by addView below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.inflate_gtl_feedback_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateGtlFeedbackInputTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and the first that returns null exits with id holding its
    // ID. For example, a layout without ratingSelect passes the first four checks and the error
    // names ratingSelect, even if ratingText is missing too.
    missingId: {
      id = R.id.inputEditTextSingleLine;
      EditText inputEditTextSingleLine = rootView.findViewById(id);
      if (inputEditTextSingleLine == null) {
        break missingId;
      }

      id = R.id.questionCard;
      RelativeLayout questionCard = rootView.findViewById(id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.ratingSelect;
      RatingBar ratingSelect = rootView.findViewById(id);
      if (ratingSelect == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six checks pass. A wrong root type
      // therefore shows up as ClassCastException rather than the missing-view message.
      return new InflateGtlFeedbackInputTypeBinding((LinearLayout) rootView,
          inputEditTextSingleLine, questionCard, questionTextView, radioGroup1, ratingSelect,
          ratingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
