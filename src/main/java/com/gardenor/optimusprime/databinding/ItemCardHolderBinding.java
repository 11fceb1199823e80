/*
 * Declares the binding type for the R.layout.item_card_holder card row. It holds one final
 * reference per view in that layout, keeps the bound CardItemVM, and offers static factories that
 * either inflate the layout or attach to an existing view tree. Callers get an instance from
 * inflate or bind and hand it a model through setViewModel. The concrete subclass then turns that
 * model into view state. The view references are fixed at construction and never reassigned, so
 * they stay valid for the life of the binding.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.account.cardholder.CardItemVM;

/**
 * Abstract so that the model wiring lives in a subclass; every factory below returns an instance
 * typed as this class.
 */
public abstract class ItemCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountApi;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final Barrier barrierNumberTicket;

  @NonNull
  public final TextView buttonLost;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final Space confirmationSpacer;

  @NonNull
  public final ConstraintLayout containerCardHolder;

  @NonNull
  public final TextView expiracy;

  @NonNull
  public final TextView expiracyValue;

  @NonNull
  public final Guideline guidelineImageLeft;

  @NonNull
  public final Guideline guidelineImageRight;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelConfirmation;

  @NonNull
  public final ConstraintLayout layoutQrCode;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final Space qrcodeSpacer;

  @NonNull
  public final TextView qrcodeStr;

  @NonNull
  public final View separator;

  /**
   * Read by getViewModel and by the subclass on each binding pass; null means no model is bound
   * yet.
   */
  @Bindable
  protected CardItemVM mViewModel;

  protected ItemCardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountApi, TextView amountTitle, Barrier barrierNumberTicket,
      TextView buttonLost, ImageView cardLogo, Space confirmationSpacer,
      ConstraintLayout containerCardHolder, TextView expiracy, TextView expiracyValue,
      Guideline guidelineImageLeft, Guideline guidelineImageRight, Guideline guidelineLeft,
      Guideline guidelineRight, TextView labelConfirmation, ConstraintLayout layoutQrCode,
      ProgressBar loader, ImageView qrcode, Space qrcodeSpacer, TextView qrcodeStr, View separator) {
    // The superclass receives the component, the root and the count of observable fields the
    // subclass tracks before the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountApi = amountApi;
    this.amountTitle = amountTitle;
    this.barrierNumberTicket = barrierNumberTicket;
    this.buttonLost = buttonLost;
    this.cardLogo = cardLogo;
    this.confirmationSpacer = confirmationSpacer;
    this.containerCardHolder = containerCardHolder;
    this.expiracy = expiracy;
    this.expiracyValue = expiracyValue;
    this.guidelineImageLeft = guidelineImageLeft;
    this.guidelineImageRight = guidelineImageRight;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelConfirmation = labelConfirmation;
    this.layoutQrCode = layoutQrCode;
    this.loader = loader;
    this.qrcode = qrcode;
    this.qrcodeSpacer = qrcodeSpacer;
    this.qrcodeStr = qrcodeStr;
    this.separator = separator;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable CardItemVM viewModel);

  @Nullable
  public CardItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_holder and returns its binding; when attachToRoot is false, root
    // only supplies layout params and may be null.
    return ViewDataBinding.<ItemCardHolderBinding>inflateInternal(inflater, R.layout.item_card_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<ItemCardHolderBinding>inflateInternal(inflater, R.layout.item_card_holder, null, false, component);
  }

  @NonNull
  public static ItemCardHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_card_holder for the cast to this type to hold.
    return (ItemCardHolderBinding)bind(component, view, R.layout.item_card_holder);
  }
}
