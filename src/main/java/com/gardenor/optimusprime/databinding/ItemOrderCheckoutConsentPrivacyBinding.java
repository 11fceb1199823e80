/*
 * Declares the typed view handles and the view-model slot for the checkout consent row layout,
 * plus static entry points that either inflate that layout or attach to views already inflated
 * from it. Every inflate and bind overload ends in the data binding library's inflateInternal or
 * bind, keyed on R.layout.item_order_checkout_consent_privacy, so the object returned is the
 * concrete subclass the library maps to that layout. Callers then hand a ConsentPrivacyPurchaseVM
 * to setViewModel, which the subclass implements, and getViewModel only reads back the field that
 * setter stores.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM;

public abstract class ItemOrderCheckoutConsentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxConsentPurchase;

  @NonNull
  public final View separator;

  /**
   * Kept here so getViewModel works without knowing the subclass; the subclass's setViewModel is
   * what assigns it.
   */
  @Bindable
  protected ConsentPrivacyPurchaseVM mViewModel;

  protected ItemOrderCheckoutConsentPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkboxConsentPurchase, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxConsentPurchase = checkboxConsentPurchase;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable ConsentPrivacyPurchaseVM viewModel);

  @Nullable
  public ConsentPrivacyPurchaseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderCheckoutConsentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutConsentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCheckoutConsentPrivacyBinding>inflateInternal(inflater, R.layout.item_order_checkout_consent_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCheckoutConsentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckoutConsentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout root's layout params are not resolved against a container, and the
    // view stays detached until the caller adds it.
    return ViewDataBinding.<ItemOrderCheckoutConsentPrivacyBinding>inflateInternal(inflater, R.layout.item_order_checkout_consent_privacy, null, false, component);
  }

  public static ItemOrderCheckoutConsentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCheckoutConsentPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses views already inflated from this layout instead of creating new ones; the cast
    // assumes the view really came from this layout.
    return (ItemOrderCheckoutConsentPrivacyBinding)bind(component, view, R.layout.item_order_checkout_consent_privacy);
  }
}
