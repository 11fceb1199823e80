/*
 * Implements the email and name row binding: it shows the view model's email and name LiveData in
 * two EditTexts, shows or hides an error icon from hasEmailError, and attaches the view model's
 * text watchers to both fields. Each of the three LiveData and the view model itself has an
 * observer slot and a dirty bit, so onFieldChange and setViewModel only set bits and
 * executeBindings later redraws just the views tied to those bits. There is no inverse binding
 * here, so text the user types reaches the view model only through the attached watchers.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class ItemOrderCheckoutEmailBindingImpl extends ItemOrderCheckoutEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 7 place the hint labels and separators found by id; indices 0 to 3 come
        // from the binding tags in the layout.
        sViewsWithIds.put(R.id.name_hint, 4);
        sViewsWithIds.put(R.id.separator1, 5);
        sViewsWithIds.put(R.id.email_hint, 6);
        sViewsWithIds.put(R.id.separator2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderCheckoutEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the total number of views mapped, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderCheckoutEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 email, 1 hasEmailError, 2 name and 3 the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Only the views tagged for binding have tags to clear; the hints and separators found by
        // id are left alone.
        this.email.setTag(null);
        this.errorEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass fills every field and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.gardenor.optimusprime.ui.common.OrderMailItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.OrderMailItemVM ViewModel) {
        // Slot 3 is the view model's own registration; the LiveData slots 0 to 2 are re-registered
        // in executeBindings once the new object is read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in all four masks used by executeBindings, so a new view model refreshes
            // every view in the row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.OrderMailItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasEmailError is observed as a read-only LiveData, so this binding only reads it and never
     * writes the error state.
     */
    private boolean onChangeViewModelHasEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.OrderMailItemVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change arriving mid-pass is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull = false;
        com.gardenor.optimusprime.ui.common.OrderMailItemVM.MyTextWatcher viewModelNameTextWatcher = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.gardenor.optimusprime.ui.common.OrderMailItemVM.MyTextWatcher viewModelEmailTextWatcher = null;
        com.gardenor.optimusprime.ui.common.OrderMailItemVM viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        java.lang.Boolean viewModelHasEmailErrorGetValue = null;
        boolean viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x1f covers all five flags; each inner block then tests its own mask so only the touched
        // values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is email, view model or full refresh; for example a new email value sets 0x1,
            // 0x1 & 0x19 is non-zero, so the email text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull = (viewModel) != (null);
                if (viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull) {

                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }

                // When the view model is null this passes null, which removes the observer from
                // any earlier email LiveData.
                updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull = (viewModel) != (null);
                if (viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull) {

                    // read viewModel.hasEmailError
                    viewModelHasEmailError = viewModel.getHasEmailError();
                }

                updateLiveDataRegistration(1, viewModelHasEmailError);

                if (viewModelHasEmailError != null) {
                    // read viewModel.hasEmailError.getValue()
                    viewModelHasEmailErrorGetValue = viewModelHasEmailError.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasEmailError.getValue())
                viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEmailErrorGetValue);
            }
            // 0x18 leaves out the three LiveData bits, so the watchers are fetched again only for
            // a new view model or a full refresh, not on each text change.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null
                    viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull = (viewModel) != (null);
                if (viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull) {

                    // read viewModel.nameTextWatcher
                    viewModelNameTextWatcher = viewModel.getNameTextWatcher();
                    // read viewModel.emailTextWatcher
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                }
            }
            // 0x1c is name, view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull = (viewModel) != (null);
                if (viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueJavaLangObjectNull) {

                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }

                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Called on every pass with 0x8 or 0x10 set, including with null watchers when the
            // view model is null.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.email, viewModelEmailTextWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.name, viewModelNameTextWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: hasEmailError changing to true sets only 0x2, and of the four update masks
            // only 0x1a matches it, so this is the one block that runs.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.errorEmail, viewModelHasEmailErrorAndroidxLifecycleLiveDataJavaLangBooleanViewModelHasEmailErrorGetValueGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged;
            // otherwise setText also fires any TextWatcher already attached to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.hasEmailError
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
