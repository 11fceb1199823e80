/*
 * Abstract binding for the location-picker layout that holds the list, the search field and the
 * bound view model. It offers static ways to inflate R.layout.fragment_pick_location or bind an
 * existing view to it. The overloads without a component pass DataBindingUtil's default component
 * on to the ones that take one, and those do the actual inflating or binding.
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
 * Base for the binding that binds the location picker: the search field and the list of choices.
 */
public abstract class FragmentPickLocationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.EditText searchLocation;
    @Bindable
    protected com.gardenor.optimusprime.ui.movie.PickLocationFragmentVM mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; the two views arrive
     * already found by the subclass's mapping.
     */
    protected FragmentPickLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.EditText searchLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.searchLocation = searchLocation;
    }

    /**
     * Abstract so the subclass can also register the view model for changes and schedule a rebind
     * when it is set.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.PickLocationFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.movie.PickLocationFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPickLocationBinding>inflateInternal(inflater, R.layout.fragment_pick_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentPickLocationBinding>inflateInternal(inflater, R.layout.fragment_pick_location, null, false, component);
    }

    public static FragmentPickLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPickLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_pick_location instead of inflating
        // a new one.
        return (FragmentPickLocationBinding)bind(component, view, R.layout.fragment_pick_location);
    }
}
