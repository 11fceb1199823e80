/*
 * Abstract binding for item_no_account_but_rewards. It holds the layout's rewards button, plus two
 * bindable variables: an AccountFragmentVM and a visibility flag. The concrete subclass implements
 * the setters for both variables. Each inflate and bind overload targets
 * R.layout.item_no_account_but_rewards, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Base for the binding that binds the account row that offers the rewards to a visitor.
 */
public abstract class ItemNoAccountButRewardsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton rewardsButton;
    @Bindable
    protected com.gardenor.optimusprime.ui.home.AccountFragmentVM mViewModel;
    /**
     * Primitive, so it is false until setIsVisible runs; the subclass feeds it to the setVisible
     * adapter for the row's root.
     */
    @Bindable
    protected boolean mIsVisible;

    /**
     * The subclass passes 1 for _localFieldCount, covering the observed view model.
     */
    protected ItemNoAccountButRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton rewardsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsButton = rewardsButton;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.AccountFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the flag, marks bit 0x2 dirty and requests a rebind.
     */
    public abstract void setIsVisible(boolean isVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static ItemNoAccountButRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoAccountButRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoAccountButRewardsBinding>inflateInternal(inflater, R.layout.item_no_account_but_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoAccountButRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoAccountButRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the row is inflated detached, without parent layout parameters.
        return ViewDataBinding.<ItemNoAccountButRewardsBinding>inflateInternal(inflater, R.layout.item_no_account_but_rewards, null, false, component);
    }

    public static ItemNoAccountButRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoAccountButRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_no_account_but_rewards.
        return (ItemNoAccountButRewardsBinding)bind(component, view, R.layout.item_no_account_but_rewards);
    }
}
