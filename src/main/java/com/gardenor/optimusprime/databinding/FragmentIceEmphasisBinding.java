/*
 * Finds the three views of the fragment_ice_emphasis layout and holds them in typed fields, with
 * no observing or binding logic. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks each view up by id, and the first one it can't find ends the call with an
 * exception naming that id.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

/**
 * View binding for the fragment_ice_emphasis layout: the video with its play button and the button to the programme.
 */
public final class FragmentIceEmphasisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSeeIceProgrammation;

  @NonNull
  public final ImageView playButtonIce;

  @NonNull
  public final ImageView videoIceYoutube;

  private FragmentIceEmphasisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSeeIceProgrammation,
      @NonNull ImageView playButtonIce,
      @NonNull ImageView videoIceYoutube) {
    this.rootView = rootView;
    this.buttonSeeIceProgrammation = buttonSeeIceProgrammation;
    this.playButtonIce = playButtonIce;
    this.videoIceYoutube = videoIceYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIceEmphasisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIceEmphasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, then added by hand. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ice_emphasis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIceEmphasisBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing, so lookups are checked in field order.
    missingId: {
      id = R.id.button_see_ice_programmation;
      AppCompatButton buttonSeeIceProgrammation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeIceProgrammation == null) {
        break missingId;
      }

      id = R.id.play_button_ice;
      ImageView playButtonIce = ViewBindings.findChildViewById(rootView, id);
      if (playButtonIce == null) {
        break missingId;
      }

      id = R.id.video_ice_youtube;
      ImageView videoIceYoutube = ViewBindings.findChildViewById(rootView, id);
      if (videoIceYoutube == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentIceEmphasisBinding((ConstraintLayout) rootView, buttonSeeIceProgrammation, playButtonIce, videoIceYoutube);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
