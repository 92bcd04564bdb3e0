/*
 * Binds the views of the activity_profile_own_organization_followers_list layout to typed final
 * fields, so callers can reach them without their own lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind either returns a complete instance or throws for the
 * first required view it cannot find, and it can also be called on a tree that already exists.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnero.swachhbharat.R;

public final class ActivityProfileOwnOrganizationFollowersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddEmployee;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfileOwnOrganizationFollowersListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddEmployee, @NonNull RelativeLayout parentLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabAddEmployee = fabAddEmployee;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOwnOrganizationFollowersListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOwnOrganizationFollowersListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from the
    // parent without adding the view, and the add happens below. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile_own_organization_followers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOwnOrganizationFollowersListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.fabAddEmployee;
      FloatingActionButton fabAddEmployee = rootView.findViewById(id);
      if (fabAddEmployee == null) {
        break missingId;
      }

      // No lookup happens here because parentLayout is the root itself, so it and getRoot() return
      // the same object. A root that is not a RelativeLayout fails with a ClassCastException
      // instead of the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProfileOwnOrganizationFollowersListBinding((RelativeLayout) rootView,
          fabAddEmployee, parentLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the first id
    // found missing in lookup order. For example, when fabAddEmployee is absent the toolbar is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
