/*
 * Binds the inflate_add_media layout, a ConstraintLayout root with an ImageView and a FrameLayout.
 * The inflate overloads create the layout and hand its root to bind. bind resolves both ids in
 * order and returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateAddMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout mediaFrameLayout;

  private InflateAddMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout mediaFrameLayout) {
    this.rootView = rootView;
    this.image = image;
    this.mediaFrameLayout = mediaFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout parameters while the
    // returned view stays the layout root, which bind requires.
    View root = inflater.inflate(R.layout.inflate_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAddMediaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the failing id can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mediaFrameLayout;
      // Checked after image, so when both are missing the error names image.
      FrameLayout mediaFrameLayout = rootView.findViewById(id);
      if (mediaFrameLayout == null) {
        break missingId;
      }

      return new InflateAddMediaBinding((ConstraintLayout) rootView, image, mediaFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
