/*
 * Holds the three date text views and the viewModel slot for one date-picker cell, plus static
 * factories for R.layout.item_date. An instance comes from inflate or bind. The caller then passes
 * a DatePickerItemVM to the abstract setViewModel, and getViewModel returns it from mViewModel.
 * Each overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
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
 * Base for the binding that binds one date of the date picker; a click selects it.
 */
public abstract class ItemDateBinding extends ViewDataBinding {
    /**
     * The day, dayOfWeek and month views are set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView day;
    @NonNull
    public final android.widget.TextView dayOfWeek;
    @NonNull
    public final android.widget.TextView month;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.dialog.DatePickerItemVM mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will use.
     */
    protected ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView day
        , android.widget.TextView dayOfWeek
        , android.widget.TextView month
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.month = month;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.dialog.DatePickerItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.dialog.DatePickerItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_date under root, attaching only if attachToRoot is true, and
        // returns the binding.
        return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached; the caller adds getRoot() where needed.
        return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, null, false, component);
    }

    public static ItemDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from R.layout.item_date. The cast relies on the
        // view coming from that layout.
        return (ItemDateBinding)bind(component, view, R.layout.item_date);
    }
}
