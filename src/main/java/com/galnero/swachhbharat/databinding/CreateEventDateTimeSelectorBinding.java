/*
 * Maps the create_event_date_time_selector layout, rooted in a ConstraintLayout, to typed fields:
 * an app bar with a toolbar, start and end date and time text views, a start date label and a
 * submit button. Both inflate methods produce the tree and delegate to bind. bind resolves eight
 * views by id in declaration order and throws on the first one missing, with its resource name.
 * Otherwise it calls the private constructor, so every field is non-null.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galnero.swachhbharat.R;

public final class CreateEventDateTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from rootView rather than from inside another field, so where it sits in the
   * hierarchy does not matter to bind as long as it is a descendant of the root.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTextLabel;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  private CreateEventDateTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView endDate, @NonNull TextView endTime,
      @NonNull TextView startDate, @NonNull TextView startDateTextLabel,
      @NonNull TextView startTime, @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.endDate = endDate;
    this.endTime = endTime;
    this.startDate = startDate;
    this.startDateTextLabel = startDateTextLabel;
    this.startTime = startTime;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEventDateTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventDateTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is this layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.create_event_date_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventDateTimeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // appBar is checked first, so a layout missing both appBar and toolbar reports appBar.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateTextLabel;
      TextView startDateTextLabel = rootView.findViewById(id);
      if (startDateTextLabel == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The layout for the categories alert also uses the id submit; findViewById only searches
      // beneath this root, so a view with that id in another tree is never returned here.
      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CreateEventDateTimeSelectorBinding((ConstraintLayout) rootView, appBar, endDate,
          endTime, startDate, startDateTextLabel, startTime, submit, toolbar);
    }
    // Example: if startDate is absent, id holds R.id.startDate when the block is left, and that
    // id's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
