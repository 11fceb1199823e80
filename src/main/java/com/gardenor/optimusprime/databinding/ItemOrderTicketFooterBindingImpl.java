/*
 * Binds an OrderLineVM to the ticket footer: a ConstraintLayout root with a separator, a title
 * text and a value text. setViewModel, or a field-id-0 change from the view model, sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings runs after requestRebind and reacts the same
 * way to either bit: it writes the label and answer and applies one resolved color to both texts
 * and to the separator. No click handling is wired.
 */
package com.gardenor.optimusprime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderTicketFooterBindingImpl extends ItemOrderTicketFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x2. It is
     * read and cleared only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Constructor
    public ItemOrderTicketFooterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slot order in the mapped array: 0 is the root, 1 separator, 2 lineTitle, 3 lineValue.
        // The super call below picks the views by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderTicketFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // The first bind has flags 0x2. With no view model it writes null texts and color 0
        // everywhere.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 already triggers all of executeBindings.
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
            // An argument that is not an OrderLineVM throws ClassCastException at this cast.
            setViewModel((com.gardenor.optimusprime.ui.common.OrderLineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.OrderLineVM ViewModel) {
        // Re-registers observation slot 0 on the new view model, so changes it reports reach
        // onFieldChange. A null argument leaves nothing observed.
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
            // Only field id 0 marks the binding dirty. Any other id returns false, so that change
            // triggers no rebind.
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
        synchronized(this) {
            // The copy and the reset happen together, so bits set by a change during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswer = null;
        android.text.Spanned viewModelLabel = null;
        int textViewViewModelColorResGetColorRootGetContext = 0;
        int viewModelColorRes = 0;
        android.content.Context RootGetContext = null;
        com.gardenor.optimusprime.ui.common.OrderLineVM viewModel = mViewModel;

        // Both triggers land here: after setViewModel the flags are 0x1, and after invalidateAll
        // they are 0x2.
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
                // Runs only with a view model, so a null model leaves the color at 0
                // (transparent). A colorRes that is not a color resource makes getColor throw.
                textViewViewModelColorResGetColorRootGetContext = androidx.core.content.ContextCompat.getColor(RootGetContext, viewModelColorRes);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineTitle.setText(viewModelLabel);
            this.lineTitle.setTextColor(textViewViewModelColorResGetColorRootGetContext);
            this.lineValue.setText(viewModelAnswer);
            this.lineValue.setTextColor(textViewViewModelColorResGetColorRootGetContext);
            // The separator gets a ColorDrawable of the same color used for the texts.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separator, androidx.databinding.adapters.Converters.convertColorToDrawable(textViewViewModelColorResGetColorRootGetContext));
        }
    }
}
