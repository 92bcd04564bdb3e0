/*
 * Binds the frag_create_new layout, whose RelativeLayout root is the only view exposed; no child
 * is looked up, so bind cannot fail on a missing id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class FragCreateNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragCreateNewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_create_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateNewBinding bind(@NonNull View rootView) {
    // No findViewById call dereferences rootView here, so this check is what stops a null root
    // from passing through the cast and producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RelativeLayout.
    return new FragCreateNewBinding((RelativeLayout) rootView);
  }
}
