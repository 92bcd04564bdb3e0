/*
 * Binds the view_loading layout, a RelativeLayout holding a Lottie animation view and a card, to
 * typed fields. bind checks the two child ids and treats the root itself as rlTopCc. It throws
 * NullPointerException naming the first missing id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.swachhbharat.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rlTopCc;

  @NonNull
  public final CardView viewLoadingCardView;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout rlTopCc,
      @NonNull CardView viewLoadingCardView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rlTopCc = rlTopCc;
    this.viewLoadingCardView = viewLoadingCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds root to parent only when asked, so bind always receives the
    // layout's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The root view itself is the rlTopCc layout.
      RelativeLayout rlTopCc = (RelativeLayout) rootView;

      // No lookup runs for rlTopCc, so only these two lookups set id. A missing
      // viewLoadingCardView is reported by its own id, not by animationView's.
      id = R.id.viewLoadingCardView;
      CardView viewLoadingCardView = rootView.findViewById(id);
      if (viewLoadingCardView == null) {
        break missingId;
      }

      return new ViewLoadingBinding((RelativeLayout) rootView, animationView, rlTopCc,
          viewLoadingCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
