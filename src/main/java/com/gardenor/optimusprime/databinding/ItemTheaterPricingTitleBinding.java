/*
 * Declares the typed handle for the item_theater_pricing_title layout: an AppCompatButton, a
 * TextView and a bindable TheaterDetailsTitlePricingVM. Subclasses supply setViewModel, and the
 * static inflate and bind helpers build instances through ViewDataBinding. Each overload without a
 * component argument delegates with DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTheaterPricingTitleBinding extends ViewDataBinding {

  // variables
  @Bindable protected com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM mViewModel;

  public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM ViewModel);

  @Nullable
  public com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM getViewModel() { return mViewModel; }

  // fields
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton pricingButton;
  @NonNull
  public final TextView pricingTitle;

  /**
   * The subclass passes its local field count and then the two views in button-then-title order,
   * and this constructor stores them in the final fields.
   */
  protected ItemTheaterPricingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton pricingButton, TextView pricingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricingButton = pricingButton;
    this.pricingTitle = pricingTitle;
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_theater_pricing_title under root; the cast holds only if that layout
    // maps to this binding class.
    return (com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding)ViewDataBinding.inflateInternal(inflater, com.gardenor.optimusprime.R.layout.item_theater_pricing_title, root, attachToRoot, component);
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned unattached and left for the caller to add.
    return (com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding)ViewDataBinding.inflateInternal(inflater, com.gardenor.optimusprime.R.layout.item_theater_pricing_title, null, false, component);
  }

  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Wraps a view already inflated from item_theater_pricing_title, under the same cast
    // assumption as inflate.
    return (com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBinding)bind(component, view, com.gardenor.optimusprime.R.layout.item_theater_pricing_title);
  }
}
