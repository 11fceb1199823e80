/*
 * Binding base for the item_theater layout: it exposes the layout's two text views and two image
 * views as public fields and holds the theater view model. The inflate and bind factories go
 * through the data binding runtime. Overloads without a component use DataBindingUtil's default
 * and forward to the deprecated ones that take it explicitly. Subclasses implement setViewModel.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.home.TheaterItemVM;

public abstract class ItemTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icFavorite;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass in setViewModel and returned as is by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected TheaterItemVM mViewModel;

  /**
   * The four views arrive already cast by the subclass in the order address, icFavorite,
   * imageView2, name, which differs from their binding indexes.
   */
  protected ItemTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView icFavorite, ImageView imageView2, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.icFavorite = icFavorite;
    this.imageView2 = imageView2;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable TheaterItemVM viewModel);

  @Nullable
  public TheaterItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemTheaterBinding>inflateInternal(inflater, R.layout.item_theater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the root view comes back detached.
    return ViewDataBinding.<ItemTheaterBinding>inflateInternal(inflater, R.layout.item_theater, null, false, component);
  }

  @NonNull
  public static ItemTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_theater, because the runtime chooses the binding
    // by that layout id.
    return (ItemTheaterBinding)bind(component, view, R.layout.item_theater);
  }
}
