/*
 * Binds the recyclerview_for_comments layout, a RelativeLayout holding a RecyclerView and an
 * empty-state TextView, to typed fields. It can be inflated on its own, or bound to an existing
 * view, which is how PublicToiletListingBinding wraps it as an included layout. bind checks
 * mRecyclerview before viewEmpty and throws on the first one it cannot find.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class RecyclerviewForCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final TextView viewEmpty;

  private RecyclerviewForCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerview, @NonNull TextView viewEmpty) {
    this.rootView = rootView;
    this.mRecyclerview = mRecyclerview;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewForCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewForCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's layout params; with true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_for_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewForCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The cast assumes the root is a RelativeLayout; when this layout is included, the root is
      // the view found under the include's ID.
      return new RecyclerviewForCommentsBinding((RelativeLayout) rootView, mRecyclerview, viewEmpty);
    }
    // Names whichever ID was assigned last: R.id.viewEmpty if only the TextView is missing,
    // R.id.mRecyclerview if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
