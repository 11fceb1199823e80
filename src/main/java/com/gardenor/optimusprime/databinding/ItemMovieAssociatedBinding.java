/*
 * Abstract base for the item_movie_associated layout: it exposes the poster image view and the
 * title text view, and holds a MovieAssociatedItemVM variable. The static inflate and bind
 * factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which build the concrete binding through ViewDataBinding with this layout's id and
 * cast it to this type.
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

/**
 * Base for the binding that binds a movie linked to an event: poster and title.
 */
public abstract class ItemMovieAssociatedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView moviePoster;
    @NonNull
    public final android.widget.TextView movieTitle;
    /**
     * Only the subclass's setViewModel writes this field; the getter returns null until a view
     * model is set.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.event.MovieAssociatedItemVM mViewModel;

    /**
     * The views arrive in the same order as the parameter list, so subclasses must pass the image
     * first and then the title.
     */
    protected ItemMovieAssociatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView moviePoster
        , android.widget.TextView movieTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moviePoster = moviePoster;
        this.movieTitle = movieTitle;
    }

    /**
     * Each implementation stores the value, observes it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.event.MovieAssociatedItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.event.MovieAssociatedItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMovieAssociatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovieAssociatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout parameters, as LayoutInflater
        // does.
        return ViewDataBinding.<ItemMovieAssociatedBinding>inflateInternal(inflater, R.layout.item_movie_associated, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMovieAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovieAssociatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ItemMovieAssociatedBinding>inflateInternal(inflater, R.layout.item_movie_associated, null, false, component);
    }

    public static ItemMovieAssociatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieAssociatedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_movie_associated layout for the cast to
        // hold.
        return (ItemMovieAssociatedBinding)bind(component, view, R.layout.item_movie_associated);
    }
}
