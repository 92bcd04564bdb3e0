/*
 * Holds typed references to a notification tab header: a radio group with read and unread radio
 * buttons and a separator view, under a ConstraintLayout root. inflate creates the view from the
 * layout resource and passes it to bind. bind checks the four child ids in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a holder whose
 * fields are all final and non-null.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateTabTitleRadiogroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbRead;

  @NonNull
  public final RadioButton rbUnread;

  @NonNull
  public final RadioGroup rgNotificationTypeSelector;

  @NonNull
  public final View vSep1;

  /**
   * The constructor is private, so a holder exists only after bind has resolved all four views.
   */
  private InflateTabTitleRadiogroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbRead, @NonNull RadioButton rbUnread,
      @NonNull RadioGroup rgNotificationTypeSelector, @NonNull View vSep1) {
    this.rootView = rootView;
    this.rbRead = rbRead;
    this.rbUnread = rbUnread;
    this.rgNotificationTypeSelector = rgNotificationTypeSelector;
    this.vSep1 = vSep1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTabTitleRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTabTitleRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the header, not the parent. The manual addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_tab_title_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTabTitleRadiogroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run rbRead, rbUnread, rgNotificationTypeSelector, then vSep1; the first null stops
      // the chain with id still pointing at that view.
      id = R.id.rbRead;
      RadioButton rbRead = rootView.findViewById(id);
      if (rbRead == null) {
        break missingId;
      }

      id = R.id.rbUnread;
      RadioButton rbUnread = rootView.findViewById(id);
      if (rbUnread == null) {
        break missingId;
      }

      id = R.id.rgNotificationTypeSelector;
      RadioGroup rgNotificationTypeSelector = rootView.findViewById(id);
      if (rgNotificationTypeSelector == null) {
        break missingId;
      }

      id = R.id.vSep1;
      View vSep1 = rootView.findViewById(id);
      if (vSep1 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new InflateTabTitleRadiogroupBinding((ConstraintLayout) rootView, rbRead, rbUnread,
          rgNotificationTypeSelector, vSep1);
    }
    // A missing vSep1, for example, gives a message ending with its package:id/vSep1 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
