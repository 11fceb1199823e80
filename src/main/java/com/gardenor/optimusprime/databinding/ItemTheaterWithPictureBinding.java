/*
 * Exposes the item_theater_with_picture layout to code that shows a theater entry: two text views,
 * three image views and a TheaterItemVM slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. They use DataBindingUtil's default
 * component unless the caller passes one. The object returned is a subclass that supplies
 * setViewModel, which fills mViewModel for getViewModel to read.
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

public abstract class ItemTheaterWithPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgOverlay;

  @NonNull
  public final ImageView icFavorite;

  @NonNull
  public final TextView name;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until that call.
   */
  @Bindable
  protected TheaterItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from its mapped view array and are stored as given.
   */
  protected ItemTheaterWithPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView bg, ImageView bgOverlay, ImageView icFavorite, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bg = bg;
    this.bgOverlay = bgOverlay;
    this.icFavorite = icFavorite;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable TheaterItemVM viewModel);

  @Nullable
  public TheaterItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root and, when attachToRoot is true, receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterWithPictureBinding>inflateInternal(inflater, R.layout.item_theater_with_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterWithPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a parent.
    return ViewDataBinding.<ItemTheaterWithPictureBinding>inflateInternal(inflater, R.layout.item_theater_with_picture, null, false, component);
  }

  public static ItemTheaterWithPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterWithPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the cast assumes the view was inflated from
    // item_theater_with_picture.
    return (ItemTheaterWithPictureBinding)bind(component, view, R.layout.item_theater_with_picture);
  }
}
