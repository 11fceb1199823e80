/*
 * Binds a credit card form layout to a CreditCardFormFragmentVM. It attaches five text watchers
 * from the view model to the input fields, sets the OK button's enabled state, the card type label
 * and two error views from three LiveData values, and sends three click sources back to the view
 * model. Changes arrive through setViewModel or LiveData observers; each ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The bits are 0x1 button enabled, 0x2 card type label, 0x4
 * error flag, 0x8 view model and 0x10 full invalidation.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Implementing the generated Listener lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentCreditCardFormBindingImpl extends FragmentCreditCardFormBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is looked up by resource id; it lands in slot 11 of the bindings array,
        // the last of the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_error_date_cvv, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentCreditCardFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indexes 0 to 11, that the private constructor
        // casts into views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, which match the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[8]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[7]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[5]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[9]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.buttonOk.setTag(null);
        this.cardCvv.setTag(null);
        this.cardExpDate.setTag(null);
        this.cardName.setTag(null);
        this.cardNumber.setTag(null);
        this.cardType.setTag(null);
        this.cardTypeTitle.setTag(null);
        this.errorCardTypeText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.underlineErrorCardType.setTag(null);
        this.zipCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Source id 1 is attached to cardTypeTitle, 2 to cardType and 3 to buttonOk in
        // executeBindings; these ids must match the cases in _internalCallbackOnClick.
        mCallback32 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so every view gets its initial state even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone matches every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10 all contain it).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With sIncludes null there are no included bindings to ask, so pending work means
            // exactly a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for the view model variable; any other id returns false so
        // the caller knows the variable was not handled.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM ViewModel) {
        // Local field 3 observes the view model object itself; its changes come back through
        // onFieldChange case 3 and set bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes
            // watchers, button, label and error views in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or updateRegistration; an
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidateButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCardTypeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorNumberhenNoCardType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidateButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidateButtonEnabled, int fieldId) {
        // Only fieldId 0 marks the bit dirty; any other id returns false and leaves the views
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorNumberhenNoCardType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorNumberhenNoCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM ViewModel, int fieldId) {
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
            // Taking and clearing the flags under the lock means changes that arrive while views
            // are being updated set fresh bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelErrorNumberhenNoCardTypeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorNumberhenNoCardTypeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidateButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardTypeLabel = null;
        java.lang.Boolean viewModelValidateButtonEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidateButtonEnabledGetValue = false;
        java.lang.String viewModelCardTypeLabelGetValue = null;
        com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM.MyTextWatcher viewModelCardCvvWatcher = null;
        com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM viewModel = mViewModel;
        com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM.MyTextWatcher viewModelCardExpirationWatcher = null;
        com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM.MyTextWatcher viewModelCardBillingWatcher = null;
        com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM.MyTextWatcher viewModelCardNameWatcher = null;
        com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM.MyTextWatcher viewModelCardNumberWatcher = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorNumberhenNoCardType = null;

        // 0x1f covers every bit, so all view model reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Watchers are re-read only on a view model change or full invalidation; with a
                // null view model they stay null and null is handed to addTextChangeListener
                // below.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.cardExpirationWatcher
                    viewModelCardExpirationWatcher = viewModel.getCardExpirationWatcher();
                    // read viewModel.cardCvvWatcher
                    viewModelCardCvvWatcher = viewModel.getCardCvvWatcher();
                    // read viewModel.cardBillingWatcher
                    viewModelCardBillingWatcher = viewModel.getCardBillingWatcher();
                    // read viewModel.cardNumberWatcher()
                    viewModelCardNumberWatcher = viewModel.cardNumberWatcher();
                    // read viewModel.cardNameWatcher
                    viewModelCardNameWatcher = viewModel.getCardNameWatcher();
                }


                // Example: a null view model, a null LiveData or a LiveData holding null all unbox
                // through safeUnbox to false, so the button ends up disabled and not clickable.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validateButtonEnabled
                            viewModelValidateButtonEnabled = viewModel.getValidateButtonEnabled();
                        }
                        // Registering field 0 with the current LiveData routes its later value
                        // changes to onFieldChange case 0, which sets bit 0x1.
                        updateLiveDataRegistration(0, viewModelValidateButtonEnabled);


                        if (viewModelValidateButtonEnabled != null) {
                            // read viewModel.validateButtonEnabled.getValue()
                            viewModelValidateButtonEnabledGetValue = viewModelValidateButtonEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validateButtonEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelValidateButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidateButtonEnabledGetValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardTypeLabel
                            viewModelCardTypeLabel = viewModel.getCardTypeLabel();
                        }
                        // Registration 1 ties label changes to onFieldChange case 1 and bit 0x2.
                        updateLiveDataRegistration(1, viewModelCardTypeLabel);


                        if (viewModelCardTypeLabel != null) {
                            // read viewModel.cardTypeLabel.getValue()
                            viewModelCardTypeLabelGetValue = viewModelCardTypeLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorNumberhenNoCardType
                            viewModelErrorNumberhenNoCardType = viewModel.getErrorNumberhenNoCardType();
                        }
                        // Registration 2 ties error flag changes to onFieldChange case 2 and bit
                        // 0x4.
                        updateLiveDataRegistration(2, viewModelErrorNumberhenNoCardType);


                        if (viewModelErrorNumberhenNoCardType != null) {
                            // read viewModel.errorNumberhenNoCardType.getValue()
                            viewModelErrorNumberhenNoCardTypeGetValue = viewModelErrorNumberhenNoCardType.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorNumberhenNoCardType.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorNumberhenNoCardTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorNumberhenNoCardTypeGetValue);
                }
        }
        // Example: when only the label LiveData changes, dirtyFlags is 0x2; 0x2 & 0x19, 0x2 & 0x18
        // and 0x2 & 0x1c are all 0, so only the setText block under mask 0x1a runs.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonOk.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidateButtonEnabledGetValue);
            // The third argument makes the button clickable only while enabled, so mCallback32
            // fires only when validation is allowed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonOk, mCallback32, androidxDatabindingViewDataBindingSafeUnboxViewModelValidateButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // zipCode gets the billing watcher; each of the other four fields gets the watcher
            // named after it.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.cardCvv, viewModelCardCvvWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.cardExpDate, viewModelCardExpirationWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.cardName, viewModelCardNameWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.cardNumber, viewModelCardNumberWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.zipCode, viewModelCardBillingWatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listeners never change, so they are set only on full invalidation; they
            // read mViewModel at click time, so swapping the view model needs no re-attachment.
            this.cardType.setOnClickListener(mCallback31);
            this.cardTypeTitle.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardType, viewModelCardTypeLabelGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error text and its underline share one visibility value, so they always show or
            // hide together.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.errorCardTypeText, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorNumberhenNoCardTypeGetValue);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.underlineErrorCardType, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorNumberhenNoCardTypeGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.payment.CreditCardFormFragmentVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Each case works on the view model read above and does nothing when it is null; ids 1 and
        // 2 both call clickOnCardType, and id 3 calls onClickValidation.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickOnCardType();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickValidation();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickOnCardType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
