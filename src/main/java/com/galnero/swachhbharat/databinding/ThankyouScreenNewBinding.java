/*
 * Wraps one inflated thankyou_screen_new layout and exposes its views as typed, non-null fields,
 * so callers reach them without repeated lookups. Every instance comes from bind. bind is called
 * either directly on a view tree that already exists, or through inflate, which inflates the
 * layout first. bind looks up 28 child views by id in a fixed order and builds the object only
 * when every one is found. Otherwise it throws, naming the first id that failed. All fields are
 * final, so the references never change after construction.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ThankyouScreenNewBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the view it receives to RelativeLayout, so
   * the layout's root must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is set once from a successful lookup in bind and is never null.
   * Each is found under rootView by the id of the same name.
   */
  @NonNull
  public final TextView complaintID;

  @NonNull
  public final CardView cvCreateEvent;

  @NonNull
  public final CardView cvViewStatus;

  @NonNull
  public final TextView issuesCount;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView moreInfoImage;

  @NonNull
  public final TextView moreInfoText;

  @NonNull
  public final Button ok;

  @NonNull
  public final ImageView postAComplaintImage;

  @NonNull
  public final TextView posted;

  @NonNull
  public final TextView reportAnotherComplaint;

  @NonNull
  public final CardView reportAnotherComplaintCardView;

  @NonNull
  public final ImageView reportedOnImage;

  @NonNull
  public final TextView reportedOnText;

  @NonNull
  public final RelativeLayout rippleViewAllYourComplaints;

  @NonNull
  public final RelativeLayout rippleViewPostAnotherComplaint;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleReportDetails;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout element must be
   * that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final TextView viewAllYourComplaints;

  @NonNull
  public final CardView viewAllYourComplaintsCardView;

  @NonNull
  public final ImageView viewAllYourComplaintsImage;

  @NonNull
  public final TextView viewComplaintDetail;

  /**
   * The constructor is private and only assigns fields. All lookups and null checks happen in bind
   * before it runs, so the arguments are already verified.
   */
  private ThankyouScreenNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView complaintID,
      @NonNull CardView cvCreateEvent, @NonNull CardView cvViewStatus,
      @NonNull TextView issuesCount, @NonNull TextView location, @NonNull ImageView locationImage,
      @NonNull ImageView moreInfoImage, @NonNull TextView moreInfoText, @NonNull Button ok,
      @NonNull ImageView postAComplaintImage, @NonNull TextView posted,
      @NonNull TextView reportAnotherComplaint,
      @NonNull CardView reportAnotherComplaintCardView, @NonNull ImageView reportedOnImage,
      @NonNull TextView reportedOnText, @NonNull RelativeLayout rippleViewAllYourComplaints,
      @NonNull RelativeLayout rippleViewPostAnotherComplaint, @NonNull ImageView statusImage,
      @NonNull TextView statusText, @NonNull ImageView tick, @NonNull TextView title,
      @NonNull TextView titleReportDetails, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topRelativeLayout, @NonNull TextView viewAllYourComplaints,
      @NonNull CardView viewAllYourComplaintsCardView, @NonNull ImageView viewAllYourComplaintsImage,
      @NonNull TextView viewComplaintDetail) {
    this.rootView = rootView;
    this.complaintID = complaintID;
    this.cvCreateEvent = cvCreateEvent;
    this.cvViewStatus = cvViewStatus;
    this.issuesCount = issuesCount;
    this.location = location;
    this.locationImage = locationImage;
    this.moreInfoImage = moreInfoImage;
    this.moreInfoText = moreInfoText;
    this.ok = ok;
    this.postAComplaintImage = postAComplaintImage;
    this.posted = posted;
    this.reportAnotherComplaint = reportAnotherComplaint;
    this.reportAnotherComplaintCardView = reportAnotherComplaintCardView;
    this.reportedOnImage = reportedOnImage;
    this.reportedOnText = reportedOnText;
    this.rippleViewAllYourComplaints = rippleViewAllYourComplaints;
    this.rippleViewPostAnotherComplaint = rippleViewPostAnotherComplaint;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.tick = tick;
    this.title = title;
    this.titleReportDetails = titleReportDetails;
    this.toolbar = toolbar;
    this.topRelativeLayout = topRelativeLayout;
    this.viewAllYourComplaints = viewAllYourComplaints;
    this.viewAllYourComplaintsCardView = viewAllYourComplaintsCardView;
    this.viewAllYourComplaintsImage = viewAllYourComplaintsImage;
    this.viewComplaintDetail = viewComplaintDetail;
  }

  /**
   * Returns the same RelativeLayout that was bound, the view to attach or display. Every child
   * field lives inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static ThankyouScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. With false,
   * parent may be null and serves only to produce layout params during inflation.
   */
  @NonNull
  public static ThankyouScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout itself.
    // Letting inflate attach would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.thankyou_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree already holds the required ids. It only reads the tree and never
   * changes it.
   */
  @NonNull
  public static ThankyouScreenNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // This is a labelled block. Each failed lookup breaks out of it, which skips the constructor
    // call and lands on the code after the block. Success returns from inside, so the lines after
    // the block run only on failure.
    missingId: {
      id = R.id.complaintID;
      // findViewById's generic result is cast to the declared type at this assignment. A view with
      // this id but an unrelated class throws ClassCastException rather than returning null.
      TextView complaintID = rootView.findViewById(id);
      if (complaintID == null) {
        break missingId;
      }

      // Example: if complaintID is found but cvCreateEvent is not, the break runs with id at
      // R.id.cvCreateEvent. The message names cvCreateEvent, and later lookups are never tried.
      id = R.id.cvCreateEvent;
      CardView cvCreateEvent = rootView.findViewById(id);
      if (cvCreateEvent == null) {
        break missingId;
      }

      id = R.id.cvViewStatus;
      CardView cvViewStatus = rootView.findViewById(id);
      if (cvViewStatus == null) {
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

      id = R.id.moreInfoImage;
      ImageView moreInfoImage = rootView.findViewById(id);
      if (moreInfoImage == null) {
        break missingId;
      }

      id = R.id.moreInfoText;
      TextView moreInfoText = rootView.findViewById(id);
      if (moreInfoText == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.postAComplaintImage;
      ImageView postAComplaintImage = rootView.findViewById(id);
      if (postAComplaintImage == null) {
        break missingId;
      }

      id = R.id.posted;
      TextView posted = rootView.findViewById(id);
      if (posted == null) {
        break missingId;
      }

      id = R.id.reportAnotherComplaint;
      TextView reportAnotherComplaint = rootView.findViewById(id);
      if (reportAnotherComplaint == null) {
        break missingId;
      }

      id = R.id.reportAnotherComplaintCardView;
      CardView reportAnotherComplaintCardView = rootView.findViewById(id);
      if (reportAnotherComplaintCardView == null) {
        break missingId;
      }

      id = R.id.reportedOnImage;
      ImageView reportedOnImage = rootView.findViewById(id);
      if (reportedOnImage == null) {
        break missingId;
      }

      id = R.id.reportedOnText;
      TextView reportedOnText = rootView.findViewById(id);
      if (reportedOnText == null) {
        break missingId;
      }

      id = R.id.rippleViewAllYourComplaints;
      RelativeLayout rippleViewAllYourComplaints = rootView.findViewById(id);
      if (rippleViewAllYourComplaints == null) {
        break missingId;
      }

      id = R.id.rippleViewPostAnotherComplaint;
      RelativeLayout rippleViewPostAnotherComplaint = rootView.findViewById(id);
      if (rippleViewPostAnotherComplaint == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleReportDetails;
      TextView titleReportDetails = rootView.findViewById(id);
      if (titleReportDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topRelativeLayout;
      RelativeLayout topRelativeLayout = rootView.findViewById(id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      id = R.id.viewAllYourComplaints;
      TextView viewAllYourComplaints = rootView.findViewById(id);
      if (viewAllYourComplaints == null) {
        break missingId;
      }

      id = R.id.viewAllYourComplaintsCardView;
      CardView viewAllYourComplaintsCardView = rootView.findViewById(id);
      if (viewAllYourComplaintsCardView == null) {
        break missingId;
      }

      id = R.id.viewAllYourComplaintsImage;
      ImageView viewAllYourComplaintsImage = rootView.findViewById(id);
      if (viewAllYourComplaintsImage == null) {
        break missingId;
      }

      id = R.id.viewComplaintDetail;
      TextView viewComplaintDetail = rootView.findViewById(id);
      if (viewComplaintDetail == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. rootView is cast rather than searched, so a
      // root of another type throws ClassCastException here.
      return new ThankyouScreenNewBinding((RelativeLayout) rootView, complaintID, cvCreateEvent,
          cvViewStatus, issuesCount, location, locationImage, moreInfoImage, moreInfoText, ok,
          postAComplaintImage, posted, reportAnotherComplaint, reportAnotherComplaintCardView,
          reportedOnImage, reportedOnText, rippleViewAllYourComplaints,
          rippleViewPostAnotherComplaint, statusImage, statusText, tick, title, titleReportDetails,
          toolbar, topRelativeLayout, viewAllYourComplaints, viewAllYourComplaintsCardView,
          viewAllYourComplaintsImage, viewComplaintDetail);
    }
    // getResourceName turns the int id into a package:type/entry name, ending in id/tick when the
    // tick lookup failed. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both inflate and bind see a missing view as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
