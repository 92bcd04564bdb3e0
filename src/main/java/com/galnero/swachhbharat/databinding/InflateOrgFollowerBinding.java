/*
 * Wraps the inflate_org_follower layout in a typed holder, so callers reach its RelativeLayout
 * root and five child views without their own lookups. Both inflate overloads pass the inflated
 * root to bind. bind looks up each child by id and either builds the holder or throws, naming the
 * first id that is absent. Each call creates a new holder that keeps only view references.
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

public final class InflateOrgFollowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root view, not by an id lookup.
   */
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

  private InflateOrgFollowerBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static InflateOrgFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateOrgFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever the caller asks, so the parent only supplies layout
    // params. The addView below does the attaching, and it throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.inflate_org_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateOrgFollowerBinding bind(@NonNull View rootView) {
        // This cast runs before any id lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before a missing child could be reported.
        RelativeLayout commentParent= (RelativeLayout)rootView;
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_count;
      TextView descriptionCount = rootView.findViewById(R.id.description_count);
      if (descriptionCount == null) {
        break missingId;
      }

      id = R.id.postedOn;
      TextView postedOn = rootView.findViewById(R.id.postedOn);
      if (postedOn == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(R.id.relativeLayout1);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      return new InflateOrgFollowerBinding((RelativeLayout) rootView, commentParent, descriptionCount,
          postedOn, relativeLayout1, userImage, userName);
    }
    // getResourceName turns the int id into its full name, such as package:id/postedOn. Only the
    // first missing view is reported, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
