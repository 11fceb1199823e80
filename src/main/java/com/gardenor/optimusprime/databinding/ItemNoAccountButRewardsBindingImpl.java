/*
 * Concrete binding for the visitor rewards row. setViewModel and whole-object notifications set
 * bit 0x1, setIsVisible sets 0x2 and invalidateAll sets 0x4, and each is followed by a rebind
 * request. executeBindings clears the mask and, on any of these bits, applies isVisible to the
 * root and the view model's button text resource to the button. The click listener is attached on
 * the 0x4 pass and forwards to onClickRewards.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the account row that offers the rewards to a visitor.
 */
public class ItemNoAccountButRewardsBindingImpl extends ItemNoAccountButRewardsBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone, because the root and the button are both tagged binding
     * views, at slots 0 and 1.
     */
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

    public ItemNoAccountButRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and rewardsButton at 1, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNoAccountButRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the button's binding tag once it has been mapped.
        this.rewardsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which matches both the 0x7 and the 0x4 tests in
                // executeBindings.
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
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.AccountFragmentVM) variable);
        }
        else if (com.gardenor.optimusprime.BR.isVisible == variableId) {
            // The value must be a non-null Boolean, as it is unboxed for the primitive setter.
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM ViewModel) {
        // Moves slot 0 observation to the new view model and drops the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.isVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.AccountFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.AccountFragmentVM ViewModel, int fieldId) {
        // Only whole-object notifications set 0x1; a named-property change returns false and does
        // not rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel = mViewModel;
        boolean isVisible = mIsVisible;
        boolean value0 = false;
        // Stays 0 when there is no view model, and setTextResource then receives 0 for the button.
        int value1 = 0;

        // One recompute covers both values, so setting only isVisible (mask 0x2) still re-reads
        // getButtonRewardsText.
        if ((dirtyFlags & 0x7L) != 0) {

                value0 = isVisible;
                if (viewModel != null) {
                    // read viewModel.getButtonRewardsText()
                    value1 = viewModel.getButtonRewardsText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView0, value0);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.rewardsButton, value1);
        }
        // mCallback1 never changes, so it is set only on the invalidateAll pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.rewardsButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * Receives rewards-button clicks; sourceId 1 is the only id this binding hands out.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel = mViewModel;



                // One read of mViewModel backs both the null check and the call; without a view
                // model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickRewards();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
