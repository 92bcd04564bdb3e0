/*
 * Binds the frag_event_detail_attendance_volunteer_tab layout, a RelativeLayout root with a
 * layoutData LinearLayout, a RecyclerView and a viewEmpty TextView. inflate builds the tree, and
 * bind resolves the three children in that order, throwing a NullPointerException that names the
 * first one missing.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class FragEventDetailAttendanceVolunteerTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final TextView viewEmpty;

  /**
   * Private, and bind calls it only after layoutData, mRecyclerview and viewEmpty have all been
   * found.
   */
  private FragEventDetailAttendanceVolunteerTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull RecyclerView mRecyclerview,
      @NonNull TextView viewEmpty) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.mRecyclerview = mRecyclerview;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventDetailAttendanceVolunteerTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventDetailAttendanceVolunteerTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the following addView attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_event_detail_attendance_volunteer_tab, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventDetailAttendanceVolunteerTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.layoutData;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the RecyclerView may sit at any
      // depth, including inside layoutData.
      id = R.id.mRecyclerview;
      RecyclerView mRecyclerview = rootView.findViewById(id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragEventDetailAttendanceVolunteerTabBinding((RelativeLayout) rootView, layoutData,
          mRecyclerview, viewEmpty);
    }
    // For example, if layoutData and mRecyclerview exist but viewEmpty does not, id holds
    // R.id.viewEmpty here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
