/*
 * Binds the include_sbm_announcement_bar layout, a ConstraintLayout root with an announcement
 * TextView, a RelativeLayout background and a plain View. bind looks up three ids and reuses the
 * root for a fourth field. A missing id ends in a NullPointerException naming it.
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

public final class IncludeSbmAnnouncementBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final RelativeLayout bannerBG;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout bottomAnnouncementBannerParent;

  @NonNull
  public final View round;

  private IncludeSbmAnnouncementBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementText, @NonNull RelativeLayout bannerBG,
      @NonNull ConstraintLayout bottomAnnouncementBannerParent, @NonNull View round) {
    this.rootView = rootView;
    this.announcementText = announcementText;
    this.bannerBG = bannerBG;
    this.bottomAnnouncementBannerParent = bottomAnnouncementBannerParent;
    this.round = round;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSbmAnnouncementBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSbmAnnouncementBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_sbm_announcement_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSbmAnnouncementBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the failing id can be reported.
    int id;
    missingId: {
      id = R.id.announcementText;
      TextView announcementText = rootView.findViewById(id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.bannerBG;
      RelativeLayout bannerBG = rootView.findViewById(id);
      if (bannerBG == null) {
        break missingId;
      }

      // No lookup for this one: the root is the banner parent, so a cast suffices. A root that is
      // not a ConstraintLayout throws ClassCastException here, before round is checked.
      ConstraintLayout bottomAnnouncementBannerParent = (ConstraintLayout) rootView;

      id = R.id.round;
      // Fetched as a plain View, so a view of any type with this id satisfies the lookup.
      View round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      return new IncludeSbmAnnouncementBarBinding((ConstraintLayout) rootView, announcementText,
          bannerBG, bottomAnnouncementBannerParent, round);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
