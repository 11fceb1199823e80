/*
 * Declares the LocationTextVM slot for the item_section_autocomplete layout, which has no typed
 * view fields. Its static factories inflate that layout or attach to a view already inflated from
 * it. The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that take one. The subclass stores the view model through its own setViewModel.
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
 * Base for the binding that binds a section title of the location picker.
 */
public abstract class ItemSectionAutocompleteBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.movie.LocationTextVM mViewModel;

    /**
     * Takes no view arguments, since the layout's only view is held by the subclass.
     */
    protected ItemSectionAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.LocationTextVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.movie.LocationTextVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSectionAutocompleteBinding>inflateInternal(inflater, R.layout.item_section_autocomplete, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSectionAutocompleteBinding>inflateInternal(inflater, R.layout.item_section_autocomplete, null, false, component);
    }

    public static ItemSectionAutocompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSectionAutocompleteBinding)bind(component, view, R.layout.item_section_autocomplete);
    }
}
