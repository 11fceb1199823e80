/*
 * Declares the view fields and the view model slot for the item_theater_showtime_row layout, along
 * with static ways to obtain one. Every inflate overload ends in inflateInternal with that layout,
 * and both bind overloads wrap an existing view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete setViewModel comes
 * from a subclass.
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
import com.gardenor.optimusprime.ui.common.TheaterShowtimeRowVM;

public abstract class ItemTheaterShowtimeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView showtimeType;

  @NonNull
  public final FlexboxLayout showtimesTimes;

  /**
   * Holds the current view model, which may be null; a subclass's setViewModel writes it and
   * getViewModel returns it as is.
   */
  @Bindable
  protected TheaterShowtimeRowVM mViewModel;

  protected ItemTheaterShowtimeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoButton, TextView showtimeType, FlexboxLayout showtimesTimes) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.showtimeType = showtimeType;
    this.showtimesTimes = showtimesTimes;
  }

  public abstract void setViewModel(@Nullable TheaterShowtimeRowVM viewModel);

  @Nullable
  public TheaterShowtimeRowVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheaterShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new views are added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ItemTheaterShowtimeRowBinding>inflateInternal(inflater, R.layout.item_theater_showtime_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterShowtimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheaterShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are created detached and without parent layout parameters;
    // the caller must add the root view itself.
    return ViewDataBinding.<ItemTheaterShowtimeRowBinding>inflateInternal(inflater, R.layout.item_theater_showtime_row, null, false, component);
  }

  public static ItemTheaterShowtimeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterShowtimeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created before the cast, so the view must come from
    // item_theater_showtime_row.
    return (ItemTheaterShowtimeRowBinding)bind(component, view, R.layout.item_theater_showtime_row);
  }
}
