/*
 * Holds typed references to the views of the create_event_thankyou layout, so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds seventeen child views by id and passes them, with the root, to the private
 * constructor. Each field is set once and never changed, and getRoot returns the ConstraintLayout
 * at the top of the tree. If any lookup comes back null, binding stops with an exception that
 * names the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CreateEventThankyouBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; bind casts the given
   * view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Month;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView dateOfEvent;

  @NonNull
  public final TextView eventCreatedSuccess;

  @NonNull
  public final RelativeLayout eventDateRelativeLayout;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventDuration;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RelativeLayout rlCcTop;

  @NonNull
  public final RelativeLayout rlCcTopEventDetails;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final CircleImageView userImageView;

  @NonNull
  public final Button viewMyEvent;

  @NonNull
  public final RelativeLayout viewMyEventRelative;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private CreateEventThankyouBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Month,
      @NonNull TextView createdOn, @NonNull TextView dateOfEvent,
      @NonNull TextView eventCreatedSuccess, @NonNull RelativeLayout eventDateRelativeLayout,
      @NonNull TextView eventDescription, @NonNull TextView eventDuration,
      @NonNull ImageView eventImage, @NonNull TextView eventTitle, @NonNull RelativeLayout rlCcTop,
      @NonNull RelativeLayout rlCcTopEventDetails, @NonNull RelativeLayout share,
      @NonNull Button shareButton, @NonNull TextView tvUsername,
      @NonNull CircleImageView userImageView, @NonNull Button viewMyEvent,
      @NonNull RelativeLayout viewMyEventRelative) {
    this.rootView = rootView;
    this.Month = Month;
    this.createdOn = createdOn;
    this.dateOfEvent = dateOfEvent;
    this.eventCreatedSuccess = eventCreatedSuccess;
    this.eventDateRelativeLayout = eventDateRelativeLayout;
    this.eventDescription = eventDescription;
    this.eventDuration = eventDuration;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
    this.rlCcTop = rlCcTop;
    this.rlCcTopEventDetails = rlCcTopEventDetails;
    this.share = share;
    this.shareButton = shareButton;
    this.tvUsername = tvUsername;
    this.userImageView = userImageView;
    this.viewMyEvent = viewMyEvent;
    this.viewMyEventRelative = viewMyEventRelative;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static CreateEventThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.create_event_thankyou, parent, false);
    // Attaching is done by hand so that bind gets the layout root; attachToParent true needs a
    // non-null parent, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source; findViewById searches rootView and its descendants, so each
   * id must appear somewhere under it.
   */
  @NonNull
  public static CreateEventThankyouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so at a break id names exactly the view that failed;
    // if Month is found but created_on is not, id still holds R.id.created_on when control leaves
    // the block.
    missingId: {
      id = R.id.Month;
      TextView Month = rootView.findViewById(id);
      if (Month == null) {
        break missingId;
      }

      id = R.id.created_on;
      TextView createdOn = rootView.findViewById(id);
      if (createdOn == null) {
        break missingId;
      }

      id = R.id.dateOfEvent;
      TextView dateOfEvent = rootView.findViewById(id);
      if (dateOfEvent == null) {
        break missingId;
      }

      id = R.id.event_created_success;
      TextView eventCreatedSuccess = rootView.findViewById(id);
      if (eventCreatedSuccess == null) {
        break missingId;
      }

      id = R.id.eventDateRelativeLayout;
      RelativeLayout eventDateRelativeLayout = rootView.findViewById(id);
      if (eventDateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.eventDescription;
      TextView eventDescription = rootView.findViewById(id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.eventDuration;
      TextView eventDuration = rootView.findViewById(id);
      if (eventDuration == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.rl_cc_top;
      RelativeLayout rlCcTop = rootView.findViewById(id);
      if (rlCcTop == null) {
        break missingId;
      }

      id = R.id.rl_cc_top_event_details;
      RelativeLayout rlCcTopEventDetails = rootView.findViewById(id);
      if (rlCcTopEventDetails == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_imageView;
      CircleImageView userImageView = rootView.findViewById(id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.viewMyEvent;
      Button viewMyEvent = rootView.findViewById(id);
      if (viewMyEvent == null) {
        break missingId;
      }

      id = R.id.viewMyEventRelative;
      RelativeLayout viewMyEventRelative = rootView.findViewById(id);
      if (viewMyEventRelative == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CreateEventThankyouBinding((ConstraintLayout) rootView, Month, createdOn,
          dateOfEvent, eventCreatedSuccess, eventDateRelativeLayout, eventDescription, eventDuration,
          eventImage, eventTitle, rlCcTop, rlCcTopEventDetails, share, shareButton, tvUsername,
          userImageView, viewMyEvent, viewMyEventRelative);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id; the thrown type is NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
