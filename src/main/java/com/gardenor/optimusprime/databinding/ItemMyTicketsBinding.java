/*
 * Abstract binding for item_my_tickets. It holds the layout's RecyclerView and button, plus two
 * bindable variables: an AccountFragmentVM and a visibility flag. The concrete subclass implements
 * the setters for both variables. All inflate and bind overloads use R.layout.item_my_tickets, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Base for the binding that binds the account row with the last tickets; AccountFragment fills listLastTickets.
 */
public abstract class ItemMyTicketsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listLastTickets;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton seeAllTickets;
    @Bindable
    protected com.gardenor.optimusprime.ui.home.AccountFragmentVM mViewModel;
    /**
     * Primitive, so it is false until setIsVisible runs; the subclass passes it to the setVisible
     * adapter for the row's root.
     */
    @Bindable
    protected boolean mIsVisible;

    /**
     * The subclass passes a local field count of 1, for the observed view model; the two views
     * arrive already cast from the bindings array.
     */
    protected ItemMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listLastTickets
        , androidx.appcompat.widget.AppCompatButton seeAllTickets
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLastTickets = listLastTickets;
        this.seeAllTickets = seeAllTickets;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.AccountFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implementation stores the value, marks bit 0x2 dirty and requests a rebind.
     */
    public abstract void setIsVisible(boolean isVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static ItemMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters while the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyTicketsBinding>inflateInternal(inflater, R.layout.item_my_tickets, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the row is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemMyTicketsBinding>inflateInternal(inflater, R.layout.item_my_tickets, null, false, component);
    }

    public static ItemMyTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_my_tickets.
        return (ItemMyTicketsBinding)bind(component, view, R.layout.item_my_tickets);
    }
}
