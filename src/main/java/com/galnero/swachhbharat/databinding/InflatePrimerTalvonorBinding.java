/*
 * Gives typed access to the inflate_primer_talvonor view tree. inflate builds the tree, and bind
 * pulls out primerDynamic by id and wraps it with the root in a holder. When the layout lacks that
 * id, bind throws with its resource name instead. The holder stores references only, so each call
 * to inflate or bind yields a separate one.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

/**
 * Binds R.layout.inflate_primer_talvonor, whose LinearLayout root is also exposed as card.
 */
public final class InflatePrimerTalvonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout primerDynamic;

  private InflatePrimerTalvonorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull LinearLayout primerDynamic) {
    this.rootView = rootView;
    this.card = card;
    this.primerDynamic = primerDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePrimerTalvonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePrimerTalvonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching happens only through addView, and only when asked. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.inflate_primer_talvonor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePrimerTalvonorBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than a missing-id error.
    LinearLayout card = (LinearLayout) rootView;

    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.primerDynamic;
      LinearLayout primerDynamic = rootView.findViewById(R.id.primerDynamic);
      if (primerDynamic == null) {
        break missingId;
      }

      return new InflatePrimerTalvonorBinding((LinearLayout) rootView, card, primerDynamic);
    }
    // Only one id is checked, so this message always names primerDynamic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
