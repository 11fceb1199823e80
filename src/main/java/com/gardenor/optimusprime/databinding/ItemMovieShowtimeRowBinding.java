/*
 * Gives typed access to the info button, the showtime type label and the showtime flexbox of the
 * item_movie_showtime_row layout, and holds the MovieShowtimeRowVM bound to them. Instances come
 * from the static inflate or bind methods, which all resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id. The subclass implements setViewModel to push the model's values into
 * the views.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.MovieShowtimeRowVM;

public abstract class ItemMovieShowtimeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView showtimeType;

  /**
   * Container that the row's binding fills with the model's showtimes.
   */
  @NonNull
  public final FlexboxLayout showtimesTimes;

  /**
   * Last model passed to setViewModel, null until one is set; getViewModel returns it directly.
   */
  @Bindable
  protected MovieShowtimeRowVM mViewModel;

  protected ItemMovieShowtimeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoButton, TextView showtimeType, FlexboxLayout showtimesTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.showtimeType = showtimeType;
    this.showtimesTimes = showtimesTimes;
  }

  public abstract void setViewModel(@Nullable MovieShowtimeRowVM viewModel);

  @Nullable
  public MovieShowtimeRowVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. The parent may be null, and attachToParent
   * decides whether the new root is added to it.
   */
  @NonNull
  public static ItemMovieShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieShowtimeRowBinding>inflateInternal(inflater, R.layout.item_movie_showtime_row, parent, attachToParent, component);
  }

  /**
   * Inflates detached and without a parent, using the default component.
   */
  @NonNull
  public static ItemMovieShowtimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieShowtimeRowBinding>inflateInternal(inflater, R.layout.item_movie_showtime_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_movie_showtime_row, using the default binding
   * component.
   */
  @NonNull
  public static ItemMovieShowtimeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovieShowtimeRowBinding)bind(component, view, R.layout.item_movie_showtime_row);
  }
}
