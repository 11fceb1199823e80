/*
 * Declares the binding for R.layout.item_showtime_filter_empty. It exposes no view fields, keeps a
 * ShowtimeEmptyFilterVM for the concrete subclass to assign, and provides static factories that
 * inflate or attach the layout. The overloads without a component forward to those taking
 * DataBindingUtil's default component. Those call inflateInternal or the library bind with the
 * same layout id.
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
import com.gardenor.optimusprime.ui.common.ShowtimeEmptyFilterVM;

public abstract class ItemShowtimeFilterEmptyBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field. Only the subclass's setViewModel writes it, so it is null
   * before the first call.
   */
  @Bindable
  protected ShowtimeEmptyFilterVM mViewModel;

  /**
   * _localFieldCount is how many observed slots the subclass uses.
   * ItemShowtimeFilterEmptyBindingImpl passes 1.
   */
  protected ItemShowtimeFilterEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShowtimeEmptyFilterVM viewModel);

  @Nullable
  public ShowtimeEmptyFilterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShowtimeFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters. With attachToRoot true, the new view
    // is also added to root.
    return ViewDataBinding.<ItemShowtimeFilterEmptyBinding>inflateInternal(inflater, R.layout.item_showtime_filter_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowtimeFilterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeFilterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ItemShowtimeFilterEmptyBinding>inflateInternal(inflater, R.layout.item_showtime_filter_empty, null, false, component);
  }

  public static ItemShowtimeFilterEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowtimeFilterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_showtime_filter_empty layout for this cast to hold.
    return (ItemShowtimeFilterEmptyBinding)bind(component, view, R.layout.item_showtime_filter_empty);
  }
}
