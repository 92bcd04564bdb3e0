/*
 * Binds the include_layout_seem_to_be_in_new_location layout: a ConstraintLayout root holding a
 * location icon, several AppCompat text views, and Later and Update buttons inside a
 * LinearLayoutCompat. Both inflate overloads route to bind, which checks nine ids one after
 * another and builds the binding only if all are present. The class sets no text or listeners; it
 * only exposes the views to whoever holds the binding.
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

public final class IncludeLayoutSeemToBeInNewLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the id's leading capital, LlClosePACBtns, so code reaching it must use that
   * exact spelling.
   */
  @NonNull
  public final LinearLayoutCompat LlClosePACBtns;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvInfoText;

  @NonNull
  public final AppCompatTextView tvSelectedLocation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView youSeemTo;

  /**
   * Nine child views plus the root. Five of them are AppCompatTextView, so swapping two of those
   * arguments in bind would still compile but attach each field to the wrong view.
   */
  private IncludeLayoutSeemToBeInNewLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat LlClosePACBtns, @NonNull Button btnLater,
      @NonNull Button btnUpdate, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvInfoText,
      @NonNull AppCompatTextView tvSelectedLocation, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView youSeemTo) {
    this.rootView = rootView;
    this.LlClosePACBtns = LlClosePACBtns;
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
    this.ivLocation = ivLocation;
    this.tvChange = tvChange;
    this.tvInfoText = tvInfoText;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvTitle = tvTitle;
    this.youSeemTo = youSeemTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSeemToBeInNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to produce layout parameters
    // from; they are settled only when a caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSeemToBeInNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, in which case the inflater creates the view without layout
    // parameters. The attach step below then requires attachToParent to be false.
    View root = inflater.inflate(R.layout.include_layout_seem_to_be_in_new_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSeemToBeInNewLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the failing id can be reported.
    int id;
    missingId: {
      id = R.id.LlClosePACBtns;
      LinearLayoutCompat LlClosePACBtns = rootView.findViewById(id);
      if (LlClosePACBtns == null) {
        break missingId;
      }

      id = R.id.btnLater;
      // Typed as the platform Button rather than an AppCompat class. An AppCompatButton in the
      // layout still passes, being a Button subclass.
      Button btnLater = rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      AppCompatTextView tvInfoText = rootView.findViewById(id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocation;
      AppCompatTextView tvSelectedLocation = rootView.findViewById(id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is you_seem_to with underscores, while the field is youSeemTo.
      id = R.id.you_seem_to;
      AppCompatTextView youSeemTo = rootView.findViewById(id);
      if (youSeemTo == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The root is cast to ConstraintLayout, which
      // throws ClassCastException for a root of another type.
      return new IncludeLayoutSeemToBeInNewLocationBinding((ConstraintLayout) rootView,
          LlClosePACBtns, btnLater, btnUpdate, ivLocation, tvChange, tvInfoText, tvSelectedLocation,
          tvTitle, youSeemTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
