/*
 * Binds the stake_holders_content layout, a ConstraintLayout with two text views, a button and a
 * circular image view, to typed fields. inflate inflates detached, optionally attaches to the
 * given parent, and passes the root to bind. bind checks designation, editStakeHolder, name and
 * userImage in that order and throws a NullPointerException naming the first missing one. A
 * returned instance therefore always has all four fields set.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StakeHoldersContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView designation;

  @NonNull
  public final Button editStakeHolder;

  @NonNull
  public final TextView name;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; bind finds it under
   * R.id.userImage.
   */
  @NonNull
  public final CircleImageView userImage;

  private StakeHoldersContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView designation, @NonNull Button editStakeHolder, @NonNull TextView name,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.designation = designation;
    this.editStakeHolder = editStakeHolder;
    this.name = name;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeHoldersContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeHoldersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; with true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stake_holders_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeHoldersContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups share the single id variable, so the error path below always names the one that
    // failed first; for example, a missing button reports R.id.editStakeHolder, and name and
    // userImage are never checked.
    missingId: {
      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.editStakeHolder;
      Button editStakeHolder = rootView.findViewById(id);
      if (editStakeHolder == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new StakeHoldersContentBinding((ConstraintLayout) rootView, designation,
          editStakeHolder, name, userImage);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
