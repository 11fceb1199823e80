/*
 * Binds a MovieShowtimeRowVM to a showtime row: the root's bottom padding, the group label text
 * and its visibility, the list of showtimes in the flexbox, and clicks on the info button. The
 * model is observed under local id 1 and its attributeVisible field under id 0. Their callbacks
 * and setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings later
 * consumes those bits to decide which values to read and apply. The info button's click goes
 * through one OnClickListener into _internalCallbackOnClick, which calls the model.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.BR;

public class ItemMovieShowtimeRowBindingImpl extends ItemMovieShowtimeRowBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates every view in the four-slot array from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMovieShowtimeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMovieShowtimeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches registration ids 0 (attributeVisible) and 1 (the
        // model).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            );
        this.infoButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showtimeType.setTag(null);
        this.showtimesTimes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but every mask in executeBindings (0x7, 0x6, 0x4) includes it, so
                // all values are re-read and applied and the click listener is attached.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.MovieShowtimeRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.MovieShowtimeRowVM ViewModel) {
        // Switches observation to the new model under id 1, or drops it when the model is null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x7 and 0x6, so the padding, label, showtimes and label
            // visibility are all re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the attributeVisible field and id 1 the model; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttributeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.MovieShowtimeRowVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttributeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAttributeVisible, int fieldId) {
        // Only BR._all notifications mark the field dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.MovieShowtimeRowVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a change during this pass leaves
            // new bits and another rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.common.MovieShowtimeRowVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAttributeVisible = null;
        boolean viewModelAttributeVisibleGetBoolean = false;
        java.lang.Boolean viewModelAttributeVisibleGet = null;
        float viewModelPaddingBottom = 0;
        java.lang.String viewModelGroupLabel = null;
        java.util.List<com.gardenor.optimusprime.model.Showtime> viewModelShowtimes = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // These three plain getters are read together. Example: a change to attributeVisible
            // alone sets 0x1, and 0x1 & 0x6 is zero, so the padding, label and showtimes stay as
            // they are and only the visibility below is applied.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingBottom
                        viewModelPaddingBottom = viewModel.getPaddingBottom();
                        // read viewModel.groupLabel
                        viewModelGroupLabel = viewModel.getGroupLabel();
                        // read viewModel.showtimes
                        viewModelShowtimes = viewModel.getShowtimes();
                    }
            }

                // Unlike the other values, this field is read and re-registered on any dirty bit,
                // because the enclosing mask 0x7 covers all three flags.
                if (viewModel != null) {
                    // read viewModel.attributeVisible
                    viewModelAttributeVisible = viewModel.getAttributeVisible();
                }
                // With a null field the registration is removed, so a field replaced on the model
                // stops triggering rebinds.
                updateRegistration(0, viewModelAttributeVisible);


                if (viewModelAttributeVisible != null) {
                    // read viewModel.attributeVisible.get()
                    viewModelAttributeVisibleGet = viewModelAttributeVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attributeVisible.get())
                viewModelAttributeVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttributeVisibleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // paddingBottom is a float passed to the standard padding adapter; with a null model
            // it is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelPaddingBottom);
            this.showtimeType.setText(viewModelGroupLabel);
            // A null model passes a null list to addShowtimes.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addShowtimes(this.showtimesTimes, viewModelShowtimes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field gives false here, because safeUnbox maps a null Boolean to
            // false.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.showtimeType, viewModelAttributeVisibleGetBoolean);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.common.MovieShowtimeRowVM viewModel = mViewModel;


        // Reads the model at click time; while it is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openAttributeInfos();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.attributeVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
