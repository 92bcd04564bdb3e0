/*
 * Binds the autocomplete_organization layout, a ConstraintLayout root holding a circular image, a
 * RelativeLayout and a TextView, to typed fields. inflate creates the view tree and hands the root
 * to bind. bind looks up the three children by ID in order and builds the instance only when all
 * are present. Otherwise it throws a NullPointerException with the first absent ID's resource
 * name.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AutocompleteOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; the layout must declare that class for the
   * imageView1 ID.
   */
  @NonNull
  public final CircleImageView imageView1;

  @NonNull
  public final RelativeLayout layoutView;

  /**
   * Found through the layout ID list_view, unlike the list item binding, where listView is the
   * root itself.
   */
  @NonNull
  public final TextView listView;

  private AutocompleteOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView1, @NonNull RelativeLayout layoutView,
      @NonNull TextView listView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.layoutView = layoutView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is handled below so bind always sees the inflated
    // root.
    View root = inflater.inflate(R.layout.autocomplete_organization, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.imageView1;
      CircleImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layoutView;
      RelativeLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.list_view;
      TextView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Runs only after all three lookups return views; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AutocompleteOrganizationBinding((ConstraintLayout) rootView, imageView1,
          layoutView, listView);
    }
    // The exception carries the full resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
