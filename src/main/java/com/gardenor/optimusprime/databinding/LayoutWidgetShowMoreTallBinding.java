/*
 * Binds the layout_widget_show_more_tall layout, whose root is a LinearLayout holding an arrow
 * image and a text view. The inflate methods build the tree and hand it to bind. bind looks up
 * both children by id and, if one is absent, throws a NullPointerException that names it. The
 * arrow id is the same one the wide variant uses, so code can reach the arrow through either
 * binding.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

public final class LayoutWidgetShowMoreTallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showtimesViewMoreArrow;

  @NonNull
  public final TextView widgetTextShowtimesViewMoreTall;

  private LayoutWidgetShowMoreTallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showtimesViewMoreArrow,
      @NonNull TextView widgetTextShowtimesViewMoreTall) {
    this.rootView = rootView;
    this.showtimesViewMoreArrow = showtimesViewMoreArrow;
    this.widgetTextShowtimesViewMoreTall = widgetTextShowtimesViewMoreTall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetShowMoreTallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetShowMoreTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters at this point; attaching happens below,
    // and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_widget_show_more_tall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetShowMoreTallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The arrow is looked up first. If both children were absent, the message would name
    // showtimes_view_more_arrow, because the block breaks before id moves on.
    missingId: {
      id = R.id.showtimes_view_more_arrow;
      ImageView showtimesViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (showtimesViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.widget_text_showtimes_view_more_tall;
      TextView widgetTextShowtimesViewMoreTall = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextShowtimesViewMoreTall == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new LayoutWidgetShowMoreTallBinding((LinearLayout) rootView, showtimesViewMoreArrow,
          widgetTextShowtimesViewMoreTall);
    }
    // This is reached only through a break, when id still holds the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
