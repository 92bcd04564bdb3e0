/*
 * Binds the frag_event_category layout, a ConstraintLayout root with a FrameLayout container and a
 * selectedCategory TextView, to typed fields. inflate builds the view tree and hands it to bind,
 * which looks up the two children in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class FragEventCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout categoryFrameLayout;

  @NonNull
  public final TextView selectedCategory;

  private FragEventCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout categoryFrameLayout, @NonNull TextView selectedCategory) {
    this.rootView = rootView;
    this.categoryFrameLayout = categoryFrameLayout;
    this.selectedCategory = selectedCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the next step does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_event_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.categoryFrameLayout;
      FrameLayout categoryFrameLayout = rootView.findViewById(id);
      if (categoryFrameLayout == null) {
        break missingId;
      }

      // Reached only after categoryFrameLayout was found, so if this lookup fails, id is
      // R.id.selectedCategory at the break.
      id = R.id.selectedCategory;
      TextView selectedCategory = rootView.findViewById(id);
      if (selectedCategory == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new FragEventCategoryBinding((ConstraintLayout) rootView, categoryFrameLayout,
          selectedCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
