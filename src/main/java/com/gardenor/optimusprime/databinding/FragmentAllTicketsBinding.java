/*
 * Gives typed access to the views of the all-tickets layout and holds two bound variables, a
 * ListUIConfig and an AllTicketsFragmentVM. Every inflate and bind overload reaches the
 * ViewDataBinding helpers with the fragment_all_tickets layout id, filling in the default binding
 * component when none is passed. A subclass receives the five views through the constructor and
 * implements both setters, which store the values that the getters return.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.list.ListUIConfig;
import com.gardenor.optimusprime.ui.home.AllTicketsFragmentVM;

public abstract class FragmentAllTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton allTransactions;

  @NonNull
  public final TextView emptyTicketsTitle;

  @NonNull
  public final FrameLayout frameLayoutTickets;

  @NonNull
  public final AdManagerAdView impactBanner;

  @NonNull
  public final RecyclerView list;

  /**
   * Written only by a subclass's setConfig; getConfig returns it unchanged, so it is null until a
   * config is set.
   */
  @Bindable
  protected ListUIConfig mConfig;

  /**
   * Written only by a subclass's setViewModel and null until then.
   */
  @Bindable
  protected AllTicketsFragmentVM mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the five views
   * arrive already resolved from the inflated tree and are stored as given.
   */
  protected FragmentAllTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton allTransactions, TextView emptyTicketsTitle,
      FrameLayout frameLayoutTickets, AdManagerAdView impactBanner, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTransactions = allTransactions;
    this.emptyTicketsTitle = emptyTicketsTitle;
    this.frameLayoutTickets = frameLayoutTickets;
    this.impactBanner = impactBanner;
    this.list = list;
  }

  /**
   * Implementations must store the value in mConfig and request a rebind so the views pick up the
   * new settings.
   */
  public abstract void setConfig(@Nullable ListUIConfig config);

  @Nullable
  public ListUIConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable AllTicketsFragmentVM viewModel);

  @Nullable
  public AllTicketsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAllTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentAllTicketsBinding>inflateInternal(inflater, R.layout.fragment_all_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAllTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentAllTicketsBinding>inflateInternal(inflater, R.layout.fragment_all_tickets, null, false, component);
  }

  public static FragmentAllTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAllTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a fragment_all_tickets layout, because bind looks
    // the binding up by that layout id.
    return (FragmentAllTicketsBinding)bind(component, view, R.layout.fragment_all_tickets);
  }
}
