/*
 * Declares the typed handle for the save-to-wallet row of a ticket. It holds the googlePayButton
 * ImageView and the current GoglePayForPassesTicketVM. Its static inflate and bind methods pass
 * the item_gpay_ticket layout id to the data binding library, which returns the concrete binding.
 * Overloads without a component argument fill in the default binding component and delegate to the
 * deprecated overloads that take one.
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
 * Base for the binding that binds the save to Google Wallet row of a ticket.
 */
public abstract class ItemGpayTicketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView googlePayButton;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.GoglePayForPassesTicketVM mViewModel;

    /**
     * The concrete binding passes 2 for _localFieldCount and the button it found in the inflated
     * layout.
     */
    protected ItemGpayTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView googlePayButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googlePayButton = googlePayButton;
    }

    /**
     * Abstract so that the concrete binding can move its change registration to the new view model
     * and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.GoglePayForPassesTicketVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.GoglePayForPassesTicketVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemGpayTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGpayTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; when it is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemGpayTicketBinding>inflateInternal(inflater, R.layout.item_gpay_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGpayTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGpayTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is not attached and its root layout parameters are
        // not resolved against a container.
        return ViewDataBinding.<ItemGpayTicketBinding>inflateInternal(inflater, R.layout.item_gpay_ticket, null, false, component);
    }

    public static ItemGpayTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGpayTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_gpay_ticket layout.
        return (ItemGpayTicketBinding)bind(component, view, R.layout.item_gpay_ticket);
    }
}
