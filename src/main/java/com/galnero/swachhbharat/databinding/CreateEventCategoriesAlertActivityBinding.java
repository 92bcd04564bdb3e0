/*
 * Gives typed access to the five views of the create_event_categories_alert_activity layout under
 * a RelativeLayout root: a close image, a list, two text views and a submit button. inflate
 * creates the view tree and passes its root to bind. bind finds each view by id in a fixed order
 * and throws, naming the first absent id, or else builds the binding through the private
 * constructor.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class CreateEventCategoriesAlertActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ListView recipientList;

  @NonNull
  public final TextView selecteRecipients;

  @NonNull
  public final TextView selecteRecipientsdesc;

  @NonNull
  public final Button submit;

  /**
   * Takes views that bind has already checked; storing them in final fields means a binding never
   * switches to another tree.
   */
  private CreateEventCategoriesAlertActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ListView recipientList,
      @NonNull TextView selecteRecipients, @NonNull TextView selecteRecipientsdesc,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.close = close;
    this.recipientList = recipientList;
    this.selecteRecipients = selecteRecipients;
    this.selecteRecipientsdesc = selecteRecipientsdesc;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEventCategoriesAlertActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventCategoriesAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_event_categories_alert_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is only dereferenced in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventCategoriesAlertActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order is close, recipientList, selecteRecipients, selecteRecipientsdesc, submit,
      // and the first one missing is the one reported.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recipientList;
      ListView recipientList = rootView.findViewById(id);
      if (recipientList == null) {
        break missingId;
      }

      id = R.id.selecteRecipients;
      TextView selecteRecipients = rootView.findViewById(id);
      if (selecteRecipients == null) {
        break missingId;
      }

      id = R.id.selecteRecipientsdesc;
      TextView selecteRecipientsdesc = rootView.findViewById(id);
      if (selecteRecipientsdesc == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new CreateEventCategoriesAlertActivityBinding((RelativeLayout) rootView, close,
          recipientList, selecteRecipients, selecteRecipientsdesc, submit);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
