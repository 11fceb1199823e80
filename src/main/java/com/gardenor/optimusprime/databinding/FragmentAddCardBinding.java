/*
 * Gives typed access to the views of the add-card layout and to the AddGiftCardVM bound to them.
 * Each static inflate or bind overload either fills in the default binding component and
 * delegates, or passes the fragment_add_card layout id to the ViewDataBinding helpers, so every
 * path returns an instance of this class for that layout. A subclass receives the six views
 * through the constructor and implements setViewModel, which fills mViewModel and schedules a
 * rebind.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.custom.IconedEditText;
import com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDeleteCard;

  @NonNull
  public final AppCompatButton buttonFetchCard;

  @NonNull
  public final IconedEditText ietCodeGiftCard;

  @NonNull
  public final IconedEditText ietNameGiftCard;

  @NonNull
  public final IconedEditText ietNumberGiftCard;

  @NonNull
  public final ProgressBar loadingGiftCards;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns it unchanged, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected AddGiftCardVM mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * arrive already resolved from the inflated tree and are stored as given.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDeleteCard, AppCompatButton buttonFetchCard,
      IconedEditText ietCodeGiftCard, IconedEditText ietNameGiftCard,
      IconedEditText ietNumberGiftCard, ProgressBar loadingGiftCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteCard = buttonDeleteCard;
    this.buttonFetchCard = buttonFetchCard;
    this.ietCodeGiftCard = ietCodeGiftCard;
    this.ietNameGiftCard = ietNameGiftCard;
    this.ietNumberGiftCard = ietNumberGiftCard;
    this.loadingGiftCards = loadingGiftCards;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind; null is accepted, and
   * the views then fall back to default values.
   */
  public abstract void setViewModel(@Nullable AddGiftCardVM viewModel);

  @Nullable
  public AddGiftCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil, then uses the
    // overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and its XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a fragment_add_card layout, because bind looks
    // the binding up by that layout id.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
