/*
 * Holds typed references to a small card layout: a card, an image, a title, a tag text, a frame
 * and a relative layout, all under a ConstraintLayout root. inflate creates the view from the
 * layout resource and passes it through bind. bind checks the six child ids in turn and throws a
 * NullPointerException naming the first one it cannot find. The card here is a child found by id,
 * not the root, so getRoot and cv return different views.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateSmallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final RelativeLayout smallCardParentRelativeLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private; bind is the only path that creates a holder, and only after every
   * lookup has succeeded.
   */
  private InflateSmallCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView image, @NonNull TextView newTag, @NonNull FrameLayout parentFrame,
      @NonNull RelativeLayout smallCardParentRelativeLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cv = cv;
    this.image = image;
    this.newTag = newTag;
    this.parentFrame = parentFrame;
    this.smallCardParentRelativeLayout = smallCardParentRelativeLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card layout rather than the parent, with parent
    // giving only layout params. The addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.inflate_small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateSmallCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order is cv, image, newTag, parentFrame, smallCardParentRelativeLayout, titleTextView.
      // Each search covers the root and its descendants, and a null at any step stops the rest.
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.newTag;
      TextView newTag = rootView.findViewById(id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.parentFrame;
      FrameLayout parentFrame = rootView.findViewById(id);
      if (parentFrame == null) {
        break missingId;
      }

      id = R.id.smallCardParentRelativeLayout;
      RelativeLayout smallCardParentRelativeLayout = rootView.findViewById(id);
      if (smallCardParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root and throws ClassCastException
      // otherwise.
      return new InflateSmallCardBinding((ConstraintLayout) rootView, cv, image, newTag,
          parentFrame, smallCardParentRelativeLayout, titleTextView);
    }
    // If titleTextView is missing, id equals R.id.titleTextView and the message ends with its
    // package:id/titleTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
