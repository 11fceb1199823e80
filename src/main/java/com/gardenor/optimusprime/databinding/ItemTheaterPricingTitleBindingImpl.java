/*
 * Drives the pricing title row from a TheaterDetailsTitlePricingVM. The button's visibility
 * follows getHasPricingUrl, the title's visibility follows getNativePricingVisibility, and a
 * button click calls showPricing on the current model. The class acts as the callback Listener
 * itself, with one OnClickListener (source id 1) created in the constructor. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), decide what executeBindings writes: 0x1 for the
 * model and 0x2 for a full rebind.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTheaterPricingTitleBindingImpl extends ItemTheaterPricingTitleBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone here; both child views are reached through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ItemTheaterPricingTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the button at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTheaterPricingTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pricingButton.setTag(null);
        this.pricingTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 4 is the viewModel variable id
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM ViewModel) {
        // Moving the registration to the new model keeps its whole-object changes flowing into
        // onFieldChange slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM ViewModel, int fieldId) {
        // Field id 0 signals a change to the whole model; only then is bit 0x1 set and true
        // returned, and any other field id leaves the bindings untouched.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNativePricingVisibility = false;
        boolean viewModelHasPricingUrl = false;
        com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM viewModel = mViewModel;

        // For example, setViewModel leaves flags at 0x1, so 0x1 & 0x3 refreshes both visibilities
        // while the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nativePricingVisibility
                    viewModelNativePricingVisibility = viewModel.getNativePricingVisibility();
                    // read viewModel.hasPricingUrl
                    viewModelHasPricingUrl = viewModel.getHasPricingUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.pricingButton, viewModelHasPricingUrl);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.pricingTitle, viewModelNativePricingVisibility);
        }
        // Only a full rebind attaches the click listener; because the listener looks up mViewModel
        // at click time, swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.pricingButton.setOnClickListener(mCallback93);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.theater.TheaterDetailsTitlePricingVM viewModel = mViewModel;

        // sourceId is ignored, so every click routed here is handled as the pricing button; with
        // no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showPricing();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
