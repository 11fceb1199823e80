/*
 * Fills the movie section of a theater showtime list from a TheaterShowtimeSectionVM: name,
 * duration, poster image, and a rating badge with its colour. Only the view model object itself is
 * observed, so all five values are re-read together. This happens when the view model is replaced
 * or reports a change with fieldId 0; each case sets bit 0x1 and requests a rebind.
 * executeBindings then pushes the values into the views, and on a full pass also attaches two
 * click listeners whose clicks come back through _internalCallbackOnClick.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class ItemTheaterShowtimeSectionBindingImpl extends ItemTheaterShowtimeSectionBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // placeholder_poster and guideline have no bound values, so they are found by id and
        // placed in slots 6 and 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_poster, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPosterCallback;
    @Nullable
    private final android.view.View.OnClickListener mMovieInfoCallback;

    public ItemTheaterShowtimeSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root constraintLayoutInfoMovie, 1 is moviePoster, 2 is
        // constrarinLayoutMovieInfo, 3 is pegi, 4 is movieName and 5 is movieDuration, while 6 and
        // 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTheaterShowtimeSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is used for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.optimusprime.ui.common.custom.PegiImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.constraintLayoutInfoMovie.setTag(null);
        this.constrarinLayoutMovieInfo.setTag(null);
        this.movieDuration.setTag(null);
        this.movieName.setTag(null);
        this.moviePoster.setTag(null);
        this.pegi.setTag(null);
        setRootTag(root);
        // listeners
        mPosterCallback = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Two listener instances with ids 1 and 2, matching the case numbers in
        // _internalCallbackOnClick; executeBindings attaches them on a full pass.
        mMovieInfoCallback = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks tested in executeBindings (0x3 and 0x2), so this
                // replaces any pending bits and still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.TheaterShowtimeSectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.TheaterShowtimeSectionVM ViewModel) {
        // Moves slot 0 to the new view model before storing it, so the old one can no longer mark
        // this binding dirty.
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.TheaterShowtimeSectionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.TheaterShowtimeSectionVM ViewModel, int fieldId) {
        // Only fieldId 0 counts. A notification for any other property neither sets a bit nor
        // triggers a rebind, so the views keep their old values.
        if (fieldId == 0) {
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
            // Copying and zeroing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoviePegi = null;
        java.lang.String viewModelMoviePoster = null;
        java.lang.String viewModelMovieName = null;
        int viewModelColorPegi = 0;
        java.lang.String viewModelMovieDuration = null;
        com.gardenor.optimusprime.ui.common.TheaterShowtimeSectionVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, every value keeps its default: null strings and a colour of
                // 0, which the setters and adapters below then receive.
                if (viewModel != null) {
                    // read viewModel.moviePegi
                    viewModelMoviePegi = viewModel.getMoviePegi();
                    // read viewModel.moviePoster
                    viewModelMoviePoster = viewModel.getMoviePoster();
                    // read viewModel.movieName
                    viewModelMovieName = viewModel.getMovieName();
                    // read viewModel.colorPegi
                    viewModelColorPegi = viewModel.getColorPegi();
                    // read viewModel.movieDuration
                    viewModelMovieDuration = viewModel.getMovieDuration();
                }
        }
            // Runs only on a full pass, because the two listener instances never change.
            if ((dirtyFlags & 0x2L) != 0) {

                this.constrarinLayoutMovieInfo.setOnClickListener(mMovieInfoCallback);
                this.moviePoster.setOnClickListener(mPosterCallback);
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Runs for 0x1 or 0x2. Example: setViewModel gives 0x1, so text, poster and badge
                // are refreshed, but the listeners are not attached again.
                this.movieDuration.setText(viewModelMovieDuration);
                this.movieName.setText(viewModelMovieName);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.moviePoster, viewModelMoviePoster);
                com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setPegi(this.pegi, viewModelMoviePegi);
                com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setColor(this.pegi, viewModelColorPegi);
            }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.common.TheaterShowtimeSectionVM viewModel = mViewModel;



        // mViewModel is read once before the switch, so the null check and the call see the same
        // reference. Source 1 is the poster and 2 is the movie info block; both call
        // onClickMovieTitle when a view model is set, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMovieTitle();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMovieTitle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
