/*
 * Declares the binding for one filter chip in R.layout.item_showtime_filter. It exposes a
 * constraint layout and two image views as public fields and keeps the bound FilterItemVM for the
 * concrete subclass to fill. Static factories inflate or attach the layout. The overloads without
 * a component forward to those taking DataBindingUtil's default component. Those in turn call
 * inflateInternal or the library bind with the same layout id.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.theater.FilterItemVM;

public abstract class ItemShowtimeFilterBinding extends ViewDataBinding {
  public final ConstraintLayout iconFilterItem;

  public final ImageView iconFromUrl;

  public final ImageView iconPremium;

  /**
   * Read by getViewModel. Only the subclass's setViewModel assigns it, and getViewModel returns
   * null until then.
   */
  @Bindable
  protected FilterItemVM mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs.
   * ItemShowtimeFilterBindingImpl passes 2.
   */
  protected ItemShowtimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout iconFilterItem, ImageView iconFromUrl, ImageView iconPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFilterItem = iconFilterItem;
    this.iconFromUrl = iconFromUrl;
    this.iconPremium = iconPremium;
  }

  /**
   * The subclass implementation also registers the view model for change events, marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FilterItemVM viewModel);

  @Nullable
  public FilterItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters. With attachToRoot true, the new view
    // is also added to root.
    return ViewDataBinding.<ItemShowtimeFilterBinding>inflateInternal(inflater, R.layout.item_showtime_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ItemShowtimeFilterBinding>inflateInternal(inflater, R.layout.item_showtime_filter, null, false, component);
  }

  public static ItemShowtimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowtimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_showtime_filter layout for this cast to hold.
    return (ItemShowtimeFilterBinding)bind(component, view, R.layout.item_showtime_filter);
  }
}
