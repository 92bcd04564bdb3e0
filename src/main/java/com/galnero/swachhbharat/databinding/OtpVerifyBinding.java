/*
 * Gives typed access to the views of the otp_verify layout, whose root is a RelativeLayout. Both
 * inflate methods end in bind, which finds eight child views by ID in order and throws naming the
 * first missing one. parentLayout is not looked up: it is the root itself, so it and getRoot
 * return the same object.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class OtpVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView enterotp;

  /**
   * Holds an ImageView even though its name ends in Text.
   */
  @NonNull
  public final ImageView talvonorText;

  @NonNull
  public final EditText otp;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private OtpVerifyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bg,
      @NonNull Button done, @NonNull TextView enterotp, @NonNull ImageView talvonorText,
      @NonNull EditText otp, @NonNull RelativeLayout parentLayout, @NonNull TextView resendCode,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bg = bg;
    this.done = done;
    this.enterotp = enterotp;
    this.talvonorText = talvonorText;
    this.otp = otp;
    this.parentLayout = parentLayout;
    this.resendCode = resendCode;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is applied by hand after inflation; attachToParent set to true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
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

      id = R.id.enterotp;
      TextView enterotp = rootView.findViewById(id);
      if (enterotp == null) {
        break missingId;
      }

      id = R.id.talvonorText;
      ImageView talvonorText = rootView.findViewById(id);
      if (talvonorText == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      // There is no findViewById and no null check here: the root is cast directly, so this step
      // cannot break out of the block. It throws ClassCastException when the root is not a
      // RelativeLayout, even if later views are also missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.resendCode;
      TextView resendCode = rootView.findViewById(id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new OtpVerifyBinding((RelativeLayout) rootView, bg, done, enterotp, talvonorText, otp,
          parentLayout, resendCode, scrollView, toolbar);
    }
    // For example, if bg, done and enterotp exist but talvonorText does not, id still holds
    // R.id.talvonorText and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
