/*
 * Declares the typed view references and the BookingActivityVM slot for the activity_booking
 * layout on top of ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_booking. The data binding library
 * uses that layout ID to create the concrete subclass, ActivityBookingBindingImpl, which fills
 * these fields and implements setViewModel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.booking.BookingActivityVM;
import com.gardenor.optimusprime.ui.common.custom.PegiImageView;

public abstract class ActivityBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View bgAction;

  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final ImageView bgOverlay;

  @NonNull
  public final PegiImageView cert;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View loaderBg;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  /**
   * Null until setViewModel stores a model. getViewModel returns it unchanged, and the subclass
   * reads it on every rebind and on clicks.
   */
  @Bindable
  protected BookingActivityVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for change
   * listeners. The subclass passes 12, one per slot ID 0 to 11. The views arrive already found in
   * the inflated hierarchy and are fixed for the binding's lifetime.
   */
  protected ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, View bgAction, ImageView bgBlur, ImageView bgOverlay,
      PegiImageView cert, FrameLayout container, ProgressBar loader, View loaderBg,
      TextView location, ImageView poster, TextView time, TextView title, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bgAction = bgAction;
    this.bgBlur = bgBlur;
    this.bgOverlay = bgOverlay;
    this.cert = cert;
    this.container = container;
    this.loader = loader;
    this.loaderBg = loaderBg;
    this.location = location;
    this.poster = poster;
    this.time = time;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  /**
   * Abstract because storing the model is not enough. The subclass also registers for its changes
   * and marks the views dirty so the next rebind reads the new values.
   */
  public abstract void setViewModel(@Nullable BookingActivityVM viewModel);

  @Nullable
  public BookingActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the layout gets root's layout params and is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }

  public static ActivityBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_booking hierarchy. bind resolves the
    // binding class from that layout ID.
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }
}
