/*
 * Abstract binding for the signed-in account row that holds the card label, points title, rewards
 * button and next-reward text, along with the bound view model and isVisible flag. It gives static
 * ways to inflate R.layout.item_account_signed_in or bind an existing view to it. The overloads
 * without a component use DataBindingUtil's default component.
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
 * Base for the binding that binds the account row of a loyalty member: card label, points title, next reward and the rewards button.
 */
public abstract class ItemAccountSignedInBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cardLabel;
    @NonNull
    public final android.widget.TextView pointsTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton rewardsButton;
    @NonNull
    public final android.widget.TextView topRewardName;
    @Bindable
    protected com.gardenor.optimusprime.ui.home.AccountFragmentVM mViewModel;
    @Bindable
    protected boolean mIsVisible;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the four views
     * arrive already located by the subclass.
     */
    protected ItemAccountSignedInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardLabel
        , android.widget.TextView pointsTitle
        , androidx.appcompat.widget.AppCompatButton rewardsButton
        , android.widget.TextView topRewardName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLabel = cardLabel;
        this.pointsTitle = pointsTitle;
        this.rewardsButton = rewardsButton;
        this.topRewardName = topRewardName;
    }

    /**
     * Abstract so the subclass can also register the view model for changes and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.AccountFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the subclass can also mark isVisible dirty and schedule a rebind.
     */
    public abstract void setIsVisible(boolean isVisible);

    /**
     * Returns the last value passed to setIsVisible, or false before any call.
     */
    public boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static ItemAccountSignedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the row is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountSignedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountSignedInBinding>inflateInternal(inflater, R.layout.item_account_signed_in, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccountSignedInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountSignedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned row is not attached anywhere.
        return ViewDataBinding.<ItemAccountSignedInBinding>inflateInternal(inflater, R.layout.item_account_signed_in, null, false, component);
    }

    public static ItemAccountSignedInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountSignedInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_account_signed_in instead of inflating a new
        // one.
        return (ItemAccountSignedInBinding)bind(component, view, R.layout.item_account_signed_in);
    }
}
