/*
 * Holds the views of the item_order_ticket_footer layout that receive bound values, which are a
 * title text, a value text and a separator, together with the OrderLineVM they show. Static
 * inflate and bind factories create an instance or attach one to an existing view, and they use
 * the default binding component unless one is passed. A concrete subclass supplies setViewModel
 * and the work of writing values into the views.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.OrderLineVM;

public abstract class ItemOrderTicketFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView lineTitle;
    @NonNull
    public final TextView lineValue;
    @NonNull
    public final View separator;
    /**
     * Changed only through the subclass's setViewModel and read back by getViewModel; it is null
     * until a view model is set.
     */
    @Bindable
    protected OrderLineVM mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches. The views arrive
     * already located by the subclass.
     */
    protected ItemOrderTicketFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView lineTitle, TextView lineValue, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineTitle = lineTitle;
        this.lineValue = lineValue;
        this.separator = separator;
    }
    public abstract void setViewModel(@Nullable OrderLineVM viewModel);
    @Nullable
    public OrderLineVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOrderTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderTicketFooterBinding)inflateInternal(inflater, R.layout.item_order_ticket_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderTicketFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the root's layout attributes produce no layout parameters until the
        // view is added to a parent.
        return (ItemOrderTicketFooterBinding)inflateInternal(inflater, R.layout.item_order_ticket_footer, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderTicketFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTicketFooterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an inflated item_order_ticket_footer layout.
        return (ItemOrderTicketFooterBinding)bind(bindingComponent, view, R.layout.item_order_ticket_footer);
    }
}
