/*
 * Binding base for the item_theater_featuring layout: it exposes a RecyclerView and a title
 * TextView as public fields and holds the featuring view model, whose setter a subclass
 * implements. Static inflate and bind factories build the binding through the data binding
 * runtime. The component-free overloads fill in DataBindingUtil's default and forward to the
 * deprecated overloads.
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
import com.gardenor.optimusprime.ui.theater.TheaterDetailsFeaturingVM;

public abstract class ItemTheaterFeaturingBinding extends ViewDataBinding {
  /**
   * Public and non-null, so code holding the binding can configure the list directly without
   * looking it up.
   */
  @NonNull
  public final RecyclerView featuringList;

  @NonNull
  public final TextView titleFeaturing;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected TheaterDetailsFeaturingVM mViewModel;

  /**
   * Both views are passed in already cast; the constructor only stores them.
   */
  protected ItemTheaterFeaturingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featuringList, TextView titleFeaturing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuringList = featuringList;
    this.titleFeaturing = titleFeaturing;
  }

  public abstract void setViewModel(@Nullable TheaterDetailsFeaturingVM viewModel);

  @Nullable
  public TheaterDetailsFeaturingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterFeaturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterFeaturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemTheaterFeaturingBinding>inflateInternal(inflater, R.layout.item_theater_featuring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterFeaturingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterFeaturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the root view is returned detached.
    return ViewDataBinding.<ItemTheaterFeaturingBinding>inflateInternal(inflater, R.layout.item_theater_featuring, null, false, component);
  }

  @NonNull
  public static ItemTheaterFeaturingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterFeaturingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_theater_featuring, since the runtime selects the
    // binding by that layout id.
    return (ItemTheaterFeaturingBinding)bind(component, view, R.layout.item_theater_featuring);
  }
}
