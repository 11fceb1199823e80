/*
 * Binds a MovieShowtimeSectionVM to a theater heading: it sets the name and distance texts, sets
 * the favourite star's drawable and controls whether the star is shown. Changes arrive through
 * setViewModel or whole-object notices from the observed view model in slot 0, which set a dirty
 * bit and request a rebind. executeBindings then takes and clears the bits under the lock, reads
 * all four values and writes them in one pass.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the theater heading of a movie's showtimes: name, distance and the favourite star.
 */
public class ItemMovieShowtimeSectionBindingImpl extends ItemMovieShowtimeSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMovieShowtimeSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root and three child views, in array slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMovieShowtimeSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in alphabetical field order (distance, favourite,
        // theaterName), so the array slots are passed as 2, 3 and 1 rather than in index order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.distance.setTag(null);
        this.favourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.theaterName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here, and it lies inside the 0x3 mask, so the first pass
                // writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this is true until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, and nothing is stored.
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.MovieShowtimeSectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.MovieShowtimeSectionVM ViewModel) {
        // Observation moves to the new view model in slot 0; null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.MovieShowtimeSectionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.MovieShowtimeSectionVM ViewModel, int fieldId) {
        // A notice for one named property returns false and schedules nothing; only the
        // whole-object id sets 0x1.
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.common.MovieShowtimeSectionVM viewModel = mViewModel;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        android.graphics.drawable.Drawable value2 = null;
        java.lang.Boolean value3 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTheaterName()
                    value0 = viewModel.getTheaterName();
                }
                if (viewModel != null) {
                    // read viewModel.getDistance()
                    value1 = viewModel.getDistance();
                }
                // The drawable and the visibility flag come from separate getters, so the star's
                // image and whether it shows are chosen independently.
                if (viewModel != null) {
                    // read viewModel.getDrawableFavourite()
                    value2 = viewModel.getDrawableFavourite();
                }
                // The value stays a boxed Boolean, so it can be null here as well as when no view
                // model is set.
                if (viewModel != null) {
                    // read viewModel.isFavouriteTheater()
                    value3 = viewModel.isFavouriteTheater();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theaterName, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, value1);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setDrawable(this.favourite, value2);
            // safeUnbox turns a null Boolean into false, so with no view model, or with a null
            // isFavouriteTheater, setVisible receives false.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.favourite, androidx.databinding.ViewDataBinding.safeUnbox(value3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
