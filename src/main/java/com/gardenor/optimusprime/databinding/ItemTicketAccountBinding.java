/*
 * Holds the single image view of the item_ticket_account layout together with its root
 * ConstraintLayout. inflate always inflates with attachToRoot false, adds the root to the parent
 * itself only when asked, and passes the root to bind. bind finds the image by id and either
 * builds the binding or throws naming the missing id.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

public final class ItemTicketAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMoviePictureTicketAccount;

  private ItemTicketAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemMoviePictureTicketAccount) {
    this.rootView = rootView;
    this.itemMoviePictureTicketAccount = itemMoviePictureTicketAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same attached result; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_ticket_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_movie_picture_ticket_account;
      ImageView itemMoviePictureTicketAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemMoviePictureTicketAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemTicketAccountBinding((ConstraintLayout) rootView,
          itemMoviePictureTicketAccount);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
