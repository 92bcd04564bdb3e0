/*
 * Exposes the frag_events_tab_content layout as a holder of a toolbar, a swipe-refresh container
 * and a nested binding for an included layout. inflate inflates the layout and passes the root to
 * bind. bind finds the included layout's root view and hands it to
 * RecyclerviewForCommentsBinding.bind before it checks the remaining two ids. The result is either
 * a holder with all three fields set or a NullPointerException naming the first id not found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class FragEventsTabContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included layout's binding, not a View, so that layout's children are reached through
   * the binding's own fields.
   */
  @NonNull
  public final RecyclerviewForCommentsBinding includedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragEventsTabContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerviewForCommentsBinding includedRecyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.includedRecyclerView = includedRecyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately by
    // the addView below.
    View root = inflater.inflate(R.layout.frag_events_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventsTabContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includedRecyclerView;
      // Looked up as a plain View because only the id's presence is checked here; the typed
      // lookups are left to the nested bind call below.
      View includedRecyclerView = rootView.findViewById(id);
      if (includedRecyclerView == null) {
        break missingId;
      }
      // Runs before swipe_container and toolbar are checked, so whatever this call does with the
      // included layout happens first.
      RecyclerviewForCommentsBinding binding_includedRecyclerView = RecyclerviewForCommentsBinding.bind(includedRecyclerView);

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

      // rootView must be a RelativeLayout; another root type fails this cast after all lookups
      // pass.
      return new FragEventsTabContentBinding((RelativeLayout) rootView,
          binding_includedRecyclerView, swipeContainer, toolbar);
    }
    // Names the first missing id in lookup order, e.g.
    // "com.galnero.swachhbharat:id/swipe_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
