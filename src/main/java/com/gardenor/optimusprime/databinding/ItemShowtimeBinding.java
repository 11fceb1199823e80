/*
 * Holds the ShowtimeItemVM for one showtime row laid out by R.layout.item_showtime and provides
 * the ways to obtain its binding: inflating the layout, with or without a parent, or binding a
 * view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. Overloads that take no component pass DataBindingUtil's default component.
 * setViewModel is left to the subclass, which stores the model here and schedules the view update.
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
 * Base for the binding that binds one showtime button: its time, enabled while the showtime is not past, opening the booking on click.
 */
public abstract class ItemShowtimeBinding extends ViewDataBinding {
    @Bindable
    protected com.gardenor.optimusprime.ui.common.custom.ShowtimeItemVM mViewModel;

    protected ItemShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.custom.ShowtimeItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.custom.ShowtimeItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller attaches the row
     * itself.
     */
    @NonNull
    public static ItemShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShowtimeBinding>inflateInternal(inflater, R.layout.item_showtime, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShowtimeBinding>inflateInternal(inflater, R.layout.item_showtime, null, false, component);
    }

    /**
     * The view must be the root of an item_showtime layout.
     */
    public static ItemShowtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShowtimeBinding)bind(component, view, R.layout.item_showtime);
    }
}
