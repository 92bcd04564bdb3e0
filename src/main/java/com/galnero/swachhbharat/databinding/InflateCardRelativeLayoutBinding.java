/*
 * Binds a layout with a RelativeLayout root to typed, non-null fields for a username text, a
 * FloatingActionButton for the user image, a plain view and an inner RelativeLayout. inflate
 * builds the tree and hands it to bind. bind finds each child by id and returns the holder, or
 * throws naming the first id not found. The root is stored twice, as the value of getRoot and as
 * rlTopCc, so both name the same object.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnero.swachhbharat.R;

public final class InflateCardRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCcTop;

  @NonNull
  public final RelativeLayout rlTopCc;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final FloatingActionButton userImage;

  @NonNull
  public final View view;

  private InflateCardRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCcTop, @NonNull RelativeLayout rlTopCc,
      @NonNull TextView tvUsername, @NonNull FloatingActionButton userImage, @NonNull View view) {
    this.rootView = rootView;
    this.rlCcTop = rlCcTop;
    this.rlTopCc = rlTopCc;
    this.tvUsername = tvUsername;
    this.userImage = userImage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCardRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCardRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and, when asked for, done below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_card_relative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCardRelativeLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.rl_cc_top;
      RelativeLayout rlCcTop = rootView.findViewById(id);
      if (rlCcTop == null) {
        break missingId;
      }

      // rlTopCc is the root itself, cast rather than found. It can never be reported as missing,
      // but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlTopCc = (RelativeLayout) rootView;

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_image;
      FloatingActionButton userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The field has the bare View type, so a view of any type carrying this id under the root
      // satisfies the lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new InflateCardRelativeLayoutBinding(rlTopCc, rlCcTop, rlTopCc, tvUsername,
          userImage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
