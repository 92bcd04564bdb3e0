/*
 * Binds the views of the home_complaint_card_new layout to typed fields so callers can reach each
 * one without looking it up themselves. Both inflate overloads build the view tree and pass it to
 * bind. bind finds all twenty required descendants by ID, stops at the first one that is absent,
 * and otherwise wraps them in one immutable holder around the ConstraintLayout root. Callers then
 * read the public final fields and use getRoot to place or show the tree.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeComplaintCardNewBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; its type is ConstraintLayout because bind
   * casts the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the class of the view with that ID, because the result
   * of findViewById is cast to it in bind; a mismatch throws ClassCastException there instead of
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final RelativeLayout categoryLL;

  @NonNull
  public final RelativeLayout categoryStats;

  @NonNull
  public final TextView complaintCategory;

  @NonNull
  public final TextView complaintStatus;

  @NonNull
  public final TextView convertedtoEvent;

  @NonNull
  public final RelativeLayout counts;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final RelativeLayout rlCcTop;

  @NonNull
  public final RelativeLayout rlTopCc;

  @NonNull
  public final RelativeLayout rlTopFeed;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvFeedUserName;

  /**
   * Declared as AppCompatTextView, as tvVotesMessage is, so the view found for this ID must be an
   * AppCompatTextView instance, not just any TextView.
   */
  @NonNull
  public final AppCompatTextView tvTrendingStatus;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVotesMessage;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor only stores them.
   */
  private HomeComplaintCardNewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView categoryImage, @NonNull RelativeLayout categoryLL,
      @NonNull RelativeLayout categoryStats, @NonNull TextView complaintCategory,
      @NonNull TextView complaintStatus, @NonNull TextView convertedtoEvent,
      @NonNull RelativeLayout counts, @NonNull TextView createdOn, @NonNull CardView cv,
      @NonNull TextView moreInfo, @NonNull RelativeLayout rlCcTop, @NonNull RelativeLayout rlTopCc,
      @NonNull RelativeLayout rlTopFeed, @NonNull TextView tvFeed,
      @NonNull TextView tvFeedUserName, @NonNull AppCompatTextView tvTrendingStatus,
      @NonNull TextView tvUsername, @NonNull AppCompatTextView tvVotesMessage,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.card = card;
    this.categoryImage = categoryImage;
    this.categoryLL = categoryLL;
    this.categoryStats = categoryStats;
    this.complaintCategory = complaintCategory;
    this.complaintStatus = complaintStatus;
    this.convertedtoEvent = convertedtoEvent;
    this.counts = counts;
    this.createdOn = createdOn;
    this.cv = cv;
    this.moreInfo = moreInfo;
    this.rlCcTop = rlCcTop;
    this.rlTopCc = rlTopCc;
    this.rlTopFeed = rlTopFeed;
    this.tvFeed = tvFeed;
    this.tvFeedUserName = tvFeedUserName;
    this.tvTrendingStatus = tvTrendingStatus;
    this.tvUsername = tvUsername;
    this.tvVotesMessage = tvVotesMessage;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeComplaintCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so they are
    // set when the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeComplaintCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params and the inflate
    // call returns the inflated root itself rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.home_complaint_card_new, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeComplaintCardNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block holds only the success path. Any failed lookup breaks out with id still
    // naming the view just sought, and only a full set reaches the return. Falling out of the
    // block therefore always means a view is missing. Example: card is found but category_image is
    // not, so id equals R.id.category_image at the break and the message names that entry.
    missingId: {
      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryLL;
      RelativeLayout categoryLL = rootView.findViewById(id);
      if (categoryLL == null) {
        break missingId;
      }

      id = R.id.categoryStats;
      RelativeLayout categoryStats = rootView.findViewById(id);
      if (categoryStats == null) {
        break missingId;
      }

      id = R.id.complaint_category;
      TextView complaintCategory = rootView.findViewById(id);
      if (complaintCategory == null) {
        break missingId;
      }

      id = R.id.complaint_status;
      TextView complaintStatus = rootView.findViewById(id);
      if (complaintStatus == null) {
        break missingId;
      }

      id = R.id.convertedtoEvent;
      TextView convertedtoEvent = rootView.findViewById(id);
      if (convertedtoEvent == null) {
        break missingId;
      }

      id = R.id.counts;
      RelativeLayout counts = rootView.findViewById(id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.created_on;
      TextView createdOn = rootView.findViewById(id);
      if (createdOn == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextView moreInfo = rootView.findViewById(id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.rl_cc_top;
      RelativeLayout rlCcTop = rootView.findViewById(id);
      if (rlCcTop == null) {
        break missingId;
      }

      id = R.id.rl_top_cc;
      RelativeLayout rlTopCc = rootView.findViewById(id);
      if (rlTopCc == null) {
        break missingId;
      }

      id = R.id.rl_top_feed;
      RelativeLayout rlTopFeed = rootView.findViewById(id);
      if (rlTopFeed == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_feed_user_name;
      TextView tvFeedUserName = rootView.findViewById(id);
      if (tvFeedUserName == null) {
        break missingId;
      }

      id = R.id.tvTrendingStatus;
      AppCompatTextView tvTrendingStatus = rootView.findViewById(id);
      if (tvTrendingStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVotesMessage;
      AppCompatTextView tvVotesMessage = rootView.findViewById(id);
      if (tvVotesMessage == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new HomeComplaintCardNewBinding((ConstraintLayout) rootView, card, categoryImage,
          categoryLL, categoryStats, complaintCategory, complaintStatus, convertedtoEvent, counts,
          createdOn, cv, moreInfo, rlCcTop, rlTopCc, rlTopFeed, tvFeed, tvFeedUserName,
          tvTrendingStatus, tvUsername, tvVotesMessage, userImage);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
