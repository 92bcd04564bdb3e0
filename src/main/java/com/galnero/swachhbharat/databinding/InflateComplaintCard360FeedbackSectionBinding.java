/*
 * Binds the 360 feedback card section layout, whose root must be a ConstraintLayout, and exposes
 * its one required child, the parent360CardCTA container. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up that child by ID and throws with the ID's name
 * when it is absent.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateComplaintCard360FeedbackSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat parent360CardCTA;

  private InflateComplaintCard360FeedbackSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat parent360CardCTA) {
    this.rootView = rootView;
    this.parent360CardCTA = parent360CardCTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateComplaintCard360FeedbackSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateComplaintCard360FeedbackSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below does the attaching, not the inflater, so bind always gets the
    // inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_complaint_card_360_feedback_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateComplaintCard360FeedbackSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.parent360CardCTA;
      LinearLayoutCompat parent360CardCTA = rootView.findViewById(id);
      if (parent360CardCTA == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even though the child lookup has already succeeded.
      return new InflateComplaintCard360FeedbackSectionBinding((ConstraintLayout) rootView, parent360CardCTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
