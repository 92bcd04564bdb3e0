/*
 * Gives typed access to the posted_voted_complaint_listing layout, whose only bound child is a
 * SwipeRefreshLayout under a RelativeLayout root; bind looks it up and throws with its resource
 * name if it is absent.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class PostedVotedComplaintListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private PostedVotedComplaintListingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostedVotedComplaintListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostedVotedComplaintListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.posted_voted_complaint_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostedVotedComplaintListingBinding bind(@NonNull View rootView) {
    // With a single view to check, no labeled block is needed; the throw happens directly inside
    // the null check.
    int id = R.id.swipe_container;
    SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
    if (swipeContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new PostedVotedComplaintListingBinding((RelativeLayout) rootView, swipeContainer);
  }
}
