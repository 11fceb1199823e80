/*
 * Keeps the showtime header views in sync with a TheaterShowtimeHeaderVM. The view model is
 * attached through setViewModel or setVariable, and executeBindings also observes its displayDate
 * and filterVisibility ObservableFields. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values: the date string into displayDateText, and one visibility flag into both
 * filtersList and titleFilter. A click on bgCalendar comes back through _internalCallbackOnClick,
 * which calls openDatePicker on whatever view model is set at that moment.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class ItemTheaterShowtimeHeaderBindingImpl extends ItemTheaterShowtimeHeaderBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value are found by id: ic_calendar goes to slot 5 and
        // fake_calendar_view to slot 6 of the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_calendar, 5);
        sViewsWithIds.put(R.id.fake_calendar_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView displayDateText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemTheaterShowtimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns a seven-slot array; 0 is the
        // ConstraintLayout root, 2 is displayDateText, and 5 and 6 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTheaterShowtimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for displayDate,
        // 1 for filterVisibility and 2 for the view model itself.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.bgCalendar.setTag(null);
        this.filtersList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayDateText = (android.widget.TextView) bindings[2];
        this.displayDateText.setTag(null);
        this.titleFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full pass pending, so the first executeBindings reads every
        // value and also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing both the all-ones starting value and any
                // pending bits. This is still enough, because 0x8 lies inside every mask
                // executeBindings tests (0xf, 0xd, 0xe and 0x8), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit waits for executeBindings; this layout has no
            // included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled here; any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM ViewModel) {
        // Moves the slot 2 observation from the old view model to the new one before storing it,
        // so notifications from a dropped view model stop marking this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the new value under the same id 4 that setVariable maps to this setter, then
        // schedules the rebind that reads from it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration, and each handler marks that
        // slot's dirty bit. A true result makes the base class request a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayDate, int fieldId) {
        // Only a fieldId of 0 marks the date dirty; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFilterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM ViewModel, int fieldId) {
        // A view model notification only counts with fieldId 0. It sets 0x4, which lies in both
        // 0xd and 0xe, so the date and the filter views are re-read together.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that notifications arriving during
        // this pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayDateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibilityGet = false;
        com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayDate = null;
        java.lang.Boolean viewModelFilterVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFilterVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together, so the date is re-read when it changed, when the
            // view model changed, or on a full pass. Example: a filterVisibility change alone
            // gives 0x2, and 0x2 & 0xd is 0, so the text is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayDate
                    viewModelDisplayDate = viewModel.getDisplayDate();
                }
                // Re-registers slot 0 on every date pass, so a replaced ObservableField is watched
                // and the old one dropped. With no view model, null is passed and nothing is
                // watched in that slot.
                updateRegistration(0, viewModelDisplayDate);


                if (viewModelDisplayDate != null) {
                    // read viewModel.displayDate.get()
                    viewModelDisplayDateGet = viewModelDisplayDate.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, so visibility is recomputed for a filterVisibility change,
            // a new view model or a full pass.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterVisibility
                        viewModelFilterVisibility = viewModel.getFilterVisibility();
                    }
                    updateRegistration(1, viewModelFilterVisibility);




                if (viewModelFilterVisibility != null) {
                    // read viewModel.filterVisibility.get()
                    viewModelFilterVisibilityGet = viewModelFilterVisibility.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterVisibilityGet);
            }
        }
            if ((dirtyFlags & 0x8L) != 0) {

                // Bit 0x8 is only set by invalidateAll, so the listener is attached on
                // construction and on each full invalidation, not on every data change.
                this.bgCalendar.setOnClickListener(mCallback);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // Both filter views receive the same flag, so they always change visibility
                // together.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.filtersList, androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibilityGet);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.titleFilter, androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibilityGet);
            }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or a null date, this passes null, which a TextView shows as empty
            // text.
            this.displayDateText.setText(viewModelDisplayDateGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.common.TheaterShowtimeHeaderVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference; a click with no view model set does nothing. sourceId is not checked because
        // this binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openDatePicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayDate
        flag 1 (0x2L): viewModel.filterVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
