/*
 * Holds typed references to the badged_image_view layout: the badge text, the reward image, a
 * loading ProgressBar and the root. The inflate overloads inflate the layout and pass it to bind.
 * bind looks up the three children by id in order and builds the binding, or throws an exception
 * naming the first id it could not find.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

/**
 * A view binding for use with view binding only.
 */
public final class BadgedImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ProgressBar loaderImageBadged;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout parent;

  private BadgedImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badgeTv,
      @NonNull ImageView ivReward, @NonNull ProgressBar loaderImageBadged,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.ivReward = ivReward;
    this.loaderImageBadged = loaderImageBadged;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgedImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgedImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand when asked; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.badged_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgedImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing id, which the code
    // after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.badge_tv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.loader_image_badged;
      ProgressBar loaderImageBadged = ViewBindings.findChildViewById(rootView, id);
      if (loaderImageBadged == null) {
        break missingId;
      }

      // No lookup is made here: the root view itself is used, so this field can never cause the
      // missing-id exception.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // rootView is cast without a check; a root of another type throws ClassCastException.
      return new BadgedImageViewBinding((ConstraintLayout) rootView, badgeTv, ivReward,
          loaderImageBadged, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
