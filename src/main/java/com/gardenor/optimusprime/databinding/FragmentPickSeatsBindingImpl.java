/*
 * Connects the pick-seats layout to its view model, showing the view model's seats and quantity
 * LiveData strings in two TextViews and refreshing them when either value changes. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits were set. Bit 0x1
 * stands for the view model, 0x2 for seats, 0x4 for quantity and 0x8 for a full refresh.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.BR;
import com.gardenor.optimusprime.R;

public class FragmentPickSeatsBindingImpl extends FragmentPickSeatsBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only referenced; views
     * carrying bound expressions are located through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an array index that must match the cast in the private constructor, e.g.
        // legend in slot 3 is read back as bindings[3] and cast to RecyclerView.
        sViewsWithIds.put(R.id.legend, 3);
        sViewsWithIds.put(R.id.bg_quantity, 4);
        sViewsWithIds.put(R.id.selected_label, 5);
        sViewsWithIds.put(R.id.seat_map, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickSeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root, the two bound TextViews and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPickSeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed slots: 0 for the view model, 1 for seats and 2 for
        // quantity, matching the cases in onFieldChange; the view arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.gardenor.optimusprime.ui.common.custom.seatlayout.SeatMapView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.pickedSeats.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both TextViews even before
        // any view model is set, in which case both get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 lies in both masks 0xb and 0xd, so both texts are
                // refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.booking.BookingPickSeatsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.booking.BookingPickSeatsFragmentVM ViewModel) {
        // Registers the new view model in observed slot 0, replacing the previous one; passing
        // null removes the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of both masks, so a new view model refreshes both texts and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots registered in setViewModel and executeBindings; an unknown id
        // returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.booking.BookingPickSeatsFragmentVM) object, fieldId);
            case 1 :
                return onChangeViewModelSeats((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuantity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.booking.BookingPickSeatsFragmentVM ViewModel, int fieldId) {
        // Only a change reported under BR._all marks the view model dirty; a change reported under
        // any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeats(androidx.lifecycle.LiveData<java.lang.String> ViewModelSeats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only the seats bit, so the next pass refreshes pickedSeats but not
                    // quantity.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only the quantity bit, so the next pass refreshes quantity but not
                    // pickedSeats.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.booking.BookingPickSeatsFragmentVM viewModel = mViewModel;
        java.lang.String viewModelSeatsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSeats = null;
        java.lang.String viewModelQuantityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuantity = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1; e.g. a seats change gives 0x2, which passes this test but
            // fails 0xd, so only the seats text is read.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.seats
                    viewModelSeats = viewModel.getSeats();
                }
                // Re-registers slot 1 on every pass so that a LiveData replaced on the view model
                // is the one observed; with a null view model it registers null and drops the old
                // observer.
                updateLiveDataRegistration(1, viewModelSeats);


                if (viewModelSeats != null) {
                    // read viewModel.seats.getValue()
                    viewModelSeatsGetValue = viewModelSeats.getValue();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }
                // Same re-registration as for seats, in observed slot 2.
                updateLiveDataRegistration(2, viewModelQuantity);


                if (viewModelQuantity != null) {
                    // read viewModel.quantity.getValue()
                    viewModelQuantityGetValue = viewModelQuantity.getValue();
                }
            }
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedSeats, viewModelSeatsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelQuantityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
