/*
 * Declares the typed binding for the item_ad_ticket layout. It holds a public AdManagerAdView
 * field, the bindable AdTicketVM and static factories. The inflate overloads create the layout and
 * return its binding, while bind wraps a view that already holds it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, and
 * getViewModel returns whatever that setter last stored.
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
 * Base for the binding that binds the ad row of a ticket; the banner is loaded by the fragment.
 */
public abstract class ItemAdTicketBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.admanager.AdManagerAdView impactBanner;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.AdTicketVM mViewModel;

    /**
     * The banner view arrives already looked up, so impactBanner is final and is assigned once
     * here.
     */
    protected ItemAdTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.admanager.AdManagerAdView impactBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.impactBanner = impactBanner;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.AdTicketVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.AdTicketVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAdTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated factories delegate to the deprecated overloads, which take the component
     * explicitly.
     */
    @NonNull
    @Deprecated
    public static ItemAdTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdTicketBinding>inflateInternal(inflater, R.layout.item_ad_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAdTicketBinding>inflateInternal(inflater, R.layout.item_ad_ticket, null, false, component);
    }

    public static ItemAdTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_ad_ticket, because the cast assumes that layout.
     */
    @Deprecated
    public static ItemAdTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdTicketBinding)bind(component, view, R.layout.item_ad_ticket);
    }
}
