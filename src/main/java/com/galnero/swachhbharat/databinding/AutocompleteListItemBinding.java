/*
 * Wraps the autocomplete_list_item layout, whose root is itself the only bound view, a TextView.
 * bind does no ID lookup; it checks for null and casts.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class AutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listView;

  /**
   * rootView and listView receive the same TextView object from bind.
   */
  private AutocompleteListItemBinding(@NonNull TextView rootView, @NonNull TextView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteListItemBinding bind(@NonNull View rootView) {
    // An explicit check, because casting null would not throw and would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the list item text itself, so listView and the value getRoot returns
    // are the same object; a non-TextView root throws ClassCastException here.
    TextView listView = (TextView) rootView;

    return new AutocompleteListItemBinding((TextView) rootView, listView);
  }
}
