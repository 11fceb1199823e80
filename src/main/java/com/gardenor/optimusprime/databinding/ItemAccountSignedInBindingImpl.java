/*
 * Connects an AccountFragmentVM and an isVisible flag to the signed-in account row. The view model
 * sits in observable slot 1 and its topRewardName LiveData in slot 0, so a change in either marks
 * a dirty bit, as do the setters; invalidateAll sets 0x8. executeBindings then copies the card
 * label, points title, next-reward name and rewards button text into the views and sets the row's
 * visibility. Clicks on the card label (id 1) and the rewards button (id 2) reach
 * _internalCallbackOnClick, which calls onClickLoyalty or onClickRewards on the view model set at
 * that moment.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the account row of a loyalty member: card label, points title, next reward and the rewards button.
 */
public class ItemAccountSignedInBindingImpl extends ItemAccountSignedInBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all five are located by their binding tags.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemAccountSignedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, card label 1, points title 2, next reward 3 and rewards
        // button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccountSignedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the topRewardName LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsTitle.setTag(null);
        this.rewardsButton.setTag(null);
        this.topRewardName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 let _internalCallbackOnClick tell the card label from the rewards button.
        mCallback2 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: the value block tests 0xf, which includes it, and the
                // listener block tests 0x8.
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
        // Routes by BR id and returns false for ids this layout doesn't use; a wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.AccountFragmentVM) variable);
        }
        else if (com.gardenor.optimusprime.BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM ViewModel) {
        // Moves the slot-1 listener onto the new view model, or just removes it when ViewModel is
        // null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    public void setIsVisible(boolean IsVisible) {
        // isVisible is not observed; the row changes only when this setter runs again.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.isVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings and slot 1 is the view model from
        // setViewModel; both react only to BR._all notices.
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.AccountFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocal0(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.AccountFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel = mViewModel;
        boolean isVisible = mIsVisible;
        boolean value0 = false;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        androidx.lifecycle.LiveData<? extends java.lang.String> value3Live = null;
        java.lang.String value3 = null;
        int value4 = 0;

        // 0xf covers all four bits, so any change re-reads every value; for example, only the
        // LiveData changing (0x1) still re-reads the card label, points title and button text.
        if ((dirtyFlags & 0xfL) != 0) {

                value0 = isVisible;
                // getCardLabel and getPointsTitle are read on each pass but not observed, so new
                // values appear only when some other bit triggers a rebind.
                if (viewModel != null) {
                    // read viewModel.getCardLabel()
                    value1 = viewModel.getCardLabel();
                }
                if (viewModel != null) {
                    // read viewModel.getPointsTitle()
                    value2 = viewModel.getPointsTitle();
                }
                if (viewModel != null) {
                    // read viewModel.getTopRewardName()
                    value3Live = viewModel.getTopRewardName();
                }
                // Registering with a null LiveData, as happens with no view model, removes the
                // listener on the previous one.
                updateLiveDataRegistration(0, value3Live);
                if (value3Live != null) {
                    // A LiveData with no value yet gives null, which setText shows as empty text.
                    value3 = value3Live.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.getButtonRewardsText()
                    value4 = viewModel.getButtonRewardsText();
                }
        }
        // Visibility is set on the root layout, so isVisible shows or hides the whole row.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView0, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLabel, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTitle, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRewardName, value3);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.rewardsButton, value4);
        }
        // Listeners are attached only on a full invalidation, since both callbacks are fixed and
        // read mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cardLabel.setOnClickListener(mCallback1);
            this.rewardsButton.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel = mViewModel;



                // The view model is read into a local once so the check and the call use the same
                // object; with none set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickLoyalty();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel = mViewModel;



                // Id 2 comes from the rewards button and gets the same null check as the
                // card-label case.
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
        flag 0 (0x1L): viewModel.getTopRewardName()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): isVisible
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
