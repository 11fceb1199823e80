/*
 * Declares the typed handle for the item_theater_pricing layout: three TextViews, an optional
 * LinearLayout and a bindable TheaterDetailsPricingVM. Subclasses supply setViewModel, and the
 * static inflate and bind helpers produce instances through ViewDataBinding. Each overload without
 * a component argument delegates to its component-taking twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTheaterPricingBinding extends ViewDataBinding {

  // variables
  @Bindable protected com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM mViewModel;

  /**
   * ItemTheaterPricingBindingImpl stores the model in mViewModel, registers it for change tracking
   * and schedules a rebind, so getViewModel returns the last model passed here.
   */
  public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM ViewModel);

  @Nullable
  public com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM getViewModel() { return mViewModel; }

  // fields
  public final TextView description;
  public final TextView price;
  public final TextView title;
  /**
   * This field is Nullable because the layout may have no view with the type id, so callers must
   * null-check it before use.
   */
  @Nullable
  public final LinearLayout type;

  protected ItemTheaterPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView price, TextView title, LinearLayout type) {
    // The local field count sizes the base class's table of observed objects before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.title = title;
    this.type = type;
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_theater_pricing into root, attaching it only when
    // attachToRoot is true; the cast assumes that layout maps to this binding type.
    return (com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding)ViewDataBinding.inflateInternal(inflater, com.gardenor.optimusprime.R.layout.item_theater_pricing, root, attachToRoot, component);
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return (com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding)ViewDataBinding.inflateInternal(inflater, com.gardenor.optimusprime.R.layout.item_theater_pricing, null, false, component);
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view already inflated from item_theater_pricing; the cast relies on the view coming
    // from that layout.
    return (com.gardenor.optimusprime.databinding.ItemTheaterPricingBinding)bind(component, view, com.gardenor.optimusprime.R.layout.item_theater_pricing);
  }
}
