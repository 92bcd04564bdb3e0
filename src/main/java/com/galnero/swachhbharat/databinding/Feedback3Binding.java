/*
 * Wraps the feedback3 layout, a LinearLayout root holding one ListView, in typed fields. Both
 * inflate overloads end in bind, which looks the list up by id once and throws if it is absent.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class Feedback3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView feedbackList;

  /**
   * Private, so instances come only from bind, after feedbackList has been checked non-null.
   */
  private Feedback3Binding(@NonNull LinearLayout rootView, @NonNull ListView feedbackList) {
    this.rootView = rootView;
    this.feedbackList = feedbackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Feedback3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Feedback3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters and attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.feedback3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Feedback3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.feedbackList;
      ListView feedbackList = rootView.findViewById(id);
      if (feedbackList == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, so any other view type passed to bind throws
      // ClassCastException.
      return new Feedback3Binding((LinearLayout) rootView, feedbackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
