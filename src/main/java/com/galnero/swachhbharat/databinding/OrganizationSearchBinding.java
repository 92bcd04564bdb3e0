/*
 * Gives typed access to the two child views of the organization_search layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, which finds categoryFrameLayout and then
 * selectedCategory, and throws naming the first one missing.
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

public final class OrganizationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FrameLayout found under R.id.categoryFrameLayout; it is checked first, so it is the one
   * reported when both views are missing.
   */
  @NonNull
  public final FrameLayout categoryFrameLayout;

  @NonNull
  public final TextView selectedCategory;

  private OrganizationSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static OrganizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attaching needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.organization_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.categoryFrameLayout;
      FrameLayout categoryFrameLayout = rootView.findViewById(id);
      if (categoryFrameLayout == null) {
        break missingId;
      }

      id = R.id.selectedCategory;
      TextView selectedCategory = rootView.findViewById(id);
      if (selectedCategory == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new OrganizationSearchBinding((ConstraintLayout) rootView, categoryFrameLayout,
          selectedCategory);
    }
    // For example, with selectedCategory absent, id holds R.id.selectedCategory and the message
    // ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
