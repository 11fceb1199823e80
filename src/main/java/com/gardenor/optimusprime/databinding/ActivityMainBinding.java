/*
 * Holds the views of activity_main that code reaches directly: the bottom navigation, the fragment
 * container, and the emergency pager with its background, indicator, and previous, next and close
 * buttons. It also holds the main view model, and subclasses implement setViewModel. Every inflate
 * overload ends in inflateInternal with activity_main, and bind hands the view and that layout id
 * to the base class.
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
 * Base for the main activity binding: the bottom bar, the fragment container and the emergency pager.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.GestureViewPager emergencies;
    @NonNull
    public final android.view.View emergenciesBg;
    @NonNull
    public final android.widget.ImageView next;
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator pagerIndicator;
    @NonNull
    public final android.widget.ImageView previous;
    @Bindable
    protected com.gardenor.optimusprime.ui.home.MainActivityVM mViewModel;

    /**
     * The views are handed in already found, and this class only stores them, so the argument
     * order must match the subclass call.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.ImageView close
        , android.widget.FrameLayout container
        , com.gardenor.optimusprime.ui.common.custom.GestureViewPager emergencies
        , android.view.View emergenciesBg
        , android.widget.ImageView next
        , com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator pagerIndicator
        , android.widget.ImageView previous
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.close = close;
        this.container = container;
        this.emergencies = emergencies;
        this.emergenciesBg = emergenciesBg;
        this.next = next;
        this.pagerIndicator = pagerIndicator;
        this.previous = previous;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.MainActivityVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.MainActivityVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root is returned alone, with no layout params
        // taken from a parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind overloads reach here, and the result is cast to this base type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
