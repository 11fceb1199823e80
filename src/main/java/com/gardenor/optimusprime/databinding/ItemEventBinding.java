/*
 * Holds a single ComposeView and the viewModel slot for an event row, plus static factories for
 * R.layout.item_event. A caller obtains the binding from inflate or bind and passes an EventItemVM
 * to the abstract setViewModel. getViewModel returns that stored value. Each overload without a
 * component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent().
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
 * Base for the binding that binds an event row; its content is composed from the view model by EventItem.
 */
public abstract class ItemEventBinding extends ViewDataBinding {
    /**
     * The row's only view held here is a ComposeView, so its content is set through Compose rather
     * than by binding view properties.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView itemContent;
    @Bindable
    protected com.gardenor.optimusprime.ui.home.EventItemVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView itemContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContent = itemContent;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.EventItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.EventItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_event under root, attaching only if attachToRoot is true.
        return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds getRoot() itself.
        return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
    }

    public static ItemEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view; the cast expects a view from
        // R.layout.item_event.
        return (ItemEventBinding)bind(component, view, R.layout.item_event);
    }
}
