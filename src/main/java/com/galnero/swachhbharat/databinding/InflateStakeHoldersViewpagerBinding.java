/*
 * Holds typed references to a stakeholders pager block: a border view, a frame, previous and next
 * images, a title text and a CustomViewPager under a RelativeLayout root. The root is also exposed
 * as constraintLayoutParentOfStakeholder. inflate turns the layout resource into a view, can
 * attach it to a parent, and hands it to bind. bind resolves each child by id in order and throws
 * a NullPointerException naming the first one absent; only a fully resolved tree becomes a holder.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.customui.CustomViewPager;
import com.galnero.swachhbharat.R;

public final class InflateStakeHoldersViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final RelativeLayout constraintLayoutParentOfStakeholder;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView stakeHolders;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The constructor is private, so every holder comes from bind with all seven views already
   * checked for null.
   */
  private InflateStakeHoldersViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderView, @NonNull RelativeLayout constraintLayoutParentOfStakeholder,
      @NonNull FrameLayout frameLayout, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull TextView stakeHolders, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.constraintLayoutParentOfStakeholder = constraintLayoutParentOfStakeholder;
    this.frameLayout = frameLayout;
    this.next = next;
    this.previous = previous;
    this.stakeHolders = stakeHolders;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateStakeHoldersViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateStakeHoldersViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated block itself instead of the parent, and parent only lends
    // layout params. addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_stake_holders_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateStakeHoldersViewpagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.borderView;
      View borderView = rootView.findViewById(id);
      if (borderView == null) {
        break missingId;
      }

      // This field has no lookup: the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException here, after borderView has already been found.
      RelativeLayout constraintLayoutParentOfStakeholder = (RelativeLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.stakeHolders;
      TextView stakeHolders = rootView.findViewById(id);
      if (stakeHolders == null) {
        break missingId;
      }

      // The lookup uses the resource id view_pager, not the field name viewPager. A layout without
      // that exact id ends up in the missing-id exception below.
      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new InflateStakeHoldersViewpagerBinding((RelativeLayout) rootView, borderView,
          constraintLayoutParentOfStakeholder, frameLayout, next, previous, stakeHolders, viewPager);
    }
    // id holds whichever lookup failed last; for example, a missing next image gives a message
    // ending with its package:id/next name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
