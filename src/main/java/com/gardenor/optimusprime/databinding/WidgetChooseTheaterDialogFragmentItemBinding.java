/*
 * Gives access to the theater-name TextView of one entry laid out by
 * widget_choose_theater_dialog_fragment_item, and to the TheaterWidgetItem that the entry shows.
 * The subclass supplies the view through the constructor and implements setViewModel, which stores
 * the item in mViewModel. Every static inflate and bind overload reaches inflateInternal or bind
 * with that one layout id. Overloads given no component fill in DataBindingUtil's default.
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
 * Base for the binding that binds one theater of the widget's theater chooser; a click picks it.
 */
public abstract class WidgetChooseTheaterDialogFragmentItemBinding extends ViewDataBinding {
    /**
     * Final and set in the constructor, so callers read the name view without searching the
     * hierarchy.
     */
    @NonNull
    public final android.widget.TextView theaterName;
    @Bindable
    protected com.gardenor.optimusprime.ui.widget.TheaterWidgetItem mViewModel;

    protected WidgetChooseTheaterDialogFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView theaterName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.theaterName = theaterName;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.widget.TheaterWidgetItem viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.widget.TheaterWidgetItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WidgetChooseTheaterDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetChooseTheaterDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetChooseTheaterDialogFragmentItemBinding>inflateInternal(inflater, R.layout.widget_choose_theater_dialog_fragment_item, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetChooseTheaterDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout params written on the item's root element are not applied.
     */
    @NonNull
    @Deprecated
    public static WidgetChooseTheaterDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetChooseTheaterDialogFragmentItemBinding>inflateInternal(inflater, R.layout.widget_choose_theater_dialog_fragment_item, null, false, component);
    }

    /**
     * The view must be the root of a widget_choose_theater_dialog_fragment_item layout.
     */
    public static WidgetChooseTheaterDialogFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetChooseTheaterDialogFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetChooseTheaterDialogFragmentItemBinding)bind(component, view, R.layout.widget_choose_theater_dialog_fragment_item);
    }
}
