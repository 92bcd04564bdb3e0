/*
 * Wraps the comment row layout so callers get typed references to its image, card, text and layout
 * views without repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind looks
 * up each required child by ID in a fixed order and builds the holder from them. The first ID it
 * cannot find stops the lookups with an exception naming that ID. The root must be a
 * RelativeLayout, and commentParent is that same root.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InflateCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentImage;

  /**
   * Same object as rootView, not a child: bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout commentParent;

  @NonNull
  public final CardView cvCommentImage;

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

  private InflateCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commentImage,
      @NonNull RelativeLayout commentParent, @NonNull CardView cvCommentImage,
      @NonNull TextView descriptionCount, @NonNull TextView postedOn,
      @NonNull RelativeLayout relativeLayout1, @NonNull CircleImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentImage = commentImage;
    this.commentParent = commentParent;
    this.cvCommentImage = cvCommentImage;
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
  public static InflateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when the caller asks for it, so the inflated root is
    // what bind receives; parent only supplies layout params. The addView below does the
    // attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the missing view.
    // For example, if comment_image is found but cvCommentImage is not, the exception reports
    // cvCommentImage.
    missingId: {
      id = R.id.comment_image;
      ImageView commentImage = rootView.findViewById(id);
      if (commentImage == null) {
        break missingId;
      }

      RelativeLayout commentParent = (RelativeLayout) rootView;

      id = R.id.cvCommentImage;
      CardView cvCommentImage = rootView.findViewById(id);
      if (cvCommentImage == null) {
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
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new InflateCommentBinding((RelativeLayout) rootView, commentImage, commentParent,
          cvCommentImage, descriptionCount, postedOn, relativeLayout1, userImage, userName);
    }
    // getResourceName turns the integer into a full name such as package:id/cvCommentImage, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
