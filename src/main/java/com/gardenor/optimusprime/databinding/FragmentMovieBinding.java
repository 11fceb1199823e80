/*
 * Declares every view of the movie detail layout as a public final field, with a @Bindable
 * MovieFragmentVM field for the subclass to fill. The constructor only stores the views passed in.
 * Which mapped view feeds which parameter is the subclass's choice. The static inflate and bind
 * overloads resolve to ViewDataBinding for the fragment_movie layout. The short forms supply
 * DataBindingUtil's default component.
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
 * Base for the movie detail screen binding, bound to a MovieFragmentVM.
 */
public abstract class FragmentMovieBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier: a layout helper with no drawing of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierWarning;
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.widget.ImageView bgBlur;
    @NonNull
    public final android.widget.ImageView bgOverlay;
    /**
     * Typed as a plain View, so using widget-specific calls on it needs a cast.
     */
    @NonNull
    public final android.view.View bgStars;
    @NonNull
    public final android.widget.ImageView btnTrailer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView castList;
    @NonNull
    public final android.widget.TextView castTitle;
    /**
     * A PegiImageView, a custom view from the ui.common.custom package.
     */
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.PegiImageView cert;
    /**
     * criticRating and fanRating share the StarRatingView type, so the compiler cannot catch them
     * being swapped in the constructor.
     */
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.StarRatingView criticRating;
    @NonNull
    public final android.widget.TextView criticRatingTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView detailsScrollview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView directorList;
    @NonNull
    public final android.widget.TextView directorTitle;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final com.gardenor.optimusprime.ui.common.custom.StarRatingView fanRating;
    @NonNull
    public final android.widget.TextView fanRatingTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView galleryList;
    @NonNull
    public final android.widget.TextView galleryTitle;
    @NonNull
    public final android.widget.ImageView icShare;
    @NonNull
    public final android.widget.ImageView icWarning;
    @NonNull
    public final android.widget.TextView longSynosis;
    @NonNull
    public final android.widget.TextView longSynosisTitle;
    /**
     * Declared as a MotionLayout, so code can reach its transition API through this field without
     * casting.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final android.widget.ImageView placeholderPoster;
    @NonNull
    public final android.widget.ImageView poster;
    @NonNull
    public final android.widget.ImageView premiumIcon;
    @NonNull
    public final android.widget.TextView releaseDateMovie;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView showtimesRecycler;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView warning;
    /**
     * Also a plain View, like bgStars.
     */
    @NonNull
    public final android.view.View warningContainer;
    /**
     * Null until setViewModel runs; getViewModel returns this field as it stands.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.movie.MovieFragmentVM mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass may register. Many parameters share a type: eight are ImageView and eleven are
     * TextView. Callers must keep this exact order, since a swap still compiles.
     */
    protected FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierWarning
        , android.widget.ImageView bg
        , android.widget.ImageView bgBlur
        , android.widget.ImageView bgOverlay
        , android.view.View bgStars
        , android.widget.ImageView btnTrailer
        , androidx.recyclerview.widget.RecyclerView castList
        , android.widget.TextView castTitle
        , com.gardenor.optimusprime.ui.common.custom.PegiImageView cert
        , com.gardenor.optimusprime.ui.common.custom.StarRatingView criticRating
        , android.widget.TextView criticRatingTitle
        , androidx.core.widget.NestedScrollView detailsScrollview
        , androidx.recyclerview.widget.RecyclerView directorList
        , android.widget.TextView directorTitle
        , android.widget.TextView duration
        , com.gardenor.optimusprime.ui.common.custom.StarRatingView fanRating
        , android.widget.TextView fanRatingTitle
        , androidx.recyclerview.widget.RecyclerView galleryList
        , android.widget.TextView galleryTitle
        , android.widget.ImageView icShare
        , android.widget.ImageView icWarning
        , android.widget.TextView longSynosis
        , android.widget.TextView longSynosisTitle
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , android.widget.ImageView placeholderPoster
        , android.widget.ImageView poster
        , android.widget.ImageView premiumIcon
        , android.widget.TextView releaseDateMovie
        , androidx.recyclerview.widget.RecyclerView showtimesRecycler
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView warning
        , android.view.View warningContainer
    ) {
        // The base constructor runs first, before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierWarning = barrierWarning;
        this.bg = bg;
        this.bgBlur = bgBlur;
        this.bgOverlay = bgOverlay;
        this.bgStars = bgStars;
        this.btnTrailer = btnTrailer;
        this.castList = castList;
        this.castTitle = castTitle;
        this.cert = cert;
        this.criticRating = criticRating;
        this.criticRatingTitle = criticRatingTitle;
        this.detailsScrollview = detailsScrollview;
        this.directorList = directorList;
        this.directorTitle = directorTitle;
        this.duration = duration;
        this.fanRating = fanRating;
        this.fanRatingTitle = fanRatingTitle;
        this.galleryList = galleryList;
        this.galleryTitle = galleryTitle;
        this.icShare = icShare;
        this.icWarning = icWarning;
        this.longSynosis = longSynosis;
        this.longSynosisTitle = longSynosisTitle;
        this.motionLayout = motionLayout;
        this.placeholderPoster = placeholderPoster;
        this.poster = poster;
        this.premiumIcon = premiumIcon;
        this.releaseDateMovie = releaseDateMovie;
        this.showtimesRecycler = showtimesRecycler;
        this.tabLayout = tabLayout;
        this.warning = warning;
        this.warningContainer = warningContainer;
    }

    /**
     * Each subclass decides how the new view model is stored and which dirty bits it sets.
     */
    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.MovieFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.movie.MovieFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning: when true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object here and passed on unchanged to inflateInternal for
        // this layout.
        return ViewDataBinding.<FragmentMovieBinding>inflateInternal(inflater, R.layout.fragment_movie, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentMovieBinding>inflateInternal(inflater, R.layout.fragment_movie, null, false, component);
    }

    public static FragmentMovieBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_movie.
        return (FragmentMovieBinding)bind(component, view, R.layout.fragment_movie);
    }
}
