/*
 * Holds typed references to the views of the public_toilet_listing layout, so callers do not
 * repeat lookups. An instance comes from inflate, which inflates the layout and hands the result
 * to bind, or from calling bind on an existing view tree; the private constructor is reached only
 * through bind. bind finds each required child by ID and wraps the included list layout in a
 * RecyclerviewForCommentsBinding. It throws when any view is absent, so every public field is
 * non-null once an instance exists. getRoot returns the same LinearLayoutCompat object that
 * parentLayout refers to.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class PublicToiletListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included list layout; its RecyclerView and empty-state TextView are
   * reached through this object's own fields, not directly from this class.
   */
  @NonNull
  public final RecyclerviewForCommentsBinding includedRecyclerView;

  /**
   * Not a separate child: bind fills it with the root view cast to LinearLayoutCompat, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedLocation;

  private PublicToiletListingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerviewForCommentsBinding includedRecyclerView,
      @NonNull LinearLayoutCompat parentLayout, @NonNull TextView resultsCount,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelectedLocation) {
    this.rootView = rootView;
    this.includedRecyclerView = includedRecyclerView;
    this.parentLayout = parentLayout;
    this.resultsCount = resultsCount;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvSelectedLocation = tvSelectedLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicToiletListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicToiletListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens in the next step. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.public_toilet_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicToiletListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // of the view that was not found. For example, if toolbar is absent, the exception names the
    // resource for R.id.toolbar.
    missingId: {
      View includedRecyclerView;
      id = R.id.includedRecyclerView;
      includedRecyclerView = rootView.findViewById(id);
      if (includedRecyclerView == null) {
        break missingId;
      }
      // The nested bind looks up the list and empty-state views inside the included view and
      // throws its own exception if either is missing.
      RecyclerviewForCommentsBinding binding_includedRecyclerView = RecyclerviewForCommentsBinding.bind(includedRecyclerView);

      // No lookup here: the root itself becomes parentLayout, so a root of any other type fails at
      // this cast with ClassCastException.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.resultsCount;
      TextView resultsCount = rootView.findViewById(id);
      if (resultsCount == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocation;
      TextView tvSelectedLocation = rootView.findViewById(id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      return new PublicToiletListingBinding((LinearLayoutCompat) rootView,
          binding_includedRecyclerView, parentLayout, resultsCount, swipeContainer, toolbar,
          tvSelectedLocation);
    }
    // Reached only after a break, so a missing view always ends in an exception and bind never
    // returns null; getResourceName yields the package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
