/*
 * Gives typed access to the views of the layout_gradient_progressbar layout: a nested
 * ConstraintLayout, current and maximum progress texts, two reward images, the progress bar view
 * and its background image. inflate inflates without attaching, adds the root to the parent only
 * when attachToParent is true, and then calls bind. bind looks up each child by id in a fixed
 * order and builds the binding only if all are found; otherwise it throws for the first missing
 * id. The layout root is stored twice, as rootView and as gradientProgressBarLayout.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

public final class LayoutGradientProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView currentProgressTv;

  @NonNull
  public final ConstraintLayout gradientProgressBarLayout;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivRewardTicket;

  @NonNull
  public final TextView maxProgressTv;

  /**
   * Typed as a plain View, so bind accepts any view type carrying the progress_bar id, and only
   * View methods are reachable through this field.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final ImageView progressBarBackground;

  private LayoutGradientProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView currentProgressTv,
      @NonNull ConstraintLayout gradientProgressBarLayout, @NonNull ImageView ivReward,
      @NonNull ImageView ivRewardTicket, @NonNull TextView maxProgressTv, @NonNull View progressBar,
      @NonNull ImageView progressBarBackground) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.currentProgressTv = currentProgressTv;
    this.gradientProgressBarLayout = gradientProgressBarLayout;
    this.ivReward = ivReward;
    this.ivRewardTicket = ivRewardTicket;
    this.maxProgressTv = maxProgressTv;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradientProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradientProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind always receives the layout
    // root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gradient_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradientProgressbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the earliest missing view in the sequence.
      // For example, a layout lacking both iv_reward and progress_bar reports iv_reward.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.currentProgressTv;
      TextView currentProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressTv == null) {
        break missingId;
      }

      // This is the root itself, not a child found by id, so it needs no null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout gradientProgressBarLayout = (ConstraintLayout) rootView;

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_reward_ticket;
      ImageView ivRewardTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTicket == null) {
        break missingId;
      }

      id = R.id.maxProgressTv;
      TextView maxProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (maxProgressTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_background;
      ImageView progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      // rootView fills both the root field and gradientProgressBarLayout, so the two fields refer
      // to the same object.
      return new LayoutGradientProgressbarBinding((ConstraintLayout) rootView, constraintLayout2,
          currentProgressTv, gradientProgressBarLayout, ivReward, ivRewardTicket, maxProgressTv,
          progressBar, progressBarBackground);
    }
    // getResourceName converts the id kept from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
