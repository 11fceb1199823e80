/*
 * Declares the view fields and the view model slot of the checkout header layout, plus static
 * factories that inflate it or bind an existing view. The constructor only stores views that the
 * subclass has already found. The subclass supplies setViewModel and writes mViewModel, which
 * getViewModel returns. Each inflate or bind overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, and those twins pass
 * R.layout.item_order_checkout_header to ViewDataBinding.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM;

public abstract class ItemOrderCheckoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final ImageView errorEmail;

  @NonNull
  public final TextView giftCardTitle;

  @NonNull
  public final TextView giftCardValue;

  @NonNull
  public final TextView lineTitle;

  @NonNull
  public final TextView lineValue;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @Bindable
  protected OrderCheckoutHeaderVM mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass may register; the view
   * arguments arrive already located in the inflated layout.
   */
  protected ItemOrderCheckoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, TextView emailHint, ImageView errorEmail, TextView giftCardTitle,
      TextView giftCardValue, TextView lineTitle, TextView lineValue, TextView orderTitle,
      View separator, View separator1, View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailHint = emailHint;
    this.errorEmail = errorEmail;
    this.giftCardTitle = giftCardTitle;
    this.giftCardValue = giftCardValue;
    this.lineTitle = lineTitle;
    this.lineValue = lineValue;
    this.orderTitle = orderTitle;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  public abstract void setViewModel(@Nullable OrderCheckoutHeaderVM viewModel);

  @Nullable
  public OrderCheckoutHeaderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; with attachToRoot true, the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCheckoutHeaderBinding>inflateInternal(inflater, R.layout.item_order_checkout_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply until the caller adds the view
    // somewhere.
    return ViewDataBinding.<ItemOrderCheckoutHeaderBinding>inflateInternal(inflater, R.layout.item_order_checkout_header, null, false, component);
  }

  @NonNull
  public static ItemOrderCheckoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_order_checkout_header layout.
    return (ItemOrderCheckoutHeaderBinding)bind(component, view, R.layout.item_order_checkout_header);
  }
}
