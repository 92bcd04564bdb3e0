/*
 * Wraps the inflate_organization_type layout, whose root is itself a TextView. The holder exposes
 * that one view twice, as getRoot and as listView. bind does no child lookup, so it can never fail
 * on a missing id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateOrganizationTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listView;

  private InflateOrganizationTypeBinding(@NonNull TextView rootView, @NonNull TextView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateOrganizationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateOrganizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_organization_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateOrganizationTypeBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the holder would carry null views. With
    // it, a null argument fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is anything but a TextView.
    TextView listView = (TextView) rootView;

    return new InflateOrganizationTypeBinding((TextView) rootView, listView);
  }
}
