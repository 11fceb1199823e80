/*
 * Holds the typed views of a checkout footer line, a title text, a value text and a separator,
 * together with an OrderLineVM slot, and provides inflate and bind entry points for
 * R.layout.item_order_checkout_footer. Every overload ends in the data binding library's
 * inflateInternal or bind, which return the concrete subclass registered for that layout. That
 * subclass implements setViewModel, and getViewModel returns the mViewModel it stores.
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

public abstract class ItemOrderCheckoutFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView lineTitle;

  @NonNull
  public final TextView lineValue;

  @NonNull
  public final View separator;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected OrderLineVM mViewModel;

  /**
   * The views are passed in already located, so the fields can be final and are never reassigned.
   */
  protected ItemOrderCheckoutFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lineTitle, TextView lineValue, View separator) {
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
  public static ItemOrderCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCheckoutFooterBinding>inflateInternal(inflater, R.layout.item_order_checkout_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout with no parent and leaves it unattached for the caller to place.
    return ViewDataBinding.<ItemOrderCheckoutFooterBinding>inflateInternal(inflater, R.layout.item_order_checkout_footer, null, false, component);
  }

  public static ItemOrderCheckoutFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCheckoutFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from the footer layout rather than inflating a new one.
    return (ItemOrderCheckoutFooterBinding)bind(component, view, R.layout.item_order_checkout_footer);
  }
}
