/*
 * Binds the seven named views of the activity_publictoilets_location_search layout, whose root is
 * a LinearLayout, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * looks up each id in turn with findViewById, which searches the root and its descendants. It
 * either returns a fully populated instance or throws for the first id it cannot find. The
 * constructor sets every field once, and the fields are final, so they never change afterwards.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ActivityPublictoiletsLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detectLocationRelativeLayout;

  @NonNull
  public final ImageView locationClear;

  /**
   * locationSearch (id location_search, a ListView) and locationsearch (id locationsearch, an
   * AutoCompleteTextView) differ only in case and an underscore. They are two different views with
   * different types.
   */
  @NonNull
  public final ListView locationSearch;

  @NonNull
  public final AutoCompleteTextView locationsearch;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button rippleView1;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPublictoiletsLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detectLocationRelativeLayout, @NonNull ImageView locationClear,
      @NonNull ListView locationSearch, @NonNull AutoCompleteTextView locationsearch,
      @NonNull RelativeLayout parentLayout, @NonNull Button rippleView1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detectLocationRelativeLayout = detectLocationRelativeLayout;
    this.locationClear = locationClear;
    this.locationSearch = locationSearch;
    this.locationsearch = locationsearch;
    this.parentLayout = parentLayout;
    this.rippleView1 = rippleView1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublictoiletsLocationSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublictoiletsLocationSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params, and attachToParent is applied by hand
    // below so both cases share one path. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_publictoilets_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublictoiletsLocationSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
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
      ListView locationSearch = rootView.findViewById(id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.locationsearch;
      AutoCompleteTextView locationsearch = rootView.findViewById(id);
      if (locationsearch == null) {
        break missingId;
      }

      // parentLayout is looked up like any other child, so a RelativeLayout with this id must sit
      // somewhere under the LinearLayout root. It is not the root itself.
      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rippleView1;
      // rippleView1 is typed Button, so a view of another class under this id fails the cast
      // rather than reaching the missing-view branch.
      Button rippleView1 = rootView.findViewById(id);
      if (rippleView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a different root
      // type throws a ClassCastException here and not earlier.
      return new ActivityPublictoiletsLocationSearchBinding((LinearLayout) rootView,
          detectLocationRelativeLayout, locationClear, locationSearch, locationsearch, parentLayout,
          rippleView1, toolbar);
    }
    // id still holds the value set just before the break. For example, a missing toolbar produces
    // its full resource name even though six views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
