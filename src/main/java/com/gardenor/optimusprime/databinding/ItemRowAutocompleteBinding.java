/*
 * Declares the picto and text handles and the LocationClickableTextVM slot for the
 * item_row_autocomplete layout. Its static factories either inflate that layout or attach to a
 * view already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. The subclass stores
 * the view model through its own setViewModel.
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
 * Base for the binding that binds a choice of the location picker; a click picks it.
 */
public abstract class ItemRowAutocompleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView picto;
    @NonNull
    public final android.widget.TextView text;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.movie.LocationClickableTextVM mViewModel;

    /**
     * The two views arrive from the subclass's mapped binding array; _localFieldCount sizes the
     * table of observed sources.
     */
    protected ItemRowAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView picto
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picto = picto;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.LocationClickableTextVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.movie.LocationClickableTextVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRowAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRowAutocompleteBinding>inflateInternal(inflater, R.layout.item_row_autocomplete, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRowAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRowAutocompleteBinding>inflateInternal(inflater, R.layout.item_row_autocomplete, null, false, component);
    }

    public static ItemRowAutocompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRowAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRowAutocompleteBinding)bind(component, view, R.layout.item_row_autocomplete);
    }
}
