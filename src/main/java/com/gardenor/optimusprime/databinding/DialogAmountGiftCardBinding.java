/*
 * Declares the typed view fields and the view-model variable for the gift-card amount dialog
 * layout, and leaves change tracking to a concrete subclass. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_amount_gift_card and casts the result to this type. The non-deprecated overloads
 * differ from the deprecated ones only in filling in DataBindingUtil's default component
 * themselves.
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
import com.gardenor.optimusprime.ui.common.BaseViewModel;
import com.gardenor.optimusprime.ui.common.custom.IconedEditText;

public abstract class DialogAmountGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final View bgDismissButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final IconedEditText ietAmountGiftCard;

  @NonNull
  public final TextView titlePopup;

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is supplied, and
   * getViewModel reports whatever is there.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The five views arrive
   * already resolved by the subclass constructor.
   */
  protected DialogAmountGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDismissButton, TextView cancelButton, TextView dismissButton,
      IconedEditText ietAmountGiftCard, TextView titlePopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDismissButton = bgDismissButton;
    this.cancelButton = cancelButton;
    this.dismissButton = dismissButton;
    this.ietAmountGiftCard = ietAmountGiftCard;
    this.titlePopup = titlePopup;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAmountGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmountGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the fields above only line up with views from
    // dialog_amount_gift_card.
    return ViewDataBinding.<DialogAmountGiftCardBinding>inflateInternal(inflater, R.layout.dialog_amount_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAmountGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmountGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and its XML
    // layout params are not applied.
    return ViewDataBinding.<DialogAmountGiftCardBinding>inflateInternal(inflater, R.layout.dialog_amount_gift_card, null, false, component);
  }

  @NonNull
  public static DialogAmountGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmountGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAmountGiftCardBinding)bind(component, view, R.layout.dialog_amount_gift_card);
  }
}
