/*
 * Pushes an EventItemVM into the event grid card and routes taps on the card to the model's
 * onSelected. Setting a model, or a whole-object change notification from it, sets a dirty bit and
 * requests a rebind. executeBindings later snapshots the bits, reads every model property once and
 * writes the values to the views. The dirty mask and the model are shared by the setter, the
 * change callback and the binding pass, so every write to the mask happens under the object's
 * lock. The click listener is attached only during the pass that follows invalidateAll.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class ItemEventGridBindingImpl extends ItemEventGridBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier, which has no binding expression, is found by id. The other views are
        // found by tag, and all of them go into the 11-slot array at the indices the constructor
        // reads.
        sViewsWithIds.put(R.id.barrier_indicator, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemEventGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views once into an 11-element array, with index 0 for the root card and
        // index 10 for the barrier, then the private constructor hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemEventGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0, which setViewModel uses for the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views. The barrier was found by id,
        // so it is left alone.
        this.bg.setTag(null);
        this.bgOverlay.setTag(null);
        this.daysIndicator.setTag(null);
        this.daysLabel.setTag(null);
        this.duration.setTag(null);
        this.icIndicator.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textIndicator.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Because this runs last, the mask ends up as exactly 0x2. The first pass then both binds
        // the current model and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2. The 0x3
                // checks in executeBindings still cover the model-derived views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, or from any setter call, until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not applied.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.EventItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.EventItemVM ViewModel) {
        // Moves observable slot 0 to the new model and drops the listener on the previous one, so
        // later notifications from the new model reach onFieldChange.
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
                // Slot 0 is the only registered slot, so any other localFieldId is ignored.
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.EventItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.EventItemVM ViewModel, int fieldId) {
        // Only a notification with field id 0 marks the row dirty. Notifications for individual
        // properties return false and do not trigger a rebind.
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
            // The mask is snapshot and cleared under the lock. A change that arrives while views
            // are being written then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDaysLabel = null;
        android.graphics.drawable.Drawable viewModelGradient = null;
        java.lang.String viewModelName = null;
        com.gardenor.optimusprime.ui.home.EventItemVM viewModel = mViewModel;
        java.lang.String viewModelLocation = null;
        boolean viewModelDisplayTextIndicator = false;
        boolean viewModelDisplayTextIndicatorNot = false;
        java.lang.String viewModelType = null;
        java.lang.String viewModelDaysRemaining = null;
        int viewModelTextColor = 0;
        java.lang.String viewModelImage = null;

        // 0x3 matches either a model change (0x1) or invalidateAll (0x2). With a null model every
        // local keeps its default: texts null, color 0 and displayTextIndicator false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.daysLabel
                    viewModelDaysLabel = viewModel.getDaysLabel();
                    // read viewModel.gradient
                    viewModelGradient = viewModel.getGradient();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                    // read viewModel.displayTextIndicator()
                    viewModelDisplayTextIndicator = viewModel.displayTextIndicator();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.daysRemaining
                    viewModelDaysRemaining = viewModel.daysRemaining();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }


                // read !viewModel.displayTextIndicator()
                viewModelDisplayTextIndicatorNot = viewModelDisplayTextIndicator ? false : true;
        }
        // Example: with displayTextIndicator true, setVisible gets true for daysIndicator,
        // daysLabel and textIndicator and false for icIndicator. With false the values swap, so
        // the two groups always receive opposite values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.bg, viewModelImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bgOverlay, viewModelGradient);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.daysIndicator, viewModelDisplayTextIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysIndicator, viewModelDaysRemaining);
            this.daysLabel.setText(viewModelDaysLabel);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.daysLabel, viewModelDisplayTextIndicator);
            // The duration view displays the model's location string.
            this.duration.setText(viewModelLocation);
            // Name and location share one text color. A null model leaves it at 0, which Android
            // reads as fully transparent.
            this.duration.setTextColor(viewModelTextColor);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icIndicator, viewModelDisplayTextIndicatorNot);
            this.name.setText(viewModelName);
            this.name.setTextColor(viewModelTextColor);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.textIndicator, viewModelDisplayTextIndicator);
            this.type.setText(viewModelType);
        }
        // This bit is set only by invalidateAll, so assigning a new model never reattaches the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.home.EventItemVM viewModel = mViewModel;



        // mViewModel is read once into a local, and a tap while no model is set does nothing.
        // sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
