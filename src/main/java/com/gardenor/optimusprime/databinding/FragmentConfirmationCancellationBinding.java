/*
 * Holds typed references to the confirmation screen's views: a button, title and subtitle texts,
 * and the root ConstraintLayout, which doubles as confirmationLayout. inflate builds the view tree
 * from fragment_confirmation_cancellation and passes it to bind. bind looks up each required child
 * by id and either builds the holder or throws with the name of the first id not found.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

public final class FragmentConfirmationCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmation;

  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final TextView subtitleConfirmation;

  @NonNull
  public final TextView titleConfirmation;

  private FragmentConfirmationCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmation, @NonNull ConstraintLayout confirmationLayout,
      @NonNull TextView subtitleConfirmation, @NonNull TextView titleConfirmation) {
    this.rootView = rootView;
    this.buttonConfirmation = buttonConfirmation;
    this.confirmationLayout = confirmationLayout;
    this.subtitleConfirmation = subtitleConfirmation;
    this.titleConfirmation = titleConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself afterwards. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirmation_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Only when all three children are found does the constructor call return.
    missingId: {
      id = R.id.button_confirmation;
      AppCompatButton buttonConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmation == null) {
        break missingId;
      }

      // The root itself serves as confirmationLayout, so rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle_confirmation;
      TextView subtitleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (subtitleConfirmation == null) {
        break missingId;
      }

      id = R.id.title_confirmation;
      TextView titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      return new FragmentConfirmationCancellationBinding((ConstraintLayout) rootView,
          buttonConfirmation, confirmationLayout, subtitleConfirmation, titleConfirmation);
    }
    // Example: if the title is absent, id is R.id.title_confirmation, and its resource name is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
