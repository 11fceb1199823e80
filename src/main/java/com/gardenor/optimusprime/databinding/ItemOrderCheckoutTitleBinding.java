/*
 * Declares the single orderTitle TextView and an OrderSummaryVM slot for the order title layout.
 * It also provides static factories that inflate R.layout.item_order_checkout_title or bind an
 * existing view of it. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call into ViewDataBinding.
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
import com.gardenor.optimusprime.ui.common.OrderSummaryVM;

public abstract class ItemOrderCheckoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected OrderSummaryVM mViewModel;

  /**
   * The subclass locates orderTitle in the inflated layout; this constructor only stores it.
   */
  protected ItemOrderCheckoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTitle = orderTitle;
  }

  public abstract void setViewModel(@Nullable OrderSummaryVM viewModel);

  @Nullable
  public OrderSummaryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderCheckoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCheckoutTitleBinding>inflateInternal(inflater, R.layout.item_order_checkout_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCheckoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied.
    return ViewDataBinding.<ItemOrderCheckoutTitleBinding>inflateInternal(inflater, R.layout.item_order_checkout_title, null, false, component);
  }

  @NonNull
  public static ItemOrderCheckoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderCheckoutTitleBinding)bind(component, view, R.layout.item_order_checkout_title);
  }
}
