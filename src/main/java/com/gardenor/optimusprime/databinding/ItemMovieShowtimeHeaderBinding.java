/*
 * Gives typed access to the views of the item_movie_showtime_header layout and holds the
 * MovieShowtimeHeaderVM bound to them. Callers get an instance from one of the static inflate
 * methods, or from bind on a view that is already inflated, and then pass a model to setViewModel,
 * which a subclass implements. Every factory route ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, so each one yields a binding for this one layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM;

/**
 * The view fields are final and assigned once in the constructor, from the concrete views that the
 * subclass finds in the inflated tree.
 */
public abstract class ItemMovieShowtimeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bgCalendar;

  @NonNull
  public final View bgLocation;

  @NonNull
  public final View fakeCalendarView;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final TextView titleFilter;

  /**
   * Holds the last model passed to setViewModel and stays null until one is set; getViewModel
   * returns it directly.
   */
  @Bindable
  protected MovieShowtimeHeaderVM mViewModel;

  protected ItemMovieShowtimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCalendar, View bgLocation, View fakeCalendarView, RecyclerView filtersList,
      ImageView icCalendar, ImageView icLocation, TextView titleFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCalendar = bgCalendar;
    this.bgLocation = bgLocation;
    this.fakeCalendarView = fakeCalendarView;
    this.filtersList = filtersList;
    this.icCalendar = icCalendar;
    this.icLocation = icLocation;
    this.titleFilter = titleFilter;
  }

  public abstract void setViewModel(@Nullable MovieShowtimeHeaderVM viewModel);

  @Nullable
  public MovieShowtimeHeaderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates using the default binding component. When attachToParent is false, the parent only
   * supplies layout parameters and the new root is not added to it, as with LayoutInflater.
   */
  @NonNull
  public static ItemMovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieShowtimeHeaderBinding>inflateInternal(inflater, R.layout.item_movie_showtime_header, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not applied until a parent adds the view.
   */
  @NonNull
  public static ItemMovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieShowtimeHeaderBinding>inflateInternal(inflater, R.layout.item_movie_showtime_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_movie_showtime_header, using the default binding
   * component.
   */
  @NonNull
  public static ItemMovieShowtimeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMovieShowtimeHeaderBinding)bind(component, view, R.layout.item_movie_showtime_header);
  }
}
