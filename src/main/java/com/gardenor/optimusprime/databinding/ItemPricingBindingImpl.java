/*
 * Keeps a ticket row's title, price, picked quantity and the visibility of minus and quantity in
 * step with a PricingItemVM, and forwards taps on minus and plus to it. setViewModel and the
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and rewrites the views. Three sources are watched: the view
 * model itself (local id 2) and the two LiveData values it exposes (ids 0 and 1), which are
 * re-registered on each pass. The click listeners are attached only in a pass that follows
 * invalidateAll.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds one ticket type: name, price and the picked quantity with its minus and plus buttons.
 */
public class ItemPricingBindingImpl extends ItemPricingBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no views found by id alone, so mapBindings
     * has only the tagged views to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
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
    /**
     * mCallback1 and mCallback2 are built once in the constructor with source ids 1 and 2, and
     * each routes its click to _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemPricingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches local ids 0 to 2 handled by onFieldChange; slots 1 to 5 of the mapped array
        // hold title, price, minus, quantity and plus, with the root at slot 0.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views through their tags; clearing them frees each view's tag,
        // and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set every bit; invalidateAll narrows this to exactly
        // 0x8, which lies inside the 0xf value mask and is also the only bit that attaches the
        // listeners, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel variable is handled; any other id returns false and leaves the
        // binding untouched.
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.booking.PricingItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.booking.PricingItemVM ViewModel) {
        // Slot 2 moves observation from the old model to the new one, so notifications from a
        // replaced model no longer mark this row dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.booking.PricingItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocal0(int fieldId) {
        // Only BR._all counts here and in the other two handlers; any other field id sets no bit
        // and returns false.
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
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.booking.PricingItemVM ViewModel, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.booking.PricingItemVM viewModel = mViewModel;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value2Live = null;
        boolean value2 = false;
        androidx.lifecycle.LiveData<? extends java.lang.String> value3Live = null;
        java.lang.String value3 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    value0 = viewModel.getTitle();
                }
                if (viewModel != null) {
                    // read viewModel.getPrice()
                    value1 = viewModel.getPrice();
                }
                if (viewModel != null) {
                    // read viewModel.isQuantityVisible()
                    value2Live = viewModel.isQuantityVisible();
                }
                // Registering after each read moves the observer to the current LiveData; with no
                // view model the null drops the old registration, so stale data stops triggering
                // passes.
                updateLiveDataRegistration(0, value2Live);
                if (value2Live != null) {
                    // safeUnbox turns a null Boolean into false, so before the LiveData holds a
                    // value the minus button and the quantity are hidden.
                    value2 = androidx.databinding.ViewDataBinding.safeUnbox(value2Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getPickedQuantity()
                    value3Live = viewModel.getPickedQuantity();
                }
                updateLiveDataRegistration(1, value3Live);
                if (value3Live != null) {
                    value3 = value3Live.getValue();
                }
        }
        // For example, when only the picked-quantity LiveData changes, the flags are 0x2: this
        // block still rewrites all three texts and both visibilities, while the listener block
        // below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, value1);
            // One flag drives both minus and quantity; plus gets no visibility binding here.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.minus, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, value3);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.quantity, value2);
        }
        // Only invalidateAll sets 0x8, so a view-model swap keeps the existing listeners, which
        // read mViewModel at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.minus.setOnClickListener(mCallback1);
            this.plus.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor: 1 lowers the quantity and 2
     * raises it. The model is copied to a local so the null check and the call use the same
     * object, and a tap with no model set is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.booking.PricingItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.decreaseQuantity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.booking.PricingItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.increaseQuantity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isQuantityVisible()
        flag 1 (0x2L): viewModel.getPickedQuantity()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
