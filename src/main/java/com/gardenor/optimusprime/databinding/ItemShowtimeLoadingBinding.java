/*
 * Declares the binding for R.layout.item_showtime_loading. It exposes one constraint layout,
 * emptyTabExplanation, and has no bindable variable or view model. The static inflate and bind
 * overloads without a component forward to the versions taking DataBindingUtil's default
 * component, and those inflate or bind with the item_showtime_loading layout id.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public abstract class ItemShowtimeLoadingBinding extends ViewDataBinding {
  public final ConstraintLayout emptyTabExplanation;

  /**
   * _localFieldCount is the number of observed slots a subclass needs. Nothing here is observed.
   */
  protected ItemShowtimeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyTabExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTabExplanation = emptyTabExplanation;
  }

  @NonNull
  public static ItemShowtimeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters. With attachToRoot true, the new view
    // is also added to root.
    return ViewDataBinding.<ItemShowtimeLoadingBinding>inflateInternal(inflater, R.layout.item_showtime_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowtimeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ItemShowtimeLoadingBinding>inflateInternal(inflater, R.layout.item_showtime_loading, null, false, component);
  }

  public static ItemShowtimeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowtimeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_showtime_loading layout for this cast to hold.
    return (ItemShowtimeLoadingBinding)bind(component, view, R.layout.item_showtime_loading);
  }
}
