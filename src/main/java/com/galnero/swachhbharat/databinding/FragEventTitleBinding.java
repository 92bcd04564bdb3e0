/*
 * Maps the frag_event_title layout onto a holder of five typed view references under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and end in bind, which is also
 * callable on a root that already exists. bind either returns a holder whose fields are all set or
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragEventTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextselection;

  @NonNull
  public final ImageButton clearTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  private FragEventTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextselection, @NonNull ImageButton clearTitle,
      @NonNull FrameLayout frame, @NonNull EditText title,
      @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.btnNextselection = btnNextselection;
    this.clearTitle = clearTitle;
    this.frame = frame;
    this.title = title;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_event_title, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null for this call to
      // succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_nextselection;
      // The lookups run in this fixed order; reordering them changes which id the exception
      // reports when several are absent.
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

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type fails this cast after all
      // five lookups pass.
      return new FragEventTitleBinding((ConstraintLayout) rootView, btnNextselection, clearTitle,
          frame, title, titleTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root holding everything except clear_title stops at the second lookup, and the
    // message ends with the resource name for clear_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
