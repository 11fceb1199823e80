/*
 * Exposes the empty showtimes row laid out by R.layout.item_showtime_empty as three public fields:
 * a ConstraintLayout and its title and subtitle TextViews. It also holds the ShowtimeEmptyVM that
 * the row shows. The subclass passes the views into the constructor, and setViewModel, also left
 * to the subclass, fills mViewModel. Every static inflate and bind overload resolves to
 * item_showtime_empty. Overloads without a component use DataBindingUtil's default component.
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
 * Base for the empty showtimes row, bound to a ShowtimeEmptyVM.
 */
public abstract class ItemShowtimeEmptyBinding extends ViewDataBinding {
    /**
     * These three are final and set once in the constructor, so callers can reach the views
     * without a lookup for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyTabExplanation;
    @NonNull
    public final android.widget.TextView subtitleEmptyShowtimes;
    @NonNull
    public final android.widget.TextView titleEmptyShowtimes;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM mViewModel;

    protected ItemShowtimeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emptyTabExplanation
        , android.widget.TextView subtitleEmptyShowtimes
        , android.widget.TextView titleEmptyShowtimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTabExplanation = emptyTabExplanation;
        this.subtitleEmptyShowtimes = subtitleEmptyShowtimes;
        this.titleEmptyShowtimes = titleEmptyShowtimes;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the row is added to root at once; with false, root only lends its
     * layout params.
     */
    @NonNull
    public static ItemShowtimeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowtimeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShowtimeEmptyBinding>inflateInternal(inflater, R.layout.item_showtime_empty, root, attachToRoot, component);
    }

    /**
     * Without a parent, the layout params written on the layout's root are not applied.
     */
    @NonNull
    public static ItemShowtimeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowtimeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShowtimeEmptyBinding>inflateInternal(inflater, R.layout.item_showtime_empty, null, false, component);
    }

    /**
     * The view must be the root of an item_showtime_empty layout.
     */
    public static ItemShowtimeEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShowtimeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShowtimeEmptyBinding)bind(component, view, R.layout.item_showtime_empty);
    }
}
