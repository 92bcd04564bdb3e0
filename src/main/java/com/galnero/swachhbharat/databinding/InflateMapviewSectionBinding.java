/*
 * Binds the map-view section layout: a ConstraintLayout root that must contain a TextView with id
 * changelocation. Both inflate overloads end in bind, which finds that view or throws a
 * NullPointerException naming its id.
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

public final class InflateMapviewSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changelocation;

  private InflateMapviewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changelocation) {
    this.rootView = rootView;
    this.changelocation = changelocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMapviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMapviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent; a true
    // flag then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_mapview_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMapviewSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changelocation;
      TextView changelocation = rootView.findViewById(id);
      if (changelocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even though the child was found.
      return new InflateMapviewSectionBinding((ConstraintLayout) rootView, changelocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
