/*
 * Binds the inflate_pac_tag_item layout, a ConstraintLayout root holding a CardView cv and a
 * TextView tagName. bind looks up cv and then tagName, and throws naming the first one absent.
 * Otherwise it returns a holder with the root and both children.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflatePacTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tagName;

  private InflatePacTagItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.cv = cv;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePacTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePacTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_pac_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePacTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(R.id.cv);
      if (cv == null) {
        break missingId;
      }

      id = R.id.tagName;
      TextView tagName = rootView.findViewById(R.id.tagName);
      if (tagName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is another type,
      // which can happen only after both children were found.
      return new InflatePacTagItemBinding((ConstraintLayout) rootView, cv, tagName);
    }
    // id holds whichever lookup failed: R.id.cv if the card is absent, or R.id.tagName if only the
    // text view is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
