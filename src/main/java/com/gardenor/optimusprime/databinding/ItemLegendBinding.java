/*
 * Declares the typed handle for a seat legend entry. It holds the LegendView that draws the seat,
 * the TextView for its name and the current LegendItemVM. Its static inflate and bind methods hand
 * the item_legend layout id to the data binding library, which builds the concrete binding. The
 * overloads without a component use the default binding component and forward to the deprecated
 * overloads that take it as an argument.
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
 * Base for the binding that binds one entry of the seat legend: the seat drawn in its state and its name.
 */
public abstract class ItemLegendBinding extends ViewDataBinding {
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.seatlayout.LegendView legendView;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.gardenor.optimusprime.ui.booking.LegendItemVM mViewModel;

    /**
     * The views arrive in layout order, legendView then title, already resolved by the concrete
     * binding from the inflated tree.
     */
    protected ItemLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gardenor.optimusprime.ui.common.custom.seatlayout.LegendView legendView
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legendView = legendView;
        this.title = title;
    }

    /**
     * Abstract so that the concrete binding can register for the view model's changes and schedule
     * a rebind.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.booking.LegendItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.booking.LegendItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the entry is not added to it.
        return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the entry is detached and its root layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, null, false, component);
    }

    public static ItemLegendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLegendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_legend layout.
        return (ItemLegendBinding)bind(component, view, R.layout.item_legend);
    }
}
