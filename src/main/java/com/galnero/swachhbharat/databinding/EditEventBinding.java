/*
 * Binds the edit_event layout to typed view references. inflate builds the tree and hands its root
 * to bind, or a caller passes an existing root to bind directly. bind resolves twenty-one child
 * views by id in a fixed order, and only a fully resolved set reaches the private constructor.
 * Each field is public and final, so an instance refers to the views of one inflated tree for its
 * whole life, and getRoot returns that tree's ConstraintLayout root. If any id is absent, bind
 * throws a NullPointerException naming the first missing one, and no instance is created.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

/**
 * bind only looks views up and creates none, so binding the same root twice gives two holders that
 * point at the same view objects.
 */
public final class EditEventBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeLocation;

  @NonNull
  public final TextView changePic;

  /**
   * childrenVolunteers, femaleVolunteers and maleVolunteers are independent EditText views; this
   * class reads no values from them and enforces no range, so any checking of the counts is left
   * to the code using the binding.
   */
  @NonNull
  public final EditText childrenVolunteers;

  @NonNull
  public final ImageButton clearDescription;

  @NonNull
  public final ImageButton clearLandmark;

  @NonNull
  public final ImageButton clearTitle;

  @NonNull
  public final TextView dateAndTime;

  /**
   * Here description is itself an EditText, and titleTextInputLayout is the only TextInputLayout
   * field in this binding.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventTag;

  @NonNull
  public final EditText femaleVolunteers;

  /**
   * frame and locationFrame are both FrameLayouts resolved under separate ids, so one being
   * present says nothing about the other.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText landmark;

  @NonNull
  public final FrameLayout locationFrame;

  @NonNull
  public final EditText maleVolunteers;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView selectedLocation;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final Toolbar toolbar;

  private EditEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView changeLocation,
      @NonNull TextView changePic, @NonNull EditText childrenVolunteers,
      @NonNull ImageButton clearDescription, @NonNull ImageButton clearLandmark,
      @NonNull ImageButton clearTitle, @NonNull TextView dateAndTime, @NonNull EditText description,
      @NonNull ImageView eventImage, @NonNull TextView eventTag,
      @NonNull EditText femaleVolunteers, @NonNull FrameLayout frame, @NonNull EditText landmark,
      @NonNull FrameLayout locationFrame, @NonNull EditText maleVolunteers,
      @NonNull ProgressBar progress, @NonNull TextView selectedLocation, @NonNull Button submit,
      @NonNull EditText title, @NonNull TextInputLayout titleTextInputLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeLocation = changeLocation;
    this.changePic = changePic;
    this.childrenVolunteers = childrenVolunteers;
    this.clearDescription = clearDescription;
    this.clearLandmark = clearLandmark;
    this.clearTitle = clearTitle;
    this.dateAndTime = dateAndTime;
    this.description = description;
    this.eventImage = eventImage;
    this.eventTag = eventTag;
    this.femaleVolunteers = femaleVolunteers;
    this.frame = frame;
    this.landmark = landmark;
    this.locationFrame = locationFrame;
    this.maleVolunteers = maleVolunteers;
    this.progress = progress;
    this.selectedLocation = selectedLocation;
    this.submit = submit;
    this.title = title;
    this.titleTextInputLayout = titleTextInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, so attaching it to or detaching
    // it from a parent moves the very views the fields refer to.
    return rootView;
  }

  @NonNull
  public static EditEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the layout's own root; with a parent, that root takes
    // the parent's layout params. When attachToParent is true, the root is then added as the
    // parent's last child, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.edit_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The checks run in this fixed order, so when several views are absent the earliest one is
    // reported; for example, with both title and toolbar missing, the message names title.
    missingId: {
      id = R.id.changeLocation;
      ImageView changeLocation = rootView.findViewById(id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.change_pic;
      TextView changePic = rootView.findViewById(id);
      if (changePic == null) {
        break missingId;
      }

      id = R.id.childrenVolunteers;
      EditText childrenVolunteers = rootView.findViewById(id);
      if (childrenVolunteers == null) {
        break missingId;
      }

      id = R.id.clear_description;
      ImageButton clearDescription = rootView.findViewById(id);
      if (clearDescription == null) {
        break missingId;
      }

      id = R.id.clear_landmark;
      ImageButton clearLandmark = rootView.findViewById(id);
      if (clearLandmark == null) {
        break missingId;
      }

      id = R.id.clear_title;
      ImageButton clearTitle = rootView.findViewById(id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.dateAndTime;
      TextView dateAndTime = rootView.findViewById(id);
      if (dateAndTime == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventTag;
      TextView eventTag = rootView.findViewById(id);
      if (eventTag == null) {
        break missingId;
      }

      id = R.id.femaleVolunteers;
      EditText femaleVolunteers = rootView.findViewById(id);
      if (femaleVolunteers == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.landmark;
      EditText landmark = rootView.findViewById(id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.locationFrame;
      FrameLayout locationFrame = rootView.findViewById(id);
      if (locationFrame == null) {
        break missingId;
      }

      id = R.id.maleVolunteers;
      EditText maleVolunteers = rootView.findViewById(id);
      if (maleVolunteers == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectedLocation;
      TextView selectedLocation = rootView.findViewById(id);
      if (selectedLocation == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only presence under rootView is checked, not how titleTextInputLayout and title are nested
      // relative to each other.
      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new EditEventBinding((ConstraintLayout) rootView, changeLocation, changePic,
          childrenVolunteers, clearDescription, clearLandmark, clearTitle, dateAndTime, description,
          eventImage, eventTag, femaleVolunteers, frame, landmark, locationFrame, maleVolunteers,
          progress, selectedLocation, submit, title, titleTextInputLayout, toolbar);
    }
    // Reached only through a break, so id holds the last id assigned before the failing lookup,
    // which is exactly the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing toolbar gives "Missing required view with ID:
    // com.galnero.swachhbharat:id/toolbar", in the package:type/entry form returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
