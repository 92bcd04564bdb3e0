/*
 * Binds the inflate_own_organization_header_buttons layout: a RelativeLayout root holding four
 * LinearLayouts and a plain View. inflate builds the tree and passes its root to bind. bind
 * resolves the five children by id in field order and returns a holder of those references, or
 * throws naming the first id not found. The holder does nothing with the views itself; callers
 * work through its public fields.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateOwnOrganizationHeaderButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout empLinBtn;

  @NonNull
  public final LinearLayout followersLinBtn;

  /**
   * Typed as plain View, so a widget of any class under this id passes the lookup.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final LinearLayout linearOrgHeader;

  @NonNull
  public final LinearLayout newOrgEventLinBtn;

  private InflateOwnOrganizationHeaderButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout empLinBtn, @NonNull LinearLayout followersLinBtn, @NonNull View lin,
      @NonNull LinearLayout linearOrgHeader, @NonNull LinearLayout newOrgEventLinBtn) {
    this.rootView = rootView;
    this.empLinBtn = empLinBtn;
    this.followersLinBtn = followersLinBtn;
    this.lin = lin;
    this.linearOrgHeader = linearOrgHeader;
    this.newOrgEventLinBtn = newOrgEventLinBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateOwnOrganizationHeaderButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateOwnOrganizationHeaderButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here, so the parent only shapes layout params. The addView call
    // does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.inflate_own_organization_header_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateOwnOrganizationHeaderButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empLinBtn;
      LinearLayout empLinBtn = rootView.findViewById(R.id.empLinBtn);
      if (empLinBtn == null) {
        break missingId;
      }

      id = R.id.followersLinBtn;
      LinearLayout followersLinBtn = rootView.findViewById(R.id.followersLinBtn);
      if (followersLinBtn == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(R.id.lin);
      if (lin == null) {
        break missingId;
      }

      id = R.id.linearOrgHeader;
      LinearLayout linearOrgHeader = rootView.findViewById(R.id.linearOrgHeader);
      if (linearOrgHeader == null) {
        break missingId;
      }

      id = R.id.newOrgEventLinBtn;
      LinearLayout newOrgEventLinBtn = rootView.findViewById(R.id.newOrgEventLinBtn);
      if (newOrgEventLinBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException only once every child was found.
      return new InflateOwnOrganizationHeaderButtonsBinding((RelativeLayout) rootView, empLinBtn,
          followersLinBtn, lin, linearOrgHeader, newOrgEventLinBtn);
    }
    // Only the first missing id is reported. For example, if lin and linearOrgHeader were both
    // absent, the message names lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
