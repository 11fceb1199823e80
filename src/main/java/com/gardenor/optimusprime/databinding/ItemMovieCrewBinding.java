/*
 * Declares the crew item's views and view-model slot, along with the static entry points that
 * create a binding for R.layout.item_movie_crew. The inflate overloads inflate the layout,
 * optionally against a parent, and bind wraps a view that has already been inflated. The
 * default-component forms delegate to the deprecated overloads that take an explicit component.
 * Subclasses provide setViewModel, which fills the mViewModel field that getViewModel returns.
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
import com.gardenor.optimusprime.ui.movie.MovieCrewItemVM;

public abstract class ItemMovieCrewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPhoto;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPhotoEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPhotoStart;
    @NonNull
    public final android.widget.TextView initials;
    @NonNull
    public final android.widget.ImageView photo;
    /**
     * Null until the subclass's setViewModel stores a crew view model here.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.movie.MovieCrewItemVM mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observed slots; the five views are
     * kept as public final fields for callers to use directly.
     */
    protected ItemMovieCrewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierPhoto
        , androidx.constraintlayout.widget.Barrier barrierPhotoEnd
        , androidx.constraintlayout.widget.Barrier barrierPhotoStart
        , android.widget.TextView initials
        , android.widget.ImageView photo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPhoto = barrierPhoto;
        this.barrierPhotoEnd = barrierPhotoEnd;
        this.barrierPhotoStart = barrierPhotoStart;
        this.initials = initials;
        this.photo = photo;
    }

    public abstract void setViewModel(@Nullable MovieCrewItemVM viewModel);

    @Nullable
    public MovieCrewItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static ItemMovieCrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieCrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMovieCrewBinding>inflateInternal(inflater, R.layout.item_movie_crew, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    public static ItemMovieCrewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieCrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMovieCrewBinding>inflateInternal(inflater, R.layout.item_movie_crew, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_movie_crew instead of inflating a new one.
     */
    public static ItemMovieCrewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieCrewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMovieCrewBinding)bind(component, view, R.layout.item_movie_crew);
    }
}
