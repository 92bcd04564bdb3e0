/*
 * Binds the volunteer_an_event_name_frag layout, rooted at a ConstraintLayout, to five typed
 * views: a button, an image button, a frame, an EditText and a Material TextInputLayout. Instances
 * come only from bind, reached directly or through inflate. bind throws NullPointerException
 * naming the first required id it cannot find.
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

public final class VolunteerAnEventNameFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextselection;

  @NonNull
  public final ImageButton clearTitle;

  @NonNull
  public final FrameLayout frame;

  /**
   * Looked up as EditText, so the layout may declare a subclass of EditText. A view of an
   * unrelated class with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  private VolunteerAnEventNameFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextselection, @NonNull ImageButton clearTitle,
      @NonNull FrameLayout frame, @NonNull EditText name,
      @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.btnNextselection = btnNextselection;
    this.clearTitle = clearTitle;
    this.frame = frame;
    this.name = name;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerAnEventNameFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerAnEventNameFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout rather than parent. A given parent
    // only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.volunteer_an_event_name_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerAnEventNameFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Lookup order decides what is reported. btn_nextselection is checked first, so a layout
    // missing both it and name names only btn_nextselection.
    missingId: {
      id = R.id.btn_nextselection;
      Button btnNextselection = rootView.findViewById(id);
      if (btnNextselection == null) {
        break missingId;
      }

      id = R.id.clear_title;
      ImageButton clearTitle = rootView.findViewById(id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // Reached only with all five views non-null. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new VolunteerAnEventNameFragBinding((ConstraintLayout) rootView, btnNextselection,
          clearTitle, frame, name, titleTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
