/*
 * Gives typed access to the views of the app_bar_main layout, whose root is a ConstraintLayout
 * holding a floating action button, tabs and a CustomViewPager. inflate builds the view tree and
 * delegates to bind, which finds the six children by ID in declaration order. bind either returns
 * a fully populated instance or throws a NullPointerException naming the first ID it could not
 * find, so every public field is non-null once construction succeeds.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.galnero.customui.CustomViewPager;
import com.galnero.swachhbharat.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TabLayout tabs;

  /**
   * CustomViewPager comes from com.galnero.customui, so the layout must declare that class for
   * this ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewpager;

  private AppBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout frame,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rel, @NonNull TabLayout tabs,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.fab = fab;
    this.frame = frame;
    this.parentLayout = parentLayout;
    this.rel = rel;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with the single-argument inflate this branch is
      // never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout, which the app_bar_main
      // layout must use as its outer view.
      return new AppBarMainBinding((ConstraintLayout) rootView, fab, frame, parentLayout, rel, tabs,
          viewpager);
    }
    // getResourceName expands the ID of the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
