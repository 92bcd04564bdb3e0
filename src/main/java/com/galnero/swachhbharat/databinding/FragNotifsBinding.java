/*
 * Wraps the frag_notifs layout in a holder of eight typed view references under a RelativeLayout
 * root. inflate inflates the layout and hands its root to bind, which can also be called directly
 * on a root that already exists. bind fetches each id in turn and builds the holder only when all
 * eight are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class FragNotifsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the same name as the widget class. By Java's rule that a variable name takes
   * precedence over a type name in expressions, a bare SlidingDrawer inside an expression in this
   * class means the field, so static members of the class need the full
   * android.widget.SlidingDrawer name.
   */
  @NonNull
  public final SlidingDrawer SlidingDrawer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout linearM;

  /**
   * list and listRead are both RecyclerView, so swapping their ids in bind would still compile and
   * would silently exchange the two lists.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listRead;

  /**
   * parentLayout and contentLayout share the RelativeLayout type, so a mix-up of their ids is not
   * caught by any cast.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button slideHandleButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragNotifsBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingDrawer SlidingDrawer, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout linearM, @NonNull RecyclerView list, @NonNull RecyclerView listRead,
      @NonNull RelativeLayout parentLayout, @NonNull Button slideHandleButton,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.SlidingDrawer = SlidingDrawer;
    this.contentLayout = contentLayout;
    this.linearM = linearM;
    this.list = list;
    this.listRead = listRead;
    this.parentLayout = parentLayout;
    this.slideHandleButton = slideHandleButton;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNotifsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNotifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root; addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.frag_notifs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNotifsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.SlidingDrawer;
      // The local variable also takes the class name. The declaration still reads as type then
      // variable, and from here on SlidingDrawer in this block refers to the variable.
      SlidingDrawer SlidingDrawer = rootView.findViewById(id);
      if (SlidingDrawer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linearM;
      LinearLayout linearM = rootView.findViewById(id);
      if (linearM == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listRead;
      RecyclerView listRead = rootView.findViewById(id);
      if (listRead == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.slideHandleButton;
      Button slideHandleButton = rootView.findViewById(id);
      if (slideHandleButton == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type fails here after all eight
      // lookups succeed.
      return new FragNotifsBinding((RelativeLayout) rootView, SlidingDrawer, contentLayout,
          linearM, list, listRead, parentLayout, slideHandleButton, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with both lists absent, the checks stop at list, so the message names list and
    // listRead is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
