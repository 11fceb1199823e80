/*
 * Exposes the item_ticket layout for a ticket entry: a Barrier, a date text view, two image views
 * and a TicketItemVM slot. Every static inflate and bind overload ends in ViewDataBinding with the
 * item_ticket layout id. They use the default component unless one is passed. The object returned
 * is a subclass that supplies setViewModel, which fills mViewModel for getViewModel.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.home.TicketItemVM;

public abstract class ItemTicketBinding extends ViewDataBinding {
  /**
   * No model value is ever written to this view; it is held only as a reference to the layout's
   * barrier.
   */
  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView poster;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected TicketItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The four views come
   * from its mapped array.
   */
  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPhoto, TextView date, ImageView placeholder, ImageView poster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPhoto = barrierPhoto;
    this.date = date;
    this.placeholder = placeholder;
    this.poster = poster;
  }

  public abstract void setViewModel(@Nullable TicketItemVM viewModel);

  @Nullable
  public TicketItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent supplies layout params and, when attachToRoot is
    // true, receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ticket, whose layout id is passed for the
    // lookup.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
