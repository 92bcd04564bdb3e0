/*
 * Binds a complaint list item layout with a ConstraintLayout root. Its fields give typed access to
 * two image views, a CardView, three TextViews, an AppCompatTextView and a RelativeLayout. A
 * caller inflates a new item through inflate, or rebinds an existing item view by calling bind
 * directly; both paths run the same ordered ID lookups. bind returns a fully populated holder or
 * throws NullPointerException naming the first ID it could not resolve.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateComplaintsTabLatestComplaintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView complaintImage;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView hoursAgo;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final RelativeLayout rlComplaintIDPostedHoursAgo;

  @NonNull
  public final AppCompatTextView tvComplaintCategoryName;

  @NonNull
  public final TextView tvComplaintID;

  private InflateComplaintsTabLatestComplaintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView complaintImage, @NonNull CardView cv, @NonNull TextView hoursAgo,
      @NonNull TextView location, @NonNull ImageView locationImage,
      @NonNull RelativeLayout rlComplaintIDPostedHoursAgo,
      @NonNull AppCompatTextView tvComplaintCategoryName, @NonNull TextView tvComplaintID) {
    this.rootView = rootView;
    this.complaintImage = complaintImage;
    this.cv = cv;
    this.hoursAgo = hoursAgo;
    this.location = location;
    this.locationImage = locationImage;
    this.rlComplaintIDPostedHoursAgo = rlComplaintIDPostedHoursAgo;
    this.tvComplaintCategoryName = tvComplaintCategoryName;
    this.tvComplaintID = tvComplaintID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateComplaintsTabLatestComplaintItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves parent null and unattached, so the root's layout params come only from the layout
    // file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateComplaintsTabLatestComplaintItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view. Adding happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_complaints_tab_latest_complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateComplaintsTabLatestComplaintItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding that view's ID. For example, if
    // complaint_image, cv and hours_ago resolve but location does not, the message names location
    // and locationImage is never searched.
    missingId: {
      id = R.id.complaint_image;
      ImageView complaintImage = rootView.findViewById(id);
      if (complaintImage == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      // The resource ID hours_ago maps to the field hoursAgo, as complaint_image maps to
      // complaintImage; the other IDs here match their field names.
      id = R.id.hours_ago;
      TextView hoursAgo = rootView.findViewById(id);
      if (hoursAgo == null) {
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

      id = R.id.rlComplaintIDPostedHoursAgo;
      RelativeLayout rlComplaintIDPostedHoursAgo = rootView.findViewById(id);
      if (rlComplaintIDPostedHoursAgo == null) {
        break missingId;
      }

      id = R.id.tvComplaintCategoryName;
      AppCompatTextView tvComplaintCategoryName = rootView.findViewById(id);
      if (tvComplaintCategoryName == null) {
        break missingId;
      }

      id = R.id.tvComplaintID;
      TextView tvComplaintID = rootView.findViewById(id);
      if (tvComplaintID == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a view of another type passes the ID lookups but
      // fails this cast with ClassCastException.
      return new InflateComplaintsTabLatestComplaintItemBinding((ConstraintLayout) rootView,
          complaintImage, cv, hoursAgo, location, locationImage, rlComplaintIDPostedHoursAgo,
          tvComplaintCategoryName, tvComplaintID);
    }
    // Resolves the integer ID to its full resource name, such as package:id/location, so the
    // thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
