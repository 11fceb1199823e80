/*
 * Declares the typed view references and the two bindable variables, config and view model, for
 * the coming-soon list layout. A concrete subclass implements the setters that store these
 * variables and schedule a rebind. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_coming_soon. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.list.ListUIConfig;
import com.gardenor.optimusprime.ui.home.ComingSoonFragmentVM;

public abstract class FragmentComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the list display settings last passed to setConfig. getConfig returns it unchanged, so
   * it is null until a config is set.
   */
  @Bindable
  protected ListUIConfig mConfig;

  @Bindable
  protected ComingSoonFragmentVM mViewModel;

  protected FragmentComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyMessage, RecyclerView list, TextView reloadButton,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.reloadButton = reloadButton;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The concrete binding implements this by storing the value, marking the config as changed and
   * requesting a rebind. Callers should use it rather than writing mConfig, or the views are not
   * refreshed.
   */
  public abstract void setConfig(@Nullable ListUIConfig config);

  @Nullable
  public ListUIConfig getConfig() {
    return mConfig;
  }

  /**
   * Works like setConfig, and also starts observing the new view model so that its property
   * changes trigger rebinds.
   */
  public abstract void setViewModel(@Nullable ComingSoonFragmentVM viewModel);

  @Nullable
  public ComingSoonFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot true adds the inflated view to that root. With
    // false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentComingSoonBinding>inflateInternal(inflater, R.layout.fragment_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no container layout parameters are
    // applied to the root.
    return ViewDataBinding.<FragmentComingSoonBinding>inflateInternal(inflater, R.layout.fragment_coming_soon, null, false, component);
  }

  public static FragmentComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_coming_soon. A view from another layout
    // does not produce this binding type.
    return (FragmentComingSoonBinding)bind(component, view, R.layout.fragment_coming_soon);
  }
}
