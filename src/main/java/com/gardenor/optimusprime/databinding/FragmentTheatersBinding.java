/*
 * Holds the views of the fragment_theaters layout as final fields and stores two bindable
 * variables, a TheatersFragmentVM and a ListUIConfig. Subclasses supply the setters that store
 * these and trigger rebinding. The static inflate overloads all go through inflateInternal with
 * the fragment_theaters layout, and bind wraps a view that has already been inflated.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.list.ListUIConfig;
import com.gardenor.optimusprime.ui.home.TheatersFragmentVM;

public abstract class FragmentTheatersBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayoutMoviesPage;
    @NonNull
    public final View bgLocation;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final View fake;
    @NonNull
    public final View fakeLocationView;
    @NonNull
    public final ImageView icLocation;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView reloadButton;
    @NonNull
    public final TextView search;
    @NonNull
    public final ConstraintLayout searchBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected TheatersFragmentVM mViewModel;
    @Bindable
    protected ListUIConfig mConfig;
    /**
     * The views are passed in already looked up, and each is stored once, so the fields never
     * change after construction.
     */
    protected FragmentTheatersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayoutMoviesPage, View bgLocation, ImageView emptyImage,
        TextView emptyMessage, View fake, View fakeLocationView, ImageView icLocation,
        RecyclerView list, TextView reloadButton, TextView search, ConstraintLayout searchBar,
        SwipeRefreshLayout swipeRefresh) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayoutMoviesPage = appBarLayoutMoviesPage;
        this.bgLocation = bgLocation;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyMessage;
        this.fake = fake;
        this.fakeLocationView = fakeLocationView;
        this.icLocation = icLocation;
        this.list = list;
        this.reloadButton = reloadButton;
        this.search = search;
        this.searchBar = searchBar;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Abstract, so storing the view model and requesting a rebind are left to the subclass;
     * getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable TheatersFragmentVM viewModel);
    @Nullable
    public TheatersFragmentVM getViewModel() {
        return mViewModel;
    }
    public abstract void setConfig(@Nullable ListUIConfig config);
    @Nullable
    public ListUIConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentTheatersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheatersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTheatersBinding)inflateInternal(inflater, R.layout.fragment_theaters, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTheatersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheatersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated layout is not attached to
        // any view group.
        return (FragmentTheatersBinding)inflateInternal(inflater, R.layout.fragment_theaters, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTheatersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheatersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast expects the view to carry a binding for the fragment_theaters layout.
        return (FragmentTheatersBinding)bind(bindingComponent, view, R.layout.fragment_theaters);
    }
}
