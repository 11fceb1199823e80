package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the card holder: the pager of cards and its indicator, the empty state, the add card button and the loaders.
 */
public class FragmentCardHolderPagerBindingImpl extends FragmentCardHolderPagerBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager_indicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentCardHolderPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCardHolderPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.addCard.setTag(null);
        this.emptyCardHolder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.viewPagerCardHolder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
            case 1 :
                return onChangeLocal1(fieldId);
            case 2 :
                return onChangeLocal2(fieldId);
            case 3 :
                return onChangeLocal3(fieldId);
            case 4 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM) object, fieldId);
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
    private boolean onChangeLocal3(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value0Live = null;
        boolean value0 = false;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value1Live = null;
        boolean value1 = false;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value2Live = null;
        boolean value2 = false;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value3Live = null;
        boolean value3 = false;

        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCardHolderVisible()
                    value0Live = viewModel.getCardHolderVisible();
                }
                updateLiveDataRegistration(0, value0Live);
                if (value0Live != null) {
                    value0 = androidx.databinding.ViewDataBinding.safeUnbox(value0Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getEmptyCardHolderVisible()
                    value1Live = viewModel.getEmptyCardHolderVisible();
                }
                updateLiveDataRegistration(1, value1Live);
                if (value1Live != null) {
                    value1 = androidx.databinding.ViewDataBinding.safeUnbox(value1Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getVisibilityLoader()
                    value2Live = viewModel.getVisibilityLoader();
                }
                updateLiveDataRegistration(2, value2Live);
                if (value2Live != null) {
                    value2 = androidx.databinding.ViewDataBinding.safeUnbox(value2Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getLoadingDuringGoogleCall()
                    value3Live = viewModel.getLoadingDuringGoogleCall();
                }
                updateLiveDataRegistration(3, value3Live);
                if (value3Live != null) {
                    value3 = androidx.databinding.ViewDataBinding.safeUnbox(value3Live.getValue());
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.viewPagerCardHolder, value0);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyCardHolder, value1);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView4, value2);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView5, value3);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.addCard.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAddCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCardHolderVisible()
        flag 1 (0x2L): viewModel.getEmptyCardHolderVisible()
        flag 2 (0x4L): viewModel.getVisibilityLoader()
        flag 3 (0x8L): viewModel.getLoadingDuringGoogleCall()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
