/*
 * Binding base for the item_theater_attribute layout. The static inflate and bind factories turn
 * the layout, or a view already inflated from it, into a binding through the data binding runtime.
 * getViewModel reads back the view model held in mViewModel, and subclasses decide how
 * setViewModel stores it and updates the views. The factories without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the actual
 * work.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.theater.TheaterAttributeItemVM;

public abstract class ItemTheaterAttributeBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setViewModel, and marked bindable so
   * it can be observed as a property; it stays null until a model is set.
   */
  @Bindable
  protected TheaterAttributeItemVM mViewModel;

  protected ItemTheaterAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TheaterAttributeItemVM viewModel);

  @Nullable
  public TheaterAttributeItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_theater_attribute; with attachToRoot true the new view is added to
    // root, with false root only supplies layout parameters.
    return ViewDataBinding.<ItemTheaterAttributeBinding>inflateInternal(inflater, R.layout.item_theater_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ItemTheaterAttributeBinding>inflateInternal(inflater, R.layout.item_theater_attribute, null, false, component);
  }

  @NonNull
  public static ItemTheaterAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_theater_attribute, since the
    // runtime picks the binding class by that layout id.
    return (ItemTheaterAttributeBinding)bind(component, view, R.layout.item_theater_attribute);
  }
}
