/*
 * Binds a complaint details section with a ConstraintLayout root: the accept and reject buttons,
 * two image cards with their image views, a LinearLayoutCompat container and two text views.
 * inflate loads the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves all nine children by ID in a fixed order and builds the holder only once every one is
 * found. A returned holder therefore has no null fields. A layout that lacks any of these IDs
 * fails at bind time rather than at first use.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateComplaintDetails360degreeAcceptResolutionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final CardView cardViewComplaintImage;

  @NonNull
  public final CardView cardViewResolutionImage;

  @NonNull
  public final AppCompatImageView ivComplaintImage;

  @NonNull
  public final AppCompatImageView ivResolutionImage;

  @NonNull
  public final Button reject;

  @NonNull
  public final LinearLayoutCompat resolutionAcceptanceSection;

  @NonNull
  public final TextView resolvedAcceptanceStatusText;

  @NonNull
  public final TextView tvFeedText;

  private InflateComplaintDetails360degreeAcceptResolutionSectionBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button accept,
      @NonNull CardView cardViewComplaintImage, @NonNull CardView cardViewResolutionImage,
      @NonNull AppCompatImageView ivComplaintImage, @NonNull AppCompatImageView ivResolutionImage,
      @NonNull Button reject, @NonNull LinearLayoutCompat resolutionAcceptanceSection,
      @NonNull TextView resolvedAcceptanceStatusText, @NonNull TextView tvFeedText) {
    this.rootView = rootView;
    this.accept = accept;
    this.cardViewComplaintImage = cardViewComplaintImage;
    this.cardViewResolutionImage = cardViewResolutionImage;
    this.ivComplaintImage = ivComplaintImage;
    this.ivResolutionImage = ivResolutionImage;
    this.reject = reject;
    this.resolutionAcceptanceSection = resolutionAcceptanceSection;
    this.resolvedAcceptanceStatusText = resolvedAcceptanceStatusText;
    this.tvFeedText = tvFeedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateComplaintDetails360degreeAcceptResolutionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, for callers that add the returned root to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateComplaintDetails360degreeAcceptResolutionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params during inflation; the view joins the parent
    // through addView below. Either way the same root object goes to bind.
    View root = inflater.inflate(R.layout.inflate_complaint_details_360degree_accept_resolution_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateComplaintDetails360degreeAcceptResolutionSectionBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the order of the constructor arguments, and id is reassigned before each
    // one, so a break leaves the missing view's ID in it. For example, if accept and both card
    // views resolve but ivComplaintImage does not, the error names ivComplaintImage and the later
    // views are never looked up.
    missingId: {
      id = R.id.accept;
      Button accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cardViewComplaintImage;
      CardView cardViewComplaintImage = rootView.findViewById(id);
      if (cardViewComplaintImage == null) {
        break missingId;
      }

      id = R.id.cardViewResolutionImage;
      CardView cardViewResolutionImage = rootView.findViewById(id);
      if (cardViewResolutionImage == null) {
        break missingId;
      }

      id = R.id.ivComplaintImage;
      AppCompatImageView ivComplaintImage = rootView.findViewById(id);
      if (ivComplaintImage == null) {
        break missingId;
      }

      id = R.id.ivResolutionImage;
      AppCompatImageView ivResolutionImage = rootView.findViewById(id);
      if (ivResolutionImage == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.resolutionAcceptanceSection;
      LinearLayoutCompat resolutionAcceptanceSection = rootView.findViewById(id);
      if (resolutionAcceptanceSection == null) {
        break missingId;
      }

      // The resource ID is resolved_acceptance_statusText while the field is
      // resolvedAcceptanceStatusText, so searching the layout for the field name will not find
      // this entry.
      id = R.id.resolved_acceptance_statusText;
      TextView resolvedAcceptanceStatusText = rootView.findViewById(id);
      if (resolvedAcceptanceStatusText == null) {
        break missingId;
      }

      id = R.id.tvFeedText;
      TextView tvFeedText = rootView.findViewById(id);
      if (tvFeedText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new InflateComplaintDetails360degreeAcceptResolutionSectionBinding(
          (ConstraintLayout) rootView, accept, cardViewComplaintImage, cardViewResolutionImage,
          ivComplaintImage, ivResolutionImage, reject, resolutionAcceptanceSection,
          resolvedAcceptanceStatusText, tvFeedText);
    }
    // Throws NullPointerException instead of returning null, so callers never get a partly bound
    // holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
