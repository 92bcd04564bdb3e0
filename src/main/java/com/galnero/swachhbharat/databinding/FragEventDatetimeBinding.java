/*
 * Binds the frag_event_datetime layout, a ConstraintLayout root with a btn_nextselection Button
 * and a dateAndTime TextView. bind resolves both by id, button first, and either returns a binding
 * with both fields set or throws, naming the first id it could not find.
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

public final class FragEventDatetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextselection;

  @NonNull
  public final TextView dateAndTime;

  private FragEventDatetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextselection, @NonNull TextView dateAndTime) {
    this.rootView = rootView;
    this.btnNextselection = btnNextselection;
    this.dateAndTime = dateAndTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_event_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventDatetimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // A break skips the return and leaves id at the failed lookup, and the block can never fall
    // through, because it ends in a return.
    missingId: {
      id = R.id.btn_nextselection;
      Button btnNextselection = rootView.findViewById(id);
      if (btnNextselection == null) {
        break missingId;
      }

      id = R.id.dateAndTime;
      TextView dateAndTime = rootView.findViewById(id);
      if (dateAndTime == null) {
        break missingId;
      }

      return new FragEventDatetimeBinding((ConstraintLayout) rootView, btnNextselection,
          dateAndTime);
    }
    // For example, a layout lacking dateAndTime finds the button, then breaks with id set to
    // R.id.dateAndTime, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
