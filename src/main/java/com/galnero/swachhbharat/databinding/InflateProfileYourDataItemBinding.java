/*
 * Wraps the inflated profile data card and exposes its root card and two text views as typed
 * fields. The inflate overloads turn the layout resource into a view and pass it to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it returns a holder whose fields are all final. The root is also stored as cvProfile,
 * so both fields point at the same card.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateProfileYourDataItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private InflateProfileYourDataItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvProfile, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateProfileYourDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProfileYourDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated card itself rather than the parent,
    // and parent only supplies layout params; addView below attaches it. This means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_profile_your_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateProfileYourDataItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is used as cvProfile without a lookup, so bind needs a CardView root and throws
      // ClassCastException otherwise.
      CardView cvProfile = (CardView) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new InflateProfileYourDataItemBinding((CardView) rootView, cvProfile, tvTitle,
          tvValue);
    }
    // id still holds the last id tried, so a missing tvValue gives a message ending in its
    // package:id/tvValue name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
