/*
 * Wraps a layout rooted in a RelativeLayout and exposes eight views as final fields. These include
 * an EditText, a Button, two ImageViews, a ScrollView and an AppCompatTextView. Both inflate
 * overloads hand the inflated tree to bind. bind looks up seven children by id and reuses the root
 * as parentLayout. It either builds the holder with all views present or throws a
 * NullPointerException that names the first missing id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class MobileNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText etMobno;

  @NonNull
  public final ImageView talvonorText;

  @NonNull
  public final ImageView ivSpect;

  /**
   * Same object as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView selectedLanguage;

  private MobileNumberBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bg,
      @NonNull Button done, @NonNull EditText etMobno, @NonNull ImageView talvonorText,
      @NonNull ImageView ivSpect, @NonNull RelativeLayout parentLayout, @NonNull ScrollView scroll,
      @NonNull AppCompatTextView selectedLanguage) {
    this.rootView = rootView;
    this.bg = bg;
    this.done = done;
    this.etMobno = etMobno;
    this.talvonorText = talvonorText;
    this.ivSpect = ivSpect;
    this.parentLayout = parentLayout;
    this.scroll = scroll;
    this.selectedLanguage = selectedLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view tree is detached, and placing getRoot() is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is always deferred to
    // the explicit addView below, so root is never the parent.
    View root = inflater.inflate(R.layout.mobile_number, parent, false);
    // addView is called on parent without a null check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup first records its id, so a break leaves id on the view that came back null. For
    // example, if et_mobno is absent, bg and done have already passed and the exception names
    // et_mobno.
    missingId: {
      id = R.id.bg;
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_mobno;
      // Assigning to a typed local casts the lookup result, so a view of another class under this
      // id fails with ClassCastException instead of the missing-id path.
      EditText etMobno = rootView.findViewById(id);
      if (etMobno == null) {
        break missingId;
      }

      id = R.id.talvonorText;
      ImageView talvonorText = rootView.findViewById(id);
      if (talvonorText == null) {
        break missingId;
      }

      id = R.id.ivSpect;
      ImageView ivSpect = rootView.findViewById(id);
      if (ivSpect == null) {
        break missingId;
      }

      // Cast from the root with no id lookup, so this step cannot fail as missing. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selectedLanguage;
      AppCompatTextView selectedLanguage = rootView.findViewById(id);
      if (selectedLanguage == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same object, so both fields refer to the root.
      return new MobileNumberBinding((RelativeLayout) rootView, bg, done, etMobno, talvonorText,
          ivSpect, parentLayout, scroll, selectedLanguage);
    }
    // Converts the int id to its resource name so the exception identifies which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
