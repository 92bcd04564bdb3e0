/*
 * Binds the views of the howto layout, whose root is a RelativeLayout holding back and next
 * images, a skip label, a header and a ViewPager. Both inflate methods funnel into bind, which
 * resolves five ids in order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galnero.swachhbharat.R;

public final class HowtoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager viewPager;

  private HowtoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView next, @NonNull RelativeLayout relHeader, @NonNull TextView skip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.next = next;
    this.relHeader = relHeader;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so that bind always receives the layout
    // root. Attachment happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.howto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowtoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the failing id can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.relHeader;
      RelativeLayout relHeader = rootView.findViewById(id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // The id is view_pager while the field is viewPager. A change to this id in the layout must
      // be matched here, or bind throws for it.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. Calling bind on any other root
      // type throws ClassCastException after all lookups succeed.
      return new HowtoBinding((RelativeLayout) rootView, back, next, relHeader, skip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
