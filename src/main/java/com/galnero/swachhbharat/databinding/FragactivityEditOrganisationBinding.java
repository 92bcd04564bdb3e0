/*
 * Gives typed access to the fragactivity_edit_organisation layout, whose CoordinatorLayout root
 * holds an app bar, tabs, a toolbar and a ViewPager. inflate inflates the layout and passes the
 * root to bind. bind checks the four ids in order and either returns the holder or throws a
 * NullPointerException naming the first id that is absent. The holder only stores the references;
 * nothing here links tabs to viewPager.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnero.swachhbharat.R;

public final class FragactivityEditOrganisationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragactivityEditOrganisationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragactivityEditOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragactivityEditOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's root; addView below attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.fragactivity_edit_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragactivityEditOrganisationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and all of its descendants, so views nested inside appbar
      // are found just as direct children are.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; any other root fails this cast after the four
      // lookups succeed.
      return new FragactivityEditOrganisationBinding((CoordinatorLayout) rootView, appbar, tabs,
          toolbar, viewPager);
    }
    // The resource name has the form package:id/entry, e.g.
    // "com.galnero.swachhbharat:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tabs and viewPager are both absent, the checks stop at tabs, so only tabs is
    // named and viewPager is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
