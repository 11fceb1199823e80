/*
 * Finds the container and the loading bar under a ConstraintLayout root and keeps them with it.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * hands the result to bind, which checks each view in turn.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

/**
 * View binding for the activity_gift_card layout: the fragment container and the loader shown while the cards load.
 */
public final class ActivityGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loadingListGiftCards;

  private ActivityGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container,
      @NonNull ProgressBar loadingListGiftCards) {
    this.rootView = rootView;
    this.container = container;
    this.loadingListGiftCards = loadingListGiftCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left to the addView below,
    // so the returned root is always this layout's root.
    View root = inflater.inflate(R.layout.activity_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving the block reports the first view that was
    // not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_list_gift_cards;
      ProgressBar loadingListGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (loadingListGiftCards == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityGiftCardBinding((ConstraintLayout) rootView, container, loadingListGiftCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
