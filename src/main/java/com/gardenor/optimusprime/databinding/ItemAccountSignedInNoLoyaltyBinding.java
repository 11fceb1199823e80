/*
 * Declares the typed binding for the item_account_signed_in_no_loyalty layout. It holds two public
 * view fields, two bindable variables (an AccountFragmentVM and a visibility flag) and static
 * factories. The inflate overloads inflate the layout and return its binding, while bind wraps a
 * view that already holds that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The subclass
 * supplies both setters, so the getters return only what the last setter stored in mViewModel and
 * mIsVisible.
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
 * Base for the binding that binds the account row of a member outside the loyalty programme, with the button to join it.
 */
public abstract class ItemAccountSignedInNoLoyaltyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton joinLoyaltyButton;
    @NonNull
    public final android.widget.TextView joinProgramText;
    @Bindable
    protected com.gardenor.optimusprime.ui.home.AccountFragmentVM mViewModel;
    @Bindable
    protected boolean mIsVisible;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the
     * implementation below passes 1, used for the view model.
     */
    protected ItemAccountSignedInNoLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton joinLoyaltyButton
        , android.widget.TextView joinProgramText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinLoyaltyButton = joinLoyaltyButton;
        this.joinProgramText = joinProgramText;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.AccountFragmentVM getViewModel() {
        return mViewModel;
    }

    public abstract void setIsVisible(boolean isVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    /**
     * With a root and attachToRoot false, the inflater can take layout parameters from the parent
     * without adding the row to it.
     */
    @NonNull
    public static ItemAccountSignedInNoLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountSignedInNoLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountSignedInNoLoyaltyBinding>inflateInternal(inflater, R.layout.item_account_signed_in_no_loyalty, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemAccountSignedInNoLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountSignedInNoLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountSignedInNoLoyaltyBinding>inflateInternal(inflater, R.layout.item_account_signed_in_no_loyalty, null, false, component);
    }

    /**
     * Expects a view inflated from item_account_signed_in_no_loyalty, because the result of the
     * library bind is cast to this type.
     */
    public static ItemAccountSignedInNoLoyaltyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountSignedInNoLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAccountSignedInNoLoyaltyBinding)bind(component, view, R.layout.item_account_signed_in_no_loyalty);
    }
}
