/*
 * Keeps the error row's views in step with a ListUIConfig and a ListViewModel through a set of
 * dirty bits: setters and change notices from the view model set bits and ask for a rebind, and
 * executeBindings later takes and clears those bits under the object's lock, then writes the
 * config's resource ids into the views. Only the view model is observed, through local field slot
 * 0, while the config is read again only when a rebind runs. The reload button's clicks go through
 * one callback object to _internalCallbackOnClick, which calls reload on whichever view model is
 * set at click time.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the error row of a list: the config's error picture and message, and a reload button that reloads the list view model.
 */
public class ItemListErrorBindingImpl extends ItemListErrorBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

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
    // Inverse Binding Event Handlers

    public ItemListErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root and the three child views, so the array that the private
        // constructor indexes holds slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model, is ever registered
        // or checked in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so the views' tags are free
        // again once the binding holds direct references.
        this.errorImage.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reloadButton.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the callback exist, so the first pass can bind the
        // texts and also attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, and it is the only bit that makes executeBindings
                // attach the click listener. Plain assignment drops the other bits, but it loses
                // nothing, because 0x4 alone passes the 0x7 test and rebinds every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts with all bits set, so this
            // is true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids select the setter. An unknown id sets nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.list.ListViewModel) variable);
        }
        else if (com.gardenor.optimusprime.BR.config == variableId) {
            setConfig((com.gardenor.optimusprime.ui.common.list.ListUIConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.list.ListViewModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one; with null, nothing is
        // observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    public void setConfig(@Nullable com.gardenor.optimusprime.ui.common.list.ListUIConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // The config is stored without updateRegistration, so later changes inside the same
            // config object are not picked up until some other rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.list.ListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.list.ListViewModel ViewModel, int fieldId) {
        // Only a whole-object notice marks the row dirty. A notice for one named property returns
        // false and schedules nothing.
        if (fieldId == com.gardenor.optimusprime.BR._all) {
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
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.common.list.ListViewModel viewModel = mViewModel;
        com.gardenor.optimusprime.ui.common.list.ListUIConfig config = mConfig;
        int value0 = 0;
        int value1 = 0;
        int value2 = 0;

        // The mask 0x7 covers all three bits, so any change (even one to the view model alone)
        // rereads all three config ids. With a null config each value stays 0, and 0 is what
        // reaches setImageResource and setTextResource.
        if ((dirtyFlags & 0x7L) != 0) {

                if (config != null) {
                    // read config.getErrorImageId()
                    value0 = config.getErrorImageId();
                }
                if (config != null) {
                    // read config.getErrorMessageId()
                    value1 = config.getErrorMessageId();
                }
                if (config != null) {
                    // read config.getReloadMessageId()
                    value2 = config.getReloadMessageId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.errorImage.setImageResource(value0);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.errorMessage, value1);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.reloadButton, value2);
        }
        // After the first pass, calls to setViewModel or setConfig set only 0x1 or 0x2, so the
        // listener is attached again only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.reloadButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * Source id 1 matches the callback built in the constructor; any other id falls through and
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.common.list.ListViewModel viewModel = mViewModel;



                // The view model is read once into a local, so a setViewModel running at the same
                // time cannot change it between the null check and the call. A click with no view
                // model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
