/*
 * Exposes the views of the movies page layout as typed fields, plus one bindable view-model slot,
 * on top of ViewDataBinding. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_movies. The library then builds
 * the concrete subclass for that layout, and that subclass passes the views it found into the
 * protected constructor. Writing the view model goes through the abstract setViewModel, so the
 * subclass can mark dirty state and schedule a rebind.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.home.MoviesFragmentVM;

public abstract class FragmentMoviesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutMoviesPage;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMoviesPage;

  @NonNull
  public final ImageView icDeleteTextSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final AdManagerAdView impactBanner;

  @NonNull
  public final EditText search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing slot for the view model. Only the subclass's setViewModel writes it, it stays null
   * until then, and getViewModel returns it unchanged.
   */
  @Bindable
  protected MoviesFragmentVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; each view argument is
   * stored once here and never reassigned.
   */
  protected FragmentMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutMoviesPage, CoordinatorLayout coordinatorLayoutMoviesPage,
      ImageView icDeleteTextSearch, ImageView icSearch, AdManagerAdView impactBanner,
      EditText search, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutMoviesPage = appBarLayoutMoviesPage;
    this.coordinatorLayoutMoviesPage = coordinatorLayoutMoviesPage;
    this.icDeleteTextSearch = icDeleteTextSearch;
    this.icSearch = icSearch;
    this.impactBanner = impactBanner;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MoviesFragmentVM viewModel);

  @Nullable
  public MoviesFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so the three- and four-argument
    // forms differ only in who chooses the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoviesBinding>inflateInternal(inflater, R.layout.fragment_movies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoviesBinding>inflateInternal(inflater, R.layout.fragment_movies, null, false, component);
  }

  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_movies layout.
    return (FragmentMoviesBinding)bind(component, view, R.layout.fragment_movies);
  }
}
