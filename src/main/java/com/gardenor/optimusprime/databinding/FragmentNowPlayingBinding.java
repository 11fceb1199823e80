/*
 * Exposes the now-playing list screen's views together with two bindable variables, a
 * NowPlayingFragmentVM and a ListUIConfig. The views are an empty-state image and message, a
 * reload button, the RecyclerView and its SwipeRefreshLayout. Each inflate and bind entry point
 * resolves through ViewDataBinding with R.layout.fragment_now_playing. The library's subclass for
 * that layout supplies the views and implements both abstract setters, which is where dirty state
 * and rebinding are handled.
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
import com.gardenor.optimusprime.ui.home.NowPlayingFragmentVM;

public abstract class FragmentNowPlayingBinding extends ViewDataBinding {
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
   * Both bindable slots start null and are filled only through their abstract setters.
   */
  @Bindable
  protected NowPlayingFragmentVM mViewModel;

  /**
   * Layout configuration bound alongside the view model, with its own setter and getter.
   */
  @Bindable
  protected ListUIConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected FragmentNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyMessage, RecyclerView list, TextView reloadButton,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.reloadButton = reloadButton;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable NowPlayingFragmentVM viewModel);

  @Nullable
  public NowPlayingFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Separate from setViewModel, so a caller that uses both variables sets each one.
   */
  public abstract void setConfig(@Nullable ListUIConfig config);

  @Nullable
  public ListUIConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowPlayingBinding>inflateInternal(inflater, R.layout.fragment_now_playing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowPlayingBinding>inflateInternal(inflater, R.layout.fragment_now_playing, null, false, component);
  }

  @NonNull
  public static FragmentNowPlayingBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_now_playing layout; the two-argument form casts to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowPlayingBinding)bind(component, view, R.layout.fragment_now_playing);
  }
}
