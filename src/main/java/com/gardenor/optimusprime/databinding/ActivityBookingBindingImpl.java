/*
 * Connects a BookingActivityVM to the booking screen's views through one bit mask, mDirtyFlags.
 * Setting the model, or a change in any LiveData it exposes, sets that source's bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads only the sources
 * whose bits are set, moves its observers to the current LiveData objects and writes the values
 * into the views. A click on actionButton comes back through mCallback45 to
 * _internalCallbackOnClick, which calls the model's nextStep. invalidateAll sets bit 0x1000, which
 * is part of every mask and so forces a full refresh.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class ActivityBookingBindingImpl extends ActivityBookingBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because nothing is included. sViewsWithIds maps the two views that have
     * IDs but no bound values to slots 12 and 13 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_action, 12);
        sViewsWithIds.put(R.id.container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback45;

    public ActivityBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array. Slot 0 is the root, slots 1 to 11 hold the bound
        // views, and slots 12 and 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the observable slot count, matching the IDs 0 to 11 used by onFieldChange. The
        // array indexes follow the parent constructor's parameter order, so bindings[8] is
        // actionButton and bindings[13] is container.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.optimusprime.ui.common.custom.PegiImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find each view. setRootTag then records this binding
        // on the root view.
        this.actionButton.setTag(null);
        this.bgBlur.setTag(null);
        this.bgOverlay.setTag(null);
        this.cert.setTag(null);
        this.loader.setTag(null);
        this.loaderBg.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poster.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.totalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mask with 0x1000 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 appears in every mask executeBindings tests, so this single bit
                // re-reads every source and rewrites every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including changes already flagged but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the ID this binding uses for viewModel, the same ID passed to notifyPropertyChanged
        // below. Any other ID changes nothing and returns false.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.booking.BookingActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.booking.BookingActivityVM ViewModel) {
        // Moves observable slot 10 onto the new model, or clears it when the model is null.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask except the click listener's 0x1000. A new model therefore
            // re-reads all LiveData and the gradient without reattaching the listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Slot N sets bit 1<<N: slot 4 sets 0x10 and slot 11 sets
        // 0x800. Returning true asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStill((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceWritten((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPoster((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPegi((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelButtonBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelButtonLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.booking.BookingActivityVM) object, fieldId);
            case 11 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and reports a change; any other fieldId returns false. Each
     * handler below follows this pattern with its own bit from the mapping at the end of the
     * class.
     */
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStill(androidx.lifecycle.LiveData<java.lang.String> ViewModelStill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceWritten(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceWritten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoster(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPegi(androidx.lifecycle.LiveData<java.lang.String> ViewModelPegi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported for the model itself sets 0x400, with the same effect as calling
     * setViewModel again.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.booking.BookingActivityVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStillGetValue = null;
        android.graphics.drawable.Drawable viewModelButtonBackgroundGetValue = null;
        java.lang.String viewModelLocationGetValue = null;
        java.lang.String viewModelButtonLabelGetValue = null;
        java.lang.String viewModelTimeGetValue = null;
        java.lang.String viewModelPosterGetValue = null;
        java.lang.String viewModelPegiGetValue = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        boolean viewModelButtonEnabledSafeUnbox = false;
        java.lang.Boolean viewModelLoadingVisibilityGetValue = null;
        boolean viewModelLoadingVisibilitySafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStill = null;
        android.graphics.drawable.Drawable viewModelGradient = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocation = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelButtonBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPegi = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonLabel = null;
        java.lang.String viewModelPriceWrittenGetValue = null;
        // mViewModel is read once, so the whole pass works against a single model even if
        // setViewModel runs meanwhile.
        com.gardenor.optimusprime.ui.booking.BookingActivityVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceWritten = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPoster = null;

        // 0x1fff is the union of bits 0 to 12. If none is set, nothing is read, and no write mask
        // below can match either.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The gradient is a plain getter, not LiveData, so only the model bit or the
            // full-refresh bit refreshes it. With a null model it stays null.
            if ((dirtyFlags & 0x1400L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelGradient = viewModel.getGradient();
                    }
            }
            // Each block pairs one LiveData bit with 0x1400. Mask 0x1401 is time's 0x1 plus the
            // model and full-refresh bits, so a change in time alone re-runs only this block and
            // the time write.
            if ((dirtyFlags & 0x1401L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Registration runs even when the model or its LiveData is null. Slot 0 then
                    // follows the current LiveData or drops the old one, and the text is written
                    // as null.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // With no model, no LiveData or a null value, safeUnbox yields false, and that
                    // false is what the loader views receive.
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
                    viewModelLoadingVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.still
                        viewModelStill = viewModel.getStill();
                    }
                    updateLiveDataRegistration(2, viewModelStill);


                    if (viewModelStill != null) {
                        // read viewModel.still.getValue()
                        viewModelStillGetValue = viewModelStill.getValue();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // As with loading, a missing or null value unboxes to false, so actionButton
                    // is set disabled.
                    updateLiveDataRegistration(3, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                    viewModelButtonEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x1410L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceWritten
                        viewModelPriceWritten = viewModel.getPriceWritten();
                    }
                    updateLiveDataRegistration(4, viewModelPriceWritten);


                    if (viewModelPriceWritten != null) {
                        // read viewModel.priceWritten.getValue()
                        viewModelPriceWrittenGetValue = viewModelPriceWritten.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.poster
                        viewModelPoster = viewModel.getPoster();
                    }
                    updateLiveDataRegistration(6, viewModelPoster);


                    if (viewModelPoster != null) {
                        // read viewModel.poster.getValue()
                        viewModelPosterGetValue = viewModelPoster.getValue();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pegi
                        viewModelPegi = viewModel.getPegi();
                    }
                    updateLiveDataRegistration(7, viewModelPegi);


                    if (viewModelPegi != null) {
                        // read viewModel.pegi.getValue()
                        viewModelPegiGetValue = viewModelPegi.getValue();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonBackground
                        viewModelButtonBackground = viewModel.getButtonBackground();
                    }
                    updateLiveDataRegistration(8, viewModelButtonBackground);


                    if (viewModelButtonBackground != null) {
                        // read viewModel.buttonBackground.getValue()
                        viewModelButtonBackgroundGetValue = viewModelButtonBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonLabel
                        viewModelButtonLabel = viewModel.getButtonLabel();
                    }
                    updateLiveDataRegistration(9, viewModelButtonLabel);


                    if (viewModelButtonLabel != null) {
                        // read viewModel.buttonLabel.getValue()
                        viewModelButtonLabelGetValue = viewModelButtonLabel.getValue();
                    }
            }
            // Location uses bit 0x800, so its mask is 0x1c00, which is 0x1000 | 0x800 | 0x400.
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(11, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1500L) != 0) {

            // Each view is written only when its own mask matches, using the values read above. A
            // change in priceWritten alone (0x10) rewrites only totalPrice.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, viewModelButtonBackgroundGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.actionButton.setEnabled(viewModelButtonEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Attached only under 0x1000. The callback reads mViewModel at click time, so a model
            // swap does not need a new listener.
            this.actionButton.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelButtonLabelGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // The raw string is passed through and may be null when the model, the LiveData or its
            // value is missing.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadBlurImageUrl(this.bgBlur, viewModelStillGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bgOverlay, viewModelGradient);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setPegi(this.cert, viewModelPegiGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // loader and loaderBg share one value, so they always get the same visibility.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.loader, viewModelLoadingVisibilitySafeUnbox);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.loaderBg, viewModelLoadingVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelLocationGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.poster, viewModelPosterGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, viewModelPriceWrittenGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.booking.BookingActivityVM viewModel = mViewModel;



        // The model is read at click time, so a click with no model set does nothing. sourceId is
        // not checked because this class creates only the one callback, with ID 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.nextStep();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.still
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): viewModel.priceWritten
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.poster
        flag 7 (0x80L): viewModel.pegi
        flag 8 (0x100L): viewModel.buttonBackground
        flag 9 (0x200L): viewModel.buttonLabel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.location
        flag 12 (0x1000L): null
    flag mapping end*/
}
