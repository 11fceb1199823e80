/*
 * Exposes the email and name form row of checkout as typed view fields plus an OrderMailItemVM
 * slot, and offers static inflate and bind entry points for R.layout.item_order_checkout_email.
 * All overloads end in the data binding library's inflateInternal or bind, which create the
 * concrete subclass mapped to that layout. That subclass's setViewModel fills mViewModel, which
 * getViewModel reads back unchanged.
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
import com.gardenor.optimusprime.ui.common.OrderMailItemVM;

public abstract class ItemOrderCheckoutEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final ImageView errorEmail;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Null until setViewModel runs; getViewModel returns it as is, null included.
   */
  @Bindable
  protected OrderMailItemVM mViewModel;

  /**
   * The int tells the base class how many observable objects the subclass tracks; the views arrive
   * already located by the subclass's view mapping.
   */
  protected ItemOrderCheckoutEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText email, TextView emailHint, ImageView errorEmail, EditText name,
      TextView nameHint, View separator1, View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailHint = emailHint;
    this.errorEmail = errorEmail;
    this.name = name;
    this.nameHint = nameHint;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  public abstract void setViewModel(@Nullable OrderMailItemVM viewModel);

  @Nullable
  public OrderMailItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderCheckoutEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCheckoutEmailBinding>inflateInternal(inflater, R.layout.item_order_checkout_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCheckoutEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemOrderCheckoutEmailBinding>inflateInternal(inflater, R.layout.item_order_checkout_email, null, false, component);
  }

  public static ItemOrderCheckoutEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCheckoutEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated from this layout instead of inflating a new copy.
    return (ItemOrderCheckoutEmailBinding)bind(component, view, R.layout.item_order_checkout_email);
  }
}
