/*
 * Wraps a layout rooted in a RelativeLayout, exposing seven views as final fields, among them a
 * Button, an EditText, a ScrollView and a Toolbar. Both inflate overloads pass the inflated tree
 * to bind. bind looks up six children by id, and the root itself also serves as parentLayout. bind
 * either constructs the holder or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class LocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageView talvonorText;

  @NonNull
  public final EditText location;

  /**
   * Refers to the same object as rootView, set in bind from the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  private LocationBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bg,
      @NonNull Button done, @NonNull ImageView talvonorText, @NonNull EditText location,
      @NonNull RelativeLayout parentLayout, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bg = bg;
    this.done = done;
    this.talvonorText = talvonorText;
    this.location = location;
    this.parentLayout = parentLayout;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout is not in any hierarchy until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so that root is the inflated layout itself. Attaching, when
    // asked for, happens in the branch below.
    View root = inflater.inflate(R.layout.location, parent, false);
    // A true attachToParent with a null parent fails at addView, since parent is used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is updated before each lookup so that the code after the block can report whichever view
    // was absent. The order is bg, done, talvonorText, location, scroll and then toolbar.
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

      id = R.id.talvonorText;
      ImageView talvonorText = rootView.findViewById(id);
      if (talvonorText == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // parentLayout is the root cast directly, with no lookup and no null check, so it never
      // takes the missing-id path. id still holds R.id.location here, which is harmless because no
      // break follows before id is reassigned.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and parentLayout are passed the same object, so both fields point at the root.
      return new LocationBinding((RelativeLayout) rootView, bg, done, talvonorText, location,
          parentLayout, scroll, toolbar);
    }
    // Reached only after a break, when id names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
