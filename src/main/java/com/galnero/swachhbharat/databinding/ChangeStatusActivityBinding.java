/*
 * Gives typed access to the sixteen named views of the change_status_activity layout: a status
 * title area, an image preview with a clear control, and a comment box with camera and send
 * controls. inflate creates the tree and calls bind. bind resolves each child by ID in declaration
 * order and throws a NullPointerException naming the first absent ID. parentLayout is not looked
 * up; it is the root itself, so the root must be a RelativeLayout.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ChangeStatusActivityBinding implements ViewBinding {
  /**
   * Same object as parentLayout; bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCommentOrImageText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final CardView cvimagePreview;

  @NonNull
  public final FrameLayout imagePreviewFrameLayout;

  @NonNull
  public final ImageView imageToUpload;

  /**
   * Unlike the other fields, this needs no ID in the layout, because bind takes it from the root
   * view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout postComm;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView statusChangeTitle;

  @NonNull
  public final TextView statusTitleValue;

  @NonNull
  public final EditText textComment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any widget class with the view1 ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ChangeStatusActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCommentOrImageText, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView camera, @NonNull ImageView clear, @NonNull CardView cvimagePreview,
      @NonNull FrameLayout imagePreviewFrameLayout, @NonNull ImageView imageToUpload,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout postComm,
      @NonNull RelativeLayout relativeTitle, @NonNull ImageView send,
      @NonNull TextView statusChangeTitle, @NonNull TextView statusTitleValue,
      @NonNull EditText textComment, @NonNull Toolbar toolbar, @NonNull View view1) {
    this.rootView = rootView;
    this.addCommentOrImageText = addCommentOrImageText;
    this.bottomLayout = bottomLayout;
    this.camera = camera;
    this.clear = clear;
    this.cvimagePreview = cvimagePreview;
    this.imagePreviewFrameLayout = imagePreviewFrameLayout;
    this.imageToUpload = imageToUpload;
    this.parentLayout = parentLayout;
    this.postComm = postComm;
    this.relativeTitle = relativeTitle;
    this.send = send;
    this.statusChangeTitle = statusChangeTitle;
    this.statusTitleValue = statusTitleValue;
    this.textComment = textComment;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; parent, if non-null, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.change_status_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven children are checked before the root cast, and eight after it.
   */
  @NonNull
  public static ChangeStatusActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.addCommentOrImageText;
      TextView addCommentOrImageText = rootView.findViewById(id);
      if (addCommentOrImageText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cvimagePreview;
      CardView cvimagePreview = rootView.findViewById(id);
      if (cvimagePreview == null) {
        break missingId;
      }

      id = R.id.imagePreviewFrameLayout;
      FrameLayout imagePreviewFrameLayout = rootView.findViewById(id);
      if (imagePreviewFrameLayout == null) {
        break missingId;
      }

      id = R.id.imageToUpload;
      ImageView imageToUpload = rootView.findViewById(id);
      if (imageToUpload == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of another type throws ClassCastException
      // only after the first seven views were found; before that point, an absent view still gives
      // the missing-ID error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.postComm;
      RelativeLayout postComm = rootView.findViewById(id);
      if (postComm == null) {
        break missingId;
      }

      id = R.id.relativeTitle;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.statusChangeTitle;
      TextView statusChangeTitle = rootView.findViewById(id);
      if (statusChangeTitle == null) {
        break missingId;
      }

      id = R.id.statusTitleValue;
      TextView statusTitleValue = rootView.findViewById(id);
      if (statusTitleValue == null) {
        break missingId;
      }

      id = R.id.textComment;
      EditText textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // parentLayout fills both the rootView and the parentLayout arguments, so getRoot and the
      // public parentLayout field return the same view.
      return new ChangeStatusActivityBinding(parentLayout, addCommentOrImageText, bottomLayout,
          camera, clear, cvimagePreview, imagePreviewFrameLayout, imageToUpload, parentLayout,
          postComm, relativeTitle, send, statusChangeTitle, statusTitleValue, textComment, toolbar,
          view1);
    }
    // id holds the last ID assigned before the break, which is the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
