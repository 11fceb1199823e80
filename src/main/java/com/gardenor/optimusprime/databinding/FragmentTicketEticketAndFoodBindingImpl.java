/*
 * Binds the e-ticket screen's views to an EticketTicketFragmentVM and forwards clicks on the
 * Google Pay button to it. Changes come in through setViewModel, setVariable or the observed
 * visibility LiveData. Each one sets a bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. The viewModel's plain getters are read only when the viewModel bit or the
 * full-refresh bit is set, while the Google Pay visibility is refreshed on every pass, because its
 * mask 0x7 covers all three bits.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class FragmentTicketEticketAndFoodBindingImpl extends FragmentTicketEticketAndFoodBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound value to their slots in the bindings array, 17
        // to 24, after the bound views in slots 0 to 16; mapBindings uses it to place those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_overlay, 17);
        sViewsWithIds.put(R.id.start_label, 18);
        sViewsWithIds.put(R.id.barrier_start, 19);
        sViewsWithIds.put(R.id.date_label, 20);
        sViewsWithIds.put(R.id.seat_label, 21);
        sViewsWithIds.put(R.id.barrier_ticket, 22);
        sViewsWithIds.put(R.id.theater_label, 23);
        sViewsWithIds.put(R.id.impact_banner, 24);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.ImageView premiumImage;
    /**
     * Attached to the Google Pay button; it routes each click, with source id 1, to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTicketEticketAndFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 25 views into one array, indexed by the slot numbers that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTicketEticketAndFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds the visibility LiveData and slot 1
        // the viewModel.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (com.gardenor.optimusprime.ui.common.custom.PegiImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried in the layout, once mapBindings has used it to
        // find the view.
        this.addGooglePay.setTag(null);
        this.cert.setTag(null);
        this.date.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.premiumImage = (android.widget.ImageView) bindings[5];
        this.premiumImage.setTag(null);
        this.pm.setTag(null);
        this.poster.setTag(null);
        this.qrcode.setTag(null);
        this.qrcodeTitle.setTag(null);
        this.screen.setTag(null);
        this.screenLabel.setTag(null);
        this.seat.setTag(null);
        this.start.setTag(null);
        this.still.setTag(null);
        this.theater.setTag(null);
        this.ticketCodeNumber.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created after the views are stored and before invalidateAll, so the first binding pass
        // has a listener to attach.
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit and passes every mask in
                // executeBindings (0x7, 0x6 and 0x4), so the next pass rebinds all views and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM) variable);
        }
        else {
            // Any other variable id does not belong to this layout; false tells the caller the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM ViewModel) {
        // Moves the observer from the previous viewModel, if any, to this one in slot 1, so that
        // its changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read every plain getter again and fetch the visibility
            // LiveData again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding itself that variable 4 has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 from updateLiveDataRegistration in
        // executeBindings, 1 from setViewModel; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityGooglePlayButton((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityGooglePlayButton(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityGooglePlayButton, int fieldId) {
        // Only fieldId 0 is handled; its bit 0x1 on its own reruns just the visibility part of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM ViewModel, int fieldId) {
        // Sets 0x2 when the whole object changes, so every getter is read again; other field ids
        // return false.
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
            // Reads and clears the flags in one locked step; a change that arrives while the views
            // are being updated sets new bits and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityGooglePlayButton = null;
        java.lang.String posterLarge = null;
        int viewModelVisibilityGooglePlayButtonGetValue = 0;
        java.lang.String textBarCode = null;
        java.lang.String poster = null;
        java.lang.Integer viewModelVisibilityGooglePlayButtonGetValueJavaLangObjectNull = null;
        java.lang.String screen = null;
        java.lang.String startTime = null;
        java.lang.String pm = null;
        boolean seatsVisibility = false;
        java.lang.String title = null;
        java.lang.String theater = null;
        boolean premiumVisibility = false;
        java.lang.String seats = null;
        boolean barcode = false;
        java.lang.String date = null;
        java.lang.String pegi = null;
        com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Skipped when only the LiveData bit is set: with flags 0x1 these locals stay null
                // or false, and the 0x6 block below is skipped too, so those views keep their
                // values. With a null viewModel the block is skipped even on a full refresh, and
                // the views are set to null or false.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.number
                    number = viewModel.getNumber();
                    // read viewModel.startTime
                    startTime = viewModel.getStartTime();
                    // read viewModel.textBarCode
                    textBarCode = viewModel.getTextBarCode();
                    // read viewModel.isBarcode()
                    barcode = viewModel.isBarcode();
                    // read viewModel.posterLarge
                    posterLarge = viewModel.getPosterLarge();
                    // read viewModel.getSeatsVisibility()
                    seatsVisibility = viewModel.getSeatsVisibility();
                    // read viewModel.theater
                    theater = viewModel.getTheater();
                    // read viewModel.getPremiumVisibility()
                    premiumVisibility = viewModel.getPremiumVisibility();
                    // read viewModel.date
                    date = viewModel.getDate();
                    // read viewModel.title
                    title = viewModel.getTitle();
                    // read viewModel.poster
                    poster = viewModel.getPoster();
                    // read viewModel.pegi
                    pegi = viewModel.getPegi();
                    // read viewModel.pm
                    pm = viewModel.getPm();
                    // read viewModel.screen
                    screen = viewModel.getScreen();
                    // read viewModel.seats
                    seats = viewModel.getSeats();
                }


                if (viewModel != null) {
                    // read viewModel.visibilityGooglePlayButton
                    viewModelVisibilityGooglePlayButton = viewModel.getVisibilityGooglePlayButton();
                }
                // Registers the current LiveData in slot 0 so its emissions set bit 0x1; when the
                // viewModel is null, null is registered instead.
                updateLiveDataRegistration(0, viewModelVisibilityGooglePlayButton);


                if (viewModelVisibilityGooglePlayButton != null) {
                    // read viewModel.visibilityGooglePlayButton.getValue()
                    viewModelVisibilityGooglePlayButtonGetValueJavaLangObjectNull = viewModelVisibilityGooglePlayButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityGooglePlayButton.getValue())
                viewModelVisibilityGooglePlayButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGooglePlayButtonGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addGooglePay.setVisibility(viewModelVisibilityGooglePlayButtonGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-refresh bit attaches the listener; a later viewModel swap leaves it in
            // place, and the click reads mViewModel at the moment it happens.
            this.addGooglePay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setPegi(this.cert, pegi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.premiumImage, premiumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pm, pm);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.poster, poster);
            // The same number also fills ticketCodeNumber below; the barcode flag travels with it
            // so the adapter receives both together.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setBarOrQrCode(this.qrcode, number, barcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrcodeTitle, textBarCode);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.screen, seatsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screen, seats);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.screenLabel, seatsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seat, screen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, startTime);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.still, posterLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theater, theater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCodeNumber, number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.optimusprime.ui.ticket.stub.EticketTicketFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so a click with no viewModel set does nothing;
        // sourceId is not checked because this layout has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clickOnSaveOnGooglePlay();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibilityGooglePlayButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
