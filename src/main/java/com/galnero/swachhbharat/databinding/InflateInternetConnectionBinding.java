/*
 * Binds the internet-connection layout, whose ConstraintLayout root must contain a TextView with
 * id tv_check_connection. Both inflate overloads end in bind, which looks up that single child and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckConnection;

  private InflateInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckConnection) {
    this.rootView = rootView;
    this.tvCheckConnection = tvCheckConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root that bind expects; any attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_check_connection;
      TextView tvCheckConnection = rootView.findViewById(id);
      if (tvCheckConnection == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after the
      // lookup has succeeded.
      return new InflateInternetConnectionBinding((ConstraintLayout) rootView, tvCheckConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
