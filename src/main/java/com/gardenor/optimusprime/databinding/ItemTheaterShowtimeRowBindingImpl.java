/*
 * Keeps one showtime row in sync with a TheaterShowtimeRowVM: a label, a bottom padding, a list of
 * showtimes and the label's visibility. setViewModel observes the view model, and executeBindings
 * also observes its attributeVisible ObservableField. Changes set bits in mDirtyFlags and request
 * a rebind. executeBindings takes the bits under the lock and writes only what they cover. A click
 * on infoButton reaches _internalCallbackOnClick, which calls openAttributeInfos on the current
 * view model.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTheaterShowtimeRowBindingImpl extends ItemTheaterShowtimeRowBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so every slot of the bindings array holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemTheaterShowtimeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 is showtimeType, 2 is infoButton and 3 is
        // showtimesTimes, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTheaterShowtimeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used: 0 for attributeVisible and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            );
        this.infoButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showtimeType.setTag(null);
        this.showtimesTimes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Leaves a full pass pending, so the first executeBindings attaches the click listener and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both 0x7 and 0x6, so this overwrite of any pending bits still
                // rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.TheaterShowtimeRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.TheaterShowtimeRowVM ViewModel) {
        // Moves slot 1 from the previous view model to this one, so notifications from the old one
        // stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttributeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.TheaterShowtimeRowVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttributeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAttributeVisible, int fieldId) {
        // Only fieldId 0 counts, and the boolean result decides whether the base class schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.TheaterShowtimeRowVM ViewModel, int fieldId) {
        // The label, padding and showtimes are not observed on their own. They are re-read only
        // after bit 0x2 is set, either by a fieldId 0 notification here or by setViewModel.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelPaddingBottom = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAttributeVisibleGet = false;
        java.util.List<com.gardenor.optimusprime.model.Showtime> viewModelShowtimes = null;
        java.lang.Boolean viewModelAttributeVisibleGet = false;
        java.lang.String viewModelGroupLabel = null;
        com.gardenor.optimusprime.ui.common.TheaterShowtimeRowVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAttributeVisible = null;

        // Under 0x7, visibility is recomputed for any dirty bit. Example: a change to
        // attributeVisible alone gives 0x1, so only showtimeType's visibility is reapplied, and
        // the label, padding and showtimes are skipped by the 0x6 tests.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.attributeVisible
                    viewModelAttributeVisible = viewModel.getAttributeVisible();
                }
                // Re-registers slot 0 each time, so a replaced ObservableField is watched instead
                // of the old one; with no view model, null is passed and nothing is watched.
                updateRegistration(0, viewModelAttributeVisible);


                if (viewModelAttributeVisible != null) {
                    // read viewModel.attributeVisible.get()
                    viewModelAttributeVisibleGet = viewModelAttributeVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attributeVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAttributeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttributeVisibleGet);
            // 0x6 is the view model bit or the full-pass bit. Without a view model the defaults
            // stay: padding 0, label null and showtimes null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showtimes
                        viewModelShowtimes = viewModel.getShowtimes();
                        // read viewModel.paddingBottom
                        viewModelPaddingBottom = viewModel.getPaddingBottom();
                        // read viewModel.groupLabel
                        viewModelGroupLabel = viewModel.getGroupLabel();
                    }
            }
        }
            if ((dirtyFlags & 0x4L) != 0) {

                // Runs only on a full pass, since the listener instance never changes.
                this.infoButton.setOnClickListener(mCallback);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // With no view model, the padding is set to 0, the label shows empty text and
                // addShowtimes receives a null list.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, viewModelPaddingBottom);
                this.showtimeType.setText(viewModelGroupLabel);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.addShowtimes(this.showtimesTimes, viewModelShowtimes);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.showtimeType, androidxDatabindingViewDataBindingSafeUnboxViewModelAttributeVisibleGet);
            }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.common.TheaterShowtimeRowVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once; with none set, the click is dropped. sourceId is not consulted
        // because this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openAttributeInfos();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attributeVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
