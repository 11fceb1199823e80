/*
 * Gives typed access to the default_list layout: six public view fields, two bindable variables (a
 * ListViewModel and a ListUIConfig) and static factories that inflate or bind that layout.
 * DefaultListBindingImpl implements the abstract setters, which store the variable and schedule a
 * rebind. The getters only return the stored field, so they give null until a setter has run. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the inflating or binding.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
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
import com.gardenor.optimusprime.ui.common.list.ListViewModel;

public abstract class DefaultListBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomPadding;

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
   * Read by the binding pass and by the reload click handler; written only through setViewModel.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Supplies the resource ids and flags that decide which empty, error and reload views appear and
   * what they show.
   */
  @Bindable
  protected ListUIConfig mConfig;

  /**
   * The views arrive already resolved from the layout and are only stored here; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected DefaultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomPadding, ImageView emptyImage, TextView emptyMessage, RecyclerView list,
      TextView reloadButton, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPadding = bottomPadding;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.reloadButton = reloadButton;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConfig(@Nullable ListUIConfig config);

  @Nullable
  public ListUIConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DefaultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DefaultListBinding>inflateInternal(inflater, R.layout.default_list, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DefaultListBinding>inflateInternal(inflater, R.layout.default_list, null, false, component);
  }

  public static DefaultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from default_list.
    return (DefaultListBinding)bind(component, view, R.layout.default_list);
  }
}
