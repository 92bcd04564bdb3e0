/*
 * Binds the category list layout, a ConstraintLayout root with an image, a name text and an inner
 * LinearLayout, to typed, non-null fields. inflate creates the tree from the layout resource, and
 * bind finds each child by id. bind then returns the holder, or throws with the name of the first
 * id not found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView catname;

  /**
   * The field named parent is a child LinearLayout found by id. It is unrelated to the parent
   * ViewGroup argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  private InflateCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView catImage, @NonNull TextView catname, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.catname = catname;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. With attachToParent true it is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.inflate_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCategoryListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.catImage;
      ImageView catImage = rootView.findViewById(id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.catname;
      TextView catname = rootView.findViewById(id);
      if (catname == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new InflateCategoryListBinding((ConstraintLayout) rootView, catImage, catname, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
