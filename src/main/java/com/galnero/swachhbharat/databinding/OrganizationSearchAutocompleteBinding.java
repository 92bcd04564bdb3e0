/*
 * Gives typed access to the views of the organization_search_autocomplete layout, whose root is a
 * LinearLayout. Callers inflate it through either inflate method or hand an existing root to bind,
 * which finds nine child views by ID and fails on the first one absent. Two of the fields,
 * locationSearch and locationsearch, differ only in case and point at different views with
 * different IDs.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

public final class OrganizationSearchAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the TextInputLayout container rather than as an EditText.
   */
  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final RelativeLayout detectLocationRelativeLayout;

  @NonNull
  public final ImageView locationClear;

  /**
   * RecyclerView found under R.id.location_search; not to be confused with locationsearch below.
   */
  @NonNull
  public final RecyclerView locationSearch;

  /**
   * EditText found under R.id.locationsearch, an ID with no underscore, so its field name stays
   * all lower case.
   */
  @NonNull
  public final EditText locationsearch;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Typed as a Button despite its name.
   */
  @NonNull
  public final Button rippleView1;

  @NonNull
  public final LinearLayout sepratelinelayout;

  @NonNull
  public final Toolbar toolbar;

  private OrganizationSearchAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout description, @NonNull RelativeLayout detectLocationRelativeLayout,
      @NonNull ImageView locationClear, @NonNull RecyclerView locationSearch,
      @NonNull EditText locationsearch, @NonNull RelativeLayout parentLayout,
      @NonNull Button rippleView1, @NonNull LinearLayout sepratelinelayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.detectLocationRelativeLayout = detectLocationRelativeLayout;
    this.locationClear = locationClear;
    this.locationSearch = locationSearch;
    this.locationsearch = locationsearch;
    this.parentLayout = parentLayout;
    this.rippleView1 = rippleView1;
    this.sepratelinelayout = sepratelinelayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach; with no parent,
    // the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and applied by hand below, so the
    // view is added to parent only after inflation; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.organization_search_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSearchAutocompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Views are checked in the order below, so if both toolbar and parentLayout are absent, the
    // exception names parentLayout because it is looked up first.
    missingId: {
      id = R.id.description;
      TextInputLayout description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detectLocationRelativeLayout;
      RelativeLayout detectLocationRelativeLayout = rootView.findViewById(id);
      if (detectLocationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.location_clear;
      ImageView locationClear = rootView.findViewById(id);
      if (locationClear == null) {
        break missingId;
      }

      id = R.id.location_search;
      RecyclerView locationSearch = rootView.findViewById(id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.locationsearch;
      EditText locationsearch = rootView.findViewById(id);
      if (locationsearch == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rippleView1;
      Button rippleView1 = rootView.findViewById(id);
      if (rippleView1 == null) {
        break missingId;
      }

      id = R.id.sepratelinelayout;
      LinearLayout sepratelinelayout = rootView.findViewById(id);
      if (sepratelinelayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if a view of another type is
      // passed to bind.
      return new OrganizationSearchAutocompleteBinding((LinearLayout) rootView, description,
          detectLocationRelativeLayout, locationClear, locationSearch, locationsearch, parentLayout,
          rippleView1, sepratelinelayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
