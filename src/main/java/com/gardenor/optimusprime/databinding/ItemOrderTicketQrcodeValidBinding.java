/*
 * Holds the nine views of the item_order_ticket_qrcode_valid layout along with the
 * OrderQrcodeValidVM they show. The views include a button, the barcode and scan texts, the code
 * image with its background, and two constraint Barriers. Static inflate and bind factories create
 * an instance or attach one to an existing view, and they use the default binding component unless
 * one is passed. A concrete subclass implements setViewModel and fills the views from the view
 * model.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM;

public abstract class ItemOrderTicketQrcodeValidBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton appCompatButton3;
    @NonNull
    public final TextView barcodeStr;
    @NonNull
    public final TextView confirmation;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final View qrcodeBg;
    @NonNull
    public final TextView scanTitle;
    @NonNull
    public final TextView thankYou;
    /**
     * The two Barriers only constrain the layout, and nothing writes values into them.
     */
    @NonNull
    public final Barrier ticketGlEnd;
    @NonNull
    public final Barrier ticketGlStart;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected OrderQrcodeValidVM mViewModel;

    /**
     * Every view is passed in already located, and _localFieldCount is the number of observable
     * objects the subclass watches.
     */
    protected ItemOrderTicketQrcodeValidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton appCompatButton3, TextView barcodeStr, TextView confirmation, ImageView qrcode,
        View qrcodeBg, TextView scanTitle, TextView thankYou, Barrier ticketGlEnd, Barrier ticketGlStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatButton3 = appCompatButton3;
        this.barcodeStr = barcodeStr;
        this.confirmation = confirmation;
        this.qrcode = qrcode;
        this.qrcodeBg = qrcodeBg;
        this.scanTitle = scanTitle;
        this.thankYou = thankYou;
        this.ticketGlEnd = ticketGlEnd;
        this.ticketGlStart = ticketGlStart;
    }
    public abstract void setViewModel(@Nullable OrderQrcodeValidVM viewModel);
    @Nullable
    public OrderQrcodeValidVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOrderTicketQrcodeValidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTicketQrcodeValidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderTicketQrcodeValidBinding)inflateInternal(inflater, R.layout.item_order_ticket_qrcode_valid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderTicketQrcodeValidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTicketQrcodeValidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the root's layout attributes produce no layout parameters until the
        // view is added to a parent.
        return (ItemOrderTicketQrcodeValidBinding)inflateInternal(inflater, R.layout.item_order_ticket_qrcode_valid, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderTicketQrcodeValidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTicketQrcodeValidBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an inflated item_order_ticket_qrcode_valid
        // layout.
        return (ItemOrderTicketQrcodeValidBinding)bind(bindingComponent, view, R.layout.item_order_ticket_qrcode_valid);
    }
}
