/*
 * Declares the views and the view model slot for the item_theater_showtime_section layout,
 * together with static factories that produce the binding. The inflate overloads create views from
 * that layout through inflateInternal, and the bind overloads attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Concrete
 * behaviour, including setViewModel, comes from a subclass.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.TheaterShowtimeSectionVM;
import com.gardenor.optimusprime.ui.common.custom.PegiImageView;

public abstract class ItemTheaterShowtimeSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutInfoMovie;

  @NonNull
  public final ConstraintLayout constrarinLayoutMovieInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView movieDuration;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final PegiImageView pegi;

  @NonNull
  public final ImageView placeholderPoster;

  /**
   * Current view model, possibly null; written by the subclass's setViewModel and returned as is
   * by getViewModel.
   */
  @Bindable
  protected TheaterShowtimeSectionVM mViewModel;

  protected ItemTheaterShowtimeSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutInfoMovie,
      ConstraintLayout constrarinLayoutMovieInfo, Guideline guideline, TextView movieDuration,
      TextView movieName, ImageView moviePoster, PegiImageView pegi, ImageView placeholderPoster) {
    // _localFieldCount is the number of observable slots the subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutInfoMovie = constraintLayoutInfoMovie;
    this.constrarinLayoutMovieInfo = constrarinLayoutMovieInfo;
    this.guideline = guideline;
    this.movieDuration = movieDuration;
    this.movieName = movieName;
    this.moviePoster = moviePoster;
    this.pegi = pegi;
    this.placeholderPoster = placeholderPoster;
  }

  public abstract void setViewModel(@Nullable TheaterShowtimeSectionVM viewModel);

  @Nullable
  public TheaterShowtimeSectionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTheaterShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true the new
    // views are added to root, and when false root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheaterShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterShowtimeSectionBinding>inflateInternal(inflater, R.layout.item_theater_showtime_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheaterShowtimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ItemTheaterShowtimeSectionBinding>inflateInternal(inflater, R.layout.item_theater_showtime_section, null, false, component);
  }

  public static ItemTheaterShowtimeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterShowtimeSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create before the cast, so the view must have been
    // inflated from item_theater_showtime_section.
    return (ItemTheaterShowtimeSectionBinding)bind(component, view, R.layout.item_theater_showtime_section);
  }
}
