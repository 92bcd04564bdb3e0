/*
 * Binds the profile_organisation layout, whose root is a RelativeLayout, to eleven typed fields
 * covering the app bar, collapsing toolbar, tabs, pager and several plain views. Callers get an
 * instance either by inflating through one of the two inflate overloads or by passing an already
 * inflated root to bind. bind resolves every field by ID, in declaration order. It throws on the
 * first one that is absent, so a returned binding always has all eleven views.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnero.swachhbharat.R;

/**
 * Immutable holder; the private constructor means instances exist only after bind has found every
 * view.
 */
public final class ProfileOrganisationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpagerEventDetail;

  private ProfileOrganisationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout frameLoading, @NonNull RelativeLayout parentLayout,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull View view, @NonNull View view11,
      @NonNull View view12, @NonNull View viewLine, @NonNull ViewPager viewpagerEventDetail) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.frameLoading = frameLoading;
    this.parentLayout = parentLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.view = view;
    this.view11 = view11;
    this.view12 = view12;
    this.viewLine = viewLine;
    this.viewpagerEventDetail = viewpagerEventDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, root left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. It also makes the inflater return the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.profile_organisation, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because the parent is used
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOrganisationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.frameLoading;
      FrameLayout frameLoading = rootView.findViewById(id);
      if (frameLoading == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so this lookup succeeds whether the
      // parentLayout ID is on the root or on a descendant.
      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // view, view11, view12 and viewLine are typed as plain View, so a view of any class under
      // these IDs passes; only its absence ends the block.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Last check in the order. Reaching the return below means all eleven IDs were found.
      id = R.id.viewpagerEventDetail;
      ViewPager viewpagerEventDetail = rootView.findViewById(id);
      if (viewpagerEventDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ProfileOrganisationBinding((RelativeLayout) rootView, appbarlayout,
          collapsingToolbar, frameLoading, parentLayout, tabs, toolbar, view, view11, view12,
          viewLine, viewpagerEventDetail);
    }
    // id still holds the ID assigned just before the failed lookup. For example, a layout without
    // viewLine but with every earlier view yields a message ending in id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
