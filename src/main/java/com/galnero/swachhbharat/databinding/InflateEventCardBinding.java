/*
 * Turns the event card layout into a set of typed view references. The inflate overloads build the
 * tree from R.layout.inflate_event_card and pass its root to bind. bind looks up eighteen required
 * child views by ID and hands them, with the root, to the private constructor. Only bind calls
 * that constructor, so once an object exists every public field is non-null and fixed. Callers
 * either inflate a fresh card or bind a tree they already inflated, and then reach the card's
 * texts, buttons and containers through the fields instead of repeated lookups.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

/**
 * Keeps the root LinearLayout private and exposes it only through getRoot. The cast in bind fixes
 * the root's declared type.
 */
public final class InflateEventCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Month;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView convertedFromComplaint;

  @NonNull
  public final TextView dateOfEvent;

  @NonNull
  public final Button directionsbtn;

  @NonNull
  public final RelativeLayout eventDateRelativeLayout;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventDuration;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventUserName;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final LinearLayout linerusers;

  @NonNull
  public final RelativeLayout middle0;

  @NonNull
  public final RelativeLayout rlCcTopEventDetails;

  @NonNull
  public final Button sharebtn;

  @NonNull
  public final Button volunteerbtn;

  private InflateEventCardBinding(@NonNull LinearLayout rootView, @NonNull TextView Month,
      @NonNull ImageView bookmark, @NonNull CardView cardView,
      @NonNull TextView convertedFromComplaint, @NonNull TextView dateOfEvent,
      @NonNull Button directionsbtn, @NonNull RelativeLayout eventDateRelativeLayout,
      @NonNull TextView eventDescription, @NonNull TextView eventDuration,
      @NonNull TextView eventTitle, @NonNull TextView eventUserName, @NonNull ImageView feedImage,
      @NonNull TextView feedText, @NonNull LinearLayout linerusers, @NonNull RelativeLayout middle0,
      @NonNull RelativeLayout rlCcTopEventDetails, @NonNull Button sharebtn,
      @NonNull Button volunteerbtn) {
    this.rootView = rootView;
    this.Month = Month;
    this.bookmark = bookmark;
    this.cardView = cardView;
    this.convertedFromComplaint = convertedFromComplaint;
    this.dateOfEvent = dateOfEvent;
    this.directionsbtn = directionsbtn;
    this.eventDateRelativeLayout = eventDateRelativeLayout;
    this.eventDescription = eventDescription;
    this.eventDuration = eventDuration;
    this.eventTitle = eventTitle;
    this.eventUserName = eventUserName;
    this.feedImage = feedImage;
    this.feedText = feedText;
    this.linerusers = linerusers;
    this.middle0 = middle0;
    this.rlCcTopEventDetails = rlCcTopEventDetails;
    this.sharebtn = sharebtn;
    this.volunteerbtn = volunteerbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflated root gets no layout params
   * from a container and stays detached, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static InflateEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens by hand below, so the returned view
    // is the card's own LinearLayout and never the parent. Passing parent still lets the inflater
    // build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.inflate_event_card, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the exception is thrown with the card
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding all eighteen IDs.
   * findViewById searches the root and its descendants, and each result is cast to the declared
   * field type. A view with the right ID but another class therefore raises ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static InflateEventCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that succeeds falls through to the next. The first null result leaves the block
    // early with id still holding the failing ID, and the code after the block reports it. Checks
    // run in field order, so only the first missing view is named. For example, if card_view and
    // sharebtn are both absent, Month and bookmark are found, the break happens at card_view, and
    // sharebtn is never looked up.
    missingId: {
      id = R.id.Month;
      TextView Month = rootView.findViewById(id);
      if (Month == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      // The lookup ID is card_view while the field is cardView, so searching the layout for
      // cardView will not find this view.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.convertedFromComplaint;
      TextView convertedFromComplaint = rootView.findViewById(id);
      if (convertedFromComplaint == null) {
        break missingId;
      }

      id = R.id.dateOfEvent;
      TextView dateOfEvent = rootView.findViewById(id);
      if (dateOfEvent == null) {
        break missingId;
      }

      id = R.id.directionsbtn;
      Button directionsbtn = rootView.findViewById(id);
      if (directionsbtn == null) {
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

      id = R.id.eventTitle;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.eventUserName;
      TextView eventUserName = rootView.findViewById(id);
      if (eventUserName == null) {
        break missingId;
      }

      id = R.id.feedImage;
      ImageView feedImage = rootView.findViewById(id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feedText;
      TextView feedText = rootView.findViewById(id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.linerusers;
      LinearLayout linerusers = rootView.findViewById(id);
      if (linerusers == null) {
        break missingId;
      }

      id = R.id.middle0;
      RelativeLayout middle0 = rootView.findViewById(id);
      if (middle0 == null) {
        break missingId;
      }

      id = R.id.rl_cc_top_event_details;
      RelativeLayout rlCcTopEventDetails = rootView.findViewById(id);
      if (rlCcTopEventDetails == null) {
        break missingId;
      }

      id = R.id.sharebtn;
      Button sharebtn = rootView.findViewById(id);
      if (sharebtn == null) {
        break missingId;
      }

      id = R.id.volunteerbtn;
      Button volunteerbtn = rootView.findViewById(id);
      if (volunteerbtn == null) {
        break missingId;
      }

      // The root itself is cast, not searched. A layout whose top element is not a LinearLayout
      // fails here with ClassCastException, after all child lookups have passed.
      return new InflateEventCardBinding((LinearLayout) rootView, Month, bookmark, cardView,
          convertedFromComplaint, dateOfEvent, directionsbtn, eventDateRelativeLayout,
          eventDescription, eventDuration, eventTitle, eventUserName, feedImage, feedText,
          linerusers, middle0, rlCcTopEventDetails, sharebtn, volunteerbtn);
    }
    // Reached only through a break, so id always holds the ID that was not found. It becomes the
    // full resource name (package, type and entry), so the message names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
