/*
 * Binds the views of activity_set_update_user_profile_location, which has a ConstraintLayout root,
 * and wraps an included sub-layout in its own binding object. bind finds cvContent first, then the
 * include's root view, which it passes to IncludeLayoutSeemToBeInNewLocationBinding.bind so that
 * binding resolves its own children, and then infoWindow. Callers reach the sub-layout's widgets
 * through includedSetNewLocationLayout and do not look them up here.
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

public final class ActivitySetUpdateUserProfileLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  /**
   * This field holds a binding object rather than a view. Its own root is the view found under the
   * includedSetNewLocationLayout id.
   */
  @NonNull
  public final IncludeLayoutSeemToBeInNewLocationBinding includedSetNewLocationLayout;

  @NonNull
  public final TextView infoWindow;

  private ActivitySetUpdateUserProfileLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent,
      @NonNull IncludeLayoutSeemToBeInNewLocationBinding includedSetNewLocationLayout,
      @NonNull TextView infoWindow) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.includedSetNewLocationLayout = includedSetNewLocationLayout;
    this.infoWindow = infoWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpdateUserProfileLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpdateUserProfileLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_update_user_profile_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpdateUserProfileLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cvContent;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.includedSetNewLocationLayout;
      // The lookup is typed as plain View because only the nested binding casts the include's root
      // to its real type.
      View includedSetNewLocationLayout = rootView.findViewById(id);
      if (includedSetNewLocationLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out before infoWindow is checked, so a
      // fault inside the include is reported ahead of a missing infoWindow.
      IncludeLayoutSeemToBeInNewLocationBinding binding_includedSetNewLocationLayout = IncludeLayoutSeemToBeInNewLocationBinding.bind(includedSetNewLocationLayout);

      id = R.id.infoWindow;
      TextView infoWindow = rootView.findViewById(id);
      if (infoWindow == null) {
        break missingId;
      }

      return new ActivitySetUpdateUserProfileLocationBinding((ConstraintLayout) rootView, cvContent,
          binding_includedSetNewLocationLayout, infoWindow);
    }
    // The message names whichever of the three ids was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
