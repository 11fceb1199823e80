/*
 * Abstract base binding for the ticket stub layout. It exposes five bound views as final fields
 * and keeps the TicketStubActivityVM in mViewModel; subclasses supply setViewModel and the update
 * logic. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the activity_ticket_stub layout id, and uses DataBindingUtil's default component when the
 * caller gives none.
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
import androidx.viewpager.widget.ViewPager;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator;
import com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM;

public abstract class ActivityTicketStubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final ViewPager viewPagerTicket;

  /**
   * ActivityTicketStubBindingImpl writes this field in setViewModel and reads it in
   * executeBindings and in its click callbacks.
   */
  @Bindable
  protected TicketStubActivityVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses;
   * ActivityTicketStubBindingImpl passes 3.
   */
  protected ActivityTicketStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBlur, TextView next, TextView previous, ViewPagerIndicator viewPagerIndicator,
      ViewPager viewPagerTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlur = bgBlur;
    this.next = next;
    this.previous = previous;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerTicket = viewPagerTicket;
  }

  /**
   * ActivityTicketStubBindingImpl registers the model for change tracking, stores it in mViewModel
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TicketStubActivityVM viewModel);

  @Nullable
  public TicketStubActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ticket_stub under root, attaching it only if attachToRoot
    // is true, and returns the binding for that layout, typed as this class.
    return ViewDataBinding.<ActivityTicketStubBinding>inflateInternal(inflater, R.layout.activity_ticket_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ActivityTicketStubBinding>inflateInternal(inflater, R.layout.activity_ticket_stub, null, false, component);
  }

  public static ActivityTicketStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can pick the binding; the cast assumes the view
    // was inflated from activity_ticket_stub.
    return (ActivityTicketStubBinding)bind(component, view, R.layout.activity_ticket_stub);
  }
}
