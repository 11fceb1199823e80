/*
 * Declares the views and bindable variables of the fragment_events layout, plus the static entry
 * points that create a binding for it. The inflate variants go through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding's bind, using the default
 * component unless one is passed. A concrete subclass supplies setConfig and setViewModel, which
 * fill mConfig and mViewModel for the getters to return.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.list.ListUIConfig;
import com.gardenor.optimusprime.ui.home.EventsFragmentVM;

public abstract class FragmentEventsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayoutEventsPage;
    public final Space bottomPadding;
    public final ImageView emptyImage;
    public final TextView emptyMessage;
    public final ImageView icDeleteTextSearch;
    public final ImageView icSearch;
    public final AdManagerAdView impactBanner;
    public final RecyclerView list;
    public final TextView reloadButton;
    public final EditText searchEvent;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    /**
     * mConfig and mViewModel start null and stay so until a subclass setter runs; the getters
     * return them unchanged.
     */
    @Bindable
    protected ListUIConfig mConfig;
    @Bindable
    protected EventsFragmentVM mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
     * view arguments are stored as given with no null check.
     */
    protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayoutEventsPage, Space bottomPadding, ImageView emptyImage,
            TextView emptyMessage, ImageView icDeleteTextSearch, ImageView icSearch,
            AdManagerAdView impactBanner, RecyclerView list, TextView reloadButton, EditText searchEvent,
            SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayoutEventsPage = appBarLayoutEventsPage;
        this.bottomPadding = bottomPadding;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyMessage;
        this.icDeleteTextSearch = icDeleteTextSearch;
        this.icSearch = icSearch;
        this.impactBanner = impactBanner;
        this.list = list;
        this.reloadButton = reloadButton;
        this.searchEvent = searchEvent;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

    public abstract void setConfig(ListUIConfig config);

    public abstract void setViewModel(EventsFragmentVM viewModel);

    public EventsFragmentVM getViewModel() {
        return mViewModel;
    }

    public ListUIConfig getConfig() {
        return mConfig;
    }

    public static FragmentEventsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so that
        // deprecated overload is the one that actually inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, bindingComponent);
    }

    public static FragmentEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root is not attached to any
        // parent.
        return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, null, false, bindingComponent);
    }

    public static FragmentEventsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventsBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_events, whose layout id
        // is passed so the matching binding is created.
        return (FragmentEventsBinding)bind(bindingComponent, view, R.layout.fragment_events);
    }
}
