/*
 * Declares the typed view references of the account screen layout and the bound AccountFragmentVM.
 * The fields cover texts, icons, separators, a film reminder switch, a scroll container, two ad
 * manager banners and five nested bindings for included rows. setViewModel is abstract, so the
 * binding work belongs to whatever instance inflate or bind returns. Every static factory resolves
 * through ViewDataBinding with the fragment_account layout. The overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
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
 * Base for the account screen binding; the account rows are included layouts.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    /**
     * Nested binding for an included row: its views are reached through this object, not through
     * fields here. The same holds for itemAccountNotSignedIn, itemAccountSignedIn,
     * itemMyTicketMyAccount and rewardsNoAccount.
     */
    @NonNull
    public final com.gardenor.optimusprime.databinding.ItemAccountSignedInNoLoyaltyBinding accountNoLoyalty;
    @NonNull
    public final android.widget.ImageView addContactInfo;
    @NonNull
    public final android.widget.TextView addContactSubtitle;
    @NonNull
    public final android.widget.TextView appSettingsTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierBannerAds;
    @NonNull
    public final android.view.View bgEmptyTickets;
    @NonNull
    public final android.widget.TextView emptyTicketsSubtitle;
    @NonNull
    public final android.widget.TextView emptyTicketsTitle;
    @NonNull
    public final android.widget.TextView filmReminderSubtitle;
    /**
     * impactBannerLoggedIn and impactBannerLoggedOut are two separate AdManagerAdView instances,
     * each with its own ad loading and lifecycle.
     */
    @NonNull
    public final com.google.android.gms.ads.admanager.AdManagerAdView impactBannerLoggedIn;
    @NonNull
    public final com.google.android.gms.ads.admanager.AdManagerAdView impactBannerLoggedOut;
    @NonNull
    public final com.gardenor.optimusprime.databinding.ItemAccountNotSignedInBinding itemAccountNotSignedIn;
    @NonNull
    public final com.gardenor.optimusprime.databinding.ItemAccountSignedInBinding itemAccountSignedIn;
    @NonNull
    public final com.gardenor.optimusprime.databinding.ItemMyTicketsBinding itemMyTicketMyAccount;
    @NonNull
    public final android.widget.TextView myInfoTitle;
    @NonNull
    public final android.widget.ImageView placeholder1;
    @NonNull
    public final android.widget.ImageView placeholder2;
    @NonNull
    public final android.widget.ImageView placeholder3;
    @NonNull
    public final android.widget.ImageView pushNotificationArrow;
    @NonNull
    public final android.widget.TextView pushNotificationSubtitle;
    @NonNull
    public final com.gardenor.optimusprime.databinding.ItemNoAccountButRewardsBinding rewardsNoAccount;
    @NonNull
    public final android.widget.ScrollView scrollViewAccountPage;
    @NonNull
    public final android.view.View separatorAddContact;
    @NonNull
    public final android.view.View separatorFilmReminder;
    @NonNull
    public final android.view.View separatorPushNotification;
    @NonNull
    public final android.view.View spacePlaceholder1;
    @NonNull
    public final android.view.View spacePlaceholder2;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchFilmReminder;
    @NonNull
    public final android.widget.TextView warnings;
    /**
     * Null until a view model is set. getViewModel returns the field as is, so callers must handle
     * null.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.home.AccountFragmentVM mViewModel;

    /**
     * _localFieldCount sizes the superclass table of observed local fields. The views arrive
     * already found by the caller and are stored exactly as given.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gardenor.optimusprime.databinding.ItemAccountSignedInNoLoyaltyBinding accountNoLoyalty
        , android.widget.ImageView addContactInfo
        , android.widget.TextView addContactSubtitle
        , android.widget.TextView appSettingsTitle
        , androidx.constraintlayout.widget.Barrier barrierBannerAds
        , android.view.View bgEmptyTickets
        , android.widget.TextView emptyTicketsSubtitle
        , android.widget.TextView emptyTicketsTitle
        , android.widget.TextView filmReminderSubtitle
        , com.google.android.gms.ads.admanager.AdManagerAdView impactBannerLoggedIn
        , com.google.android.gms.ads.admanager.AdManagerAdView impactBannerLoggedOut
        , com.gardenor.optimusprime.databinding.ItemAccountNotSignedInBinding itemAccountNotSignedIn
        , com.gardenor.optimusprime.databinding.ItemAccountSignedInBinding itemAccountSignedIn
        , com.gardenor.optimusprime.databinding.ItemMyTicketsBinding itemMyTicketMyAccount
        , android.widget.TextView myInfoTitle
        , android.widget.ImageView placeholder1
        , android.widget.ImageView placeholder2
        , android.widget.ImageView placeholder3
        , android.widget.ImageView pushNotificationArrow
        , android.widget.TextView pushNotificationSubtitle
        , com.gardenor.optimusprime.databinding.ItemNoAccountButRewardsBinding rewardsNoAccount
        , android.widget.ScrollView scrollViewAccountPage
        , android.view.View separatorAddContact
        , android.view.View separatorFilmReminder
        , android.view.View separatorPushNotification
        , android.view.View spacePlaceholder1
        , android.view.View spacePlaceholder2
        , androidx.appcompat.widget.SwitchCompat switchFilmReminder
        , android.widget.TextView warnings
    ) {
        // The superclass is built first with the root and the field count, since it owns the root
        // and the observer table that later registrations use.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNoLoyalty = accountNoLoyalty;
        this.addContactInfo = addContactInfo;
        this.addContactSubtitle = addContactSubtitle;
        this.appSettingsTitle = appSettingsTitle;
        this.barrierBannerAds = barrierBannerAds;
        this.bgEmptyTickets = bgEmptyTickets;
        this.emptyTicketsSubtitle = emptyTicketsSubtitle;
        this.emptyTicketsTitle = emptyTicketsTitle;
        this.filmReminderSubtitle = filmReminderSubtitle;
        this.impactBannerLoggedIn = impactBannerLoggedIn;
        this.impactBannerLoggedOut = impactBannerLoggedOut;
        this.itemAccountNotSignedIn = itemAccountNotSignedIn;
        this.itemAccountSignedIn = itemAccountSignedIn;
        this.itemMyTicketMyAccount = itemMyTicketMyAccount;
        this.myInfoTitle = myInfoTitle;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.pushNotificationArrow = pushNotificationArrow;
        this.pushNotificationSubtitle = pushNotificationSubtitle;
        this.rewardsNoAccount = rewardsNoAccount;
        this.scrollViewAccountPage = scrollViewAccountPage;
        this.separatorAddContact = separatorAddContact;
        this.separatorFilmReminder = separatorFilmReminder;
        this.separatorPushNotification = separatorPushNotification;
        this.spacePlaceholder1 = spacePlaceholder1;
        this.spacePlaceholder2 = spacePlaceholder2;
        this.switchFilmReminder = switchFilmReminder;
        this.warnings = warnings;
    }

    /**
     * Abstract here, so the implementation comes from the concrete instance that inflate or bind
     * returned.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.home.AccountFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_account and wraps the result in its binding.
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always returns a detached root: it passes a null parent and attach set to false, so the
        // caller must add the root view itself.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    public static FragmentAccountBinding bind(@NonNull View view) {
        // The view should be the root of an inflated fragment_account layout, since the layout id
        // passed below selects the binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the component mapping R.layout.fragment_account to a
        // FragmentAccountBinding subtype.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
