/*
 * Gives typed access to the views of the organization_events_tab_content layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind finds six child views by ID in a fixed order and builds the binding
 * only if all of them exist; otherwise it throws, naming the first missing ID.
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

public final class OrganizationEventsTabContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView employeeEvents;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linearM;

  @NonNull
  public final TextView organizationEvents;

  @NonNull
  public final TextView pastEvents;

  /**
   * Looked up under R.id.swipe_container; the underscore in the ID becomes camel case in the field
   * name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private OrganizationEventsTabContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView employeeEvents, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout linearM, @NonNull TextView organizationEvents,
      @NonNull TextView pastEvents, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.employeeEvents = employeeEvents;
    this.horizontalScrollView = horizontalScrollView;
    this.linearM = linearM;
    this.organizationEvents = organizationEvents;
    this.pastEvents = pastEvents;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationEventsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationEventsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the layout parameters match its type. Attaching is done by
    // hand afterwards, so when attachToParent is true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.organization_events_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationEventsTabContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.employeeEvents;
      TextView employeeEvents = rootView.findViewById(id);
      if (employeeEvents == null) {
        break missingId;
      }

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

      id = R.id.organizationEvents;
      TextView organizationEvents = rootView.findViewById(id);
      if (organizationEvents == null) {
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

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout,
      // such as one of the children.
      return new OrganizationEventsTabContentBinding((RelativeLayout) rootView, employeeEvents,
          horizontalScrollView, linearM, organizationEvents, pastEvents, swipeContainer);
    }
    // For example, if employeeEvents and horizontalScrollView are found but linearM is not, id
    // still holds R.id.linearM here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
