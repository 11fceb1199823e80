/*
 * Implements the card-row binding. It locates the layout's views, observes the CardItemVM and
 * three of its LiveData values, and pushes their values into text, visibility, the code image and
 * the loader. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and runs only the update blocks whose mask
 * intersects them. Bit 0x10 stands for a full refresh and is part of every mask, so invalidateAll
 * touches every view.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class ItemCardHolderBindingImpl extends ItemCardHolderBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 10 to 21 in the bindings array;
        // slots 0 to 9 hold the root ScrollView and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_card_holder, 10);
        sViewsWithIds.put(R.id.guideline_left, 11);
        sViewsWithIds.put(R.id.guideline_right, 12);
        sViewsWithIds.put(R.id.guideline_image_left, 13);
        sViewsWithIds.put(R.id.guideline_image_right, 14);
        sViewsWithIds.put(R.id.card_logo, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.barrier_number_ticket, 17);
        sViewsWithIds.put(R.id.layout_qr_code, 18);
        sViewsWithIds.put(R.id.qrcode_spacer, 19);
        sViewsWithIds.put(R.id.label_confirmation, 20);
        sViewsWithIds.put(R.id.confirmation_spacer, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemCardHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 22 slots, one per view
        // this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCardHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked: apiBalance, apiBalanceVisible and loaderVisibility as
        // LiveData ids 0 to 2, and the view model itself as id 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Space) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Views found through their binding tags get those tags cleared once they are mapped.
        this.amount.setTag(null);
        this.amountApi.setTag(null);
        this.amountTitle.setTag(null);
        this.buttonLost.setTag(null);
        this.expiracy.setTag(null);
        this.expiracyValue.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.qrcode.setTag(null);
        this.qrcodeStr.setTag(null);
        // Links the root view to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback29 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so every view gets its initial value and the lost-card
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x10, which every mask in
                // executeBindings contains, so all blocks run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 the field starts with, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the view model; any other id returns false so the caller knows this layout
        // has no such variable, and the cast throws if the value is not a CardItemVM.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.account.cardholder.CardItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.account.cardholder.CardItemVM ViewModel) {
        // Moves observer slot 3 to the new model and drops the old one, so property changes on it
        // reach onFieldChange case 3; null just clears the slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 drives the plain getter block and, through masks 0x19, 0x1a and 0x1c,
            // re-reads all three LiveData values so the observers follow the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        // The pass runs later, so setting the model several times before it runs costs only one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in setViewModel and executeBindings;
        // unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApiBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApiBalanceVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.account.cardholder.CardItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApiBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelApiBalance, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, is acted on; other property ids return
            // false and schedule nothing. The same rule holds for the three handlers below, each
            // setting its own bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelApiBalanceVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelApiBalanceVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoaderVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.account.cardholder.CardItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change arriving during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewModelApiBalance = null;
        java.lang.String ViewModelApiBalanceValue = null;
        java.lang.String ViewModelNumber = null;
        com.gardenor.optimusprime.ui.account.cardholder.CardItemVM viewModel = mViewModel;
        boolean ViewModelHasLostCardUrl = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelApiBalanceVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityValue = 0;
        java.lang.String ViewModelLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoaderVisibility = null;
        boolean ViewModelHasExpiracy = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxViewModelApiBalanceVisibleValue = false;
        boolean ViewModelBalanceVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelApiBalanceVisible = false;
        boolean ViewModelBarcode = false;
        java.lang.String ViewModelExpiracyDate = null;
        java.lang.String ViewModelBalance = null;
        boolean ViewModelBalanceVisible = false;

        // 0x1f covers every source bit; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Plain getters are read only when the model changed (0x8) or on a full refresh
            // (0x10); a null model leaves them null or false.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    ViewModelNumber = viewModel.getNumber();
                    ViewModelHasLostCardUrl = viewModel.getHasLostCardUrl();
                    ViewModelBarcode = viewModel.isBarcode();
                    ViewModelExpiracyDate = viewModel.getExpiracyDate();
                    ViewModelBalance = viewModel.getBalance();
                    ViewModelHasExpiracy = viewModel.getHasExpiracy();
                    ViewModelLabel = viewModel.getLabel();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    ViewModelApiBalance = viewModel.getApiBalance();
                }
                // Re-subscribes slot 0 to the current apiBalance LiveData, or drops it when the
                // model or the LiveData is null, so later updates set bit 0x1.
                updateLiveDataRegistration(0, ViewModelApiBalance);
                if (ViewModelApiBalance != null) {
                    ViewModelApiBalanceValue = ViewModelApiBalance.getValue();
                }
            }

            // Mask 0x1a includes 0x8, so balanceVisible is always read here before the 0x18 block
            // below uses it for the amount view. Example: dirty 0x8 gives 0x8 & 0x1a = 0x8, so
            // this block runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    ViewModelApiBalanceVisible = viewModel.getApiBalanceVisible();
                    ViewModelBalanceVisible = viewModel.getBalanceVisible();
                }
                updateLiveDataRegistration(1, ViewModelApiBalanceVisible);
                if (ViewModelBalanceVisible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // safeUnbox turns a missing LiveData or a null value into false.
                AndroidxDatabindingViewDataBindingSafeUnboxViewModelApiBalanceVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelApiBalanceVisible != null ? ViewModelApiBalanceVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    ViewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                updateLiveDataRegistration(2, ViewModelLoaderVisibility);
                // A missing LiveData or a null value becomes 0, which is View.VISIBLE, so with no
                // value the loader is shown.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoaderVisibility != null ? ViewModelLoaderVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the title shows when either the local or the API balance is visible
            ViewModelBalanceVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelApiBalanceVisible = ViewModelBalanceVisible ? true : AndroidxDatabindingViewDataBindingSafeUnboxViewModelApiBalanceVisibleValue;
        }

        // Values from plain getters are pushed only on a model change or a full refresh; a
        // property change on the model also sets 0x8 through onFieldChange case 3.
        if ((dirtyFlags & 0x18L) != 0) {
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.amount, ViewModelBalanceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, ViewModelBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTitle, ViewModelLabel);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.buttonLost, ViewModelHasLostCardUrl);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.expiracy, ViewModelHasExpiracy);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.expiracyValue, ViewModelHasExpiracy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiracyValue, ViewModelExpiracyDate);
            // The number and the isBarcode flag both go to setBarOrQrCode for the image, and the
            // number is also shown as text on the next line.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setBarOrQrCode(this.qrcode, ViewModelNumber, ViewModelBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrcodeStr, ViewModelNumber);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.amountApi, AndroidxDatabindingViewDataBindingSafeUnboxViewModelApiBalanceVisibleValue);
            // The title depends on both balance flags, so it is set here together with amountApi
            // rather than in the 0x18 block.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.amountTitle, ViewModelBalanceVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelApiBalanceVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountApi, ViewModelApiBalanceValue);
        }
        // The listener depends on no value, so it is attached only on a full refresh; it reads the
        // model only when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonLost.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The value goes to setVisibility unchanged, so the LiveData must hold a View
            // visibility constant.
            this.loader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelNonNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.account.cardholder.CardItemVM ViewModel = mViewModel;



        // sourceId is not checked because this binding creates only one callback, with source id
        // 1.
        ViewModelNonNull = (ViewModel) != (null);
        if (ViewModelNonNull) {


            // With no model bound, the click does nothing.
            ViewModel.onClickLostCard();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): viewModel.apiBalance
        flag 1 (0x2L): viewModel.apiBalanceVisible
        flag 2 (0x4L): viewModel.loaderVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.balanceVisible ? true : viewModel.apiBalanceVisible
        flag 6 (0x40L): viewModel.balanceVisible ? true : viewModel.apiBalanceVisible
    flag mapping end*/
}
