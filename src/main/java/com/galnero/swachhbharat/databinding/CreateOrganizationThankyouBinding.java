/*
 * Binds the create_organization_thankyou layout: a ConstraintLayout root plus a TextView and the
 * viewMyOrg button, both found by id. inflate builds the tree, bind looks up each child, and the
 * private constructor stores them.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class CreateOrganizationThankyouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button viewMyOrg;

  private CreateOrganizationThankyouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text, @NonNull Button viewMyOrg) {
    this.rootView = rootView;
    this.text = text;
    this.viewMyOrg = viewMyOrg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateOrganizationThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateOrganizationThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.create_organization_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateOrganizationThankyouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // text is looked up before viewMyOrg; if both are missing, the error names R.id.text because
    // the first failure ends the block.
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewMyOrg;
      Button viewMyOrg = rootView.findViewById(id);
      if (viewMyOrg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found.
      return new CreateOrganizationThankyouBinding((ConstraintLayout) rootView, text, viewMyOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
