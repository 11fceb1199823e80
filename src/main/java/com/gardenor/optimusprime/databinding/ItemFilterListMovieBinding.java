/*
 * Exposes the views of the movie filter list item layout as final fields and holds the
 * FilterMovieListItemVM they render, leaving setViewModel to the concrete subclass. Instances come
 * from the inflate overloads, which create the view tree from R.layout.item_filter_list_movie, or
 * from bind, which wraps a view already inflated from that layout. The non-deprecated overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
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
import com.gardenor.optimusprime.ui.home.FilterMovieListItemVM;

public abstract class ItemFilterListMovieBinding extends ViewDataBinding {
  @NonNull
  public final View appCompatButton4;

  @NonNull
  public final Guideline guidelineFilter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutPremiumFilter;

  @NonNull
  public final TextView premiumFilterText;

  @NonNull
  public final TextView textShowAll;

  @NonNull
  public final View viewFilterBg;

  /**
   * Only the subclass's setViewModel assigns this. getViewModel returns it, or null before any
   * model is set.
   */
  @Bindable
  protected FilterMovieListItemVM mViewModel;

  /**
   * Views arrive already resolved and are stored once. guidelineFilter, layoutPremiumFilter and
   * textShowAll are passed in, but the subclass binds no values to them.
   */
  protected ItemFilterListMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appCompatButton4, Guideline guidelineFilter, ImageView imageView,
      ConstraintLayout layoutPremiumFilter, TextView premiumFilterText, TextView textShowAll,
      View viewFilterBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton4 = appCompatButton4;
    this.guidelineFilter = guidelineFilter;
    this.imageView = imageView;
    this.layoutPremiumFilter = layoutPremiumFilter;
    this.premiumFilterText = premiumFilterText;
    this.textShowAll = textShowAll;
    this.viewFilterBg = viewFilterBg;
  }

  /**
   * Implementations register the model for observation and schedule a rebind. The model's
   * premiumFilter LiveData is registered during the following binding pass.
   */
  public abstract void setViewModel(@Nullable FilterMovieListItemVM viewModel);

  @Nullable
  public FilterMovieListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFilterListMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  @NonNull
  public static ItemFilterListMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterListMovieBinding>inflateInternal(inflater, R.layout.item_filter_list_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterListMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  @NonNull
  public static ItemFilterListMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterListMovieBinding>inflateInternal(inflater, R.layout.item_filter_list_movie, null, false, component);
  }

  public static ItemFilterListMovieBinding bind(@NonNull View view) {
    // Wraps an existing view from item_filter_list_movie rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  public static ItemFilterListMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterListMovieBinding)bind(component, view, R.layout.item_filter_list_movie);
  }
}
