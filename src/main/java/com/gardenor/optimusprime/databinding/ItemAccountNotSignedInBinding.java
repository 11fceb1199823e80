/*
 * Declares the binding for the not-signed-in account item: references to its guideline and
 * join-program text, plus two bindable variables, an AccountFragmentVM and an isVisible flag.
 * Static factories inflate item_account_not_signed_in or bind an existing view. Both setters are
 * abstract, so storing the variables and refreshing the views are left to the concrete binding,
 * and the getters only return the stored fields.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.home.AccountFragmentVM;

public abstract class ItemAccountNotSignedInBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView joinProgramText;

  @Bindable
  protected AccountFragmentVM mViewModel;

  /**
   * A primitive, so it reads false until setIsVisible is called.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ItemAccountNotSignedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView joinProgramText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.joinProgramText = joinProgramText;
  }

  public abstract void setViewModel(@Nullable AccountFragmentVM viewModel);

  @Nullable
  public AccountFragmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ItemAccountNotSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes a caller's own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountNotSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountNotSignedInBinding>inflateInternal(inflater, R.layout.item_account_not_signed_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountNotSignedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountNotSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned root view.
    return ViewDataBinding.<ItemAccountNotSignedInBinding>inflateInternal(inflater, R.layout.item_account_not_signed_in, null, false, component);
  }

  @NonNull
  public static ItemAccountNotSignedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountNotSignedInBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view, which assumes the view came from
    // item_account_not_signed_in.
    return (ItemAccountNotSignedInBinding)bind(component, view, R.layout.item_account_not_signed_in);
  }
}
