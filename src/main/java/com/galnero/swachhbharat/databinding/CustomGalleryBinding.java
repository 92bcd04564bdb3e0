/*
 * Binds the custom_gallery layout, whose root is a RelativeLayout, to six child views: a GridView,
 * a TextView, a FrameLayout, an ImageView, a Button and a Toolbar. The inflate overloads create
 * the tree and pass its root to bind. bind finds each child by id, in order, and hands them to the
 * private constructor. A missing child ends binding with an exception that names its id, and
 * getRoot returns the RelativeLayout.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class CustomGalleryBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so this layout's top element must be one; getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView PhoneImageGrid;

  @NonNull
  public final TextView changePic;

  @NonNull
  public final FrameLayout frameLoader;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button next;

  @NonNull
  public final Toolbar toolbar;

  private CustomGalleryBinding(@NonNull RelativeLayout rootView, @NonNull GridView PhoneImageGrid,
      @NonNull TextView changePic, @NonNull FrameLayout frameLoader, @NonNull ImageView image,
      @NonNull Button next, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.PhoneImageGrid = PhoneImageGrid;
    this.changePic = changePic;
    this.frameLoader = frameLoader;
    this.image = image;
    this.next = next;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.custom_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are checked in the order PhoneImageGrid, changePic, frameLoader, image, next,
    // toolbar; if frameLoader and toolbar are both missing, id is R.id.frameLoader at the break,
    // and that is the name reported.
    missingId: {
      id = R.id.PhoneImageGrid;
      GridView PhoneImageGrid = rootView.findViewById(id);
      if (PhoneImageGrid == null) {
        break missingId;
      }

      id = R.id.changePic;
      TextView changePic = rootView.findViewById(id);
      if (changePic == null) {
        break missingId;
      }

      id = R.id.frameLoader;
      FrameLayout frameLoader = rootView.findViewById(id);
      if (frameLoader == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CustomGalleryBinding((RelativeLayout) rootView, PhoneImageGrid, changePic,
          frameLoader, image, next, toolbar);
    }
    // The resource name puts a readable id in the message; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
