/*
 * Shows one choice of the location picker from a LocationClickableTextVM: its text, its text
 * colour, whether the picto is visible and whether the row takes clicks. A tap on the row is sent
 * to selectChoice. The view model is the only watched source (local id 0). Replacing it, or any
 * BR._all notification from it, sets bit 0x1, and invalidateAll sets 0x2. executeBindings rewrites
 * all four values when either bit is set, but attaches the row's click listener only on a pass
 * carrying 0x2.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds a choice of the location picker; a click picks it.
 */
public class ItemRowAutocompleteBindingImpl extends ItemRowAutocompleteBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemRowAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: the root row at index 0, the picto at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings used frees them on each view; setRootTag then records this
        // binding on the row root.
        this.mboundView0.setTag(null);
        this.picto.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x2 pending, which satisfies both the value mask 0x3 and the listener check
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.movie.LocationClickableTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.LocationClickableTextVM ViewModel) {
        // Slot 0 follows the new model and stops observing the old one, so only the current
        // choice's changes mark this row dirty.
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.movie.LocationClickableTextVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.movie.LocationClickableTextVM ViewModel, int fieldId) {
        // Other field ids return false without setting a bit.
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
            // Clearing under the lock lets a change made during the pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.movie.LocationClickableTextVM viewModel = mViewModel;
        boolean value0 = false;
        boolean value1 = false;
        java.lang.String value2 = null;
        int value3 = 0;

        // With no view model the defaults are applied: not clickable, picto hidden, null text and
        // colour 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getClickable()
                    value0 = viewModel.getClickable();
                }
                if (viewModel != null) {
                    // read viewModel.getHasPicto()
                    value1 = viewModel.getHasPicto();
                }
                if (viewModel != null) {
                    // read viewModel.getDisplayText()
                    value2 = viewModel.getDisplayText();
                }
                if (viewModel != null) {
                    // read viewModel.getTextColor()
                    value3 = viewModel.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setClickable(value0);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.picto, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, value2);
            // The value is used as a colour int rather than a resource id, so getTextColor must
            // return a resolved colour; the default 0 is fully transparent.
            this.text.setTextColor(value3);
        }
        // Set only on passes after invalidateAll; a later model swap keeps this listener, which
        // reads mViewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Source id 1 is the row's only callback. The model is copied to a local so the null check and
     * selectChoice use the same object, and a tap with no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.movie.LocationClickableTextVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectChoice();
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
    //end
}
