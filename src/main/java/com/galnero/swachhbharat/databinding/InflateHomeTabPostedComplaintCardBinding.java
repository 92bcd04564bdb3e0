/*
 * Binds the posted complaint card layout. Its root is a ConstraintLayout wrapping card views,
 * title, description, location and count texts, a location image and a detail text. inflate builds
 * R.layout.inflate_home_tab_posted_complaint_card and calls bind. bind looks up nine child views
 * by ID, takes the root itself as postedComplaintCard, and passes everything to the private
 * constructor. As a result, the postedComplaintCard field and getRoot() return the same object.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateHomeTabPostedComplaintCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bigCardParentRelativeLayout;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvViewStatus;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView issuesCount;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImage;

  /**
   * Always the same object as rootView. bind sets it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout postedComplaintCard;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView viewComplaintDetail;

  /**
   * Only bind calls this, so every argument has already passed its null check, or, for
   * postedComplaintCard, its cast.
   */
  private InflateHomeTabPostedComplaintCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bigCardParentRelativeLayout, @NonNull CardView cv,
      @NonNull CardView cvViewStatus, @NonNull TextView descriptionTextView,
      @NonNull TextView issuesCount, @NonNull TextView location, @NonNull ImageView locationImage,
      @NonNull ConstraintLayout postedComplaintCard, @NonNull TextView titleTextView,
      @NonNull TextView viewComplaintDetail) {
    this.rootView = rootView;
    this.bigCardParentRelativeLayout = bigCardParentRelativeLayout;
    this.cv = cv;
    this.cvViewStatus = cvViewStatus;
    this.descriptionTextView = descriptionTextView;
    this.issuesCount = issuesCount;
    this.location = location;
    this.locationImage = locationImage;
    this.postedComplaintCard = postedComplaintCard;
    this.titleTextView = titleTextView;
    this.viewComplaintDetail = viewComplaintDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHomeTabPostedComplaintCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHomeTabPostedComplaintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the card itself, so bind can treat it as the
    // ConstraintLayout. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.inflate_home_tab_posted_complaint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHomeTabPostedComplaintCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that view's ID. For example, if location and
    // titleTextView are both absent, five lookups succeed, location fails, and titleTextView is
    // never searched.
    missingId: {
      id = R.id.bigCardParentRelativeLayout;
      RelativeLayout bigCardParentRelativeLayout = rootView.findViewById(id);
      if (bigCardParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cvViewStatus;
      CardView cvViewStatus = rootView.findViewById(id);
      if (cvViewStatus == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.issuesCount;
      TextView issuesCount = rootView.findViewById(id);
      if (issuesCount == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = rootView.findViewById(id);
      if (locationImage == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by cast with no lookup or null check. A root
      // of another type throws ClassCastException here, before titleTextView and
      // viewComplaintDetail are searched.
      ConstraintLayout postedComplaintCard = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewComplaintDetail;
      TextView viewComplaintDetail = rootView.findViewById(id);
      if (viewComplaintDetail == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the cast above already succeeded.
      return new InflateHomeTabPostedComplaintCardBinding((ConstraintLayout) rootView,
          bigCardParentRelativeLayout, cv, cvViewStatus, descriptionTextView, issuesCount, location,
          locationImage, postedComplaintCard, titleTextView, viewComplaintDetail);
    }
    // id is always set by the lookup that failed, because the cast above never breaks out. The
    // message therefore never names the postedComplaintCard view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
