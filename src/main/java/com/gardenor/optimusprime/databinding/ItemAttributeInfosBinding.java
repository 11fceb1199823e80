/*
 * Declares the typed binding for the item_attribute_infos layout. It holds public text views for
 * an attribute's name and description, the bindable AttributeInfosVM and static factories. The
 * inflate overloads create the layout and return its binding, while bind wraps a view that already
 * holds it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 * setViewModel is left to the subclass, so getViewModel returns only what it last stored.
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
 * Base for the binding that binds one attribute of a showtime: its name and description.
 */
public abstract class ItemAttributeInfosBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView attributeDescription;
    @NonNull
    public final android.widget.TextView attributeName;
    @Bindable
    protected com.gardenor.optimusprime.ui.common.dialog.AttributeInfosVM mViewModel;

    /**
     * The subclass passes the views in the order description, then name, and each is stored once
     * in its final field.
     */
    protected ItemAttributeInfosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attributeDescription
        , android.widget.TextView attributeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeDescription = attributeDescription;
        this.attributeName = attributeName;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.dialog.AttributeInfosVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.common.dialog.AttributeInfosVM getViewModel() {
        return mViewModel;
    }

    /**
     * Passing a root with attachToRoot false gives the row the parent's layout parameters without
     * adding it to the parent.
     */
    @NonNull
    public static ItemAttributeInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttributeInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttributeInfosBinding>inflateInternal(inflater, R.layout.item_attribute_infos, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttributeInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root.
     */
    @NonNull
    @Deprecated
    public static ItemAttributeInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAttributeInfosBinding>inflateInternal(inflater, R.layout.item_attribute_infos, null, false, component);
    }

    public static ItemAttributeInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_attribute_infos, because the result is cast to this type.
     */
    @Deprecated
    public static ItemAttributeInfosBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAttributeInfosBinding)bind(component, view, R.layout.item_attribute_infos);
    }
}
