/*
 * Holds direct references to the views of the complaint_list_activity layout so callers need no
 * lookups of their own. The two inflate methods build the view tree and hand its root to bind, or
 * callers pass bind a tree inflated elsewhere. bind looks up fourteen required views by id under
 * the root and stops at the first one that is absent, reporting its resource name. Otherwise it
 * passes them all to the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ComplaintListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind, so it keeps
   * pointing at the view found under this root.
   */
  @NonNull
  public final EditText complaintSearchEditText;

  @NonNull
  public final ImageView complaintSearchTextClear;

  @NonNull
  public final ImageView editLocation;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mBackLocationSearch;

  @NonNull
  public final RelativeLayout nearByLocationSearchRelativeLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout parentLayout1;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextView selectedLocation;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFrameLayout;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null; the constructor does no checks of its own.
   */
  private ComplaintListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText complaintSearchEditText, @NonNull ImageView complaintSearchTextClear,
      @NonNull ImageView editLocation, @NonNull ImageView mBack,
      @NonNull ImageView mBackLocationSearch,
      @NonNull RelativeLayout nearByLocationSearchRelativeLayout,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout parentLayout1,
      @NonNull ContentLoadingProgressBar progress, @NonNull TextView selectedLocation,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textCount,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarFrameLayout) {
    this.rootView = rootView;
    this.complaintSearchEditText = complaintSearchEditText;
    this.complaintSearchTextClear = complaintSearchTextClear;
    this.editLocation = editLocation;
    this.mBack = mBack;
    this.mBackLocationSearch = mBackLocationSearch;
    this.nearByLocationSearchRelativeLayout = nearByLocationSearchRelativeLayout;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.progress = progress;
    this.selectedLocation = selectedLocation;
    this.swipeContainer = swipeContainer;
    this.textCount = textCount;
    this.toolbar = toolbar;
    this.toolbarFrameLayout = toolbarFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still supplies layout params, and attaching happens below so that bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.complaint_list_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere; it only reads views by id and does not
   * change them.
   */
  @NonNull
  public static ComplaintListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported; findViewById searches rootView and all of its descendants.
      id = R.id.complaintSearchEditText;
      EditText complaintSearchEditText = rootView.findViewById(id);
      if (complaintSearchEditText == null) {
        break missingId;
      }

      id = R.id.complaintSearchTextClear;
      ImageView complaintSearchTextClear = rootView.findViewById(id);
      if (complaintSearchTextClear == null) {
        break missingId;
      }

      id = R.id.editLocation;
      ImageView editLocation = rootView.findViewById(id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBackLocationSearch;
      ImageView mBackLocationSearch = rootView.findViewById(id);
      if (mBackLocationSearch == null) {
        break missingId;
      }

      id = R.id.nearByLocationSearchRelativeLayout;
      RelativeLayout nearByLocationSearchRelativeLayout = rootView.findViewById(id);
      if (nearByLocationSearchRelativeLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout1;
      RelativeLayout parentLayout1 = rootView.findViewById(id);
      if (parentLayout1 == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectedLocation;
      TextView selectedLocation = rootView.findViewById(id);
      if (selectedLocation == null) {
        break missingId;
      }

      // The id swipe_container maps to the field swipeContainer, so renaming the id in the layout
      // means changing this lookup too.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarFrameLayout;
      FrameLayout toolbarFrameLayout = rootView.findViewById(id);
      if (toolbarFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise, after all fourteen lookups have passed.
      return new ComplaintListActivityBinding((ConstraintLayout) rootView, complaintSearchEditText,
          complaintSearchTextClear, editLocation, mBack, mBackLocationSearch,
          nearByLocationSearchRelativeLayout, parentLayout, parentLayout1, progress, selectedLocation,
          swipeContainer, textCount, toolbar, toolbarFrameLayout);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
