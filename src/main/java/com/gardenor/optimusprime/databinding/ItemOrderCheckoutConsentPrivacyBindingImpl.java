/*
 * Implements the consent row binding: it keeps a checkbox in two-way sync with the view model's
 * consentGiven LiveData and renders the view model's text into the row's TextView. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, by the LiveData observer through onFieldChange,
 * or by invalidateAll, and requestRebind later runs executeBindings, which reads and clears the
 * bits under the lock and updates only the views tied to those bits. Taps go the other way through
 * checkboxConsentPurchaseandroidCheckedAttrChanged, which writes the checked state into
 * consentGiven, and that update returns as flag 0x2 and is applied to the checkbox again.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM;

public class ItemOrderCheckoutConsentPrivacyBindingImpl extends ItemOrderCheckoutConsentPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 3 is the slot in the mapBindings array where the separator, found by its id, is
        // placed; the other three views are found through the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxConsentPurchaseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkboxConsentPurchase.isChecked();
            // localize variables for thread safety
            // viewModel
            ConsentPrivacyPurchaseVM viewModel = mViewModel;
            // viewModel.consentGiven
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConsentGiven = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A tap before any view model is set, or while consentGiven is null, is dropped, and
            // only the checkbox itself shows the new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConsentGiven = viewModel.getConsentGiven();

                viewModelJavaLangObjectNull = (viewModelConsentGiven) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the LiveData notifies its observers, including this binding's own
                    // registration in slot 1, so the new value comes back as flag 0x2 on the next
                    // rebind.
                    viewModelConsentGiven.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ItemOrderCheckoutConsentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapped from the layout, matching indices 0 to 3 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderCheckoutConsentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 holds the view model and slot 1 its
        // consentGiven LiveData, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.checkboxConsentPurchase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set every view, including the listener that only
        // flag 0x4 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted; any
        // other id returns false and leaves the binding untouched.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM ViewModel) {
        // Registering in slot 0 routes changes of the view model object to onChangeViewModel
        // through onFieldChange; passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next pass re-read both consentGiven and text, since the masks 0x7
            // and 0x5 both include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either handler marks the binding dirty only for fieldId 0, the whole-object change;
        // returning true is what makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM) object, fieldId);
            case 1 :
                return onChangeViewModelConsentGiven((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsentGiven(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConsentGiven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the following one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConsentGiven = null;
        android.text.SpannableStringBuilder viewModelText = null;
        com.gardenor.optimusprime.ui.common.ConsentPrivacyPurchaseVM viewModel = mViewModel;
        java.lang.Boolean viewModelConsentGivenGetValue = null;
        boolean viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueGetValue = false;
        android.text.SpannableStringBuilder viewModelTextGetSpanBinderAdaptersHtmlStringJavaLangObjectNull = null;

        // 0x7 matches any of the three flags, so every pass re-reads consentGiven; the text is
        // read only under 0x5, the view-model or full-refresh bits.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.consentGiven
                viewModelConsentGiven = null;
                // read viewModel != null
                viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueJavaLangObjectNull) {




                viewModelConsentGiven = viewModel.getConsentGiven();
            }
            // read viewModel.text
            viewModelText = null;
            if ((dirtyFlags & 0x5L) != 0) {



                    // read viewModel != null
                    viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueJavaLangObjectNull = (viewModel) != (null);
                if (viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueJavaLangObjectNull) {




                    viewModelText = viewModel.getText();
                }
            }

            // Moves the slot 1 observer to the LiveData now shown, or to none when the view model
            // is null, so an old view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(1, viewModelConsentGiven);


            if (viewModelConsentGiven != null) {
                // read viewModel.consentGiven.getValue()
                viewModelConsentGivenGetValue = viewModelConsentGiven.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.consentGiven.getValue())
            viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsentGivenGetValue);
            viewModelTextGetSpanBinderAdaptersHtmlStringJavaLangObjectNull = viewModelText;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxConsentPurchase, viewModelConsentGivenAndroidxLifecycleMutableLiveDataJavaLangBooleanViewModelConsentGivenGetValueGetValue);
        }
        // Passing null as the first listener means no plain OnCheckedChangeListener is set, only
        // the inverse-binding one.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxConsentPurchase, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxConsentPurchaseandroidCheckedAttrChanged);
        }
        // Example: a change to consentGiven alone sets 0x2, and 0x2 & 0x5 is 0, so the text is not
        // set again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setSpannableText(this.mboundView2, viewModelTextGetSpanBinderAdaptersHtmlStringJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.consentGiven
        flag 2 (0x4L): null
    flag mapping end*/
}
