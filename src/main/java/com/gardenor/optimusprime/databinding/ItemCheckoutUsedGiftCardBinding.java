/*
 * Holds the typed views and the viewModel slot for the used-gift-card row, plus static factories
 * that inflate or attach R.layout.item_checkout_used_gift_card. Callers get an instance from
 * inflate or bind, then pass a UsedGiftCardVM to setViewModel, which a subclass implements.
 * getViewModel returns the stored mViewModel. Every overload without a component argument forwards
 * to its component-taking twin with DataBindingUtil.getDefaultComponent().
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
 * Base for the binding that binds a gift card used at checkout: its name, the amount taken and the button that removes it.
 */
public abstract class ItemCheckoutUsedGiftCardBinding extends ViewDataBinding {
    /**
     * These view references are fixed for the binding's lifetime; the constructor stores whatever
     * the subclass passes in.
     */
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView cardName;
    @NonNull
    public final android.widget.ImageView delete;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.UsedGiftCardVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemCheckoutUsedGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.TextView cardName
        , android.widget.ImageView delete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cardName = cardName;
        this.delete = delete;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.UsedGiftCardVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.UsedGiftCardVM getViewModel() {
        // Null until setViewModel has run.
        return mViewModel;
    }

    @NonNull
    public static ItemCheckoutUsedGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutUsedGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns its binding cast to this type.
        return ViewDataBinding.<ItemCheckoutUsedGiftCardBinding>inflateInternal(inflater, R.layout.item_checkout_used_gift_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCheckoutUsedGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutUsedGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached; the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<ItemCheckoutUsedGiftCardBinding>inflateInternal(inflater, R.layout.item_checkout_used_gift_card, null, false, component);
    }

    public static ItemCheckoutUsedGiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCheckoutUsedGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout. The cast
        // expects the view to come from R.layout.item_checkout_used_gift_card.
        return (ItemCheckoutUsedGiftCardBinding)bind(component, view, R.layout.item_checkout_used_gift_card);
    }
}
