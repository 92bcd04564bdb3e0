/*
 * Wraps a layout rooted in a RelativeLayout that holds a HorizontalScrollView, a LinearLayout, two
 * TextViews and a SwipeRefreshLayout, exposing each as a final field. Inflation and binding are
 * separate steps. The inflate overloads build the tree and pass it to bind. bind checks five ids
 * in order and either creates the holder or throws a NullPointerException naming the first id it
 * could not find.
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

public final class MohuaEventsTabContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linearM;

  @NonNull
  public final TextView pastEvents;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView upcomingEvents;

  private MohuaEventsTabContentBinding(@NonNull RelativeLayout rootView,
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
  public static MohuaEventsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MohuaEventsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may supply layout params, but attaching is deferred to the branch below so root
    // stays the inflated layout.
    View root = inflater.inflate(R.layout.mohua_events_tab_content, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MohuaEventsTabContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before each findViewById, so a break carries the failing id to the throw
    // below. If both swipe_container and upcomingEvents are absent, swipe_container is reported
    // because it is checked first.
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
      // The typed assignment casts the result, so a view with this id that is not a
      // SwipeRefreshLayout fails with ClassCastException rather than being reported as missing.
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.upcomingEvents;
      TextView upcomingEvents = rootView.findViewById(id);
      if (upcomingEvents == null) {
        break missingId;
      }

      // All five children are non-null here; the cast requires the layout root to be a
      // RelativeLayout.
      return new MohuaEventsTabContentBinding((RelativeLayout) rootView, horizontalScrollView,
          linearM, pastEvents, swipeContainer, upcomingEvents);
    }
    // Reached only through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
