/*
 * Holds the three text views of dialog_disabilities_infos: the info text, the dismiss button and
 * the popup title. Each inflate overload ends in inflateInternal with this layout, and the bind
 * overloads pass the view and layout id to the base class, then cast the result.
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
 * Base for the binding that binds the accessibility information dialog; it has no variables.
 */
public abstract class DialogDisabilitiesInfosBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView disabilitiesInfos;
    @NonNull
    public final android.widget.TextView dismissButton;
    @NonNull
    public final android.widget.TextView titlePopup;

    /**
     * The views come in already found; _localFieldCount sets how many observed slots the base
     * class keeps.
     */
    protected DialogDisabilitiesInfosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView disabilitiesInfos
        , android.widget.TextView dismissButton
        , android.widget.TextView titlePopup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disabilitiesInfos = disabilitiesInfos;
        this.dismissButton = dismissButton;
        this.titlePopup = titlePopup;
    }

    @NonNull
    public static DialogDisabilitiesInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisabilitiesInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated dialog view is added to root.
        return ViewDataBinding.<DialogDisabilitiesInfosBinding>inflateInternal(inflater, R.layout.dialog_disabilities_infos, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDisabilitiesInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisabilitiesInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: nothing is attached, and no layout params come from a parent.
        return ViewDataBinding.<DialogDisabilitiesInfosBinding>inflateInternal(inflater, R.layout.dialog_disabilities_infos, null, false, component);
    }

    public static DialogDisabilitiesInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDisabilitiesInfosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this view and layout is of this type.
        return (DialogDisabilitiesInfosBinding)bind(component, view, R.layout.dialog_disabilities_infos);
    }
}
