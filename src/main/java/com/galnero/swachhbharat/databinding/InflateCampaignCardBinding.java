/*
 * Binds the campaign card layout, whose root is a LinearLayout, to seventeen typed, non-null
 * fields for the card's texts, bookmark icon, buttons and container layouts. Either inflate
 * overload builds the tree from the layout resource and passes it to bind, which finds each child
 * under the root by id in a fixed order. If every lookup succeeds, bind returns the holder. The
 * first miss ends the search and throws a NullPointerException naming that id, so one missing view
 * fails the whole binding.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Instances are only made by bind, since the constructor is private. Every field is final, so a
 * holder stays tied to the one view tree it was bound to.
 */
public final class InflateCampaignCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Month;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final CardView cardView;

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
  public final TextView feedText;

  @NonNull
  public final FrameLayout frameGallery;

  @NonNull
  public final LinearLayout imageLinear;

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

  private InflateCampaignCardBinding(@NonNull LinearLayout rootView, @NonNull TextView Month,
      @NonNull ImageView bookmark, @NonNull CardView cardView, @NonNull TextView dateOfEvent,
      @NonNull Button directionsbtn, @NonNull RelativeLayout eventDateRelativeLayout,
      @NonNull TextView eventDescription, @NonNull TextView eventDuration,
      @NonNull TextView eventTitle, @NonNull TextView feedText, @NonNull FrameLayout frameGallery,
      @NonNull LinearLayout imageLinear, @NonNull LinearLayout linerusers,
      @NonNull RelativeLayout middle0, @NonNull RelativeLayout rlCcTopEventDetails,
      @NonNull Button sharebtn, @NonNull Button volunteerbtn) {
    this.rootView = rootView;
    this.Month = Month;
    this.bookmark = bookmark;
    this.cardView = cardView;
    this.dateOfEvent = dateOfEvent;
    this.directionsbtn = directionsbtn;
    this.eventDateRelativeLayout = eventDateRelativeLayout;
    this.eventDescription = eventDescription;
    this.eventDuration = eventDuration;
    this.eventTitle = eventTitle;
    this.feedText = feedText;
    this.frameGallery = frameGallery;
    this.imageLinear = imageLinear;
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

  @NonNull
  public static InflateCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching. The card root therefore gets
    // no layout parameters from a container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the card root. parent, when given, only
    // supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.inflate_campaign_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCampaignCardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // Each step sets id before searching, so on a miss the exception names that step. For
      // example, if Month through eventTitle are found but feedText is not, the error names the
      // feedText id.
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

      // The Java field is cardView but the layout id is card_view, so the id used here must stay
      // in step with the layout, not with the field name.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.feedText;
      TextView feedText = rootView.findViewById(id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.frameGallery;
      FrameLayout frameGallery = rootView.findViewById(id);
      if (frameGallery == null) {
        break missingId;
      }

      id = R.id.imageLinear;
      LinearLayout imageLinear = rootView.findViewById(id);
      if (imageLinear == null) {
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

      // findViewById searches the root and its descendants and returns the first match, so if two
      // views share an id, the first one found is bound.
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

      // The root is cast to LinearLayout only after all lookups pass. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new InflateCampaignCardBinding((LinearLayout) rootView, Month, bookmark, cardView,
          dateOfEvent, directionsbtn, eventDateRelativeLayout, eventDescription, eventDuration,
          eventTitle, feedText, frameGallery, imageLinear, linerusers, middle0, rlCcTopEventDetails,
          sharebtn, volunteerbtn);
    }
    // getResourceName gives a package:type/entry name for id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
