/*
 * Binds the movie_on_display_widget_small_refacto layout, a RelativeLayout tree that holds a
 * poster, title, trailer controls, a loader and a choose-theater section. The inflate methods
 * build the tree and pass it to bind. bind looks up seventeen children by id and takes
 * fullLayoutWidget from the root itself instead of searching for it. The first id that cannot be
 * found stops bind with a NullPointerException that names it; otherwise every field is filled and
 * never changes afterwards.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

public final class MovieOnDisplayWidgetSmallRefactoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIconWidget;

  @NonNull
  public final TextView buttonChooseTheater;

  /**
   * This is the root view itself, so it always refers to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout fullLayoutWidget;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final LinearLayout layoutChooseTheaterContent;

  @NonNull
  public final RelativeLayout layoutWidgetChooseTheater;

  @NonNull
  public final ProgressBar loaderWidget;

  @NonNull
  public final ImageView playImageWidget;

  @NonNull
  public final ImageView posterWidget;

  @NonNull
  public final LinearLayout separatorWidget;

  @NonNull
  public final TextView showTrailerButton;

  @NonNull
  public final TextView textTheater;

  @NonNull
  public final LinearLayout trailerLayoutWidget;

  @NonNull
  public final LinearLayout tvLocation;

  @NonNull
  public final RelativeLayout widgetLayoutContentMovie;

  @NonNull
  public final RelativeLayout widgetLayoutLoader;

  @NonNull
  public final TextView widgetTitleMovie;

  @NonNull
  public final ImageView widgetWarningIcon;

  /**
   * Many parameters share a type, such as six ImageView-typed and several LinearLayout and
   * RelativeLayout ones. Swapping two of the same type still compiles, so the argument order in
   * bind must follow this list exactly.
   */
  private MovieOnDisplayWidgetSmallRefactoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIconWidget, @NonNull TextView buttonChooseTheater,
      @NonNull RelativeLayout fullLayoutWidget, @NonNull ImageView ivLocationIcon,
      @NonNull LinearLayout layoutChooseTheaterContent,
      @NonNull RelativeLayout layoutWidgetChooseTheater, @NonNull ProgressBar loaderWidget,
      @NonNull ImageView playImageWidget, @NonNull ImageView posterWidget,
      @NonNull LinearLayout separatorWidget, @NonNull TextView showTrailerButton,
      @NonNull TextView textTheater, @NonNull LinearLayout trailerLayoutWidget,
      @NonNull LinearLayout tvLocation, @NonNull RelativeLayout widgetLayoutContentMovie,
      @NonNull RelativeLayout widgetLayoutLoader, @NonNull TextView widgetTitleMovie,
      @NonNull ImageView widgetWarningIcon) {
    this.rootView = rootView;
    this.appIconWidget = appIconWidget;
    this.buttonChooseTheater = buttonChooseTheater;
    this.fullLayoutWidget = fullLayoutWidget;
    this.ivLocationIcon = ivLocationIcon;
    this.layoutChooseTheaterContent = layoutChooseTheaterContent;
    this.layoutWidgetChooseTheater = layoutWidgetChooseTheater;
    this.loaderWidget = loaderWidget;
    this.playImageWidget = playImageWidget;
    this.posterWidget = posterWidget;
    this.separatorWidget = separatorWidget;
    this.showTrailerButton = showTrailerButton;
    this.textTheater = textTheater;
    this.trailerLayoutWidget = trailerLayoutWidget;
    this.tvLocation = tvLocation;
    this.widgetLayoutContentMovie = widgetLayoutContentMovie;
    this.widgetLayoutLoader = widgetLayoutLoader;
    this.widgetTitleMovie = widgetTitleMovie;
    this.widgetWarningIcon = widgetWarningIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieOnDisplayWidgetSmallRefactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the widget root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieOnDisplayWidgetSmallRefactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the root is attached below, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.movie_on_display_widget_small_refacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieOnDisplayWidgetSmallRefactoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this fixed order, and the first null result breaks out with id set to its own
    // id. For example, if loader_widget is missing, the five lookups before it succeed and the
    // message names loader_widget.
    missingId: {
      id = R.id.app_icon_widget;
      ImageView appIconWidget = ViewBindings.findChildViewById(rootView, id);
      if (appIconWidget == null) {
        break missingId;
      }

      id = R.id.button_choose_theater;
      TextView buttonChooseTheater = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseTheater == null) {
        break missingId;
      }

      // No lookup or null check is made for this one because the root is cast directly. It also
      // leaves id unchanged, which does not matter since nothing can break out at this step.
      RelativeLayout fullLayoutWidget = (RelativeLayout) rootView;

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.layout_choose_theater_content;
      LinearLayout layoutChooseTheaterContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseTheaterContent == null) {
        break missingId;
      }

      id = R.id.layout_widget_choose_theater;
      RelativeLayout layoutWidgetChooseTheater = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetChooseTheater == null) {
        break missingId;
      }

      // This lookup expects a ProgressBar; if the view found under this id has another type, an
      // exception is thrown instead of the missing-view path being taken.
      id = R.id.loader_widget;
      ProgressBar loaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (loaderWidget == null) {
        break missingId;
      }

      id = R.id.play_image_widget;
      ImageView playImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (playImageWidget == null) {
        break missingId;
      }

      id = R.id.poster_widget;
      ImageView posterWidget = ViewBindings.findChildViewById(rootView, id);
      if (posterWidget == null) {
        break missingId;
      }

      id = R.id.separator_widget;
      LinearLayout separatorWidget = ViewBindings.findChildViewById(rootView, id);
      if (separatorWidget == null) {
        break missingId;
      }

      id = R.id.show_trailer_button;
      TextView showTrailerButton = ViewBindings.findChildViewById(rootView, id);
      if (showTrailerButton == null) {
        break missingId;
      }

      id = R.id.text_theater;
      TextView textTheater = ViewBindings.findChildViewById(rootView, id);
      if (textTheater == null) {
        break missingId;
      }

      id = R.id.trailer_layout_widget;
      LinearLayout trailerLayoutWidget = ViewBindings.findChildViewById(rootView, id);
      if (trailerLayoutWidget == null) {
        break missingId;
      }

      id = R.id.tv_location;
      LinearLayout tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.widget_layout_content_movie;
      RelativeLayout widgetLayoutContentMovie = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutContentMovie == null) {
        break missingId;
      }

      id = R.id.widget_layout_loader;
      RelativeLayout widgetLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutLoader == null) {
        break missingId;
      }

      id = R.id.widget_title_movie;
      TextView widgetTitleMovie = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleMovie == null) {
        break missingId;
      }

      id = R.id.widget_warning_icon;
      ImageView widgetWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetWarningIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for rootView, so rootView and
      // fullLayoutWidget end up as one object. This point is reached only after every one of the
      // seventeen lookups has returned a view.
      return new MovieOnDisplayWidgetSmallRefactoBinding((RelativeLayout) rootView, appIconWidget,
          buttonChooseTheater, fullLayoutWidget, ivLocationIcon, layoutChooseTheaterContent,
          layoutWidgetChooseTheater, loaderWidget, playImageWidget, posterWidget, separatorWidget,
          showTrailerButton, textTheater, trailerLayoutWidget, tvLocation, widgetLayoutContentMovie,
          widgetLayoutLoader, widgetTitleMovie, widgetWarningIcon);
    }
    // This is reached only through a break, when id holds the id of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
