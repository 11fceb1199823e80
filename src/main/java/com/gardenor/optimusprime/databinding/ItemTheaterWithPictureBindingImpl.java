/*
 * Fills the theater item's text and images from a TheaterItemVM and routes three clicks back to
 * it. setViewModel registers the model in observable slot 0 and sets dirty flag 0x1, and a change
 * reported through onFieldChange sets the same flag. invalidateAll sets 0x2. Each of these
 * schedules a rebind. executeBindings takes and clears mDirtyFlags under the lock and rereads
 * every model property when either flag is set. It attaches the click listeners only when 0x2 is
 * set. Each listener carries a source id that _internalCallbackOnClick maps to one model method.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheaterWithPictureBindingImpl extends ItemTheaterWithPictureBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null: there are no included layouts and no view is mapped into the
     * bindings array by its id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 6 of the bindings array; its visibility follows viewModel.premium and a click on it
     * calls clickIceIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * The constructor gives mCallback61, mCallback62 and mCallback63 the source ids 1, 2 and 3; it
     * is these ids, not the field names, that choose the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ItemTheaterWithPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 fill the base-class view
        // fields, and 6 is mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTheaterWithPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, matching the single slot 0 that setViewModel registers.
        // Array order: 4 address, 1 bg, 2 bgOverlay, 5 icFavorite, 3 name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view is stored in a field.
        this.address.setTag(null);
        this.bg.setTag(null);
        this.bgOverlay.setTag(null);
        this.icFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // The field initializer starts mDirtyFlags at all ones; this call replaces that with 0x2
        // and schedules the first pass. That pass fills every view, with empty values while the
        // model is null, and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 also falls inside the 0x3 mask that rereads all values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x2 alone included, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id handled; any other id returns false and changes nothing. A
        // value that is not a TheaterItemVM throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.TheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.TheaterItemVM ViewModel) {
        // Moves observation from any previous model to this one in slot 0 before storing it, so
        // the old model's changes no longer set flags here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 4 changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.TheaterItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.TheaterItemVM ViewModel, int fieldId) {
        // Only a BR._all notification sets 0x1. Any other field id returns false and leaves the
        // views as they are until BR._all arrives or setViewModel is called again.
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
            // Copying and clearing in one locked step means a flag set while the views update
            // below starts a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelImage = null;
        com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGradient = null;
        int viewModelTextColor = 0;
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelPremium = null;
        android.graphics.drawable.Drawable viewModelDrawableFavourite = null;

        // The 0x3 mask covers both flags, so a new or changed model and a full invalidation both
        // reread every property. With a null model the locals keep their defaults: null strings
        // and drawables, color 0 and a null Boolean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.gradient
                    viewModelGradient = viewModel.getGradient();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.premium
                    viewModelPremium = viewModel.getPremium();
                    // read viewModel.drawableFavourite
                    viewModelDrawableFavourite = viewModel.getDrawableFavourite();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // While the model is null the text color is 0, the fully transparent color int, so
            // both address and name become invisible.
            this.address.setText(viewModelAddress);
            this.address.setTextColor(viewModelTextColor);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.bg, viewModelImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bgOverlay, viewModelGradient);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setDrawable(this.icFavorite, viewModelDrawableFavourite);
            // safeUnbox turns a null premium into false, so setVisible receives false when either
            // premium or the whole model is null.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPremium));
            this.name.setText(viewModelName);
            this.name.setTextColor(viewModelTextColor);
        }
        // Listeners are attached only on a full invalidation; setViewModel alone never reattaches
        // them. They still work with a new model because they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icFavorite.setOnClickListener(mCallback62);
            this.mboundView0.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId 1 comes from the root layout, 2 from icFavorite and 3 from mboundView6, as set
        // in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;



                // A click that arrives while no model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleFavorite();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.TheaterItemVM viewModel = mViewModel;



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
