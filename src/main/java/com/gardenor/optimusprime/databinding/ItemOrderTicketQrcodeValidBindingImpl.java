/*
 * Binds an OrderQrcodeValidVM to the valid-ticket layout. The barcode string goes into barcodeStr,
 * and the same string together with the unboxed isBarcode flag goes to the setBarOrQrCode adapter
 * for the qrcode image. setViewModel, or a field-id-0 change from the view model, sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings consumes both bits after requestRebind. Only
 * bit 0x2 attaches the click callback to appCompatButton3, and each click is forwarded to
 * seeMyTicket. Six views that receive no bound values are located by resource id only.
 */
package com.gardenor.optimusprime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class ItemOrderTicketQrcodeValidBindingImpl extends ItemOrderTicketQrcodeValidBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views located by id go into slots 4 to 9 of the mapped array, and slots 0 to 3 hold
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirmation, 4);
        sViewsWithIds.put(R.id.qrcode_bg, 5);
        sViewsWithIds.put(R.id.ticket_gl_start, 6);
        sViewsWithIds.put(R.id.ticket_gl_end, 7);
        sViewsWithIds.put(R.id.scan_title, 8);
        sViewsWithIds.put(R.id.thank_you, 9);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    // Constructor
    public ItemOrderTicketQrcodeValidBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 slots: 0 root, 1 qrcode, 2 barcodeStr, 3 appCompatButton3, 4 confirmation, 5
        // qrcodeBg, 6 ticketGlStart, 7 ticketGlEnd, 8 scanTitle, 9 thankYou. The super call below
        // passes them in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderTicketQrcodeValidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            );
        // Only the four bound views get their tags cleared; the id-located views are left
        // untouched.
        this.appCompatButton3.setTag(null);
        this.barcodeStr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2 and schedules the first bind, which attaches the button listener
        // even if no view model is ever set.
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
            // An argument that is not an OrderQrcodeValidVM throws ClassCastException at this
            // cast. Any id other than 4 returns false.
            setViewModel((com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM ViewModel) {
        // Moves observation slot 0 to the new view model, so changes it reports reach
        // onFieldChange.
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
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Other ids return false, so they trigger no
            // rebind.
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
            // Taking and clearing the bits together means bits set while this pass runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM viewModel = mViewModel;
        java.lang.String viewModelBarcode = null;
        java.lang.Boolean viewModelIsBarcode = null;
        boolean viewModelIsBarcodeBooleanUnbox = false;

        // For example, the first bind has flags 0x2 and no view model. The barcode stays null and
        // isBarcode unboxes to false, so barcodeStr gets null text and setBarOrQrCode receives
        // (null, false).
        if ((dirtyFlags & 0x3L) != 0) {


                // isBarcode is a Boolean. safeUnbox below turns null into false, whether the null
                // comes from a missing view model or from the getter.
                if (viewModel != null) {
                    // read viewModel.barcode
                    viewModelBarcode = viewModel.getBarcode();
                    // read viewModel.isBarcode
                    viewModelIsBarcode = viewModel.isBarcode();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBarcode)
                viewModelIsBarcodeBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBarcode);
        }
        // Only a full invalidation attaches the listener; setViewModel sets just 0x1, so the
        // listener stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatButton3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeStr, viewModelBarcode);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setBarOrQrCode(this.qrcode, viewModelBarcode, viewModelIsBarcodeBooleanUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.common.OrderQrcodeValidVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model does nothing. sourceId is ignored because the only callback
        // uses id 1.
        if (viewModelJavaLangObjectNull) {




            viewModel.seeMyTicket();
        }
    }
}
