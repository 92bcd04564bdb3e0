/*
 * Binds the multiselect category row layout. inflate builds it from
 * R.layout.inflate_event_categories_multiselect and passes the root to bind. bind finds the
 * category image, the description text and the checkbox by ID and builds the object through the
 * private constructor. The root must be a CheckableRelativeLayout, because bind casts it to that
 * type. getRoot returns it with that type, so callers need no further cast.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.customui.CheckableRelativeLayout;
import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InflateEventCategoriesMultiselectBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final CircleImageView categoryImage;

  @NonNull
  public final TextView listviewTeamDescription;

  @NonNull
  public final CheckBox myCheckBox;

  private InflateEventCategoriesMultiselectBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull CircleImageView categoryImage, @NonNull TextView listviewTeamDescription,
      @NonNull CheckBox myCheckBox) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.listviewTeamDescription = listviewTeamDescription;
    this.myCheckBox = myCheckBox;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateEventCategoriesMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateEventCategoriesMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this row's root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.inflate_event_categories_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateEventCategoriesMultiselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order category_image, listview_TeamDescription, myCheckBox. The first
    // null breaks out with id set to that ID. For example, a row lacking only myCheckBox passes
    // two checks and the error names myCheckBox.
    missingId: {
      id = R.id.category_image;
      CircleImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.listview_TeamDescription;
      TextView listviewTeamDescription = rootView.findViewById(id);
      if (listviewTeamDescription == null) {
        break missingId;
      }

      id = R.id.myCheckBox;
      CheckBox myCheckBox = rootView.findViewById(id);
      if (myCheckBox == null) {
        break missingId;
      }

      return new InflateEventCategoriesMultiselectBinding((CheckableRelativeLayout) rootView,
          categoryImage, listviewTeamDescription, myCheckBox);
    }
    // Reached only by a break, so id names the missing view. It is converted to its resource name
    // and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
