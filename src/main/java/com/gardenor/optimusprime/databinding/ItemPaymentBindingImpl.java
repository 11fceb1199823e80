/*
 * Shows one PaymentItemVM in a row: a plain label, a balance string and two visibility flags. The
 * balance and both flags are LiveData observed in slots 0–2, and the view model itself is observed
 * in slot 3. A change in any of them, or a call to invalidateAll, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the mask, re-reads all four values from
 * the current view model and applies them to lineTitle, amountPayment and the progress bar. The
 * root's click forwards to onClickItem when a view model is set.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds one card of the gift card list: its label, its balance (or a loader) and a click that uses or adds it.
 */
public class ItemPaymentBindingImpl extends ItemPaymentBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only separator is found by id, at slot 4; slots 0–3 hold the root, two text views and
        // the progress bar, giving the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The loader whose visibility follows viewModel.getLoaderVisible().
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slots 0–2 hold the three LiveData values and slot 3 holds the view
        // model.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags left on the mapped views.
        this.amountPayment.setTag(null);
        this.lineTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which both the 0x1f test and the 0x10 listener
                // test in executeBindings match.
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
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.payment.PaymentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.payment.PaymentItemVM ViewModel) {
        // The view model is observed in slot 3, matching bit 0x8 and case 3 of onFieldChange.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number maps to a dirty bit: 0 to 0x1 (balance), 1 to 0x2 (text visibility), 2
        // to 0x4 (loader visibility) and 3 to 0x8 (view model).
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
            case 1 :
                return onChangeLocal1(fieldId);
            case 2 :
                return onChangeLocal2(fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.payment.PaymentItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers, this marks its bit only for fieldId BR._all and otherwise schedules
     * nothing.
     */
    private boolean onChangeLocal0(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal1(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal2(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.payment.PaymentItemVM ViewModel, int fieldId) {
        // Only a whole-object notification from the view model sets 0x8; named-property
        // notifications do not trigger a rebind.
        if (fieldId == com.gardenor.optimusprime.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.payment.PaymentItemVM viewModel = mViewModel;
        java.lang.String value0 = null;
        androidx.lifecycle.LiveData<? extends java.lang.String> value1Live = null;
        java.lang.String value1 = null;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value2Live = null;
        boolean value2 = false;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value3Live = null;
        boolean value3 = false;

        // Every bit in 0x1f recomputes all four values, so a balance update alone (0x1) also
        // re-reads the label and both visibility flags.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLabel()
                    value0 = viewModel.getLabel();
                }
                if (viewModel != null) {
                    // read viewModel.getSolde()
                    value1Live = viewModel.getSolde();
                }
                // Moves slot 0 observation to the current balance LiveData, or drops it when that
                // LiveData is null; LiveData is only observed once the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, value1Live);
                // A null LiveData leaves value1 null, so the amount text is set to null.
                if (value1Live != null) {
                    value1 = value1Live.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.getTextVisible()
                    value2Live = viewModel.getTextVisible();
                }
                updateLiveDataRegistration(1, value2Live);
                if (value2Live != null) {
                    // safeUnbox turns a null Boolean into false; for example, a LiveData holding
                    // null makes value2 false, and setVisible receives false for the amount.
                    value2 = androidx.databinding.ViewDataBinding.safeUnbox(value2Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getLoaderVisible()
                    value3Live = viewModel.getLoaderVisible();
                }
                // Same pattern for the loader: slot 2, bit 0x4, and false when the view model, the
                // LiveData or its value is null.
                updateLiveDataRegistration(2, value3Live);
                if (value3Live != null) {
                    value3 = androidx.databinding.ViewDataBinding.safeUnbox(value3Live.getValue());
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineTitle, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountPayment, value1);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.amountPayment, value2);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView3, value3);
        }
        // mCallback1 is final, so the root's listener is set only on the invalidateAll pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Receives root clicks from mCallback1, which was created with sourceId 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.payment.PaymentItemVM viewModel = mViewModel;



                // One read of mViewModel serves both the null check and the onClickItem call; with
                // no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSolde()
        flag 1 (0x2L): viewModel.getTextVisible()
        flag 2 (0x4L): viewModel.getLoaderVisible()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
