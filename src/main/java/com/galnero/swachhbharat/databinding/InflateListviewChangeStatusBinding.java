/*
 * Binds the change-status list layout: a LinearLayout root holding a ListView with id listView.
 * Both inflate overloads end in bind, which finds the list, and getRoot then returns the same
 * LinearLayout bind was given.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateListviewChangeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private InflateListviewChangeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateListviewChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateListviewChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself comes back for bind; a true flag then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.inflate_listview_change_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateListviewChangeStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      // findViewById also searches the root itself, so a root carrying the listView id would be
      // returned here.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout fails with ClassCastException here.
      return new InflateListviewChangeStatusBinding((LinearLayout) rootView, listView);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
