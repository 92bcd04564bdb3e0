/*
 * Holds typed references to the views of the home_public_toilet_card layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an existing root to bind. Both paths end in bind, which looks up every child by id. If any id
 * cannot be found, bind throws a NullPointerException naming the first one missing; otherwise it
 * passes all views to the private constructor. Every field is final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class HomePublicToiletCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final ImageView callArrow;

  @NonNull
  public final LinearLayout callRelativeLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so card and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout counts;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView distanceAway;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView getDirection;

  @NonNull
  public final ImageView landmarkImage;

  @NonNull
  public final RelativeLayout landmarkRelativeLayout;

  @NonNull
  public final TextView landmarkTextView;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final RelativeLayout locationRelativeLayout;

  @NonNull
  public final LinearLayout notResolved;

  @NonNull
  public final TextView openDays;

  @NonNull
  public final LinearLayout openDaysLinearLayout;

  @NonNull
  public final TextView openTill;

  @NonNull
  public final ImageView opendaysIcon;

  @NonNull
  public final TextView publictoiletLocation;

  @NonNull
  public final LinearLayout toiletDistanceAway;

  @NonNull
  public final TextView toiletName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build one. The argument order must match the call at the
   * end of bind, because many parameters share a type and a swapped pair would still compile.
   */
  private HomePublicToiletCardBinding(@NonNull LinearLayout rootView, @NonNull TextView call,
      @NonNull ImageView callArrow, @NonNull LinearLayout callRelativeLayout,
      @NonNull LinearLayout card, @NonNull LinearLayout counts, @NonNull CardView cv,
      @NonNull TextView distanceAway, @NonNull TextView feedback, @NonNull TextView getDirection,
      @NonNull ImageView landmarkImage, @NonNull RelativeLayout landmarkRelativeLayout,
      @NonNull TextView landmarkTextView, @NonNull ImageView locationImage,
      @NonNull RelativeLayout locationRelativeLayout, @NonNull LinearLayout notResolved,
      @NonNull TextView openDays, @NonNull LinearLayout openDaysLinearLayout,
      @NonNull TextView openTill, @NonNull ImageView opendaysIcon,
      @NonNull TextView publictoiletLocation, @NonNull LinearLayout toiletDistanceAway,
      @NonNull TextView toiletName, @NonNull View view1) {
    this.rootView = rootView;
    this.call = call;
    this.callArrow = callArrow;
    this.callRelativeLayout = callRelativeLayout;
    this.card = card;
    this.counts = counts;
    this.cv = cv;
    this.distanceAway = distanceAway;
    this.feedback = feedback;
    this.getDirection = getDirection;
    this.landmarkImage = landmarkImage;
    this.landmarkRelativeLayout = landmarkRelativeLayout;
    this.landmarkTextView = landmarkTextView;
    this.locationImage = locationImage;
    this.locationRelativeLayout = locationRelativeLayout;
    this.notResolved = notResolved;
    this.openDays = openDays;
    this.openDaysLinearLayout = openDaysLinearLayout;
    this.openTill = openTill;
    this.opendaysIcon = opendaysIcon;
    this.publictoiletLocation = publictoiletLocation;
    this.toiletDistanceAway = toiletDistanceAway;
    this.toiletName = toiletName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePublicToiletCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and gets no layout parameters from a
    // parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePublicToiletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout parameters
    // for the root from the parent while leaving it detached. Attaching inside inflate would make
    // it return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.home_public_toilet_card, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePublicToiletCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the failing id can be reported.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a complete set
    // of lookups returns from inside it. Lookups run in the order written, so when several views
    // are missing, only the first one tried is reported.
    missingId: {
      id = R.id.call;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // TextView at this assignment. A view with this id but of another type fails with
      // ClassCastException rather than the missing-view error.
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callArrow;
      ImageView callArrow = rootView.findViewById(id);
      if (callArrow == null) {
        break missingId;
      }

      id = R.id.callRelativeLayout;
      LinearLayout callRelativeLayout = rootView.findViewById(id);
      if (callRelativeLayout == null) {
        break missingId;
      }

      // The root itself serves as the card, so this step needs no id and no null check. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.counts;
      LinearLayout counts = rootView.findViewById(id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.distance_away;
      TextView distanceAway = rootView.findViewById(id);
      if (distanceAway == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.get_direction;
      TextView getDirection = rootView.findViewById(id);
      if (getDirection == null) {
        break missingId;
      }

      id = R.id.landmarkImage;
      ImageView landmarkImage = rootView.findViewById(id);
      if (landmarkImage == null) {
        break missingId;
      }

      id = R.id.landmarkRelativeLayout;
      RelativeLayout landmarkRelativeLayout = rootView.findViewById(id);
      if (landmarkRelativeLayout == null) {
        break missingId;
      }

      id = R.id.landmarkTextView;
      TextView landmarkTextView = rootView.findViewById(id);
      if (landmarkTextView == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = rootView.findViewById(id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.locationRelativeLayout;
      RelativeLayout locationRelativeLayout = rootView.findViewById(id);
      if (locationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.not_resolved;
      LinearLayout notResolved = rootView.findViewById(id);
      if (notResolved == null) {
        break missingId;
      }

      id = R.id.open_days;
      TextView openDays = rootView.findViewById(id);
      if (openDays == null) {
        break missingId;
      }

      id = R.id.openDaysLinearLayout;
      LinearLayout openDaysLinearLayout = rootView.findViewById(id);
      if (openDaysLinearLayout == null) {
        break missingId;
      }

      id = R.id.open_till;
      TextView openTill = rootView.findViewById(id);
      if (openTill == null) {
        break missingId;
      }

      id = R.id.opendaysIcon;
      ImageView opendaysIcon = rootView.findViewById(id);
      if (opendaysIcon == null) {
        break missingId;
      }

      id = R.id.publictoilet_location;
      TextView publictoiletLocation = rootView.findViewById(id);
      if (publictoiletLocation == null) {
        break missingId;
      }

      id = R.id.toiletDistanceAway;
      LinearLayout toiletDistanceAway = rootView.findViewById(id);
      if (toiletDistanceAway == null) {
        break missingId;
      }

      id = R.id.toilet_name;
      TextView toiletName = rootView.findViewById(id);
      if (toiletName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the private root
      // field.
      return new HomePublicToiletCardBinding((LinearLayout) rootView, call, callArrow,
          callRelativeLayout, card, counts, cv, distanceAway, feedback, getDirection, landmarkImage,
          landmarkRelativeLayout, landmarkTextView, locationImage, locationRelativeLayout,
          notResolved, openDays, openDaysLinearLayout, openTill, opendaysIcon, publictoiletLocation,
          toiletDistanceAway, toiletName, view1);
    }
    // id still holds the lookup that failed, so the message names that view by its full resource
    // name, such as "com.galnero.swachhbharat:id/toilet_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
