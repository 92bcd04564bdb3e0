/*
 * Binds the new-version-available layout: a ConstraintLayout root with two TextViews, a
 * RelativeLayout, an update TextView and a Button. Both inflate overloads end in bind, which finds
 * the five children in a fixed order and hands them with the root to the private constructor. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateNewVersionAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isNowAvailable;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView updateApp;

  @NonNull
  public final Button updateAppRippleView;

  private InflateNewVersionAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isNowAvailable, @NonNull TextView newVersion,
      @NonNull RelativeLayout parentLayout, @NonNull TextView updateApp,
      @NonNull Button updateAppRippleView) {
    this.rootView = rootView;
    this.isNowAvailable = isNowAvailable;
    this.newVersion = newVersion;
    this.parentLayout = parentLayout;
    this.updateApp = updateApp;
    this.updateAppRippleView = updateAppRippleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNewVersionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNewVersionAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back this layout's root, which bind needs; if the flag
    // is true the root is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.inflate_new_version_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNewVersionAvailableBinding bind(@NonNull View rootView) {
    int id;
    // id records the id tried last, so the break reports it. Checks run in field order: with
    // is_now_available found and new_version absent, the message names new_version and the last
    // three ids are not checked.
    missingId: {
      id = R.id.is_now_available;
      TextView isNowAvailable = rootView.findViewById(id);
      if (isNowAvailable == null) {
        break missingId;
      }

      id = R.id.new_version;
      TextView newVersion = rootView.findViewById(id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.update_app;
      TextView updateApp = rootView.findViewById(id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.updateAppRippleView;
      // The layout must declare a Button under this id; the assignment converts the result to
      // Button, so a view of another type under it fails with ClassCastException.
      Button updateAppRippleView = rootView.findViewById(id);
      if (updateAppRippleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException after all five lookups have passed.
      return new InflateNewVersionAvailableBinding((ConstraintLayout) rootView, isNowAvailable,
          newVersion, parentLayout, updateApp, updateAppRippleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
