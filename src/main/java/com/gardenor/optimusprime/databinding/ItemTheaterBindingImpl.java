/*
 * Concrete binding for the theater item: it fills the name and address texts, the favorite icon
 * drawable and the visibility of a second image from the view model, and turns clicks into
 * view-model calls. Three listener objects carry source ids 1, 2 and 3 and route each click back
 * into _internalCallbackOnClick, which reads mViewModel at click time. Dirty bit 0x1 marks a new
 * or changed view model and 0x2 a full invalidation. View values are rewritten when either bit is
 * set, but listeners are attached only when 0x2 is set.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.BR;

/**
 * Implementing the Listener interface lets a single callback method serve every clickable view of
 * this item; each view is told apart by its source id.
 */
public class ItemTheaterBindingImpl extends ItemTheaterBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ItemTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views: 0 is the root, 1 name, 2 address, 3 icFavorite and 4
        // imageView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.icFavorite.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // Source ids tie each listener to a case in _internalCallbackOnClick: 2 for icFavorite, 3
        // for imageView2 and 1 for the root.
        mCallback37 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough: the 0x3 mask refreshes the views and the separate
                // 0x2 check reattaches the listeners.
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
        // Id 4 alone is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.TheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.TheaterItemVM ViewModel) {
        // Observing the model in slot 0 sends its notifications through onFieldChange to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Sets only 0x1, so the next pass refreshes texts and images but does not reattach
        // listeners; clicks still reach the new model because the callbacks read mViewModel when
        // clicked.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.TheaterItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.TheaterItemVM ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; single-property
        // notifications return false.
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
            // Clearing the flags under the lock means a change made during the pass raises new
            // bits for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        android.graphics.drawable.Drawable viewModelDrawableFavourite = null;
        java.lang.Boolean viewModelPremium = null;
        java.lang.String viewModelName = null;
        com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;
        boolean viewModelPremiumBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the address, name and drawable stay null and premium stays a
                // null Boolean.
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.drawableFavourite
                    viewModelDrawableFavourite = viewModel.getDrawableFavourite();
                    // read viewModel.premium
                    viewModelPremium = viewModel.getPremium();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read viewModel.premium ? true : false
                viewModelPremiumBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPremium);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.address.setText(viewModelAddress);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setDrawable(this.icFavorite, viewModelDrawableFavourite);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.imageView2, viewModelPremiumBoolean);
            this.name.setText(viewModelName);
        }
        // The constructor's invalidateAll sets bit 0x2, and setViewModel never does, so listeners
        // are attached in the first pass and again only after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icFavorite.setOnClickListener(mCallback36);
            this.imageView2.setOnClickListener(mCallback37);
            this.mboundView0.setOnClickListener(mCallback35);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Root click: the field is read once into a local so the null check and the call use
            // the same object; with no model the click does nothing.
            case 1: {
                // localize variables for thread safety
                com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelected();
                }
                break;
            }
            // icFavorite click, guarded the same way, calls toggleFavorite.
            case 2: {
                // localize variables for thread safety
                com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleFavorite();
                }
                break;
            }
            // imageView2 click, guarded the same way, calls clickIceIcon.
            case 3: {
                // localize variables for thread safety
                com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickIceIcon();
                }
                break;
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
