/*
 * Binds a LinearLayout-rooted layout holding a single text view. inflate builds the tree from the
 * layout resource and bind looks up that one child, so bind either returns a holder with it or
 * throws.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateChangeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textData;

  private InflateChangeStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView textData) {
    this.rootView = rootView;
    this.textData = textData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this root. attachToParent true adds the root to parent,
    // which then must not be null.
    View root = inflater.inflate(R.layout.inflate_change_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateChangeStatusBinding bind(@NonNull View rootView) {
    // A miss throws at once, naming R.id.textData by its package:type/entry name. A found view is
    // then paired with the root, cast to LinearLayout.
    TextView textData = rootView.findViewById(R.id.textData);
    if (textData == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textData);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new InflateChangeStatusBinding((LinearLayout) rootView, textData);
  }
}
