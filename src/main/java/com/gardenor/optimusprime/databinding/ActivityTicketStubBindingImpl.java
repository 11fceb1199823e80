/*
 * Concrete binding for the ticket stub screen. The constructor maps six views, creates two click
 * callbacks and calls invalidateAll. setViewModel and onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, reads the poster URL and the
 * next-button text from the view model's LiveData, and updates only the views whose bits were set.
 * Clicks on previous and next come back through _internalCallbackOnClick and call the view model
 * if one is set.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class ActivityTicketStubBindingImpl extends ActivityTicketStubBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two views are found by id and stored in slots 4 and 5; slots 0 to 3 come from the
        // layout during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_indicator, 4);
        sViewsWithIds.put(R.id.view_pager_ticket, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 carries source id 1 and this callback carries id 2; _internalCallbackOnClick maps
     * 1 to clickOnPrevious and 2 to clickOnNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // ===========================================================
    // Lifecycle and Value Fields
    // ===========================================================

    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 6 views, indexed 0 to 5, which the private constructor casts by
     * position.
     */
    public ActivityTicketStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTicketStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: poster LiveData in slot 0, nextText LiveData in slot 1, view model
        // in slot 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.gardenor.optimusprime.ui.common.custom.viewpagerindicator.ViewPagerIndicator) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                );
        // Tags are cleared on the root and on bgBlur, next and previous; the two views mapped by
        // id in sViewsWithIds are left unchanged.
        this.bgBlur.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is contained in every mask tested in executeBindings (0xf, 0xd, 0xe,
                // 0x8), so this forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM ViewModel) {
        // Registers the model in slot 2, so a change it reports with field id 0 reaches
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is contained in both 0xd and 0xe, so a new model reloads both the poster and
            // the next text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls: 0 is poster, 1 is nextText, 2 is the view model; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoster((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextText((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoster(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoster, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextText(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelNextText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM ViewModel, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPoster = null;
        java.lang.String viewModelPosterGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelNextText = null;
        android.text.Spanned viewModelNextTextGetValue = null;
        com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM viewModel = mViewModel;

        // Mask 0xf covers every bit, so this branch is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: if only nextText changed (0x2), then 0x2
            // & 0xd is 0, so the poster is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poster
                        viewModelPoster = viewModel.getPoster();
                    }
                    // Called even when the LiveData is null, so slot 0 matches whatever the
                    // current model returns.
                    updateLiveDataRegistration(0, viewModelPoster);


                    if (viewModelPoster != null) {
                        // read viewModel.poster.getValue()
                        viewModelPosterGetValue = viewModelPoster.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so a poster-only change (0x1) leaves the next text
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextText
                        viewModelNextText = viewModel.getNextText();
                    }
                    updateLiveDataRegistration(1, viewModelNextText);


                    if (viewModelNextText != null) {
                        // read viewModel.nextText.getValue()
                        viewModelNextTextGetValue = viewModelNextText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or an unset poster, a null URL is passed to loadBlurImageUrl.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadBlurImageUrl(this.bgBlur, viewModelPosterGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null Spanned is passed through to setText when there is no model or no text yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.next, viewModelNextTextGetValue);
        }
        // This branch runs only after invalidateAll. The callbacks read mViewModel when clicked,
        // so a new model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.next.setOnClickListener(mCallback6);
            this.previous.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the constructor: 1 for previous, 2 for next; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Clicks while no view model is set are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickOnPrevious();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.optimusprime.ui.ticket.stub.TicketStubActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickOnNext();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.poster
        flag 1 (0x2L): viewModel.nextText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
