/*
 * Wraps a layout rooted in a ConstraintLayout and exposes four children as final fields: a
 * LinearLayoutCompat, a ProgressBar and two AppCompatTextViews. Inflation and binding are split.
 * Both inflate overloads create the view tree and hand it to bind. bind checks the four ids in
 * order and either builds the holder or throws a NullPointerException that names the first missing
 * id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class InflateVoteupProgressSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llProgressSection;

  @NonNull
  public final ProgressBar pbReceivedVoteProgress;

  @NonNull
  public final AppCompatTextView tvCurrentVoteCount;

  @NonNull
  public final AppCompatTextView tvVotesMessage;

  private InflateVoteupProgressSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llProgressSection,
      @NonNull ProgressBar pbReceivedVoteProgress, @NonNull AppCompatTextView tvCurrentVoteCount,
      @NonNull AppCompatTextView tvVotesMessage) {
    this.rootView = rootView;
    this.llProgressSection = llProgressSection;
    this.pbReceivedVoteProgress = pbReceivedVoteProgress;
    this.tvCurrentVoteCount = tvCurrentVoteCount;
    this.tvVotesMessage = tvVotesMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateVoteupProgressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateVoteupProgressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so this call always returns the inflated
    // layout itself.
    View root = inflater.inflate(R.layout.inflate_voteup_progress_section, parent, false);
    // attachToParent true with a null parent fails at addView, since parent is used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateVoteupProgressSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before every lookup, so the break carries the failing id out of the block.
    // If pbReceivedVoteProgress is absent, for example, id equals R.id.pbReceivedVoteProgress at
    // the throw.
    missingId: {
      id = R.id.llProgressSection;
      // Assigning to a typed local casts the result, so a view with this id but of another class
      // fails with ClassCastException rather than taking the missing-id path.
      LinearLayoutCompat llProgressSection = rootView.findViewById(id);
      if (llProgressSection == null) {
        break missingId;
      }

      id = R.id.pbReceivedVoteProgress;
      ProgressBar pbReceivedVoteProgress = rootView.findViewById(id);
      if (pbReceivedVoteProgress == null) {
        break missingId;
      }

      id = R.id.tvCurrentVoteCount;
      AppCompatTextView tvCurrentVoteCount = rootView.findViewById(id);
      if (tvCurrentVoteCount == null) {
        break missingId;
      }

      id = R.id.tvVotesMessage;
      AppCompatTextView tvVotesMessage = rootView.findViewById(id);
      if (tvVotesMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; the root itself is not
      // looked up by id.
      return new InflateVoteupProgressSectionBinding((ConstraintLayout) rootView, llProgressSection,
          pbReceivedVoteProgress, tvCurrentVoteCount, tvVotesMessage);
    }
    // The numeric id becomes a full resource name here so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
