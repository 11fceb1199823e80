/*
 * Abstract base for the item_movie layout: it exposes ten views as public final fields and holds a
 * MovieItemVM variable. The concrete binding supplies the views through the constructor and
 * decides how the view model's values reach them. Static inflate and bind methods build that
 * binding with this layout's id, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding directly.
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
 * Base for the movie row binding, bound to a MovieItemVM.
 */
public abstract class ItemMovieBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.widget.ImageView bgOverlay;
    /**
     * Typed as the project's PegiImageView rather than a plain ImageView, so callers can use that
     * class's members directly.
     */
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.PegiImageView cert;
    @NonNull
    public final android.widget.TextView daysIndicator;
    @NonNull
    public final android.widget.TextView daysLabel;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.ImageView icIndicator;
    @NonNull
    public final android.widget.ImageView icPremium;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Declared as a plain View, so only View members are available on it without a cast.
     */
    @NonNull
    public final android.view.View textIndicator;
    /**
     * The subclass's setViewModel writes this field; the getter returns null until then.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.home.MovieItemVM mViewModel;

    /**
     * The views are taken in alphabetical order of their field names, not layout order, so a
     * subclass must pass its view array entries in this order.
     */
    protected ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bg
        , android.widget.ImageView bgOverlay
        , com.gardenor.optimusprime.ui.common.custom.PegiImageView cert
        , android.widget.TextView daysIndicator
        , android.widget.TextView daysLabel
        , android.widget.TextView duration
        , android.widget.ImageView icIndicator
        , android.widget.ImageView icPremium
        , android.widget.TextView name
        , android.view.View textIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bgOverlay = bgOverlay;
        this.cert = cert;
        this.daysIndicator = daysIndicator;
        this.daysLabel = daysLabel;
        this.duration = duration;
        this.icIndicator = icIndicator;
        this.icPremium = icPremium;
        this.name = name;
        this.textIndicator = textIndicator;
    }

    /**
     * Each implementation stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.MovieItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.MovieItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the root only provides layout parameters, as LayoutInflater
        // does.
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout parameters come from a container.
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, null, false, component);
    }

    public static ItemMovieBinding bind(@NonNull View view) {
        // Uses the default component, which is whatever was set through DataBindingUtil and may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_movie layout for the cast to hold.
        return (ItemMovieBinding)bind(component, view, R.layout.item_movie);
    }
}
