/*
 * Fills the item_theater_pricing views from a TheaterDetailsPricingVM: title gets the name, price
 * gets the price, and description gets its text plus visibility through
 * BindingAdaptersKt.setVisible. setViewModel registers the model as observed slot 0, sets dirty
 * bit 0x1 and requests a rebind, and a later whole-object change arriving through onFieldChange
 * sets the same bit. executeBindings then snapshots and clears mDirtyFlags under the lock. It
 * writes the views only when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.utils.BindingAdaptersKt;

public class ItemTheaterPricingBindingImpl extends ItemTheaterPricingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the type view is found by id (slot 4); slots 1 to 3 are the text views reached
        // through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.type, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTheaterPricingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTheaterPricingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is description 3, price 1, title 2, type 4, rearranged here to match the
        // base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
            setViewModel((com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM ViewModel) {
        // Registering before storing moves the observer from any previous model to this one, so
        // later changes in an old model stop marking this binding dirty.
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM ViewModel, int fieldId) {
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
            // Copying and zeroing the flags inside the lock lets changes that arrive during this
            // pass raise bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDescriptionVisibility = false;
        java.lang.String viewModelName = null;
        com.gardenor.optimusprime.ui.theater.TheaterDetailsPricingVM viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelPrice = null;

        // 0x3 covers both the model bit and the full-rebind bit. For example, flags 0x2 after
        // invalidateAll give 0x2 & 0x3 = 0x2, so the views are refreshed even when the model
        // itself is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: the three texts are set to null and false
                // is passed to setVisible, so clearing the model blanks the text views.
                if (viewModel != null) {
                    // read viewModel.descriptionVisibility
                    viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.description.setText(viewModelDescription);
            BindingAdaptersKt.setVisible(this.description, viewModelDescriptionVisibility);
            this.price.setText(viewModelPrice);
            this.title.setText(viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
