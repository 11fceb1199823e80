/*
 * Declares the grid movie item's views and view-model slot, along with static factories that
 * inflate R.layout.item_movie_grid or bind a view already inflated from it. It holds the same
 * MovieItemVM type as ItemMovieBindingImpl, and exposes nine views, including the poster,
 * placeholder, premium icon and indicator views. The default-component forms of inflate and bind
 * delegate to the deprecated overloads that take a component. setViewModel is left to the
 * subclass, which stores into mViewModel for getViewModel to return.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.home.MovieItemVM;

public abstract class ItemMovieGridBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierMovieGrid;
    @NonNull
    public final android.view.View bgIndicator;
    @NonNull
    public final android.widget.TextView daysIndicator;
    @NonNull
    public final android.widget.TextView daysLabel;
    @NonNull
    public final android.widget.ImageView icIndicator;
    @NonNull
    public final android.widget.ImageView icPremium;
    @NonNull
    public final android.widget.ImageView placeholder;
    @NonNull
    public final android.widget.ImageView poster;
    @NonNull
    public final android.view.View textIndicator;
    /**
     * Null until the subclass's setViewModel stores a view model and registers for its changes.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.home.MovieItemVM mViewModel;

    /**
     * The nine views arrive already cast from the subclass's bindings array and are stored as
     * public final fields for direct access.
     */
    protected ItemMovieGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierMovieGrid
        , android.view.View bgIndicator
        , android.widget.TextView daysIndicator
        , android.widget.TextView daysLabel
        , android.widget.ImageView icIndicator
        , android.widget.ImageView icPremium
        , android.widget.ImageView placeholder
        , android.widget.ImageView poster
        , android.view.View textIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierMovieGrid = barrierMovieGrid;
        this.bgIndicator = bgIndicator;
        this.daysIndicator = daysIndicator;
        this.daysLabel = daysLabel;
        this.icIndicator = icIndicator;
        this.icPremium = icPremium;
        this.placeholder = placeholder;
        this.poster = poster;
        this.textIndicator = textIndicator;
    }

    public abstract void setViewModel(@Nullable MovieItemVM viewModel);

    @Nullable
    public MovieItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; the parent only supplies layout parameters unless attachToRoot
     * is true.
     */
    public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component form that the other inflate overloads with a parent delegate to.
     */
    @Deprecated
    public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMovieGridBinding>inflateInternal(inflater, R.layout.item_movie_grid, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches getRoot() to a container itself.
     */
    public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMovieGridBinding>inflateInternal(inflater, R.layout.item_movie_grid, null, false, component);
    }

    /**
     * Creates a binding for a view already inflated from item_movie_grid instead of inflating a
     * new one.
     */
    public static ItemMovieGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMovieGridBinding)bind(component, view, R.layout.item_movie_grid);
    }
}
