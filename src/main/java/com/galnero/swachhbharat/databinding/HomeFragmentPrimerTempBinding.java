/*
 * Binds the views of the home_fragment_primer_temp layout to typed public fields, in the same way
 * as the other binding shown. Either inflate overload creates the tree from that layout and hands
 * it to bind. bind resolves twenty-four required views by ID, in declaration order, and builds the
 * holder only when every one is present. Otherwise it throws for the first absent ID. The holder
 * is immutable, and getRoot returns the ConstraintLayout it wraps, which callers attach or
 * display.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeFragmentPrimerTempBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts whatever root it
   * receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types are enforced when bind assigns the result of findViewById, so changing a view's
   * class in the layout without changing its field here makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView complaintDesc;

  @NonNull
  public final TextView complaintTitle;

  @NonNull
  public final TextView complaintTitle1;

  @NonNull
  public final ImageView createEventImage;

  @NonNull
  public final CardView cvCreateEvent;

  @NonNull
  public final CardView cvPAC;

  @NonNull
  public final CardView cvUpdateProfile;

  @NonNull
  public final FrameLayout frameLayoutUserImage;

  @NonNull
  public final TextView helloWelcome;

  @NonNull
  public final TextView hereAreTodaysActionForYou;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final LinearLayout parentPrimer;

  /**
   * This NestedScrollView is the scrolling container among these fields; the field named
   * scrollView below is a plain LinearLayout.
   */
  @NonNull
  public final NestedScrollView parentPrimerCards;

  @NonNull
  public final ImageView postAComplaintImage;

  /**
   * A SwipeRefreshLayout from the androidx swiperefreshlayout library; bind requires it to be a
   * descendant of the root, not the root itself, which must be a ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  @NonNull
  public final RelativeLayout rippleViewComplaint;

  @NonNull
  public final RelativeLayout rippleViewEvent1;

  @NonNull
  public final RelativeLayout rippleViewUpdateApp;

  @NonNull
  public final RelativeLayout rippleViewUpdateProfile;

  /**
   * Declared as LinearLayout, so the view with ID scrollView must be a LinearLayout instance; its
   * name does not make it scroll.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final RelativeLayout updateOrg;

  @NonNull
  public final TextView updateYourProfile;

  @NonNull
  public final ImageView updateYourProfileImage;

  /**
   * The ID user_image is also bound by HomeComplaintCardNewBinding; each bind call searches only
   * the tree under the root it is given, so the same ID can appear in both layouts.
   */
  @NonNull
  public final CircleImageView userImage;

  /**
   * Private, so instances come only from bind after every view has been found; arguments arrive in
   * the same order as the fields and are stored unchanged.
   */
  private HomeFragmentPrimerTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintDesc, @NonNull TextView complaintTitle,
      @NonNull TextView complaintTitle1, @NonNull ImageView createEventImage,
      @NonNull CardView cvCreateEvent, @NonNull CardView cvPAC,
      @NonNull CardView cvUpdateProfile, @NonNull FrameLayout frameLayoutUserImage,
      @NonNull TextView helloWelcome, @NonNull TextView hereAreTodaysActionForYou,
      @NonNull ImageView ivBadgeIcon, @NonNull LinearLayout parentPrimer,
      @NonNull NestedScrollView parentPrimerCards, @NonNull ImageView postAComplaintImage,
      @NonNull SwipeRefreshLayout ptrLayout, @NonNull RelativeLayout rippleViewComplaint,
      @NonNull RelativeLayout rippleViewEvent1, @NonNull RelativeLayout rippleViewUpdateApp,
      @NonNull RelativeLayout rippleViewUpdateProfile, @NonNull LinearLayout scrollView,
      @NonNull RelativeLayout updateOrg, @NonNull TextView updateYourProfile,
      @NonNull ImageView updateYourProfileImage, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.complaintDesc = complaintDesc;
    this.complaintTitle = complaintTitle;
    this.complaintTitle1 = complaintTitle1;
    this.createEventImage = createEventImage;
    this.cvCreateEvent = cvCreateEvent;
    this.cvPAC = cvPAC;
    this.cvUpdateProfile = cvUpdateProfile;
    this.frameLayoutUserImage = frameLayoutUserImage;
    this.helloWelcome = helloWelcome;
    this.hereAreTodaysActionForYou = hereAreTodaysActionForYou;
    this.ivBadgeIcon = ivBadgeIcon;
    this.parentPrimer = parentPrimer;
    this.parentPrimerCards = parentPrimerCards;
    this.postAComplaintImage = postAComplaintImage;
    this.ptrLayout = ptrLayout;
    this.rippleViewComplaint = rippleViewComplaint;
    this.rippleViewEvent1 = rippleViewEvent1;
    this.rippleViewUpdateApp = rippleViewUpdateApp;
    this.rippleViewUpdateProfile = rippleViewUpdateProfile;
    this.scrollView = scrollView;
    this.updateOrg = updateOrg;
    this.updateYourProfile = updateYourProfile;
    this.updateYourProfileImage = updateYourProfileImage;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the inflated tree when the holder came from either
    // inflate overload.
    return rootView;
  }

  @NonNull
  public static HomeFragmentPrimerTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // later, and layout params are supplied at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPrimerTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself, not the parent,
    // while still taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_primer_temp, parent, false);
    // Precondition: passing true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPrimerTempBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block exits either by returning a finished holder or by a break that leaves id set to
    // the view that failed. Because id is assigned before each lookup, the error always names the
    // failing view. Example: the first nine views are found but hereAreTodaysActionForYou is not,
    // so the break leaves id at R.id.hereAreTodaysActionForYou, which the message reports.
    missingId: {
      id = R.id.complaint_desc;
      TextView complaintDesc = rootView.findViewById(id);
      if (complaintDesc == null) {
        break missingId;
      }

      id = R.id.complaint_title;
      TextView complaintTitle = rootView.findViewById(id);
      if (complaintTitle == null) {
        break missingId;
      }

      id = R.id.complaint_title1;
      TextView complaintTitle1 = rootView.findViewById(id);
      if (complaintTitle1 == null) {
        break missingId;
      }

      id = R.id.createEventImage;
      ImageView createEventImage = rootView.findViewById(id);
      if (createEventImage == null) {
        break missingId;
      }

      id = R.id.cvCreateEvent;
      CardView cvCreateEvent = rootView.findViewById(id);
      if (cvCreateEvent == null) {
        break missingId;
      }

      id = R.id.cvPAC;
      CardView cvPAC = rootView.findViewById(id);
      if (cvPAC == null) {
        break missingId;
      }

      id = R.id.cvUpdateProfile;
      CardView cvUpdateProfile = rootView.findViewById(id);
      if (cvUpdateProfile == null) {
        break missingId;
      }

      id = R.id.frame_layout_user_image;
      FrameLayout frameLayoutUserImage = rootView.findViewById(id);
      if (frameLayoutUserImage == null) {
        break missingId;
      }

      id = R.id.helloWelcome;
      TextView helloWelcome = rootView.findViewById(id);
      if (helloWelcome == null) {
        break missingId;
      }

      id = R.id.hereAreTodaysActionForYou;
      TextView hereAreTodaysActionForYou = rootView.findViewById(id);
      if (hereAreTodaysActionForYou == null) {
        break missingId;
      }

      id = R.id.ivBadgeIcon;
      ImageView ivBadgeIcon = rootView.findViewById(id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.parentPrimer;
      LinearLayout parentPrimer = rootView.findViewById(id);
      if (parentPrimer == null) {
        break missingId;
      }

      id = R.id.parentPrimerCards;
      NestedScrollView parentPrimerCards = rootView.findViewById(id);
      if (parentPrimerCards == null) {
        break missingId;
      }

      id = R.id.postAComplaintImage;
      ImageView postAComplaintImage = rootView.findViewById(id);
      if (postAComplaintImage == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      SwipeRefreshLayout ptrLayout = rootView.findViewById(id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.rippleViewComplaint;
      RelativeLayout rippleViewComplaint = rootView.findViewById(id);
      if (rippleViewComplaint == null) {
        break missingId;
      }

      id = R.id.rippleViewEvent1;
      RelativeLayout rippleViewEvent1 = rootView.findViewById(id);
      if (rippleViewEvent1 == null) {
        break missingId;
      }

      id = R.id.rippleViewUpdateApp;
      RelativeLayout rippleViewUpdateApp = rootView.findViewById(id);
      if (rippleViewUpdateApp == null) {
        break missingId;
      }

      id = R.id.rippleViewUpdateProfile;
      RelativeLayout rippleViewUpdateProfile = rootView.findViewById(id);
      if (rippleViewUpdateProfile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.update_org;
      RelativeLayout updateOrg = rootView.findViewById(id);
      if (updateOrg == null) {
        break missingId;
      }

      id = R.id.update_your_profile;
      TextView updateYourProfile = rootView.findViewById(id);
      if (updateYourProfile == null) {
        break missingId;
      }

      id = R.id.update_your_profile_image;
      ImageView updateYourProfileImage = rootView.findViewById(id);
      if (updateYourProfileImage == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the ConstraintLayout cast applies to
      // the root alone and throws ClassCastException if the layout's top element is another class.
      return new HomeFragmentPrimerTempBinding((ConstraintLayout) rootView, complaintDesc,
          complaintTitle, complaintTitle1, createEventImage, cvCreateEvent, cvPAC, cvUpdateProfile,
          frameLayoutUserImage, helloWelcome, hereAreTodaysActionForYou, ivBadgeIcon, parentPrimer,
          parentPrimerCards, postAComplaintImage, ptrLayout, rippleViewComplaint, rippleViewEvent1,
          rippleViewUpdateApp, rippleViewUpdateProfile, scrollView, updateOrg, updateYourProfile,
          updateYourProfileImage, userImage);
    }
    // Converts the numeric ID held at the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
