/*
 * Binds the frag_event_description layout, a ConstraintLayout root holding a description EditText,
 * a TextInputLayout, a clear ImageButton, a frame and a next Button. The inflate overloads only
 * create the tree, and bind does the five lookups in a fixed order. It either returns a fully
 * populated binding or throws for the first missing id, so every public field is non-null whenever
 * an instance exists.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

public final class FragEventDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextselection;

  @NonNull
  public final ImageButton clearDescription;

  @NonNull
  public final EditText description;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  /**
   * Private, and reached only from bind after all five views have passed their null checks.
   */
  private FragEventDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextselection, @NonNull ImageButton clearDescription,
      @NonNull EditText description, @NonNull FrameLayout frame,
      @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.btnNextselection = btnNextselection;
    this.clearDescription = clearDescription;
    this.description = description;
    this.frame = frame;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.frag_event_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookup order decides which id gets reported when several are missing: with both description
    // and frame absent, the break happens at description and only its name appears.
    missingId: {
      id = R.id.btn_nextselection;
      Button btnNextselection = rootView.findViewById(id);
      if (btnNextselection == null) {
        break missingId;
      }

      id = R.id.clear_description;
      ImageButton clearDescription = rootView.findViewById(id);
      if (clearDescription == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // Found by id like the others, so the layout must give this TextInputLayout the
      // titleTextInputLayout id or bind throws.
      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragEventDescriptionBinding((ConstraintLayout) rootView, btnNextselection,
          clearDescription, description, frame, titleTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
