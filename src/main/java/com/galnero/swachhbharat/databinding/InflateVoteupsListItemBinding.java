/*
 * Wraps a layout rooted in a RelativeLayout that holds two nested RelativeLayouts, three TextViews
 * and a CircleImageView, exposing each as a final field. The inflate overloads create the view
 * tree and pass it to bind. bind looks up the six ids in a fixed order and builds the holder only
 * when all are found. Otherwise it throws a NullPointerException naming the first id that returned
 * null, so callers never receive a holder with a null child.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InflateVoteupsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commentParent;

  @NonNull
  public final TextView descriptionCount;

  @NonNull
  public final TextView postedOn;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private InflateVoteupsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentParent, @NonNull TextView descriptionCount,
      @NonNull TextView postedOn, @NonNull RelativeLayout relativeLayout1,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentParent = commentParent;
    this.descriptionCount = descriptionCount;
    this.postedOn = postedOn;
    this.relativeLayout1 = relativeLayout1;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static InflateVoteupsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflation; the caller adds getRoot() to a container when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateVoteupsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the parent supply layout params for the root.
    // Adding it to the parent is left to the branch below.
    View root = inflater.inflate(R.layout.inflate_voteups_list_item, parent, false);
    // This branch dereferences parent, so callers asking to attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateVoteupsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every lookup writes id before searching, so a break out of this block leaves id on the view
    // that was not found. With the order used here, a missing userImage is reported even if
    // userName is also missing.
    missingId: {
      id = R.id.comment_parent;
      RelativeLayout commentParent = rootView.findViewById(id);
      if (commentParent == null) {
        break missingId;
      }

      id = R.id.description_count;
      TextView descriptionCount = rootView.findViewById(id);
      if (descriptionCount == null) {
        break missingId;
      }

      id = R.id.postedOn;
      TextView postedOn = rootView.findViewById(id);
      if (postedOn == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.userImage;
      // CircleImageView comes from the de.hdodenhof library; the typed assignment casts the
      // result, so a different view class under this id fails with ClassCastException.
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; only its children are
      // found by id.
      return new InflateVoteupsListItemBinding((RelativeLayout) rootView, commentParent,
          descriptionCount, postedOn, relativeLayout1, userImage, userName);
    }
    // Builds a readable resource name from id, such as package:id/userName, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
