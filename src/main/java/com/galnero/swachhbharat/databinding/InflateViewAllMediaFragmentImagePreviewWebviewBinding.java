/*
 * Wraps a layout whose root is a FrameLayout holding a ProgressBar and a WebView, exposing both
 * children as final fields. Both inflate overloads end in bind, which looks up each child by id
 * and builds the holder only when every child is found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateViewAllMediaFragmentImagePreviewWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  private InflateViewAllMediaFragmentImagePreviewWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateViewAllMediaFragmentImagePreviewWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateViewAllMediaFragmentImagePreviewWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attaching is forced
    // off here and done separately below. This keeps root as the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.inflate_view_all_media_fragment_image_preview_webview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateViewAllMediaFragmentImagePreviewWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was missing;
    // progress is checked before webView.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new InflateViewAllMediaFragmentImagePreviewWebviewBinding((FrameLayout) rootView,
          progress, webView);
    }
    // getResourceName turns the int id into a readable name such as package:id/webView for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
