/*
 * Gives typed access to the ten named views of the profile_name_location layout under its root
 * ConstraintLayout. inflate builds the tree, attaches it to a parent if asked, and hands the root
 * to bind. bind checks each view in a fixed order and constructs the holder only when all ten are
 * found. Any binding obtained through these methods therefore has no null view fields.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ProfileNameLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextselection;

  @NonNull
  public final ImageButton clearOrg;

  @NonNull
  public final AppCompatTextView etMobno;

  @NonNull
  public final FrameLayout frameOrg;

  @NonNull
  public final FrameLayout locationFrame;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final EditText org;

  @NonNull
  public final TextView selectedLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * Private, so bind is the only way to get an instance, and its checks always run first.
   */
  private ProfileNameLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextselection, @NonNull ImageButton clearOrg,
      @NonNull AppCompatTextView etMobno, @NonNull FrameLayout frameOrg,
      @NonNull FrameLayout locationFrame, @NonNull AppCompatEditText name, @NonNull EditText org,
      @NonNull TextView selectedLocation, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.btnNextselection = btnNextselection;
    this.clearOrg = clearOrg;
    this.etMobno = etMobno;
    this.frameOrg = frameOrg;
    this.locationFrame = locationFrame;
    this.name = name;
    this.org = org;
    this.selectedLocation = selectedLocation;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNameLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root has not yet been added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNameLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.profile_name_location, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNameLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    missingId: {
      // Checks run in a fixed order, and the first absent ID ends the search. Views checked later
      // are never looked up in that case.
      id = R.id.btn_nextselection;
      Button btnNextselection = rootView.findViewById(id);
      if (btnNextselection == null) {
        break missingId;
      }

      id = R.id.clear_org;
      ImageButton clearOrg = rootView.findViewById(id);
      if (clearOrg == null) {
        break missingId;
      }

      // The element under et_mobno must be an AppCompatTextView or a subclass of it. Any other
      // class fails the cast inside findViewById with ClassCastException rather than breaking out.
      id = R.id.et_mobno;
      AppCompatTextView etMobno = rootView.findViewById(id);
      if (etMobno == null) {
        break missingId;
      }

      id = R.id.frameOrg;
      FrameLayout frameOrg = rootView.findViewById(id);
      if (frameOrg == null) {
        break missingId;
      }

      id = R.id.locationFrame;
      FrameLayout locationFrame = rootView.findViewById(id);
      if (locationFrame == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.org;
      EditText org = rootView.findViewById(id);
      if (org == null) {
        break missingId;
      }

      id = R.id.selectedLocation;
      TextView selectedLocation = rootView.findViewById(id);
      if (selectedLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout. It runs only after all ten lookups succeed.
      return new ProfileNameLocationBinding((ConstraintLayout) rootView, btnNextselection,
          clearOrg, etMobno, frameOrg, locationFrame, name, org, selectedLocation, toolbar, tvEmail);
    }
    // Suppose name and org are both absent: the block is left at name, which comes earlier in the
    // check order, so only id/name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
