/*
 * Abstract base for the item_more_location layout: it holds the theater name view and the
 * MoreLocationsVM variable, and offers static factories that build the concrete binding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with this layout's id and cast
 * the result to this type.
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
 * Base for the binding that binds one theater of the more locations dialog.
 */
public abstract class ItemMoreLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView theaterName;
    /**
     * Marked bindable for the data binding change system; only the subclass's setViewModel writes
     * it, so the getter returns null until a view model is set.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.common.dialog.MoreLocationsVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the subclass reserves for
     * registering observed objects.
     */
    protected ItemMoreLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView theaterName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.theaterName = theaterName;
    }

    /**
     * Each implementation must store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.dialog.MoreLocationsVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.dialog.MoreLocationsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMoreLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the given root only supplies layout parameters to the inflated
        // view, as LayoutInflater does.
        return ViewDataBinding.<ItemMoreLocationBinding>inflateInternal(inflater, R.layout.item_more_location, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the view is inflated without parent layout
        // parameters.
        return ViewDataBinding.<ItemMoreLocationBinding>inflateInternal(inflater, R.layout.item_more_location, null, false, component);
    }

    public static ItemMoreLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_more_location layout, because the result
        // is cast to this binding type.
        return (ItemMoreLocationBinding)bind(component, view, R.layout.item_more_location);
    }
}
