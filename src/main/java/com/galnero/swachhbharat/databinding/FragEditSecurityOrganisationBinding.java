/*
 * Binds the frag_edit_security_organisation layout, a RelativeLayout root holding a scroll view, a
 * type spinner, two text input layouts, an upload label, an image, a change label and a button.
 * Both inflate overloads end in bind, which resolves the children by id in a fixed order and
 * throws on the first one that is missing. The root is exposed twice, as the private rootView
 * behind getRoot and as the public parentLayout.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

public final class FragEditSecurityOrganisationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final Button editSecurityBtn;

  /**
   * Same object as rootView, because bind takes it from the root cast and not from a lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout relativelayoutadd;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView testButtonImage;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final TextInputLayout titleTextInputLayout4;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView uploadPANAADHAR;

  /**
   * Private, and only bind calls it, after every argument has been checked non-null.
   */
  private FragEditSecurityOrganisationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView change, @NonNull Button editSecurityBtn,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout relativelayoutadd,
      @NonNull ScrollView scroll, @NonNull ImageView testButtonImage,
      @NonNull TextInputLayout titleTextInputLayout, @NonNull TextInputLayout titleTextInputLayout4,
      @NonNull Spinner typeSpinner, @NonNull TextView uploadPANAADHAR) {
    this.rootView = rootView;
    this.change = change;
    this.editSecurityBtn = editSecurityBtn;
    this.parentLayout = parentLayout;
    this.relativelayoutadd = relativelayoutadd;
    this.scroll = scroll;
    this.testButtonImage = testButtonImage;
    this.titleTextInputLayout = titleTextInputLayout;
    this.titleTextInputLayout4 = titleTextInputLayout4;
    this.typeSpinner = typeSpinner;
    this.uploadPANAADHAR = uploadPANAADHAR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEditSecurityOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEditSecurityOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and attached by hand below, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.frag_edit_security_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEditSecurityOrganisationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The labelled block lets every failed lookup jump to the single throw below, so one error
    // path covers all eight checks.
    missingId: {
      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.edit_security_btn;
      Button editSecurityBtn = rootView.findViewById(id);
      if (editSecurityBtn == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no null check, and id is not reassigned, so the
      // next lookup overwrites id before any break can happen.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.relativelayoutadd;
      RelativeLayout relativelayoutadd = rootView.findViewById(id);
      if (relativelayoutadd == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.test_button_image;
      ImageView testButtonImage = rootView.findViewById(id);
      if (testButtonImage == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout4;
      TextInputLayout titleTextInputLayout4 = rootView.findViewById(id);
      if (titleTextInputLayout4 == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all eight lookups succeeded. For
      // example, if only type_spinner were absent, the seven earlier views would be found, id
      // would be R.id.type_spinner at the break, and the error would name it.
      id = R.id.uploadPAN_AADHAR;
      TextView uploadPANAADHAR = rootView.findViewById(id);
      if (uploadPANAADHAR == null) {
        break missingId;
      }

      return new FragEditSecurityOrganisationBinding((RelativeLayout) rootView, change,
          editSecurityBtn, parentLayout, relativelayoutadd, scroll, testButtonImage,
          titleTextInputLayout, titleTextInputLayout4, typeSpinner, uploadPANAADHAR);
    }
    // Resolves id to its package:type/entry name for the message, which requires id to be a
    // resource known to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
