/*
 * Binds the public_toilet_feedback_listing layout to seventeen typed fields, among them two rating
 * bars, a comment field, image and send views, and a submit button. Sixteen of these are found by
 * ID. The seventeenth, parentLayout, is the root itself, cast rather than looked up. inflate
 * produces the root and forwards it to bind, which validates the views in order and builds the
 * holder only when none is missing. getRoot and parentLayout both return the same RelativeLayout.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

/**
 * The constructor is private, so bind is the only producer of instances and always performs the
 * checks first.
 */
public final class PublicToiletFeedbackListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView cvPostComm;

  @NonNull
  public final ImageView imageToUpload;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout postComm;

  @NonNull
  public final LinearLayout postCommLin;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout ratingLinear;

  @NonNull
  public final LinearLayout ratingPostLinear;

  @NonNull
  public final RatingBar ratingSelect;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RelativeLayout recyclerViewM;

  @NonNull
  public final ImageView send;

  @NonNull
  public final Button submitFeedback;

  @NonNull
  public final EditText textComment;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rootView and parentLayout receive the same object from bind; the constructor itself does not
   * enforce this.
   */
  private PublicToiletFeedbackListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CardView cvPostComm,
      @NonNull ImageView imageToUpload, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout postComm, @NonNull LinearLayout postCommLin, @NonNull RatingBar rating,
      @NonNull LinearLayout ratingLinear, @NonNull LinearLayout ratingPostLinear,
      @NonNull RatingBar ratingSelect, @NonNull TextView ratingText,
      @NonNull RelativeLayout recyclerViewM, @NonNull ImageView send, @NonNull Button submitFeedback,
      @NonNull EditText textComment, @NonNull TextView titleText1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cvPostComm = cvPostComm;
    this.imageToUpload = imageToUpload;
    this.parentLayout = parentLayout;
    this.postComm = postComm;
    this.postCommLin = postCommLin;
    this.rating = rating;
    this.ratingLinear = ratingLinear;
    this.ratingPostLinear = ratingPostLinear;
    this.ratingSelect = ratingSelect;
    this.ratingText = ratingText;
    this.recyclerViewM = recyclerViewM;
    this.send = send;
    this.submitFeedback = submitFeedback;
    this.textComment = textComment;
    this.titleText1 = titleText1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicToiletFeedbackListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicToiletFeedbackListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. Attaching is explicit below, so bind
    // always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.public_toilet_feedback_listing, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicToiletFeedbackListingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    missingId: {
      // Each lookup casts its match to the declared type. A view of the wrong class under an ID
      // throws ClassCastException instead of breaking out.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cvPostComm;
      CardView cvPostComm = rootView.findViewById(id);
      if (cvPostComm == null) {
        break missingId;
      }

      id = R.id.imageToUpload;
      ImageView imageToUpload = rootView.findViewById(id);
      if (imageToUpload == null) {
        break missingId;
      }

      // parentLayout is never searched for by ID, so it can never be reported missing. The cast
      // runs after the first three lookups. If the root is not a RelativeLayout, it throws
      // ClassCastException here only when bottomLayout, cvPostComm and imageToUpload were all
      // found; otherwise the missing-view exception comes first.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.postComm;
      RelativeLayout postComm = rootView.findViewById(id);
      if (postComm == null) {
        break missingId;
      }

      id = R.id.postCommLin;
      LinearLayout postCommLin = rootView.findViewById(id);
      if (postCommLin == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingLinear;
      LinearLayout ratingLinear = rootView.findViewById(id);
      if (ratingLinear == null) {
        break missingId;
      }

      id = R.id.ratingPostLinear;
      LinearLayout ratingPostLinear = rootView.findViewById(id);
      if (ratingPostLinear == null) {
        break missingId;
      }

      id = R.id.ratingSelect;
      RatingBar ratingSelect = rootView.findViewById(id);
      if (ratingSelect == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      // The element under recycler_viewM is resolved as a RelativeLayout, so it must be a
      // RelativeLayout or a subclass of it.
      id = R.id.recycler_viewM;
      RelativeLayout recyclerViewM = rootView.findViewById(id);
      if (recyclerViewM == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      Button submitFeedback = rootView.findViewById(id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.textComment;
      EditText textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.titleText1;
      TextView titleText1 = rootView.findViewById(id);
      if (titleText1 == null) {
        break missingId;
      }

      // Final check. Passing it means all sixteen looked-up views exist.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // parentLayout is passed twice, first as the private root and then as the public field. No
      // second cast is needed, because it was cast above.
      return new PublicToiletFeedbackListingBinding(parentLayout, bottomLayout, cvPostComm,
          imageToUpload, parentLayout, postComm, postCommLin, rating, ratingLinear,
          ratingPostLinear, ratingSelect, ratingText, recyclerViewM, send, submitFeedback,
          textComment, titleText1, toolbar);
    }
    // id names the lookup that failed. For example, a layout missing submit_feedback but with
    // every earlier view gives a message ending in id/submit_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
