/*
 * Fills the ticket item's title, date and poster from a TicketItemVM and fades the date and poster
 * by the model's alpha. Clicks on the placeholder and the poster go to the model's onClick.
 * setViewModel registers the model in slot 0 and sets dirty flag 0x1, a BR._all change sets the
 * same flag, and invalidateAll sets 0x2. executeBindings copies the properties when either flag is
 * set and attaches the two listeners only when 0x2 is set.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class ItemTicketBindingImpl extends ItemTicketBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier is placed into slot 5 of the bindings array by its id. It is the one bound
        // view whose tag the constructor does not reset.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_photo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; it shows viewModel.movieTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * The constructor gives mCallback10 source id 1 and mCallback11 source id 2; both ids lead to
     * the same onClick call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 placeholder, 2 title text, 3 poster, 4 date, 5 barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching slot 0 that setViewModel registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.placeholder.setTag(null);
        this.poster.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x2, so the first pass both sets the values and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1; this is harmless because 0x2 also lies inside the
                // 0x3 mask that rereads every value.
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
        // Only variable id 4 is handled and any other returns false. A value that is not a
        // TicketItemVM fails at the cast.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.TicketItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.TicketItemVM ViewModel) {
        // Stops observing any previous model and observes this one in slot 0 before storing it.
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.TicketItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.TicketItemVM ViewModel, int fieldId) {
        // Only BR._all marks the model dirty; any other field id is ignored and returns false.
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
            // Reading and clearing in one locked step lets flags set while the views update start
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoviePoster = null;
        java.lang.String viewModelMovieTitle = null;
        java.lang.String viewModelShowtimeDate = null;
        com.gardenor.optimusprime.ui.home.TicketItemVM viewModel = mViewModel;
        // Stays 0 when the model is null, so date and poster are set fully transparent instead of
        // keeping their previous alpha.
        float viewModelAlpha = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moviePoster
                    viewModelMoviePoster = viewModel.getMoviePoster();
                    // read viewModel.movieTitle
                    viewModelMovieTitle = viewModel.getMovieTitle();
                    // read viewModel.showtimeDate
                    viewModelShowtimeDate = viewModel.getShowtimeDate();
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.date.setText(viewModelShowtimeDate);
            this.mboundView2.setText(viewModelMovieTitle);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.poster, viewModelMoviePoster);
            // View.setAlpha exists only from API level 11. On older builds the alpha is skipped
            // while the text and poster still update.
            if(getBuildSdkInt() >= 11) {
                this.date.setAlpha(viewModelAlpha);
                this.poster.setAlpha(viewModelAlpha);
            }
        }
        // Listeners are attached only on a full invalidation. They read mViewModel at click time,
        // so a new model needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.placeholder.setOnClickListener(mCallback10);
            this.poster.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both source ids call viewModel.onClick(); a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.TicketItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.TicketItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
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
