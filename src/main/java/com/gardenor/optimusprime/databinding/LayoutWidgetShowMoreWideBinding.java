/*
 * Binds the layout_widget_show_more_wide layout, whose root is a LinearLayout holding an arrow
 * image and a text view. It works the same way as the tall variant and uses the same arrow id, but
 * its text is looked up under widget_text_showtimes_view_more. The inflate methods build the tree
 * and pass it to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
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

public final class LayoutWidgetShowMoreWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showtimesViewMoreArrow;

  @NonNull
  public final TextView widgetTextShowtimesViewMore;

  private LayoutWidgetShowMoreWideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showtimesViewMoreArrow, @NonNull TextView widgetTextShowtimesViewMore) {
    this.rootView = rootView;
    this.showtimesViewMoreArrow = showtimesViewMoreArrow;
    this.widgetTextShowtimesViewMore = widgetTextShowtimesViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetShowMoreWideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetShowMoreWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; it is added below, and a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_widget_show_more_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetShowMoreWideBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id unchanged. If the text view is missing but the arrow is
    // found, id holds widget_text_showtimes_view_more when the error is built.
    missingId: {
      id = R.id.showtimes_view_more_arrow;
      ImageView showtimesViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (showtimesViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.widget_text_showtimes_view_more;
      TextView widgetTextShowtimesViewMore = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextShowtimesViewMore == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutWidgetShowMoreWideBinding((LinearLayout) rootView, showtimesViewMoreArrow,
          widgetTextShowtimesViewMore);
    }
    // Only a break reaches this point; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
