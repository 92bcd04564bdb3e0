/*
 * Binds the attendees_listing layout, a RelativeLayout root with a SwipeRefreshLayout, a count
 * TextView and a Toolbar, to typed fields. inflate creates the view tree and passes its root to
 * bind, which checks the three children in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class AttendeesListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the layout ID swipe_container; the field name drops the underscore.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final Toolbar toolbar;

  private AttendeesListingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textCount,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.textCount = textCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendeesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendeesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so the root
    // handed to bind is always the inflated layout itself.
    View root = inflater.inflate(R.layout.attendees_listing, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendeesListingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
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

      // The root is cast to RelativeLayout only after the three lookups pass, so a wrong root type
      // shows up as ClassCastException, not as the missing-view error.
      return new AttendeesListingBinding((RelativeLayout) rootView, swipeContainer, textCount,
          toolbar);
    }
    // Builds the message from the resource name of the ID that failed last in the sequence above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
