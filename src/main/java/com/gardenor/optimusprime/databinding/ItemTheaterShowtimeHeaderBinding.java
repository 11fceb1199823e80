/*
 * Declares the typed handle for the item_theater_showtime_header layout: two plain Views, a
 * RecyclerView, an ImageView, a TextView and a bindable TheaterShowtimeHeaderVM. Concrete
 * subclasses provide setViewModel and pass their views through the protected constructor. The
 * static inflate and bind helpers get instances through ViewDataBinding. The overloads without a
 * component argument delegate to their twins with DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTheaterShowtimeHeaderBinding extends ViewDataBinding {

  // variables
  @Bindable protected com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM mViewModel;

  /**
   * getViewModel returns mViewModel as is, so it is null until a subclass assigns it.
   */
  public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM ViewModel);

  @Nullable
  public com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM getViewModel() { return mViewModel; }

  // fields
  @NonNull
  public final View bgCalendar;
  @NonNull
  public final View fakeCalendarView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filtersList;
  @NonNull
  public final ImageView icCalendar;
  @NonNull
  public final TextView titleFilter;

  /**
   * The views arrive in parameter order and are stored one to one, so a subclass must pass them in
   * exactly this order or the fields will point at the wrong views.
   */
  protected ItemTheaterShowtimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCalendar, View fakeCalendarView, RecyclerView filtersList, ImageView icCalendar,
      TextView titleFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCalendar = bgCalendar;
    this.fakeCalendarView = fakeCalendarView;
    this.filtersList = filtersList;
    this.icCalendar = icCalendar;
    this.titleFilter = titleFilter;
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_theater_showtime_header into root, attaching it only when
    // attachToRoot is true; the cast assumes that layout maps to this binding.
    return (com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.gardenor.optimusprime.R.layout.item_theater_showtime_header, root, attachToRoot, component);
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached for the caller to place.
    return (com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.gardenor.optimusprime.R.layout.item_theater_showtime_header, null, false, component);
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds an existing view from item_theater_showtime_header under the given component.
    return (com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBinding)bind(component, view, com.gardenor.optimusprime.R.layout.item_theater_showtime_header);
  }
}
