/*
 * Binds the layout_widget_showtimes layout, whose whole tree is one TextView, so bind has no
 * children to search for. Both the root and textViewShowtimeWidget refer to that same view.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardenor.optimusprime.R;

public final class LayoutWidgetShowtimesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewShowtimeWidget;

  private LayoutWidgetShowtimesBinding(@NonNull TextView rootView,
      @NonNull TextView textViewShowtimeWidget) {
    this.rootView = rootView;
    this.textViewShowtimeWidget = textViewShowtimeWidget;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_showtimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetShowtimesBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookup the other bindings use, so a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; the same view is then stored
    // in both fields.
    TextView textViewShowtimeWidget = (TextView) rootView;
    return new LayoutWidgetShowtimesBinding((TextView) rootView, textViewShowtimeWidget);
  }
}
