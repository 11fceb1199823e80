/*
 * Keeps the booking confirmation header in step with its view model through a mask of dirty bits.
 * setViewModel and the five watched LiveData values each set a bit. executeBindings then takes and
 * clears the mask under the lock, reads the poster, premium visibility, title, certification, date
 * and location, and writes them into the views. Local slots 0 to 4 hold the LiveData that
 * executeBindings registers, and slot 5 holds the view model, with bit numbers matching slot
 * numbers; bit 6 comes only from invalidateAll.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the booking confirmation header: poster, title, rating, date and place; the fragment goes in container.
 */
public class ActivityBookingConfirmationBindingImpl extends ActivityBookingConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, with the slot each gets in the bindings
     * array: bg goes to 8 and container to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBookingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 10 slots; the casts below read slot 0 as
        // the root and slots 1 to 7 as the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local fields this binding can observe: the five LiveData values and
        // the view model.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.optimusprime.ui.common.custom.PegiImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.bgBlur.setTag(null);
        this.cert.setTag(null);
        this.date.setTag(null);
        this.infos.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poster.setTag(null);
        this.premiumIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 6 alone; because executeBindings tests 0x7f, this one bit
     * is enough to refresh every view. The constructor calls this too, so the all-ones starting
     * value of mDirtyFlags never outlasts construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only BR.viewModel (4) is accepted. Any other id returns false and leaves the binding
     * unchanged, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new view model in local slot 5, stores it, sets bit 5 (0x20) and schedules a
     * rebind; null is accepted and still marks the binding dirty.
     */
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivityVM ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for the slot it came from; an unknown slot returns false and
     * sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
            case 1 :
                return onChangeLocal1(fieldId);
            case 2 :
                return onChangeLocal2(fieldId);
            case 3 :
                return onChangeLocal3(fieldId);
            case 4 :
                return onChangeLocal4(fieldId);
            case 5 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0 to 4 each mark their own bit (0x1, 0x2, 0x4, 0x8, 0x10) only for BR._all, which is
     * field id 0; a change reported under any other field id is ignored.
     */
    private boolean onChangeLocal0(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal1(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal2(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal3(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal4(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model also sets bit 5 only for BR._all, so a notice for one named property does not
     * refresh the header.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivityVM ViewModel, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step, so a bit set during the rest of this
        // method survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so this pass works on one object even if
        // setViewModel runs meanwhile; with no view model, every value stays null or false.
        com.gardenor.optimusprime.ui.booking.confirmation.BookingConfirmationActivityVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<? extends java.lang.String> value0Live = null;
        java.lang.String value0 = null;
        boolean value1 = false;
        androidx.lifecycle.LiveData<? extends java.lang.String> value2Live = null;
        java.lang.String value2 = null;
        androidx.lifecycle.LiveData<? extends java.lang.String> value3Live = null;
        java.lang.String value3 = null;
        androidx.lifecycle.LiveData<? extends java.lang.String> value4Live = null;
        java.lang.String value4 = null;
        androidx.lifecycle.LiveData<? extends java.lang.String> value5Live = null;
        java.lang.String value5 = null;

        // 0x7f covers bits 0 to 6, so any single dirty bit re-reads all six values. Example: the
        // date LiveData changes, onChangeLocal3 sets 0x8, 0x8 & 0x7f is 0x8, and the poster, title
        // and the rest are read again along with the date.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPoster()
                    value0Live = viewModel.getPoster();
                }
                // Registering again on each pass keeps slot 0 watching whichever LiveData
                // getPoster returns now, or null when there is no view model; slots 1 to 4 follow
                // the same pattern below.
                updateLiveDataRegistration(0, value0Live);
                if (value0Live != null) {
                    value0 = value0Live.getValue();
                }
                // Premium visibility is a plain boolean with no registration, so it changes on
                // screen only when some other bit causes a pass.
                if (viewModel != null) {
                    // read viewModel.getPremiumVisibility()
                    value1 = viewModel.getPremiumVisibility();
                }
                if (viewModel != null) {
                    // read viewModel.getTitleMovie()
                    value2Live = viewModel.getTitleMovie();
                }
                updateLiveDataRegistration(1, value2Live);
                if (value2Live != null) {
                    value2 = value2Live.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.getCertification()
                    value3Live = viewModel.getCertification();
                }
                updateLiveDataRegistration(2, value3Live);
                if (value3Live != null) {
                    value3 = value3Live.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.getDate()
                    value4Live = viewModel.getDate();
                }
                updateLiveDataRegistration(3, value4Live);
                if (value4Live != null) {
                    value4 = value4Live.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.getLocation()
                    value5Live = viewModel.getLocation();
                }
                updateLiveDataRegistration(4, value5Live);
                if (value5Live != null) {
                    value5 = value5Live.getValue();
                }
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadBlurImageUrl(this.bgBlur, value0);
            // The one poster URL feeds two views: the blurred background above and the poster
            // itself.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.poster, value0);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.premiumIcon, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, value2);
            com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setPegi(this.cert, value3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, value4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infos, value5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPoster()
        flag 1 (0x2L): viewModel.getTitleMovie()
        flag 2 (0x4L): viewModel.getCertification()
        flag 3 (0x8L): viewModel.getDate()
        flag 4 (0x10L): viewModel.getLocation()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
