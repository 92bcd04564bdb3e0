/*
 * Binds the splash_screen layout to typed fields for a VideoView, a RelativeLayout and an included
 * layout wrapped in InflateInternetConnectionBinding. Instances come from inflate, which inflates
 * detached and then delegates to bind, or from bind on an existing tree. bind looks up internet,
 * then parentLayout, then videoView. It throws on the first missing ID, and the nested bind may
 * also throw for views inside the include.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view found under R.id.internet; its fields come from
   * InflateInternetConnectionBinding.bind.
   */
  @NonNull
  public final InflateInternetConnectionBinding internet;

  /**
   * Unlike parentLayout in the other bindings, this one is a looked-up child, not the root, which
   * here is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final VideoView videoView;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull InflateInternetConnectionBinding internet, @NonNull RelativeLayout parentLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.internet = internet;
    this.parentLayout = parentLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.internet;
      // Looked up as a plain View because InflateInternetConnectionBinding.bind, not this method,
      // decides the included root's type.
      View internet = rootView.findViewById(id);
      if (internet == null) {
        break missingId;
      }
      // Called before the other lookups, so a failure inside the included layout is reported
      // before a missing parentLayout or videoView is checked.
      InflateInternetConnectionBinding binding_internet = InflateInternetConnectionBinding.bind(internet);

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new SplashScreenBinding((ConstraintLayout) rootView, binding_internet, parentLayout,
          videoView);
    }
    // Reports only IDs checked in this method; a missing view inside the included layout is
    // reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
