/*
 * Binds the change-status bottom-sheet layout to typed, non-null fields for its close icon, agree
 * button, progress section and two text views. Each inflate overload builds the view tree from the
 * layout resource and passes it to bind. bind looks up every child by id under the root, then
 * either returns the holder or throws naming the first id it could not find. The root itself also
 * fills bottomSheetParent, so those two fields hold one ConstraintLayout.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateBottomSheetChangestatusPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final Button btnAgreeAndContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llProgressSection;

  @NonNull
  public final AppCompatTextView tvNewStatus;

  @NonNull
  public final AppCompatTextView tvSubTextPrompt;

  private InflateBottomSheetChangestatusPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetParent, @NonNull Button btnAgreeAndContinue,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llProgressSection,
      @NonNull AppCompatTextView tvNewStatus, @NonNull AppCompatTextView tvSubTextPrompt) {
    this.rootView = rootView;
    this.bottomSheetParent = bottomSheetParent;
    this.btnAgreeAndContinue = btnAgreeAndContinue;
    this.ivClose = ivClose;
    this.llProgressSection = llProgressSection;
    this.tvNewStatus = tvNewStatus;
    this.tvSubTextPrompt = tvSubTextPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBottomSheetChangestatusPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBottomSheetChangestatusPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent still supplies layout parameters, and attaching is done below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.inflate_bottom_sheet_changestatus_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBottomSheetChangestatusPromptBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The root is cast rather than searched for, because it is the bottomSheetParent; a root of
      // another type throws ClassCastException here.
      ConstraintLayout bottomSheetParent = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss; if the button is found but ivClose
      // is not, id stays R.id.ivClose and the error names that view.
      id = R.id.btnAgreeAndContinue;
      Button btnAgreeAndContinue = rootView.findViewById(id);
      if (btnAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llProgressSection;
      LinearLayoutCompat llProgressSection = rootView.findViewById(id);
      if (llProgressSection == null) {
        break missingId;
      }

      id = R.id.tvNewStatus;
      AppCompatTextView tvNewStatus = rootView.findViewById(id);
      if (tvNewStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTextPrompt;
      AppCompatTextView tvSubTextPrompt = rootView.findViewById(id);
      if (tvSubTextPrompt == null) {
        break missingId;
      }

      return new InflateBottomSheetChangestatusPromptBinding((ConstraintLayout) rootView,
          bottomSheetParent, btnAgreeAndContinue, ivClose, llProgressSection, tvNewStatus,
          tvSubTextPrompt);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as one ending in
    // :id/ivClose, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
