/*
 * Declares the views of one order line (a title, a value and a separator) and an OrderLineVM slot.
 * Static factories inflate R.layout.item_order_line or bind an already inflated view. The subclass
 * supplies setViewModel and fills mViewModel. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones.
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
import com.gardenor.optimusprime.ui.common.OrderLineVM;

public abstract class ItemOrderLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView lineTitle;

  @NonNull
  public final TextView lineValue;

  @NonNull
  public final View separator;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is given.
   */
  @Bindable
  protected OrderLineVM mViewModel;

  /**
   * The three views arrive already located in the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observed values the subclass registers.
   */
  protected ItemOrderLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lineTitle, TextView lineValue, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTitle = lineTitle;
    this.lineValue = lineValue;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable OrderLineVM viewModel);

  @Nullable
  public OrderLineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true, the new view is also added to it.
    return ViewDataBinding.<ItemOrderLineBinding>inflateInternal(inflater, R.layout.item_order_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderLineBinding>inflateInternal(inflater, R.layout.item_order_line, null, false, component);
  }

  @NonNull
  public static ItemOrderLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_order_line layout.
    return (ItemOrderLineBinding)bind(component, view, R.layout.item_order_line);
  }
}
