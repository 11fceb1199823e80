/*
 * Declares the typed handle for the full-screen gallery page layout. It keeps the photo ImageView
 * and the current GalleryPagerItemVM. All of its static inflate and bind methods pass the
 * item_gallery_pager layout id to the data binding library, which builds the concrete binding. The
 * forms without a component argument use the default binding component and forward to the
 * deprecated forms that take one explicitly.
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
 * Base for the binding that binds one page of the full screen gallery.
 */
public abstract class ItemGalleryPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView photo;
    @Bindable
    protected com.gardenor.optimusprime.ui.gallery.GalleryPagerItemVM mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding tracks; photo arrives
     * already looked up from the inflated layout.
     */
    protected ItemGalleryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView photo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }

    /**
     * Abstract so that the concrete binding can mark itself dirty and schedule a rebind when the
     * view model is replaced.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.gallery.GalleryPagerItemVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.gallery.GalleryPagerItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the page is not added to it.
        return ViewDataBinding.<ItemGalleryPagerBinding>inflateInternal(inflater, R.layout.item_gallery_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the page's root layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ItemGalleryPagerBinding>inflateInternal(inflater, R.layout.item_gallery_pager, null, false, component);
    }

    public static ItemGalleryPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an item_gallery_pager layout.
        return (ItemGalleryPagerBinding)bind(component, view, R.layout.item_gallery_pager);
    }
}
