/*
 * Declares typed references for the card holder layout: the add card button, the empty state text,
 * the pager indicator and the ViewPager of cards, plus the bound CardHolderFragmentVM.
 * setViewModel is abstract, so the instance that inflate or bind returns carries out the binding.
 * Every static factory passes R.layout.fragment_card_holder_pager to ViewDataBinding. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Base for the binding that binds the card holder: the pager of cards and its indicator, the empty state, the add card button and the loaders.
 */
public abstract class FragmentCardHolderPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addCard;
    @NonNull
    public final android.widget.TextView emptyCardHolder;
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator pagerIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerCardHolder;
    /**
     * Null until a view model is set. getViewModel returns it unchanged, so callers must handle
     * null.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM mViewModel;

    /**
     * _localFieldCount sizes the superclass observer table. The caller passes the number of
     * observables it registers, and the views are stored as found.
     */
    protected FragmentCardHolderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton addCard
        , android.widget.TextView emptyCardHolder
        , com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator pagerIndicator
        , androidx.viewpager.widget.ViewPager viewPagerCardHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCard = addCard;
        this.emptyCardHolder = emptyCardHolder;
        this.pagerIndicator = pagerIndicator;
        this.viewPagerCardHolder = viewPagerCardHolder;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCardHolderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot controls whether the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardHolderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardHolderPagerBinding>inflateInternal(inflater, R.layout.fragment_card_holder_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCardHolderPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardHolderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root with no parent, which the caller must attach itself.
        return ViewDataBinding.<FragmentCardHolderPagerBinding>inflateInternal(inflater, R.layout.fragment_card_holder_pager, null, false, component);
    }

    public static FragmentCardHolderPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardHolderPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view using the card holder layout id, then casts it to this
        // type.
        return (FragmentCardHolderPagerBinding)bind(component, view, R.layout.fragment_card_holder_pager);
    }
}
