/*
 * Keeps the add-card views in sync with an AddGiftCardVM. Changes are recorded as bits in
 * mDirtyFlags: setViewModel and view-model property changes set 0x4, the three observed LiveData
 * values set 0x1, 0x2 and 0x8, and invalidateAll sets 0x10. requestRebind later leads to
 * executeBindings, which takes and clears the flags under the lock, reads only the values behind
 * set bits, re-registers the LiveData observers and pushes the values to the views. Clicks on the
 * two buttons come back through _internalCallbackOnClick with source ids 1 and 2 and reach the
 * view model only when one is set.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.generated.callback.OnClickListener;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings has no included layouts and no extra id-only views to resolve for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * mCallback47 (source id 2) serves the delete button and mCallback46 (source id 1) the fetch
     * button; both call _internalCallbackOnClick with their id.
     */
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated tree and returns seven slots, one per bound view, which the
     * private constructor casts to their types.
     */
    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields: the three LiveData values and the view model. Slot
        // order is 0 root ScrollView, 1 name field, 2 number field, 3 code field, 4 fetch button,
        // 5 delete button, 6 loader.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[3]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[1]
            , (com.gardenor.optimusprime.ui.common.custom.IconedEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            );
        // The tags were only needed to find the views, so they are cleared once each view is held
        // in a field.
        this.buttonDeleteCard.setTag(null);
        this.buttonFetchCard.setTag(null);
        this.ietCodeGiftCard.setTag(null);
        this.ietNameGiftCard.setTag(null);
        this.ietNumberGiftCard.setTag(null);
        this.loadingGiftCards.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on that view returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 1);
        // The field initializer has already run, so this overwrites the all-ones value with 0x10
        // and the first pass binds everything, including the delete listener that is set only on
        // that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit is a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id, the same id setViewModel announces through
        // notifyPropertyChanged; any other id is rejected by returning false.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM ViewModel) {
        // Moves the change listener to the new view model under local field 2, so its later
        // changes reach onChangeViewModel; with null only the old registration is dropped.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings re-read every view-model value, because each mask it tests
            // except the bare 0x10 check includes 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0, 1 and 3 are the LiveData values
        // registered in executeBindings and 2 is the view model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidateButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityLoader((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM) object, fieldId);
            case 3 :
                return onChangeViewModelVisibilityButton((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty; any other id returns false and causes no rebind. The
     * same rule holds for the three handlers below.
     */
    private boolean onChangeViewModelValidateButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidateButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the loader mask 0x16 tests.
     */
    private boolean onChangeViewModelVisibilityLoader(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A view-model change with fieldId 0 is handled like a new view model: bit 0x4 makes every
     * dependent value be read again.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the fetch-button visibility mask 0x1c tests.
     */
    private boolean onChangeViewModelVisibilityButton(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityButton, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityButtonGetValue = 0;
        int viewModelVisibilityLoaderGetValue = 0;
        com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityButton = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityLoader = null;
        boolean booleanTrue = false;
        java.lang.String viewModelButtonText = null;
        boolean viewModelActivationCodeVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidateButtonEnabled = null;
        boolean viewModelValidateButtonEnabledGetValue = false;
        com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM.MyTextWatcher viewModelCardNameTextWatcher = null;
        com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM.MyTextWatcher viewModelCardActivationWatcher = null;
        int viewModelVisibilityGetValue = 0;
        boolean booleanFalse = false;
        boolean booleanFalse2 = false;
        com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM.MyTextWatcher viewModelNumberCardTextWatcher = null;

        // 0x1f covers every bit, so values are read only when some bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {



            // Example: after setViewModel dirtyFlags is 0x4, and 0x4 & 0x14 is non-zero, so the
            // null check and the plain properties below are read again.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read viewModel != null
                    booleanTrue = (viewModel) != (null);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validateButtonEnabled
                        viewModelValidateButtonEnabled = viewModel.getValidateButtonEnabled();
                    }
                    // Registering on every pass moves the observer to whatever LiveData the
                    // current view model returns, or removes it when that value is null.
                    updateLiveDataRegistration(0, viewModelValidateButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validateButtonEnabled.getValue())
                    viewModelValidateButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidateButtonEnabled != null ? viewModelValidateButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityLoader
                        viewModelVisibilityLoader = viewModel.getVisibilityLoader();
                    }
                    updateLiveDataRegistration(1, viewModelVisibilityLoader);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityLoader.getValue())
                    viewModelVisibilityLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityLoader != null ? viewModelVisibilityLoader.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityButton
                        viewModelVisibilityButton = viewModel.getVisibilityButton();
                    }
                    updateLiveDataRegistration(3, viewModelVisibilityButton);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityButton.getValue())
                    viewModelVisibilityButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityButton != null ? viewModelVisibilityButton.getValue() : null);
            }
        // These are plain getters with no observer, so they refresh only when the view model is
        // set, reports a change, or everything is invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

                // read viewModel != null ? viewModel.visibilityDeleteCard : 0
                viewModelVisibilityGetValue = ((booleanTrue) ? (viewModel.getVisibilityDeleteCard()) : (0));
                // read viewModel != null ? viewModel.buttonText : null
                viewModelButtonText = ((booleanTrue) ? (viewModel.getButtonText()) : (null));
                // read viewModel != null ? viewModel.cardActivationWatcher : null
                viewModelCardActivationWatcher = ((booleanTrue) ? (viewModel.getCardActivationWatcher()) : (null));
                // read viewModel != null ? viewModel.activationCodeVisible : false
                viewModelActivationCodeVisible = ((booleanTrue) ? (viewModel.getActivationCodeVisible()) : (false));
                // read viewModel != null ? viewModel.cardNameTextWatcher : null
                viewModelCardNameTextWatcher = ((booleanTrue) ? (viewModel.getCardNameTextWatcher()) : (null));
                // read viewModel != null ? viewModel.numberCardTextWatcher : null
                viewModelNumberCardTextWatcher = ((booleanTrue) ? (viewModel.getNumberCardTextWatcher()) : (null));


                // read viewModel != null ? viewModel.update : false
                booleanFalse = ((booleanTrue) ? (viewModel.getUpdate()) : (false));


                // read viewModel != null ? !viewModel.update : true
                booleanFalse2 = !booleanFalse;
        }
        }
        // The delete listener does not depend on the view model, so it is attached only on full
        // invalidation; the callback itself checks for a null view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonDeleteCard.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.buttonDeleteCard.setVisibility(viewModelVisibilityGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFetchCard, viewModelButtonText);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.ietCodeGiftCard, viewModelCardActivationWatcher);
            // All three fields receive !update as their focusable value; with no view model update
            // reads as false, so true is passed.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.isFocusable(this.ietCodeGiftCard, booleanFalse2);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.ietCodeGiftCard, viewModelActivationCodeVisible);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.ietNameGiftCard, viewModelCardNameTextWatcher);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.isFocusable(this.ietNameGiftCard, booleanFalse2);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.isFocusable(this.ietNumberGiftCard, booleanFalse2);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.addTextChangeListener(this.ietNumberGiftCard, viewModelNumberCardTextWatcher);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.buttonFetchCard.setEnabled(viewModelValidateButtonEnabledGetValue);
            // The click listener is set together with a clickable state tied to the same enabled
            // value.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonFetchCard, mCallback46, viewModelValidateButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.buttonFetchCard.setVisibility(viewModelVisibilityButtonGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.loadingGiftCards.setVisibility(viewModelVisibilityLoaderGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.payment.giftcard.AddGiftCardVM viewModel = mViewModel;



        // sourceId 2 comes from mCallback47 on the delete button and 1 from mCallback46 on the
        // fetch button; with no view model either click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickDeleteCard();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickValidation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
