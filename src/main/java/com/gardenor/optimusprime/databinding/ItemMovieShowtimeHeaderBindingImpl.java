/*
 * Binds a MovieShowtimeHeaderVM to the header: the location and date texts, the visibility of the
 * location views and of the filter list, and clicks on the two background views. Changes are
 * tracked as bits in mDirtyFlags. setViewModel and the observable-field callbacks in onFieldChange
 * set bits and request a rebind; executeBindings later takes and clears those bits and pushes only
 * the affected values into the views. The model and its three observable fields are each
 * registered under a local id from 0 to 3, matching the flag mapping at the end. Clicks go through
 * two OnClickListener callbacks into _internalCallbackOnClick, which forwards them to the model.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.BR;
import com.gardenor.optimusprime.R;

public class ItemMovieShowtimeHeaderBindingImpl extends ItemMovieShowtimeHeaderBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of ic_calendar and fake_calendar_view to slots 8 and 9 of the array that
        // mapBindings fills; no included layouts are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_calendar, 8);
        sViewsWithIds.put(R.id.fake_calendar_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views at slots 3 and 5; they receive the location text and the date text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listeners for the location background (source id 1) and the calendar background (source id
     * 2). Both are created in the constructor and attached only when flag 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMovieShowtimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, slots 0 to 9, from the root; the private constructor
        // reads the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMovieShowtimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers registration ids 0 to 3, as used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views found through the id table, fakeCalendarView and icCalendar, are left out
        // of these setTag(null) calls.
        this.bgCalendar.setTag(null);
        this.bgLocation.setTag(null);
        this.filtersList.setTag(null);
        this.icLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleFilter.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout for the first binding pass, which is also the pass that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, but every mask tested in executeBindings includes 0x10, so
                // this one bit makes every value be read and applied again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again between any change and
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM ViewModel) {
        // Moves the observer from the previous model to the new one under local id 3; a null model
        // just removes the registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads from the model (0x19, 0x1a, 0x1c, 0x18), so all
            // dependent values are re-read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id given to updateRegistration: 0 is the date field, 1 the location
        // field, 2 the filter visibility field and 3 the model itself. A true result means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayDate, int fieldId) {
        // Only a change reported with BR._all marks the date dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFilterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM ViewModel, int fieldId) {
        // A change notified on the whole model with BR._all sets the same bit as setViewModel, so
        // every model-backed value is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayDateGet = null;
        java.lang.String viewModelDisplayLocationGet = null;
        boolean viewModelFilterVisibilityGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayDate = null;
        com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayLocation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFilterVisibility = null;
        java.lang.Boolean viewModelFilterVisibilityGet = null;
        boolean viewModelIsNetworkTheater = false;

        // 0x1f is the union of all five flags; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a date field change sets 0x1. Since 0x1 & 0x19 is non-zero while 0x1 &
            // 0x1a, 0x1c and 0x18 are all zero, only the date is read, and only mboundView5 is
            // updated below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayDate
                        viewModelDisplayDate = viewModel.getDisplayDate();
                    }
                    // Registers the current field, or clears the registration when the model or
                    // field is null, so a field replaced on the model is observed from now on and
                    // the old one stops triggering rebinds.
                    updateRegistration(0, viewModelDisplayDate);

                if (viewModelDisplayDate != null) {
                    // read viewModel.displayDate.get()
                    viewModelDisplayDateGet = viewModelDisplayDate.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayLocation
                        viewModelDisplayLocation = viewModel.getDisplayLocation();
                    }
                    updateRegistration(1, viewModelDisplayLocation);

                if (viewModelDisplayLocation != null) {
                    // read viewModel.displayLocation.get()
                    viewModelDisplayLocationGet = viewModelDisplayLocation.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterVisibility
                        viewModelFilterVisibility = viewModel.getFilterVisibility();
                    }
                    updateRegistration(2, viewModelFilterVisibility);

                if (viewModelFilterVisibility != null) {
                    // read viewModel.filterVisibility.get()
                    viewModelFilterVisibilityGet = viewModelFilterVisibility.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or field passes
                // false to setVisible for the filter views.
                viewModelFilterVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterVisibilityGet);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // isNetworkTheater is a plain getter, not an observable field. It is re-read
                    // only when the model is set or notifies a whole change (0x8), or on
                    // invalidateAll (0x10).
                    if (viewModel != null) {
                        // read viewModel.networkTheater
                        viewModelIsNetworkTheater = viewModel.isNetworkTheater();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation. They read mViewModel at click
            // time, so they need no rebinding when the model changes.
            this.bgCalendar.setOnClickListener(mCallback23);
            this.bgLocation.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, viewModelIsNetworkTheater keeps its default of false for all
            // three location views.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.bgLocation, viewModelIsNetworkTheater);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icLocation, viewModelIsNetworkTheater);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView3, viewModelIsNetworkTheater);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.filtersList, viewModelFilterVisibilityGetBoolean);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.titleFilter, viewModelFilterVisibilityGetBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or field leaves viewModelDisplayLocationGet null, and setText receives
            // that null as is.
            this.mboundView3.setText(viewModelDisplayLocationGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setText(viewModelDisplayDateGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Each case reads mViewModel at click time and does nothing while it is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDatePicker();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.common.MovieShowtimeHeaderVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLocationPicker();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.displayDate
        flag 1 (0x2L): viewModel.displayLocation
        flag 2 (0x4L): viewModel.filterVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
