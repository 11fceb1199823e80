/*
 * Holds typed references to the theater layout's views (texts, images, containers, two
 * RecyclerViews, a TabLayout and a MotionLayout) together with the theater view model, and offers
 * static factories that inflate or bind fragment_theater. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the overloads that take one, which pass the
 * layout resource to ViewDataBinding's inflateInternal or bind. The view model field is written
 * only through the abstract setViewModel, and getViewModel returns that field.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.theater.TheaterFragmentVM;

@SuppressWarnings("unchecked")
public abstract class FragmentTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgBlur;

  @NonNull
  public final View bgButtons;

  @NonNull
  public final ImageView bgOverlay;

  @NonNull
  public final TextView call;

  @NonNull
  public final LinearLayout callContainer;

  @NonNull
  public final RecyclerView detailsScrollview;

  @NonNull
  public final LinearLayout favoriteContainer;

  @NonNull
  public final TextView favouriteFake;

  @NonNull
  public final ImageView icCall;

  @NonNull
  public final ImageView icFavorite;

  @NonNull
  public final ImageView icFavoriteFake;

  @NonNull
  public final ImageView icNavigation;

  /**
   * Typed as MotionLayout rather than a plain View, so callers get its MotionLayout API without a
   * cast.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final LinearLayout navigationContainer;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final RecyclerView showtimesRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected TheaterFragmentVM mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order; several neighbours share a
   * type, e.g. bg, bgBlur and bgOverlay are all ImageViews, so swapping them would compile yet
   * wire the wrong view to the field.
   */
  protected FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView bg, ImageView bgBlur, View bgButtons, ImageView bgOverlay,
      TextView call, LinearLayout callContainer, RecyclerView detailsScrollview,
      LinearLayout favoriteContainer, TextView favouriteFake, ImageView icCall,
      ImageView icFavorite, ImageView icFavoriteFake, ImageView icNavigation,
      MotionLayout motionLayout, TextView name, TextView navigation,
      LinearLayout navigationContainer, ImageView premiumIcon, RecyclerView showtimesRecycler,
      TabLayout tabLayout) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed objects
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bg = bg;
    this.bgBlur = bgBlur;
    this.bgButtons = bgButtons;
    this.bgOverlay = bgOverlay;
    this.call = call;
    this.callContainer = callContainer;
    this.detailsScrollview = detailsScrollview;
    this.favoriteContainer = favoriteContainer;
    this.favouriteFake = favouriteFake;
    this.icCall = icCall;
    this.icFavorite = icFavorite;
    this.icFavoriteFake = icFavoriteFake;
    this.icNavigation = icNavigation;
    this.motionLayout = motionLayout;
    this.name = name;
    this.navigation = navigation;
    this.navigationContainer = navigationContainer;
    this.premiumIcon = premiumIcon;
    this.showtimesRecycler = showtimesRecycler;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TheaterFragmentVM viewModel);

  @Nullable
  public TheaterFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the view is added to root only when attachToRoot is true,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_theater and returns its binding, cast to this type by the
    // explicit type argument.
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, null, false, component);
  }

  public static FragmentTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a plain ViewDataBinding, so the result is cast; the view should
    // come from fragment_theater.
    return (FragmentTheaterBinding)bind(component, view, R.layout.fragment_theater);
  }
}
