/*
 * Declares the typed view fields and view-model variable for the attribute-info dialog layout,
 * whose list of attributes sits in a RecyclerView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_attribute_infos and casts the
 * result to this type. The non-deprecated overloads only differ by supplying DataBindingUtil's
 * default component themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.BaseViewModel;

public abstract class DialogAttributeInfosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attributeList;

  @NonNull
  public final View bgDismissButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView titlePopup;

  /**
   * Null until the subclass's setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The four views come in already resolved by the subclass; _localFieldCount tells the base class
   * how many observed objects to track.
   */
  protected DialogAttributeInfosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attributeList, View bgDismissButton, TextView dismissButton,
      TextView titlePopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeList = attributeList;
    this.bgDismissButton = bgDismissButton;
    this.dismissButton = dismissButton;
    this.titlePopup = titlePopup;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAttributeInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttributeInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the inflated XML, so these fields match only views from
    // dialog_attribute_infos.
    return ViewDataBinding.<DialogAttributeInfosBinding>inflateInternal(inflater, R.layout.dialog_attribute_infos, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttributeInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttributeInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root comes back detached and without its XML
    // layout params applied.
    return ViewDataBinding.<DialogAttributeInfosBinding>inflateInternal(inflater, R.layout.dialog_attribute_infos, null, false, component);
  }

  @NonNull
  public static DialogAttributeInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttributeInfosBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAttributeInfosBinding)bind(component, view, R.layout.dialog_attribute_infos);
  }
}
