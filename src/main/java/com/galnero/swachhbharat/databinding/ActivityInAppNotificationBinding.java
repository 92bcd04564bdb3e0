/*
 * View binding for the in-app notification screen: it finds the toolbar, the swipe container and
 * two included layouts in an inflated view tree and keeps them as final fields. The inflate
 * methods build the tree and pass it to bind. bind throws a NullPointerException naming the first
 * required view it cannot find, so no binding is made with a view missing.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

/**
 * Binding for activity_in_app_notification: the toolbar, the Unread/Read tab selector and the
 * notification list, both included layouts exposed as their own nested bindings.
 */
public final class ActivityInAppNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InflateTabTitleRadiogroupBinding includedLayoutTabSelector;

  @NonNull
  public final RecyclerviewForCommentsBinding includedRecyclerViewForComments;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so a binding is only made through bind, after every view has been found.
   */
  private ActivityInAppNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull InflateTabTitleRadiogroupBinding includedLayoutTabSelector,
      @NonNull RecyclerviewForCommentsBinding includedRecyclerViewForComments,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.includedLayoutTabSelector = includedLayoutTabSelector;
    this.includedRecyclerViewForComments = includedRecyclerViewForComments;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand afterwards; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_in_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Each missing view breaks out of this labelled block to the error below; getting through
    // every lookup returns the binding instead.
    missingId: {
      id = R.id.includedLayoutTabSelector;
      View includedLayoutTabSelector = rootView.findViewById(id);
      if (includedLayoutTabSelector == null) {
        break missingId;
      }
      InflateTabTitleRadiogroupBinding binding_includedLayoutTabSelector = InflateTabTitleRadiogroupBinding.bind(includedLayoutTabSelector);

      id = R.id.includedRecyclerViewForComments;
      View includedRecyclerViewForComments = rootView.findViewById(id);
      if (includedRecyclerViewForComments == null) {
        break missingId;
      }
      RecyclerviewForCommentsBinding binding_includedRecyclerViewForComments = RecyclerviewForCommentsBinding.bind(includedRecyclerViewForComments);

      // The layout id is swipe_container; the field is its camel-case form.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new ActivityInAppNotificationBinding((LinearLayout) rootView,
          binding_includedLayoutTabSelector, binding_includedRecyclerViewForComments,
          swipeContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
