/*
 * Gives typed access to the default_list_horizontal layout, exposing its RecyclerView as list and
 * a bindable ListViewModel. DefaultListHorizontalBindingImpl implements setViewModel, while
 * getViewModel returns the stored field and gives null until it is set. The inflate and bind
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.default_list_horizontal.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.list.ListViewModel;

public abstract class DefaultListHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Stores the mapped list view; _localFieldCount reserves the base class's observable slots.
   */
  protected DefaultListHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DefaultListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DefaultListHorizontalBinding>inflateInternal(inflater, R.layout.default_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<DefaultListHorizontalBinding>inflateInternal(inflater, R.layout.default_list_horizontal, null, false, component);
  }

  public static DefaultListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultListHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from default_list_horizontal.
    return (DefaultListHorizontalBinding)bind(component, view, R.layout.default_list_horizontal);
  }
}
