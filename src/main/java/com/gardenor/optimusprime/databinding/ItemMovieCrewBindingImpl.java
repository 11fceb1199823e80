/*
 * Binds a MovieCrewItemVM to a crew entry that shows either an initials label or a photo. The
 * constructor fills seven slots, three of which are constraint barriers located by id that never
 * receive data, and then requests a full rebind. setViewModel and onFieldChange set bit 0x1 of
 * mDirtyFlags under the lock. executeBindings later clears the flags, reads the image, initials,
 * name and initials flag from the view model, and updates the views. This binding handles no
 * clicks, so bit 0x2 only forces a pass.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class ItemMovieCrewBindingImpl extends ItemMovieCrewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barriers are placed at slots 4 to 6 through their resource ids; slots 0 to 3 hold the
     * root and the views that receive data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier_photo, 4);
        sViewsWithIds.put(R.id.barrier_photo_end, 5);
        sViewsWithIds.put(R.id.barrier_photo_start, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMovieCrewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMovieCrewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the initials text and slot 1 the photo; slot 3 (the crew name) and slot 0 (the
        // root) are kept only in this class.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.initials.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which passes the 0x3 test in executeBindings, so the next pass
     * rebinds all four views.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 is accepted; any other id returns false, and a value of the wrong type throws at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.movie.MovieCrewItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering the view model as local field 0 sends its change notifications to onFieldChange;
     * the lock keeps this flag update from racing with the snapshot in executeBindings.
     */
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.MovieCrewItemVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.movie.MovieCrewItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true; other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.movie.MovieCrewItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a change that arrives during this pass
     * triggers another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCrewImage = null;
        boolean viewModelInitialsVisible = false;
        java.lang.String viewModelInitials = null;
        java.lang.String viewModelCrewName = null;
        com.gardenor.optimusprime.ui.movie.MovieCrewItemVM viewModel = mViewModel;
        boolean viewModelInitialsVisibleViewInvisibleViewVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the strings null and initialsVisible false.
                if (viewModel != null) {
                    // read viewModel.crewImage
                    viewModelCrewImage = viewModel.getCrewImage();
                    // read viewModel.initialsVisible
                    viewModelInitialsVisible = viewModel.getInitialsVisible();
                    // read viewModel.initials
                    viewModelInitials = viewModel.getInitials();
                    // read viewModel.crewName
                    viewModelCrewName = viewModel.getCrewName();
                }


                // read !viewModel.initialsVisible
                viewModelInitialsVisibleViewInvisibleViewVisible = !viewModelInitialsVisible;
        }
        // Photo visibility is the negation of initialsVisible, so initials and photo never both
        // receive true. With initialsVisible true, the initials get true and the photo gets false;
        // with a null view model, the initials get false and the photo gets true along with a null
        // image url.
        if ((dirtyFlags & 0x3L) != 0) {

            this.initials.setText(viewModelInitials);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.initials, viewModelInitialsVisible);
            this.mboundView3.setText(viewModelCrewName);
            // The image url is loaded into photo whatever visibility value it is about to receive.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadRoundedImageUrl(this.photo, viewModelCrewImage);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.photo, viewModelInitialsVisibleViewInvisibleViewVisible);
        }
    }
    // dirty flags: 0x1L = viewModel changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
