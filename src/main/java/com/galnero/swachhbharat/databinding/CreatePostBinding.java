/*
 * Gives typed access to the create_post layout: a ConstraintLayout root, fifteen views, and a
 * nested binding for the addMedia section. The inflate overloads build the tree and call bind.
 * bind finds each view under the root in a fixed order and stops at the first one that is missing.
 * The addMedia view is not stored itself; bind wraps it in an InflateAddMediaBinding, and callers
 * reach its contents through that object. All fields are final and set once by the private
 * constructor.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the view with id addMedia, not the view itself, so the section's
   * inner views are reached through this object.
   */
  @NonNull
  public final InflateAddMediaBinding addMedia;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final TextView hintDelete;

  @NonNull
  public final TextView hintNote;

  @NonNull
  public final HorizontalScrollView imageLayout;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final RelativeLayout orgDetailsRelativeLayout;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView orgRole;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView pickMediaTextView;

  @NonNull
  public final RelativeLayout statusMessage;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Takes the nested addMedia binding in place of a View; bind builds that binding before calling
   * here.
   */
  private CreatePostBinding(@NonNull ConstraintLayout rootView, @NonNull InflateAddMediaBinding addMedia,
      @NonNull FrameLayout frameLoading, @NonNull TextView hintDelete, @NonNull TextView hintNote,
      @NonNull HorizontalScrollView imageLayout, @NonNull LinearLayout imageLinear,
      @NonNull RelativeLayout orgDetailsRelativeLayout, @NonNull TextView orgName,
      @NonNull TextView orgRole, @NonNull RelativeLayout parentLayout,
      @NonNull TextView pickMediaTextView, @NonNull RelativeLayout statusMessage,
      @NonNull EditText title, @NonNull TextInputLayout titleTextInputLayout,
      @NonNull Toolbar toolbar, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.addMedia = addMedia;
    this.frameLoading = frameLoading;
    this.hintDelete = hintDelete;
    this.hintNote = hintNote;
    this.imageLayout = imageLayout;
    this.imageLinear = imageLinear;
    this.orgDetailsRelativeLayout = orgDetailsRelativeLayout;
    this.orgName = orgName;
    this.orgRole = orgRole;
    this.parentLayout = parentLayout;
    this.pickMediaTextView = pickMediaTextView;
    this.statusMessage = statusMessage;
    this.title = title;
    this.titleTextInputLayout = titleTextInputLayout;
    this.toolbar = toolbar;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the create_post root even when a parent is given;
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id first, so after a break id holds the failing view's id; with every view
    // present except user_image, fifteen lookups pass and the message names R.id.user_image.
    missingId: {
      id = R.id.addMedia;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View addMedia = rootView.findViewById(id);
      if (addMedia == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup and before frameLoading is searched, so any
      // exception it raises ends this method there, without the missingId message below.
      InflateAddMediaBinding binding_addMedia = InflateAddMediaBinding.bind(addMedia);

      id = R.id.frameLoading;
      FrameLayout frameLoading = rootView.findViewById(id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.hintDelete;
      TextView hintDelete = rootView.findViewById(id);
      if (hintDelete == null) {
        break missingId;
      }

      id = R.id.hintNote;
      TextView hintNote = rootView.findViewById(id);
      if (hintNote == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      HorizontalScrollView imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLinear;
      LinearLayout imageLinear = rootView.findViewById(id);
      if (imageLinear == null) {
        break missingId;
      }

      id = R.id.orgDetailsRelativeLayout;
      RelativeLayout orgDetailsRelativeLayout = rootView.findViewById(id);
      if (orgDetailsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.orgName;
      TextView orgName = rootView.findViewById(id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.orgRole;
      TextView orgRole = rootView.findViewById(id);
      if (orgRole == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pickMediaTextView;
      TextView pickMediaTextView = rootView.findViewById(id);
      if (pickMediaTextView == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      RelativeLayout statusMessage = rootView.findViewById(id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = rootView.findViewById(id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new CreatePostBinding((ConstraintLayout) rootView, binding_addMedia, frameLoading,
          hintDelete, hintNote, imageLayout, imageLinear, orgDetailsRelativeLayout, orgName,
          orgRole, parentLayout, pickMediaTextView, statusMessage, title, titleTextInputLayout,
          toolbar, userImage);
    }
    // Converts the numeric id to its resource name, so the message says which id is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
