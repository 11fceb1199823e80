/*
 * Declares the typed handle for a list's error row. It holds the error image, the message and the
 * reload button views, plus two bindable variables, a ListViewModel and a ListUIConfig, each with
 * an abstract setter and a plain getter. Its static inflate and bind methods pass the
 * item_list_error layout id to the data binding library, which returns the concrete binding.
 * Overloads without a component argument fill in the default component and delegate to the
 * deprecated forms.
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
 * Base for the binding that binds the error row of a list: the config's error picture and message, and a reload button that reloads the list view model.
 */
public abstract class ItemListErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView errorImage;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.TextView reloadButton;
    /**
     * The two variables are separate: either one may be null while the other is set, and each
     * getter returns only its own field.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.common.list.ListViewModel mViewModel;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.list.ListUIConfig mConfig;

    /**
     * errorMessage and reloadButton are both TextView, so passing them in swapped order would
     * compile and bind the wrong views.
     */
    protected ItemListErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView errorImage
        , android.widget.TextView errorMessage
        , android.widget.TextView reloadButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.reloadButton = reloadButton;
    }

    /**
     * Abstract so that the concrete binding can store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.list.ListViewModel viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.list.ListViewModel getViewModel() {
        // Returns the field unchanged, null until a view model is set.
        return mViewModel;
    }

    /**
     * Set on its own, independently of setViewModel; the order of the two calls is not fixed by
     * this class.
     */
    public abstract void setConfig(@Nullable com.gardenor.optimusprime.ui.common.list.ListUIConfig config);

    @Nullable
    public com.gardenor.optimusprime.ui.common.list.ListUIConfig getConfig() {
        // Returns the field unchanged, null until a config is set.
        return mConfig;
    }

    @NonNull
    public static ItemListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemListErrorBinding>inflateInternal(inflater, R.layout.item_list_error, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row comes back detached.
        return ViewDataBinding.<ItemListErrorBinding>inflateInternal(inflater, R.layout.item_list_error, null, false, component);
    }

    public static ItemListErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_list_error layout.
        return (ItemListErrorBinding)bind(component, view, R.layout.item_list_error);
    }
}
