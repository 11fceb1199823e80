/*
 * Holds the error message view of activity_booking_error and the view model the binding reads,
 * while subclasses supply setViewModel. Every inflate overload ends in inflateInternal with that
 * layout, and both bind overloads pass the view and that layout id to the base class.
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
 * Base for the binding that binds the booking error screen: the message it was opened with.
 */
public abstract class ActivityBookingErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView errorMessage;
    @Bindable
    protected com.gardenor.optimusprime.ui.booking.ErrorActivityVM mViewModel;

    /**
     * The views arrive already found; _localFieldCount tells the base class how many observed
     * slots to keep.
     */
    protected ActivityBookingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.booking.ErrorActivityVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.booking.ErrorActivityVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBookingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_booking_error under root, attaching only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<ActivityBookingErrorBinding>inflateInternal(inflater, R.layout.activity_booking_error, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root takes no layout params from one and is not attached.
        return ViewDataBinding.<ActivityBookingErrorBinding>inflateInternal(inflater, R.layout.activity_booking_error, null, false, component);
    }

    public static ActivityBookingErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookingErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookingErrorBinding)bind(component, view, R.layout.activity_booking_error);
    }
}
