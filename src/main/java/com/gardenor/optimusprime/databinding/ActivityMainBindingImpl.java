/*
 * Binds the main screen layout to a MainActivityVM. The constructor collects the views, creates
 * three click callbacks and calls invalidateAll. After that, setViewModel and onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings takes those bits and updates only the
 * views they cover: the visibility of six views comes from the emergencyVisibility LiveData, and
 * the bottom navigation listener comes from the view model. Clicks come back through
 * _internalCallbackOnClick, keyed by the source id each callback was created with, and reach the
 * view model only when one is set.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gardenor.optimusprime.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * Null because there are no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the container view is found by id, and it goes into slot 8 of the bindings array;
        // mapBindings fills slots 0 to 7 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created with source id 3, which _internalCallbackOnClick routes to viewModel.close(); it is
     * attached to the close view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Created with source id 1, which routes to displayPrevious(); it is attached to the previous
     * view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created with source id 2, which routes to displayNext(); it is attached to the next view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private ActivityMainBindingImpl.OnNavigationItemSelectedListenerImpl mViewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse;
    // ===========================================================
    // Lifecycle and Value Fields
    // ===========================================================

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array of 9 views, indexed 0 to 8, which the
     * private constructor casts by position.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the emergencyVisibility LiveData and slot 1 is the view
        // model, matching the ids used in the registration calls and in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (com.gardenor.optimusprime.ui.common.custom.GestureViewPager) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator) bindings[3]
                , (android.widget.ImageView) bindings[5]
                );
        // Clears the tags on the mapped views; setRootTag then tags the root with this binding so
        // the binding can later be looked up from the root view.
        this.bottomNavigation.setTag(null);
        this.close.setTag(null);
        this.emergencies.setTag(null);
        this.emergenciesBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.pagerIndicator.setTag(null);
        this.previous.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs: bit 0x4 alone forces a full pass, because every
                // mask tested in executeBindings (0x7, 0x6, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.MainActivityVM ViewModel) {
        // Registers the view model under local field 1, so a change it reports with field id 0
        // arrives in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is contained in both the 0x7 and the 0x6 masks, so a new model refreshes
            // both visibility and the navigation listener.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 4 that setVariable accepts for the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or updateRegistration
        // (1); any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmergencyVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.MainActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmergencyVisibility, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.MainActivityVM ViewModel, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmergencyVisibility = null;
        java.lang.Boolean viewModelEmergencyVisibilityGetValue = null;
        boolean viewModelEmergencyVisible = false;
        com.gardenor.optimusprime.ui.home.MainActivityVM viewModel = mViewModel;
        ActivityMainBindingImpl.OnNavigationItemSelectedListenerImpl viewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse = null;

        // Example: if only the LiveData changed (0x1), this branch runs, but the navigation branch
        // does not, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emergencyVisibility
                    viewModelEmergencyVisibility = viewModel.getEmergencyVisibility();
                }
                // This is called even when the LiveData is null, so slot 0 always matches what the
                // current view model returns.
                updateLiveDataRegistration(0, viewModelEmergencyVisibility);


                if (viewModelEmergencyVisibility != null) {
                    // read viewModel.emergencyVisibility.getValue()
                    viewModelEmergencyVisibilityGetValue = viewModelEmergencyVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emergencyVisibility.getValue())
                viewModelEmergencyVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmergencyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener wrapper is created lazily and reused on every pass; setValue points
                // it at the current model.
                if (viewModel != null) {
                    // read viewModel::onNavigationItemSelected
                    viewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse = (mViewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse == null) ? (mViewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse = new OnNavigationItemSelectedListenerImpl()) : mViewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse;
                    viewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse = viewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // If the view model is null, the local is still null here, so the bottom navigation
            // gets a null listener.
            this.bottomNavigation.setOnNavigationItemSelectedListener(viewModelOnNavigationItemSelectedAndroidViewMenuMenuItemBooleanFalseAndroidViewMenuMenuItemBooleanFalse);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All six views are given the same boolean, so they always show or hide together.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.close, viewModelEmergencyVisible);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emergencies, viewModelEmergencyVisible);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emergenciesBg, viewModelEmergencyVisible);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.next, viewModelEmergencyVisible);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.pagerIndicator, viewModelEmergencyVisible);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.previous, viewModelEmergencyVisible);
        }
        // This branch runs only after invalidateAll. The callbacks are fixed objects that read
        // mViewModel when clicked, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback8);
            this.next.setOnClickListener(mCallback7);
            this.previous.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    public static class OnNavigationItemSelectedListenerImpl implements BottomNavigationView.OnNavigationItemSelectedListener{
        /**
         * onNavigationItemSelected forwards to this value without a null check, so setValue hands
         * out the wrapper only when the value is non-null.
         */
        private com.gardenor.optimusprime.ui.home.MainActivityVM value;
        public OnNavigationItemSelectedListenerImpl setValue(com.gardenor.optimusprime.ui.home.MainActivityVM value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, rather than
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public boolean onNavigationItemSelected(android.view.MenuItem arg0) {
            return this.value.onNavigationItemSelected(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument each callback received in the constructor: 3 for close,
        // 1 for previous, 2 for next.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.optimusprime.ui.home.MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.optimusprime.ui.home.MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.displayPrevious();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.optimusprime.ui.home.MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.displayNext();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emergencyVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
