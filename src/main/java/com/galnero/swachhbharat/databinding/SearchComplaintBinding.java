/*
 * Binds the search_complaint layout to typed fields for a back icon, a search EditText with a
 * clear icon, a count TextView, a swipe-to-refresh container and two RelativeLayouts. Instances
 * come from inflate or bind; inflate always inflates detached and then optionally adds the root to
 * the parent itself. bind resolves six children in a fixed order and reuses the root as
 * parentLayout. It throws a NullPointerException naming the first ID it cannot find, so no public
 * field is ever null.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class SearchComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locationClear;

  @NonNull
  public final EditText locationsearch;

  @NonNull
  public final ImageView mBack;

  /**
   * Holds the root view itself, cast in bind; unlike parentLayout1, it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * A distinct child found under R.id.parentLayout1, separate from the root-backed parentLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout1;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textCount;

  private SearchComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView locationClear, @NonNull EditText locationsearch, @NonNull ImageView mBack,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout parentLayout1,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.locationClear = locationClear;
    this.locationsearch = locationsearch;
    this.mBack = mBack;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.swipeContainer = swipeContainer;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order location_clear, locationsearch, mBack, parentLayout1,
    // swipe_container, textCount; if several are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.location_clear;
      ImageView locationClear = rootView.findViewById(id);
      if (locationClear == null) {
        break missingId;
      }

      id = R.id.locationsearch;
      EditText locationsearch = rootView.findViewById(id);
      if (locationsearch == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      // The root doubles as parentLayout; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.parentLayout1;
      RelativeLayout parentLayout1 = rootView.findViewById(id);
      if (parentLayout1 == null) {
        break missingId;
      }

      // R.id.swipe_container also appears in PublicToiletListingBinding; this causes no clash
      // because findViewById searches only within this rootView.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      return new SearchComplaintBinding((RelativeLayout) rootView, locationClear, locationsearch,
          mBack, parentLayout, parentLayout1, swipeContainer, textCount);
    }
    // Uses the last assigned id; for example, a layout without textCount reports R.id.textCount
    // after the earlier five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
