/*
 * Declares the credit card form's view references and its single bindable variable, a
 * CreditCardFormFragmentVM. The fields cover the card number, name, expiry date, CVV and zip code
 * inputs, the card type title and text, the card type error text with its underline, a barrier and
 * the OK button. A concrete subclass implements setViewModel and the expressions that tie these
 * views to the view model. The static inflate and bind overloads all resolve to
 * R.layout.fragment_credit_card_form, using the default binding component unless one is passed in.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.custom.IconedEditText;
import com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM;

public abstract class FragmentCreditCardFormBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierErrorDateCvv;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final IconedEditText cardCvv;

  @NonNull
  public final IconedEditText cardExpDate;

  @NonNull
  public final IconedEditText cardName;

  @NonNull
  public final IconedEditText cardNumber;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cardTypeTitle;

  @NonNull
  public final TextView errorCardTypeText;

  @NonNull
  public final View underlineErrorCardType;

  @NonNull
  public final IconedEditText zipCode;

  /**
   * Holds the view model last passed to setViewModel. getViewModel returns it unchanged, so it is
   * null before the first call.
   */
  @Bindable
  protected CreditCardFormFragmentVM mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass can register. Each view is assigned once here and never replaced.
   */
  protected FragmentCreditCardFormBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull Barrier barrierErrorDateCvv, @NonNull AppCompatButton buttonOk,
      @NonNull IconedEditText cardCvv, @NonNull IconedEditText cardExpDate,
      @NonNull IconedEditText cardName, @NonNull IconedEditText cardNumber,
      @NonNull TextView cardType, @NonNull TextView cardTypeTitle,
      @NonNull TextView errorCardTypeText, @NonNull View underlineErrorCardType,
      @NonNull IconedEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierErrorDateCvv = barrierErrorDateCvv;
    this.buttonOk = buttonOk;
    this.cardCvv = cardCvv;
    this.cardExpDate = cardExpDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.cardTypeTitle = cardTypeTitle;
    this.errorCardTypeText = errorCardTypeText;
    this.underlineErrorCardType = underlineErrorCardType;
    this.zipCode = zipCode;
  }

  /**
   * A concrete subclass implements this to store the view model and schedule a rebind; writing
   * mViewModel directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable CreditCardFormFragmentVM viewModel);

  @Nullable
  public CreditCardFormFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated form is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentCreditCardFormBinding>inflateInternal(inflater, R.layout.fragment_credit_card_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentCreditCardFormBinding>inflateInternal(inflater, R.layout.fragment_credit_card_form, null, false, component);
  }

  public static FragmentCreditCardFormBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_credit_card_form. A view from another layout
    // does not yield this binding type.
    return (FragmentCreditCardFormBinding)bind(component, view, R.layout.fragment_credit_card_form);
  }
}
