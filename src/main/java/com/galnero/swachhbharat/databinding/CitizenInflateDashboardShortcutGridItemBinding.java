/*
 * Binds the citizen_inflate_dashboard_shortcut_grid_item layout, a ConstraintLayout root with a
 * material card, an icon, a title and two nested layouts, to typed fields. The single-argument
 * inflate delegates to the three-argument one, which inflates, attaches only on request and calls
 * bind. bind looks up the five children by ID in declaration order and constructs the binding when
 * all exist. Otherwise it throws a NullPointerException naming the first absent ID, so every
 * public field is non-null after construction.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.galnero.swachhbharat.R;

public final class CitizenInflateDashboardShortcutGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialCardView from the Material Components library; the layout must use that class for
   * the cardView ID, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView mCategoryicon;

  @NonNull
  public final TextView mCategorytitle;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final RelativeLayout parentRelativeGrid;

  private CitizenInflateDashboardShortcutGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView mCategoryicon,
      @NonNull TextView mCategorytitle, @NonNull LinearLayout parentLinear,
      @NonNull RelativeLayout parentRelativeGrid) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mCategoryicon = mCategoryicon;
    this.mCategorytitle = mCategorytitle;
    this.parentLinear = parentLinear;
    this.parentRelativeGrid = parentRelativeGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitizenInflateDashboardShortcutGridItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitizenInflateDashboardShortcutGridItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned root is the item view and not the parent, which
    // the later bind call relies on.
    View root = inflater.inflate(R.layout.citizen_inflate_dashboard_shortcut_grid_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitizenInflateDashboardShortcutGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mCategoryicon;
      ImageView mCategoryicon = rootView.findViewById(id);
      if (mCategoryicon == null) {
        break missingId;
      }

      id = R.id.mCategorytitle;
      TextView mCategorytitle = rootView.findViewById(id);
      if (mCategorytitle == null) {
        break missingId;
      }

      id = R.id.parentLinear;
      LinearLayout parentLinear = rootView.findViewById(id);
      if (parentLinear == null) {
        break missingId;
      }

      id = R.id.parentRelativeGrid;
      RelativeLayout parentRelativeGrid = rootView.findViewById(id);
      if (parentRelativeGrid == null) {
        break missingId;
      }

      // All five lookups returned views; the root is cast to ConstraintLayout, so this layout must
      // keep that root type.
      return new CitizenInflateDashboardShortcutGridItemBinding((ConstraintLayout) rootView,
          cardView, mCategoryicon, mCategorytitle, parentLinear, parentRelativeGrid);
    }
    // Converts the failed lookup's ID to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
