/*
 * Declares the typed view handles and the PricingItemVM slot for the item_pricing layout, along
 * with the static factories that produce them. The inflate overloads inflate R.layout.item_pricing
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated
 * from that layout. The forms without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms that take one. A subclass fills the five view fields through the
 * constructor and must implement setViewModel, while getViewModel only returns the field that
 * subclass stores.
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
 * Base for the binding that binds one ticket type: name, price and the picked quantity with its minus and plus buttons.
 */
public abstract class ItemPricingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView minus;
    @NonNull
    public final android.widget.ImageView plus;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView quantity;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written only by the subclass's setViewModel, so it is null until a model is set;
     * getViewModel hands it back unchanged.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.booking.PricingItemVM mViewModel;

    /**
     * _localFieldCount sizes the table of observed sources the subclass registers; the five views
     * come from the subclass's mapped binding array, cast to the types declared here.
     */
    protected ItemPricingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView minus
        , android.widget.ImageView plus
        , android.widget.TextView price
        , android.widget.TextView quantity
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minus = minus;
        this.plus = plus;
        this.price = price;
        this.quantity = quantity;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.booking.PricingItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.booking.PricingItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPricingBinding>inflateInternal(inflater, R.layout.item_pricing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPricingBinding>inflateInternal(inflater, R.layout.item_pricing, null, false, component);
    }

    /**
     * Expects a view inflated from item_pricing, since the component form casts the base bind
     * result to this type.
     */
    public static ItemPricingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPricingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPricingBinding)bind(component, view, R.layout.item_pricing);
    }
}
