/*
 * Binds one OrderLineVM to a footer row. The view model's answer goes into lineValue, and one
 * color tints the text of both labels and fills the separator. Construction maps the four views,
 * clears their tags and calls invalidateAll, so the first executeBindings pass runs with the
 * full-refresh bit set. setViewModel and the view model's change notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * writes the views.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderCheckoutFooterBindingImpl extends ItemOrderCheckoutFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderCheckoutFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root: slot 0 is the ConstraintLayout root,
        // slot 1 a plain View and slots 2 and 3 TextViews, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderCheckoutFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.lineTitle.setTag(null);
        this.lineValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the full-refresh bit: with it,
                // executeBindings rewrites every view whatever the view model holds.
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
        // Only variable id 4 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.OrderLineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.OrderLineVM ViewModel) {
        // Observes the new view model as local field 0, so its notifications reach onFieldChange
        // below.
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.OrderLineVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.OrderLineVM ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other field id returns false and causes
        // no rebind.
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
            // Reading and clearing the flags in one locked step means a change arriving while
            // views are written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswer = null;
        int viewModelColorRes = 0;
        com.gardenor.optimusprime.ui.common.OrderLineVM viewModel = mViewModel;

        // 0x3 covers both the view model bit and the full-refresh bit. With no view model, the
        // answer stays null and the color value stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                    // read viewModel.colorRes
                    viewModelColorRes = viewModel.getColorRes();
                }


            // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelColorRes)
            if (viewModel != null) {
                // The variable changes meaning here, from color resource id to resolved color int.
                // Without a view model it stays 0, so setTextColor receives 0, a fully transparent
                // color.
                viewModelColorRes = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelColorRes);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineTitle.setTextColor(viewModelColorRes);
            this.lineValue.setText(viewModelAnswer);
            this.lineValue.setTextColor(viewModelColorRes);
            // The separator gets a ColorDrawable of the same value, so it always shares the
            // labels' tint.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separator, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorRes));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
