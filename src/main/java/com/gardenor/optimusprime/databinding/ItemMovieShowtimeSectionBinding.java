/*
 * Gives typed access to the distance text, the favourite image and the theater name text of the
 * item_movie_showtime_section layout, and holds the MovieShowtimeSectionVM bound to them. Callers
 * create it with a static inflate method, or attach it to an inflated view with bind, and then
 * hand it a model through setViewModel, which a subclass implements. The constructor fixes the
 * view fields once, and the factory methods all resolve to ViewDataBinding.inflateInternal or bind
 * with the same layout id.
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

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.MovieShowtimeSectionVM;

public abstract class ItemMovieShowtimeSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final TextView theaterName;

  /**
   * Null until setViewModel stores a model; getViewModel returns it without checks.
   */
  @Bindable
  protected MovieShowtimeSectionVM mViewModel;

  protected ItemMovieShowtimeSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distance, ImageView favourite, TextView theaterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.favourite = favourite;
    this.theaterName = theaterName;
  }

  public abstract void setViewModel(@Nullable MovieShowtimeSectionVM viewModel);

  @Nullable
  public MovieShowtimeSectionVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and the given parent; when attachToParent is false, the
   * view is returned without being added to the parent.
   */
  @NonNull
  public static ItemMovieShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieShowtimeSectionBinding>inflateInternal(inflater, R.layout.item_movie_showtime_section, parent, attachToParent, component);
  }

  /**
   * No parent and no attaching, so the caller decides where the returned root is added.
   */
  @NonNull
  public static ItemMovieShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieShowtimeSectionBinding>inflateInternal(inflater, R.layout.item_movie_showtime_section, null, false, component);
  }

  /**
   * Binds an existing view from item_movie_showtime_section using the default binding component;
   * the overload below casts the result to this type.
   */
  @NonNull
  public static ItemMovieShowtimeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieShowtimeSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMovieShowtimeSectionBinding)bind(component, view, R.layout.item_movie_showtime_section);
  }
}
