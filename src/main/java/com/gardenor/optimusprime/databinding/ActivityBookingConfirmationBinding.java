/*
 * Declares typed references to the nine views of the activity_booking_confirmation layout and a
 * slot for a BookingConfirmationActivityVM, on top of ViewDataBinding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_booking_confirmation. The data binding library creates the concrete subclass
 * from that layout ID, and the subclass fills the fields and implements setViewModel. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivityVM;
import com.gardenor.optimusprime.ui.common.custom.PegiImageView;

public abstract class ActivityBookingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final PegiImageView cert;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView infos;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView title;

  /**
   * Null until a model is stored. getViewModel returns this field as is and never creates a model.
   */
  @Bindable
  protected BookingConfirmationActivityVM mViewModel;

  /**
   * Every view field is final and assigned only here, in the order the subclass passes them from
   * the inflated hierarchy. _localFieldCount sets how many observable slots ViewDataBinding
   * reserves.
   */
  protected ActivityBookingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView bgBlur, PegiImageView cert, FrameLayout container,
      TextView date, TextView infos, ImageView poster, ImageView premiumIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgBlur = bgBlur;
    this.cert = cert;
    this.container = container;
    this.date = date;
    this.infos = infos;
    this.poster = poster;
    this.premiumIcon = premiumIcon;
    this.title = title;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation must store the model in that field
   * for the getter to see it.
   */
  public abstract void setViewModel(@Nullable BookingConfirmationActivityVM viewModel);

  @Nullable
  public BookingConfirmationActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which can be null, so the result matches calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged: root supplies layout params, and the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBookingConfirmationBinding>inflateInternal(inflater, R.layout.activity_booking_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to place the returned root view itself, for
    // example as the activity's content.
    return ViewDataBinding.<ActivityBookingConfirmationBinding>inflateInternal(inflater, R.layout.activity_booking_confirmation, null, false, component);
  }

  public static ActivityBookingConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_booking_confirmation hierarchy. bind
    // resolves the binding class from this layout ID.
    return (ActivityBookingConfirmationBinding)bind(component, view, R.layout.activity_booking_confirmation);
  }
}
