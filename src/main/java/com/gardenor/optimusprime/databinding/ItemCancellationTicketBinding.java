/*
 * Declares the typed binding for the item_cancellation_ticket layout. It holds the public
 * cancelButton field, the bindable CancellationVM and static factories. The inflate overloads
 * create the layout and return its binding, while bind wraps a view that already holds it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. setViewModel is abstract here, and getViewModel returns whatever that setter last
 * stored in mViewModel.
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
 * Base for the binding that binds the cancel row of a ticket, shown when the order has a cancellation page.
 */
public abstract class ItemCancellationTicketBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.CancellationVM mViewModel;

    /**
     * The button arrives already looked up from the layout, so cancelButton is final and is
     * assigned once here.
     */
    protected ItemCancellationTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.CancellationVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.CancellationVM getViewModel() {
        return mViewModel;
    }

    /**
     * With a root and attachToRoot false, the row takes the parent's layout parameters but is not
     * added to it.
     */
    @NonNull
    public static ItemCancellationTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCancellationTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCancellationTicketBinding>inflateInternal(inflater, R.layout.item_cancellation_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCancellationTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the placement of the root view to the
     * caller.
     */
    @NonNull
    @Deprecated
    public static ItemCancellationTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCancellationTicketBinding>inflateInternal(inflater, R.layout.item_cancellation_ticket, null, false, component);
    }

    public static ItemCancellationTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_cancellation_ticket, because the cast to this binding type
     * assumes that layout.
     */
    @Deprecated
    public static ItemCancellationTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCancellationTicketBinding)bind(component, view, R.layout.item_cancellation_ticket);
    }
}
