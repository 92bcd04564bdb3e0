/*
 * Binds the select_language layout to typed fields for a heading text view and a ListView, plus
 * the root RelativeLayout exposed as parent. Callers use inflate, which inflates detached and then
 * passes the root to bind, or call bind on a view they already have. bind looks up belowWelcome
 * and then sp_language, and throws a NullPointerException naming the first missing ID.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class SelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView belowWelcome;

  /**
   * The root view itself, cast in bind; it is unrelated to the ViewGroup parameter of the same
   * name in inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Found under R.id.sp_language even though it is a ListView.
   */
  @NonNull
  public final ListView spLanguage;

  private SelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView belowWelcome, @NonNull RelativeLayout parent,
      @NonNull ListView spLanguage) {
    this.rootView = rootView;
    this.belowWelcome = belowWelcome;
    this.parent = parent;
    this.spLanguage = spLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method parameter, not the field; it gives layout params and, when
    // attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.belowWelcome;
      AppCompatTextView belowWelcome = rootView.findViewById(id);
      if (belowWelcome == null) {
        break missingId;
      }

      // No lookup: the root becomes the parent field, so a root of another type fails with
      // ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sp_language;
      ListView spLanguage = rootView.findViewById(id);
      if (spLanguage == null) {
        break missingId;
      }

      return new SelectLanguageBinding((RelativeLayout) rootView, belowWelcome, parent, spLanguage);
    }
    // id holds R.id.belowWelcome or R.id.sp_language, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
