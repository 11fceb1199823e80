/*
 * Holds the title and text views and the viewModel slot for one emergency message, plus static
 * factories for R.layout.item_emergency. Callers build an instance with inflate or bind, then pass
 * an EmergenciesPagerItemVM to the abstract setViewModel. getViewModel reads mViewModel. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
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
 * Base for the binding that binds one emergency message: title and text; a click expands or collapses the pages.
 */
public abstract class ItemEmergencyBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and fixed for the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView emergencyText;
    @NonNull
    public final android.widget.TextView emergencyTitle;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.custom.slidingviewpager.EmergenciesPagerItemVM mViewModel;

    /**
     * _localFieldCount sets how many observable slots the subclass registers.
     */
    protected ItemEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emergencyText
        , android.widget.TextView emergencyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emergencyText = emergencyText;
        this.emergencyTitle = emergencyTitle;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.custom.slidingviewpager.EmergenciesPagerItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.custom.slidingviewpager.EmergenciesPagerItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the cast
        // binding.
        return ViewDataBinding.<ItemEmergencyBinding>inflateInternal(inflater, R.layout.item_emergency, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller must place getRoot() itself.
        return ViewDataBinding.<ItemEmergencyBinding>inflateInternal(inflater, R.layout.item_emergency, null, false, component);
    }

    public static ItemEmergencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated view; the cast assumes it came from
        // R.layout.item_emergency.
        return (ItemEmergencyBinding)bind(component, view, R.layout.item_emergency);
    }
}
