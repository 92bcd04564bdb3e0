/*
 * Binds the create_event_number_of_volunteers layout, rooted in a ConstraintLayout, to typed
 * fields. These cover a next button, three number inputs, a content container, a title text and
 * its TextInputLayout. inflate builds the tree and calls bind, which finds the seven views by id
 * in order. It either throws naming the first missing id or returns a binding through the private
 * constructor.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

public final class CreateEventNumberOfVolunteersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the id btn_nextselection that bind uses.
   */
  @NonNull
  public final Button btnNextselection;

  /**
   * childrenVolunteers, femaleVolunteers and maleVolunteers are plain EditText references; the
   * binding does not read or validate their text.
   */
  @NonNull
  public final EditText childrenVolunteers;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final EditText femaleVolunteers;

  @NonNull
  public final EditText maleVolunteers;

  @NonNull
  public final TextView titleText;

  /**
   * Found by its own id rather than through titleText, so both ids must be present in the layout.
   */
  @NonNull
  public final TextInputLayout titleTextInputLayout;

  private CreateEventNumberOfVolunteersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextselection, @NonNull EditText childrenVolunteers,
      @NonNull LinearLayout contentLinearLayout, @NonNull EditText femaleVolunteers,
      @NonNull EditText maleVolunteers, @NonNull TextView titleText,
      @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.btnNextselection = btnNextselection;
    this.childrenVolunteers = childrenVolunteers;
    this.contentLinearLayout = contentLinearLayout;
    this.femaleVolunteers = femaleVolunteers;
    this.maleVolunteers = maleVolunteers;
    this.titleText = titleText;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEventNumberOfVolunteersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventNumberOfVolunteersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's ConstraintLayout root, which
    // bind can cast; with true it would return parent instead.
    View root = inflater.inflate(R.layout.create_event_number_of_volunteers, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventNumberOfVolunteersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first lookup; if btn_nextselection is missing, no other view is checked.
      id = R.id.btn_nextselection;
      Button btnNextselection = rootView.findViewById(id);
      if (btnNextselection == null) {
        break missingId;
      }

      id = R.id.childrenVolunteers;
      EditText childrenVolunteers = rootView.findViewById(id);
      if (childrenVolunteers == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.femaleVolunteers;
      EditText femaleVolunteers = rootView.findViewById(id);
      if (femaleVolunteers == null) {
        break missingId;
      }

      id = R.id.maleVolunteers;
      EditText maleVolunteers = rootView.findViewById(id);
      if (maleVolunteers == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast requires a ConstraintLayout
      // root.
      return new CreateEventNumberOfVolunteersBinding((ConstraintLayout) rootView, btnNextselection,
          childrenVolunteers, contentLinearLayout, femaleVolunteers, maleVolunteers, titleText,
          titleTextInputLayout);
    }
    // Only the first missing id is named, so restoring it may reveal another missing view on the
    // next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
