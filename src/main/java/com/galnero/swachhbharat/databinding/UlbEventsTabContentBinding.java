/*
 * Binds the ulb_events_tab_content layout, whose root must be a RelativeLayout, to five typed,
 * non-null view fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each view in field order and either builds the object or throws NullPointerException
 * naming the first id not found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class UlbEventsTabContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linearM;

  @NonNull
  public final TextView pastEvents;

  /**
   * Found under the snake_case id swipe_container, so the field name does not match the id. If the
   * layout's id changes, the lookup in bind must change with it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView upcomingEvents;

  private UlbEventsTabContentBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout linearM,
      @NonNull TextView pastEvents, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView upcomingEvents) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.linearM = linearM;
    this.pastEvents = pastEvents;
    this.swipeContainer = swipeContainer;
    this.upcomingEvents = upcomingEvents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UlbEventsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise it is used only for layout
   * params, and the inflated root, not parent, is what bind receives.
   */
  @NonNull
  public static UlbEventsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ulb_events_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlbEventsTabContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // The code after this block runs only when a break ran; if all five views are found, the
    // return inside ends the method. Example: a missing pastEvents leaves id at R.id.pastEvents,
    // which the message then names.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.linearM;
      LinearLayout linearM = rootView.findViewById(id);
      if (linearM == null) {
        break missingId;
      }

      id = R.id.pastEvents;
      TextView pastEvents = rootView.findViewById(id);
      if (pastEvents == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.upcomingEvents;
      TextView upcomingEvents = rootView.findViewById(id);
      if (upcomingEvents == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top view that is not a RelativeLayout throws
      // ClassCastException here.
      return new UlbEventsTabContentBinding((RelativeLayout) rootView, horizontalScrollView,
          linearM, pastEvents, swipeContainer, upcomingEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
