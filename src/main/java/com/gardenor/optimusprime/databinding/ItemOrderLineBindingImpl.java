/*
 * Binds an OrderLineVM to one order-line row: a ConstraintLayout root holding a title text, a
 * value text and a separator view. Calling setViewModel, or a field-id-0 change reported by the
 * view model, sets dirty bit 0x1, and invalidateAll sets bit 0x2. requestRebind later runs
 * executeBindings, which takes and clears the bits and writes the label, the answer and one
 * resolved color into the views. Only bit 0x2 attaches the root's click callback, and each click
 * is forwarded to the view model's onClick.
 */
package com.gardenor.optimusprime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the one OnClickListener built with source id 1 reports
 * clicks to _internalCallbackOnClick.
 */
public class ItemOrderLineBindingImpl extends ItemOrderLineBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view-model values must be read again, and bit 0x2 means a full rebind that
     * also covers the click listener. Starts at -1 (every bit set), but the constructor's
     * invalidateAll replaces it with 0x2. It is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;

    // Constructor
    public ItemOrderLineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 4-slot array: 0 is the root layout, 1 lineTitle, 2 lineValue and 3
        // separator. No included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds the view model in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.lineTitle.setTag(null);
        this.lineValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Schedules a first bind with flags 0x2, so the listener is attached and the texts are
        // written even before any view model is set. With no view model the texts are null and the
        // color is 0, which is fully transparent.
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
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            // Only id 4 is accepted, and the cast throws ClassCastException for anything that is
            // not an OrderLineVM. Any other id returns false and changes nothing.
            setViewModel((com.gardenor.optimusprime.ui.common.OrderLineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.OrderLineVM ViewModel) {
        // Moves the slot-0 observer from the old view model to the new one, so later property
        // changes reach onFieldChange.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a change that arrives while the views are
        // being written sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswer = null;
        android.text.Spanned viewModelLabel = null;
        int textViewViewModelColorResGetColorRootGetContext = 0;
        int viewModelColorRes = 0;
        android.content.Context RootGetContext = null;
        com.gardenor.optimusprime.ui.common.OrderLineVM viewModel = mViewModel;

        // Either bit refreshes the data: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.colorRes
                    viewModelColorRes = viewModel.getColorRes();
                }


                // read getRoot().getContext()
                RootGetContext = getRoot().getContext();

            if (viewModel != null) {
                // Turns the color resource id into an ARGB int. This step is skipped for a null
                // view model, so the color stays 0.
                textViewViewModelColorResGetColorRootGetContext = androidx.core.content.ContextCompat.getColor(RootGetContext, viewModelColorRes);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineTitle.setText(viewModelLabel);
            this.lineTitle.setTextColor(textViewViewModelColorResGetColorRootGetContext);
            this.lineValue.setText(viewModelAnswer);
            this.lineValue.setTextColor(textViewViewModelColorResGetColorRootGetContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separator, androidx.databinding.adapters.Converters.convertColorToDrawable(textViewViewModelColorResGetColorRootGetContext));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setViewModel sets only 0x1, so the listener is attached once and kept across
            // view-model changes.
            this.mboundView0.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.common.OrderLineVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click do nothing. sourceId is not checked because the only
        // callback uses id 1.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
}
