/*
 * Abstract binding for the item_movie_showtime_warning layout. It holds the layout's TextView and
 * a bindable MovieShowtimeWarningVM reference, and the concrete subclass implements the setter for
 * that reference. Every inflate and bind overload resolves against the same layout id. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() before delegating to the longer ones.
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
 * Base for the binding that binds the warning row of the showtimes list; its text is fixed in the layout.
 */
public abstract class ItemMovieShowtimeWarningBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView warningText;
    /**
     * Stays null until the subclass setter assigns it; getViewModel returns it as is.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.common.MovieShowtimeWarningVM mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1,
     * for the view model.
     */
    protected ItemMovieShowtimeWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView warningText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningText = warningText;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.MovieShowtimeWarningVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.MovieShowtimeWarningVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMovieShowtimeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself, as a list adapter does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovieShowtimeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMovieShowtimeWarningBinding>inflateInternal(inflater, R.layout.item_movie_showtime_warning, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMovieShowtimeWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovieShowtimeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is inflated detached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemMovieShowtimeWarningBinding>inflateInternal(inflater, R.layout.item_movie_showtime_warning, null, false, component);
    }

    public static ItemMovieShowtimeWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieShowtimeWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_movie_showtime_warning, because bind
        // looks up the binding by that layout id.
        return (ItemMovieShowtimeWarningBinding)bind(component, view, R.layout.item_movie_showtime_warning);
    }
}
