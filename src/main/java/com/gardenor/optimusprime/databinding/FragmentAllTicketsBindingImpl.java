/*
 * Drives the tickets screen from an AllTicketsFragmentVM. The empty-list title follows the view
 * model's empty LiveData, the web transactions button's visibility follows a plain getter, and
 * clicks on that button go to redirectToWebTransactions. Setters and observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the lock and
 * reapplies the views those bits select. The empty LiveData is registered again on each pass at
 * local field 0, and the view model is observed at field 1.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the tickets list: the list, its empty title and the web transactions button.
 */
public class FragmentAllTicketsBindingImpl extends FragmentAllTicketsBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression are found by id. They take slots 3 to 5 after the
        // tagged slots 1 and 2, giving an array size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_tickets, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.impact_banner, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentAllTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAllTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the empty LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.allTransactions.setTag(null);
        this.emptyTicketsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no expression, used to mark a full rebind. It also falls
                // inside the 0xf mask, so the first pass sets both visibilities and the listener.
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
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.AllTicketsFragmentVM) variable);
        }
        else if (com.gardenor.optimusprime.BR.config == variableId) {
            setConfig((com.gardenor.optimusprime.ui.common.list.ListUIConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AllTicketsFragmentVM ViewModel) {
        // Registers the view model at local field 1 before storing it. Change notifications from
        // it then reach onChangeViewModel, which sets bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    public void setConfig(@Nullable com.gardenor.optimusprime.ui.common.list.ListUIConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // config takes bit 0x4, which falls inside the 0xf mask checked in executeBindings, so
            // setting it leads to both visibilities being set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 for the LiveData registered in
        // executeBindings, 1 for the view model. A true return makes the superclass request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.AllTicketsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocal0(int fieldId) {
        // Only BR._all is matched. Any other field id leaves the flags unchanged and returns
        // false, so no rebind follows.
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.AllTicketsFragmentVM ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means changes flagged while this
            // method runs set new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.home.AllTicketsFragmentVM viewModel = mViewModel;
        com.gardenor.optimusprime.ui.common.list.ListUIConfig config = mConfig;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value0Live = null;
        boolean value0 = false;
        boolean value1 = false;

        // Example: a view model change sets 0x2. 0x2 & 0xf is nonzero, so both values are read
        // again, while 0x2 & 0x8 is zero, so the click listener is not set again.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmpty()
                    value0Live = viewModel.getEmpty();
                }
                // Called even when value0Live is null, so a LiveData registered earlier at index 0
                // is dropped once the view model is cleared or returns no LiveData.
                updateLiveDataRegistration(0, value0Live);
                if (value0Live != null) {
                    // safeUnbox turns a null Boolean into false, so a LiveData with no value
                    // passes false to setVisible.
                    value0 = androidx.databinding.ViewDataBinding.safeUnbox(value0Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getWebTransactionsVisible()
                    value1 = viewModel.getWebTransactionsVisible();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyTicketsTitle, value0);
            // Both visibilities are applied together. With a null view model, value0 and value1
            // both stay false.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.allTransactions, value1);
        }
        // Only a full invalidation attaches the listener. Because the callback reads mViewModel at
        // click time, changing the view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.allTransactions.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.AllTicketsFragmentVM viewModel = mViewModel;



                // The view model is read when the click happens, not captured at bind time, so a
                // click before setViewModel, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.redirectToWebTransactions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEmpty()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
