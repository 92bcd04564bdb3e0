/*
 * Binds the frag_event_imageupload layout, a ConstraintLayout root with an image preview,
 * TextViews for accept, change and imageToUpload, a privacy_policy CheckBox and a next Button. The
 * inflate overloads create the tree and pass it to bind, which resolves six children in a fixed
 * order. It stops at the first missing one with a NullPointerException naming it, so an instance
 * exists only when all six views were found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class FragEventImageuploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final Button btnNextselection;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView imageToUpload;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final CheckBox privacyPolicy;

  /**
   * Private, and its only caller is bind, which has checked every argument non-null.
   */
  private FragEventImageuploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accept,
      @NonNull Button btnNextselection, @NonNull TextView change, @NonNull TextView imageToUpload,
      @NonNull ImageView preview, @NonNull CheckBox privacyPolicy) {
    this.rootView = rootView;
    this.accept = accept;
    this.btnNextselection = btnNextselection;
    this.change = change;
    this.imageToUpload = imageToUpload;
    this.preview = preview;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventImageuploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventImageuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_event_imageupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventImageuploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each failed check breaks with id set to that lookup. For example, with preview missing,
    // accept, btn_nextselection, change and imageToUpload are found, and the error names preview.
    missingId: {
      id = R.id.accept;
      TextView accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.btn_nextselection;
      Button btnNextselection = rootView.findViewById(id);
      if (btnNextselection == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.imageToUpload;
      TextView imageToUpload = rootView.findViewById(id);
      if (imageToUpload == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      CheckBox privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragEventImageuploadBinding((ConstraintLayout) rootView, accept, btnNextselection,
          change, imageToUpload, preview, privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the full resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
