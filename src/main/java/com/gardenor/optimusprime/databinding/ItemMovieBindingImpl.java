/*
 * Binds one MovieItemVM to a movie card whose root is a ConstraintLayout. The constructor fills
 * eleven view slots, creates two click listeners and requests a full first rebind. Later changes
 * arrive through setViewModel, or through onFieldChange from the registered view model, and each
 * one sets bit 0x1 of mDirtyFlags under the object's lock. requestRebind then leads to
 * executeBindings, which snapshots and clears the flags, reads the view model once and pushes its
 * values into the views. It attaches the click listeners only when bit 0x2 is set, and clicks come
 * back through _internalCallbackOnClick to the view model's onSelected or onClickIce.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Listener interface is what lets this binding be passed to the OnClickListener constructors
 * below; the ids given there, 1 and 2, are the sourceId values _internalCallbackOnClick handles.
 */
public class ItemMovieBindingImpl extends ItemMovieBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and with sViewsWithIds null no view is looked up by resource
     * id alone; all eleven slots come from the bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Listener with source id 1, attached to the root layout, while mCallback59 with id 2 goes on
     * icPremium; both are final, so the same instances are reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks root and fills an eleven-slot array (indices 0 to 10), with slot 0 being
     * the root ConstraintLayout.
     */
    public ItemMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable is tracked: the view model,
        // registered as local field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.optimusprime.ui.common.custom.PegiImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is reset once the view has been taken from the array, and
        // setRootTag then stores this binding on root.
        this.bg.setTag(null);
        this.bgOverlay.setTag(null);
        this.cert.setTag(null);
        this.daysIndicator.setTag(null);
        this.daysLabel.setTag(null);
        this.duration.setTag(null);
        this.icIndicator.setTag(null);
        this.icPremium.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // Id 1 selects the onSelected case in _internalCallbackOnClick and id 2 the onClickIce
        // case.
        mCallback58 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // The 0x2 written here replaces the all-ones start value, so the first executeBindings
        // both fills the views and attaches the two listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any pending 0x1; 0x2 alone still passes both the 0x3 test
     * and the 0x2 test in executeBindings, so the next pass rebinds every value and reattaches the
     * listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, and reports pending while any bit is
     * set, including the 0x2 left by the constructor, until executeBindings zeroes them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 4 so a generic caller knows the value was not applied; a
     * value that is not a MovieItemVM throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.MovieItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the old view model to the new one, and
     * with null it only drops the old one. Setting the same instance again still sets 0x1,
     * notifies property 4 and schedules a pass.
     */
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.MovieItemVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local field 0 is the view model registered in setViewModel; notifications for any other
     * local field are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.MovieItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty and returns true; a notification for any other field
     * id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.MovieItemVM ViewModel, int fieldId) {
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

    /**
     * The flags are copied and zeroed in one locked step, so a change during this pass sets bits
     * for the next pass instead of being lost. Example: after setViewModel the flags are 0x1; 0x1
     * & 0x3 = 1, so the views update, but 0x1 & 0x2 = 0, so the listeners are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPegi = null;
        java.lang.String viewModelStill = null;
        android.graphics.drawable.Drawable viewModelGradient = null;
        boolean viewModelDisplayIconIndicator = false;
        boolean viewModelDisplayTextIndicator = false;
        java.lang.String viewModelDaysLabel = null;
        java.lang.String viewModelDaysRemaining = null;
        java.lang.String viewModelName0 = null;
        int viewModelTextColor = 0;
        java.lang.String viewModelDuration = null;
        // Read once into a local so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        com.gardenor.optimusprime.ui.home.MovieItemVM viewModel = mViewModel;
        boolean viewModelDisplayPremiumIndicator = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults above are bound: null strings, false
                // visibility flags and text color 0, which as an ARGB int is fully transparent.
                if (viewModel != null) {
                    // read viewModel.pegi
                    viewModelPegi = viewModel.getPegi();
                    // read viewModel.still
                    viewModelStill = viewModel.getStill();
                    // read viewModel.gradient
                    viewModelGradient = viewModel.getGradient();
                    // read viewModel.displayIconIndicator
                    viewModelDisplayIconIndicator = viewModel.displayIconIndicator();
                    // read viewModel.displayTextIndicator
                    viewModelDisplayTextIndicator = viewModel.displayTextIndicator();
                    // read viewModel.daysLabel
                    viewModelDaysLabel = viewModel.getDaysLabel();
                    // read viewModel.daysRemaining
                    viewModelDaysRemaining = viewModel.daysRemaining();
                    // read viewModel.name
                    viewModelName0 = viewModel.getName();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration();
                    // read viewModel.displayPremiumIndicator
                    viewModelDisplayPremiumIndicator = viewModel.displayPremiumIndicator();
                }
        }
        // Uses the same 0x3 mask as the read block, so values are pushed only in a pass that has
        // just read them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.bg, viewModelStill);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bgOverlay, viewModelGradient);
            com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setPegi(this.cert, viewModelPegi);
            // displayTextIndicator drives daysIndicator, daysLabel and textIndicator, so these
            // three receive the same visibility value.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.daysIndicator, viewModelDisplayTextIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysIndicator, viewModelDaysRemaining);
            // One textColor value goes to daysIndicator, daysLabel, duration and name.
            this.daysIndicator.setTextColor(viewModelTextColor);
            this.daysLabel.setText(viewModelDaysLabel);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.daysLabel, viewModelDisplayTextIndicator);
            this.daysLabel.setTextColor(viewModelTextColor);
            this.duration.setText(viewModelDuration);
            this.duration.setTextColor(viewModelTextColor);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icIndicator, viewModelDisplayIconIndicator);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icPremium, viewModelDisplayPremiumIndicator);
            this.name.setText(viewModelName0);
            this.name.setTextColor(viewModelTextColor);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.textIndicator, viewModelDisplayTextIndicator);
        }
        // Bit 0x2 is set only by invalidateAll, which the constructor calls, so an ordinary view
        // model change never reattaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icPremium.setOnClickListener(mCallback59);
            this.mboundView0.setOnClickListener(mCallback58);
        }
    }

    /**
     * Source id 1 (root layout) calls onSelected and id 2 (icPremium) calls onClickIce; with no
     * view model set, or with any other id, the click does nothing, and the clicked view is not
     * used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.gardenor.optimusprime.ui.home.MovieItemVM viewModel = mViewModel;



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
                com.gardenor.optimusprime.ui.home.MovieItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickIce();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L = viewModel changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
