/*
 * Declares the LocationPickerItemVM slot for the item_separator_autocomplete layout, with no typed
 * view fields. Its static factories inflate that layout or attach to a view already inflated from
 * it. The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that take one.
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
 * Base for the binding that binds a separator of the location picker; nothing on it is bound.
 */
public abstract class ItemSeparatorAutocompleteBinding extends ViewDataBinding {
    /**
     * Written by setViewModel in the subclass and null until then; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.movie.LocationPickerItemVM mViewModel;

    /**
     * Takes no view arguments; the separator's single view is held by the subclass.
     */
    protected ItemSeparatorAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.LocationPickerItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.movie.LocationPickerItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSeparatorAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeparatorAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSeparatorAutocompleteBinding>inflateInternal(inflater, R.layout.item_separator_autocomplete, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeparatorAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeparatorAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSeparatorAutocompleteBinding>inflateInternal(inflater, R.layout.item_separator_autocomplete, null, false, component);
    }

    public static ItemSeparatorAutocompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeparatorAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSeparatorAutocompleteBinding)bind(component, view, R.layout.item_separator_autocomplete);
    }
}
