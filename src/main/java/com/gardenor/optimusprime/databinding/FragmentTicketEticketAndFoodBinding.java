/*
 * Declares the view fields and the view model slot for a ticket layout, and provides the static
 * entry points that inflate or bind that layout. The constructor stores each view handed in by a
 * subclass, which implements setViewModel. Every inflate and bind overload ends in a call that
 * uses R.layout.fragment_ticket_eticket_and_food. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.custom.PegiImageView;

public abstract class FragmentTicketEticketAndFoodBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageButton addGooglePay;
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierStart;
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierTicket;
  @NonNull
  public final android.widget.ImageView bgOverlay;
  @NonNull
  public final com.gardenor.optimusprime.ui.common.custom.PegiImageView cert;
  @NonNull
  public final android.widget.TextView date;
  @NonNull
  public final android.widget.TextView dateLabel;
  @NonNull
  public final com.google.android.gms.ads.admanager.AdManagerAdView impactBanner;
  @NonNull
  public final android.widget.TextView pm;
  @NonNull
  public final android.widget.ImageView poster;
  @NonNull
  public final android.widget.ImageView qrcode;
  @NonNull
  public final android.widget.TextView qrcodeTitle;
  @NonNull
  public final android.widget.TextView screen;
  @NonNull
  public final android.widget.TextView screenLabel;
  @NonNull
  public final android.widget.TextView seat;
  @NonNull
  public final android.widget.TextView seatLabel;
  @NonNull
  public final android.widget.TextView start;
  @NonNull
  public final android.widget.TextView startLabel;
  @NonNull
  public final android.widget.ImageView still;
  @NonNull
  public final android.widget.TextView theater;
  @NonNull
  public final android.widget.TextView theaterLabel;
  @NonNull
  public final android.widget.TextView ticketCodeNumber;
  @NonNull
  public final android.widget.TextView title;
  @Bindable
  protected com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM mViewModel;

  protected FragmentTicketEticketAndFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addGooglePay, Barrier barrierStart, Barrier barrierTicket, ImageView bgOverlay,
      PegiImageView cert, TextView date, TextView dateLabel, AdManagerAdView impactBanner, TextView pm,
      ImageView poster, ImageView qrcode, TextView qrcodeTitle, TextView screen, TextView screenLabel,
      TextView seat, TextView seatLabel, TextView start, TextView startLabel, ImageView still,
      TextView theater, TextView theaterLabel, TextView ticketCodeNumber, TextView title) {
    // The subclass supplies the local field count, which tells the base class how many observed
    // fields it may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here and, being final, keeps pointing at the same instance for the
    // life of the binding.
    this.addGooglePay = addGooglePay;
    this.barrierStart = barrierStart;
    this.barrierTicket = barrierTicket;
    this.bgOverlay = bgOverlay;
    this.cert = cert;
    this.date = date;
    this.dateLabel = dateLabel;
    this.impactBanner = impactBanner;
    this.pm = pm;
    this.poster = poster;
    this.qrcode = qrcode;
    this.qrcodeTitle = qrcodeTitle;
    this.screen = screen;
    this.screenLabel = screenLabel;
    this.seat = seat;
    this.seatLabel = seatLabel;
    this.start = start;
    this.startLabel = startLabel;
    this.still = still;
    this.theater = theater;
    this.theaterLabel = theaterLabel;
    this.ticketCodeNumber = ticketCodeNumber;
    this.title = title;
  }

  /**
   * Abstract, so each concrete binding decides how a new or null view model updates the views.
   */
  public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM viewModel);

  @Nullable
  public com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketEticketAndFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The component-free overloads pass the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketEticketAndFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketEticketAndFoodBinding>inflateInternal(inflater, R.layout.fragment_ticket_eticket_and_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketEticketAndFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below does with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketEticketAndFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketEticketAndFoodBinding>inflateInternal(inflater, R.layout.fragment_ticket_eticket_and_food, null, false, component);
  }

  public static FragmentTicketEticketAndFoodBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketEticketAndFoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding result to this type.
    return (FragmentTicketEticketAndFoodBinding)bind(component, view, R.layout.fragment_ticket_eticket_and_food);
  }
}
