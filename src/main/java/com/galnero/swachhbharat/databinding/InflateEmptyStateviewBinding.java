/*
 * Binds the empty-state layout: a ConstraintLayout root whose descendants include a RelativeLayout
 * container, an image, a title, a subtitle and a try-again button. inflate creates the view and
 * passes it to bind. bind resolves the five children by ID and returns a holder whose fields are
 * all non-null, or throws naming the first ID missing from the layout.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateEmptyStateviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final RelativeLayout emptyStateParent;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InflateEmptyStateviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull RelativeLayout emptyStateParent,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.emptyStateParent = emptyStateParent;
    this.imageView = imageView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateEmptyStateviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and skips attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateEmptyStateviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind always receives the inflated root itself; a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.inflate_empty_stateview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateEmptyStateviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves the missing view's ID in it. For
    // example, if btnTryAgain and emptyStateParent resolve but imageView does not, the error
    // reports imageView.
    missingId: {
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.emptyStateParent;
      RelativeLayout emptyStateParent = rootView.findViewById(id);
      if (emptyStateParent == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException when the
      // view passed to bind is not a ConstraintLayout.
      return new InflateEmptyStateviewBinding((ConstraintLayout) rootView, btnTryAgain,
          emptyStateParent, imageView, tvSubtitle, tvTitle);
    }
    // getResourceName gives a name such as package:id/imageView rather than a raw integer, making
    // the failure traceable to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
