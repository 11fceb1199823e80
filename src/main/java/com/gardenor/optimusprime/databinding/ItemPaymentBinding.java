/*
 * Holds the views of the item_payment layout that receive bound values: an amount text, a title
 * text and a separator. It also holds the PaymentItemVM they show. Static inflate and bind
 * factories create an instance or attach one to an existing view, and they use the default binding
 * component unless one is passed. A concrete subclass implements setViewModel and writes the
 * values into these views.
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
import com.gardenor.optimusprime.ui.payment.PaymentItemVM;

public abstract class ItemPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountPayment;
    @NonNull
    public final TextView lineTitle;
    @NonNull
    public final View separator;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected PaymentItemVM mViewModel;

    /**
     * Each view arrives already located, and _localFieldCount is the number of observable objects
     * the subclass watches.
     */
    protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountPayment, TextView lineTitle, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPayment = amountPayment;
        this.lineTitle = lineTitle;
        this.separator = separator;
    }
    public abstract void setViewModel(@Nullable PaymentItemVM viewModel);
    @Nullable
    public PaymentItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPaymentBinding)inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the root's layout attributes produce no layout parameters until the
        // view is added to a parent.
        return (ItemPaymentBinding)inflateInternal(inflater, R.layout.item_payment, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPaymentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an inflated item_payment layout.
        return (ItemPaymentBinding)bind(bindingComponent, view, R.layout.item_payment);
    }
}
