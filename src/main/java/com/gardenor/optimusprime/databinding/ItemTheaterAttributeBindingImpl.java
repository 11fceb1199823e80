/*
 * Concrete binding for the attribute item: it keeps a ConstraintLayout root, an ImageView and a
 * TextView, and copies the view model's image URL, premium drawable, visibility values, name and
 * description into them. Setting or changing the view model raises a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under a lock and pushes every value at
 * once. Flag 0x1 marks a new or changed view model and 0x2 a full invalidation.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.BR;

public class ItemTheaterAttributeBindingImpl extends ItemTheaterAttributeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTheaterAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views, indexed 0 for the root, 1 for the image and 2
        // for the text, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTheaterAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 holds the view model registered in setViewModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the 0x3 mask in
                // executeBindings covers both bits, so no update is skipped.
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
        // Id 4 is the only variable this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.theater.TheaterAttributeItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.theater.TheaterAttributeItemVM ViewModel) {
        // Registering the model in observer slot 0 routes its change notifications through
        // onFieldChange to onChangeViewModel.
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.theater.TheaterAttributeItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.theater.TheaterAttributeItemVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a single-property
        // notification returns false and sets no bit.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAttributeDescription = null;
        android.graphics.drawable.Drawable viewModelAttributeSrcPremium = null;
        java.lang.String viewModelAttributeUrl = null;
        int viewModelDisplayImg = 0;
        int viewModelDisplayText = 0;
        java.lang.String viewModelAttributeName = null;
        com.gardenor.optimusprime.ui.theater.TheaterAttributeItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value keeps its default: null text, URL and
                // drawable, and 0 for both visibility fields, which equals View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.attributeDescription
                    viewModelAttributeDescription = viewModel.getAttributeDescription();
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.getDisplayText();
                    // read viewModel.attributeUrl
                    viewModelAttributeUrl = viewModel.getAttributeUrl();
                    // read viewModel.attributeSrcPremium
                    viewModelAttributeSrcPremium = viewModel.getAttributeSrcPremium();
                    // read viewModel.attributeName
                    viewModelAttributeName = viewModel.getAttributeName();
                    // read viewModel.displayImg
                    viewModelDisplayImg = viewModel.getDisplayImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.mboundView1, viewModelAttributeUrl);
            // Runs after loadImageUrl on the same ImageView, so the premium drawable is the last
            // image call applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelAttributeSrcPremium);
            this.mboundView1.setVisibility(viewModelDisplayImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAttributeName);
            this.mboundView2.setVisibility(viewModelDisplayText);
            // setContentDescription needs API level 4; on older builds the description is skipped.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelAttributeDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
