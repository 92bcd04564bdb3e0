/*
 * Binds the vote-up bottom-sheet layout to typed, non-null fields for a Lottie animation view, a
 * vote-up button and a close icon. inflate builds the tree from the layout resource and hands it
 * to bind. bind finds each child by id and returns the holder, or throws naming the first id it
 * could not find. The root fills bottomSheetParent and is also the value of getRoot.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.swachhbharat.R;

public final class InflateBottomSheetVoteupPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewBG;

  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final Button btnVoteup;

  @NonNull
  public final AppCompatImageView ivClose;

  private InflateBottomSheetVoteupPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewBG, @NonNull ConstraintLayout bottomSheetParent,
      @NonNull Button btnVoteup, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.animationViewBG = animationViewBG;
    this.bottomSheetParent = bottomSheetParent;
    this.btnVoteup = btnVoteup;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBottomSheetVoteupPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBottomSheetVoteupPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given to the inflater so that the layout root comes back. With
    // attachToParent true the root is added to parent afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.inflate_bottom_sheet_voteup_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBottomSheetVoteupPromptBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.animationViewBG;
      LottieAnimationView animationViewBG = rootView.findViewById(id);
      if (animationViewBG == null) {
        break missingId;
      }

      // This one needs no lookup because the root view is the bottomSheetParent, so it cannot be
      // missing; it must be a ConstraintLayout, though, or the cast throws.
      ConstraintLayout bottomSheetParent = (ConstraintLayout) rootView;

      id = R.id.btnVoteup;
      Button btnVoteup = rootView.findViewById(id);
      if (btnVoteup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new InflateBottomSheetVoteupPromptBinding((ConstraintLayout) rootView,
          animationViewBG, bottomSheetParent, btnVoteup, ivClose);
    }
    // id still holds the failed lookup; for example, if only the animation view was found, the
    // message names the btnVoteup id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
