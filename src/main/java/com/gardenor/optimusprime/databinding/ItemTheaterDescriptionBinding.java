/*
 * Binding base for the item_theater_description layout: it exposes the description TextView as a
 * public field and holds the description view model, whose setter the subclass implements. Static
 * inflate and bind factories create the binding through the data binding runtime. Overloads
 * without a component supply DataBindingUtil's default and forward to the deprecated ones that
 * take it explicitly.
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

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.theater.TheaterDetailsDescriptionVM;

public abstract class ItemTheaterDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected TheaterDetailsDescriptionVM mViewModel;

  /**
   * The description view arrives already cast by the subclass from its binding array.
   */
  protected ItemTheaterDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  public abstract void setViewModel(@Nullable TheaterDetailsDescriptionVM viewModel);

  @Nullable
  public TheaterDetailsDescriptionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for its layout parameters.
    return ViewDataBinding.<ItemTheaterDescriptionBinding>inflateInternal(inflater, R.layout.item_theater_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the returned view is detached.
    return ViewDataBinding.<ItemTheaterDescriptionBinding>inflateInternal(inflater, R.layout.item_theater_description, null, false, component);
  }

  @NonNull
  public static ItemTheaterDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_theater_description, since the runtime picks the
    // binding by that layout id.
    return (ItemTheaterDescriptionBinding)bind(component, view, R.layout.item_theater_description);
  }
}
