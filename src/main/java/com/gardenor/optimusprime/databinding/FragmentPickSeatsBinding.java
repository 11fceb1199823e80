/*
 * Holds typed references to the pick-seats layout's views and its view model, and offers static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the
 * fragment_pick_seats resource to ViewDataBinding to build the binding. The view model is written
 * only through the abstract setViewModel, and getViewModel reads back the same field.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.booking.BookingPickSeatsFragmentVM;
import com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatMapView;

@SuppressWarnings("unchecked")
public abstract class FragmentPickSeatsBinding extends ViewDataBinding {
  @NonNull
  public final View bgQuantity;

  @NonNull
  public final RecyclerView legend;

  @NonNull
  public final TextView pickedSeats;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final SeatMapView seatMap;

  @NonNull
  public final TextView selectedLabel;

  @Bindable
  protected BookingPickSeatsFragmentVM mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount goes up to
   * ViewDataBinding and sizes its table of observed objects.
   */
  protected FragmentPickSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgQuantity, RecyclerView legend, TextView pickedSeats, TextView quantity,
      SeatMapView seatMap, TextView selectedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgQuantity = bgQuantity;
    this.legend = legend;
    this.pickedSeats = pickedSeats;
    this.quantity = quantity;
    this.seatMap = seatMap;
    this.selectedLabel = selectedLabel;
  }

  /**
   * Implementations are expected to store the value in mViewModel and schedule a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable BookingPickSeatsFragmentVM viewModel);

  @Nullable
  public BookingPickSeatsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPickSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true, as with LayoutInflater; root may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickSeatsBinding>inflateInternal(inflater, R.layout.fragment_pick_seats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentPickSeatsBinding>inflateInternal(inflater, R.layout.fragment_pick_seats, null, false, component);
  }

  public static FragmentPickSeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickSeatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a plain ViewDataBinding, so the result is cast to this layout's
    // type; the view should come from fragment_pick_seats.
    return (FragmentPickSeatsBinding)bind(component, view, R.layout.fragment_pick_seats);
  }
}
