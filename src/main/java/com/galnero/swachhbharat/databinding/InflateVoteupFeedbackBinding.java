/*
 * Wraps a layout rooted in a RelativeLayout and exposes six child views (four TextViews, a
 * LinearLayout and a plain View) as final fields. Both inflate overloads funnel into bind. bind
 * resolves the six ids in a fixed order and either constructs the holder or throws a
 * NullPointerException naming the first id it could not find. The holder keeps only the references
 * bind handed it and no other state.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateVoteupFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final LinearLayout notResolved;

  @NonNull
  public final TextView share;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView votedUp;

  private InflateVoteupFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView comment,
      @NonNull TextView feedbackBtn, @NonNull LinearLayout notResolved, @NonNull TextView share,
      @NonNull View view, @NonNull TextView votedUp) {
    this.rootView = rootView;
    this.comment = comment;
    this.feedbackBtn = feedbackBtn;
    this.notResolved = notResolved;
    this.share = share;
    this.view = view;
    this.votedUp = votedUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateVoteupFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the result is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateVoteupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the returned root is this
    // layout and never the parent.
    View root = inflater.inflate(R.layout.inflate_voteup_feedback, parent, false);
    // Requires a non-null parent when true, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateVoteupFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id. For example, if feedbackBtn is absent, comment has already passed and
    // id is R.id.feedbackBtn when the break happens.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      TextView feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.not_resolved;
      LinearLayout notResolved = rootView.findViewById(id);
      if (notResolved == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup accepts a view of any class with this id, so only its presence is checked
      // here.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voted_up;
      TextView votedUp = rootView.findViewById(id);
      if (votedUp == null) {
        break missingId;
      }

      // All six children are non-null by this point, which is what the @NonNull fields promise.
      return new InflateVoteupFeedbackBinding((RelativeLayout) rootView, comment, feedbackBtn,
          notResolved, share, view, votedUp);
    }
    // Reached only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
