/*
 * Drives the my-infos form from MyInfosFragmentVM. It sets text watchers and focusability on the
 * email, first-name and last-name fields, the visibility of the fetch button and loader, and that
 * button's enabled and clickable state. Only validateButtonEnabled is observed as LiveData; the
 * other values come from plain getters, re-read when the model is replaced or everything is
 * invalidated. Changes set bits in mDirtyFlags, executeBindings consumes them, and a click on the
 * enabled button reaches onClickValidation through _internalCallbackOnClick.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyInfosBindingImpl extends FragmentMyInfosBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all six views, in slots 0 to 5, are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback90;

    public FragmentMyInfosBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for validateButtonEnabled. View slots: 1 email, 2 firstname, 3
        // lastname, 4 button, 5 loader.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[1]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[2]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.buttonFetchCard.setTag(null);
        this.email.setTag(null);
        this.firstname.setTag(null);
        this.lastname.setTag(null);
        this.loadingGiftCards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x7, so it alone refreshes every view.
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
        // 4 is the viewModel variable id; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.account.MyInfosFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.account.MyInfosFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies in 0x6 and 0x7, so a new model re-reads every getter and
            // re-subscribes validateButtonEnabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidateButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidateButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidateButtonEnabled, int fieldId) {
        // Reacts only to field id 0, the LiveData value as a whole.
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
        // Flags are taken and cleared under the lock, so changes during this pass queue another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, the loader gets 0, which is View.VISIBLE, the button's enabled value is
        // false and every watcher is null.
        int viewModelVisibilityLoader = 0;
        java.lang.Boolean viewModelValidateButtonEnabledGetValue = null;
        com.gardenor.optimusprime.ui.account.MyInfosFragmentVM.MyTextWatcher viewModelLastnameTextWatcher = null;
        com.gardenor.optimusprime.ui.account.MyInfosFragmentVM viewModel = mViewModel;
        com.gardenor.optimusprime.ui.account.MyInfosFragmentVM.MyTextWatcher viewModelFirstnameTextWatcher = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidateButtonEnabled = null;
        boolean viewModelValidateButtonEnabledUnboxed = false;
        com.gardenor.optimusprime.ui.account.MyInfosFragmentVM.MyTextWatcher viewModelEmailTextWatcher = null;
        boolean viewModelCanEditProfile = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // These values are not observed, so a change inside the model reaches the views only
            // through setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastnameTextWatcher
                    viewModelLastnameTextWatcher = viewModel.getLastnameTextWatcher();
                    // read viewModel.visibilityLoader
                    viewModelVisibilityLoader = viewModel.getVisibilityLoader();
                    // read viewModel.emailTextWatcher
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                    // read viewModel.firstnameTextWatcher
                    viewModelFirstnameTextWatcher = viewModel.getFirstnameTextWatcher();
                    // read viewModel.canEditProfile
                    viewModelCanEditProfile = viewModel.getCanEditProfile();
                }
            }
                // Unlike the block above, this runs for any bit in 0x7, including the LiveData's
                // own 0x1.
                if (viewModel != null) {
                    // read viewModel.validateButtonEnabled
                    viewModelValidateButtonEnabled = viewModel.getValidateButtonEnabled();
                }
                // Moves observer slot 0 to the current LiveData, or unsubscribes when it is null.
                updateLiveDataRegistration(0, viewModelValidateButtonEnabled);


                // read viewModel.validateButtonEnabled.getValue()
                viewModelValidateButtonEnabledGetValue = viewModelValidateButtonEnabled != null ? viewModelValidateButtonEnabled.getValue() : null;

            // A null or unset value becomes false, leaving the button disabled.
            viewModelValidateButtonEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidateButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.buttonFetchCard, viewModelCanEditProfile);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.email, viewModelEmailTextWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.isFocusable(this.email, viewModelCanEditProfile);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.firstname, viewModelFirstnameTextWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.isFocusable(this.firstname, viewModelCanEditProfile);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.lastname, viewModelLastnameTextWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.isFocusable(this.lastname, viewModelCanEditProfile);
            this.loadingGiftCards.setVisibility(viewModelVisibilityLoader);
        }
        // Example: validateButtonEnabled posts true, so dirty is 0x1. Since 0x1 & 0x6 is zero,
        // watchers and focus are left alone; since 0x1 & 0x7 is nonzero, the button is enabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonFetchCard.setEnabled(viewModelValidateButtonEnabledUnboxed);
            // Sets mCallback90 as the click listener and makes the button clickable only when the
            // same flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonFetchCard, mCallback90, viewModelValidateButtonEnabledUnboxed);
        }
    }

    /**
     * sourceId is unused since only one callback exists; the single read of mViewModel keeps the
     * null check and the call on one object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            com.gardenor.optimusprime.ui.account.MyInfosFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClickValidation();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validateButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
