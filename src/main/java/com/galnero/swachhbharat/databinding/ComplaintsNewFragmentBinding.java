/*
 * Binds the complaints_new_fragment layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree and hands its root to bind. bind finds the grid, two text views and an
 * included layout by id, binds the included layout through its own binding class, and takes the
 * swipe container from the root itself. A missing view ends bind with an exception naming its id;
 * otherwise every field is set.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ComplaintsNewFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final GridView citizenDashboardGrid;

  @NonNull
  public final AppCompatTextView complaintTitleText;

  /**
   * Holds a nested binding rather than a raw View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final RecyclerviewForCommentsBinding includedLayoutForNearbyComplaints;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerHome;

  @NonNull
  public final AppCompatTextView tvLatestComplaintsAroundYou;

  private ComplaintsNewFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GridView citizenDashboardGrid, @NonNull AppCompatTextView complaintTitleText,
      @NonNull RecyclerviewForCommentsBinding includedLayoutForNearbyComplaints,
      @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull AppCompatTextView tvLatestComplaintsAroundYou) {
    this.rootView = rootView;
    this.citizenDashboardGrid = citizenDashboardGrid;
    this.complaintTitleText = complaintTitleText;
    this.includedLayoutForNearbyComplaints = includedLayoutForNearbyComplaints;
    this.swipeContainerHome = swipeContainerHome;
    this.tvLatestComplaintsAroundYou = tvLatestComplaintsAroundYou;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so bind receives this layout's SwipeRefreshLayout root
    // rather than parent.
    View root = inflater.inflate(R.layout.complaints_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsNewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.citizenDashboardGrid;
      GridView citizenDashboardGrid = rootView.findViewById(id);
      if (citizenDashboardGrid == null) {
        break missingId;
      }

      id = R.id.complaintTitleText;
      AppCompatTextView complaintTitleText = rootView.findViewById(id);
      if (complaintTitleText == null) {
        break missingId;
      }

      id = R.id.includedLayoutForNearbyComplaints;
      // Only the included layout's root is checked here; its children are resolved by
      // RecyclerviewForCommentsBinding.bind in the next step.
      View includedLayoutForNearbyComplaints = rootView.findViewById(id);
      if (includedLayoutForNearbyComplaints == null) {
        break missingId;
      }
      RecyclerviewForCommentsBinding binding_includedLayoutForNearbyComplaints = RecyclerviewForCommentsBinding.bind(includedLayoutForNearbyComplaints);

      // No lookup and no null check here: the root is itself the swipe container, and the cast
      // throws ClassCastException if the layout's root is another type.
      SwipeRefreshLayout swipeContainerHome = (SwipeRefreshLayout) rootView;

      id = R.id.tvLatestComplaintsAroundYou;
      AppCompatTextView tvLatestComplaintsAroundYou = rootView.findViewById(id);
      if (tvLatestComplaintsAroundYou == null) {
        break missingId;
      }

      return new ComplaintsNewFragmentBinding((SwipeRefreshLayout) rootView, citizenDashboardGrid,
          complaintTitleText, binding_includedLayoutForNearbyComplaints, swipeContainerHome,
          tvLatestComplaintsAroundYou);
    }
    // id is not updated for the nested bind or the root cast, so only the four findViewById checks
    // can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
