/*
 * Binds the checkout header to its view model: an email field fed from LiveData, an error icon
 * driven by a LiveData Boolean, gift card and payment texts, and four click targets. One
 * dirty-flag word serves all of them: 0x1 for the email LiveData, 0x2 for the error LiveData, 0x4
 * for the view model itself and 0x8 for a full refresh. Change callbacks and setViewModel only set
 * bits and request a rebind. executeBindings then takes the bits and rewrites just the views whose
 * mask they touch. Clicks return through _internalCallbackOnClick, which reads the view model at
 * click time.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class ItemOrderCheckoutHeaderBindingImpl extends ItemOrderCheckoutHeaderBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings puts them at slots 7 to
        // 11, after the bound views at slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_hint, 7);
        sViewsWithIds.put(R.id.separator1, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.separator2, 10);
        sViewsWithIds.put(R.id.order_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemOrderCheckoutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, six bound views and the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderCheckoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the email LiveData, 1 the error LiveData and 2 the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.email.setTag(null);
        this.errorEmail.setTag(null);
        this.giftCardTitle.setTag(null);
        this.giftCardValue.setTag(null);
        this.lineTitle.setTag(null);
        this.lineValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8, so the click listeners are attached on a full refresh
                // and never on ordinary data changes.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model re-reads both LiveData
            // values and the plain properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings always registers the email LiveData as id
                // 0 and the error LiveData as id 1.
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only field id 0 marks the email dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a change that arrives during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGiftCardLabel = null;
        java.lang.String viewModelPaymentMethod = null;
        com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM.MyTextWatcher viewModelEmailTextWatcher = null;
        java.lang.String viewModelEmailValue = null;
        com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean viewModelHasEmailErrorGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasEmailError = null;
        java.lang.Boolean viewModelHasEmailErrorGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, when the email LiveData posts,
            // dirtyFlags is 0x1: 0x1 & 0xd is nonzero, but 0x1 & 0xe and 0x1 & 0xc are 0, so only
            // the email text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Registering on every pass keeps observation on the LiveData the current view
                    // model returns. With no view model, null is passed and the email value stays
                    // null.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEmailError
                        viewModelHasEmailError = viewModel.getHasEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelHasEmailError);


                    if (viewModelHasEmailError != null) {
                        // read viewModel.hasEmailError.getValue()
                        viewModelHasEmailErrorGetValue = viewModelHasEmailError.getValue();
                    }


                // read safeUnbox(viewModel.hasEmailError.getValue())
                viewModelHasEmailErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEmailErrorGetValue);
            }
            // 0xc is 0x4 and 0x8 combined, so these getters are read again only when the view
            // model is replaced, notifies with field id 0, or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCardLabel
                        viewModelGiftCardLabel = viewModel.getGiftCardLabel();
                        // read viewModel.paymentMethod
                        viewModelPaymentMethod = viewModel.getPaymentMethod();
                        // read viewModel.emailTextWatcher
                        viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This runs under 0xc only, so an email LiveData change alone rewrites the text
            // without passing the watcher to addTextChangeListener again.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.email, viewModelEmailTextWatcher);
            this.giftCardTitle.setText(viewModelGiftCardLabel);
            this.lineValue.setText(viewModelPaymentMethod);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.errorEmail, viewModelHasEmailErrorGetValueBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full refresh, since the listeners never change; each one looks up
            // mViewModel when clicked.
            this.giftCardTitle.setOnClickListener(mCallback41);
            this.giftCardValue.setOnClickListener(mCallback42);
            this.lineTitle.setOnClickListener(mCallback39);
            this.lineValue.setOnClickListener(mCallback40);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.common.OrderCheckoutHeaderVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1 and 2, from the line title and line value, both call pickPayment; ids 3 and 4,
        // from the gift card title and value, both call pickGiftCard. A click made while no view
        // model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pickPayment();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pickGiftCard();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pickPayment();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pickGiftCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.hasEmailError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
