/*
 * Binds the receipt screen to a ReceiptTicketFragmentVM whose title, pegi and posterLarge are
 * LiveData and whose premium visibility is a plain getter. Each LiveData and the viewModel has its
 * own dirty bit, plus a full-refresh bit 0x10. setViewModel and onFieldChange set bits under the
 * lock, and executeBindings re-reads, re-registers and applies only the values whose mask meets
 * the bits it took. One LiveData emission therefore updates only its own view, while a new
 * viewModel or invalidateAll updates all four views.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class FragmentTicketReceiptBindingImpl extends FragmentTicketReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound values, so they take slots 5 and 6 after the bound
        // views in 0 to 4; the RecyclerView is only exposed here, never filled.
        sViewsWithIds.put(R.id.bg_overlay, 5);
        sViewsWithIds.put(R.id.fragment_ticket_detail, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView premiumImage;

    public FragmentTicketReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the five bound views plus bgOverlay and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTicketReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: the title, pegi and posterLarge LiveData in slots 0 to 2 and the
        // viewModel in slot 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.gardenor.optimusprime.ui.common.custom.PegiImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cert.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.premiumImage = (android.widget.ImageView) bindings[4];
        this.premiumImage.setTag(null);
        this.still.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, which forces a full first pass.
                mDirtyFlags = 0x10L;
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.ticket.stub.ReceiptTicketFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.ticket.stub.ReceiptTicketFragmentVM ViewModel) {
        // Moves slot 3 to the new viewModel; the three LiveData slots are registered again on the
        // next pass, because bit 0x8 falls inside every LiveData mask.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot passed to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPegi((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPosterLarge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.ticket.stub.ReceiptTicketFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0x19, so a title emission refreshes only the title
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPegi(androidx.lifecycle.LiveData<java.lang.String> ViewModelPegi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosterLarge(androidx.lifecycle.LiveData<java.lang.String> ViewModelPosterLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.ticket.stub.ReceiptTicketFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in all four masks (0x18, 0x19, 0x1a, 0x1c), so a whole-object
                    // change refreshes every view.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means changes made during this pass
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelPegiGetValue = null;
        java.lang.String viewModelPosterLargeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPegi = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelPremiumVisibility = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPosterLarge = null;
        com.gardenor.optimusprime.ui.ticket.stub.ReceiptTicketFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x18 is the viewModel bit plus full refresh; premium visibility has no
                // LiveData, so nothing else triggers it.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPremiumVisibility()
                            viewModelPremiumVisibility = viewModel.getPremiumVisibility();
                        }
                }
                // Mask 0x19 is title 0x1, viewModel 0x8 and full 0x10. With flags 0x1, 0x1 & 0x19
                // = 0x1, so this block runs, while 0x1 & 0x1a = 0 skips pegi.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Registers the current title LiveData again so that a replaced LiveData
                        // is the one observed in slot 0.
                        updateLiveDataRegistration(0, viewModelTitle);


                        // A null LiveData, or one with no value yet, leaves the title null, and
                        // the text view is set to null.
                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pegi
                            viewModelPegi = viewModel.getPegi();
                        }
                        updateLiveDataRegistration(1, viewModelPegi);


                        if (viewModelPegi != null) {
                            // read viewModel.pegi.getValue()
                            viewModelPegiGetValue = viewModelPegi.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.posterLarge
                            viewModelPosterLarge = viewModel.getPosterLarge();
                        }
                        updateLiveDataRegistration(2, viewModelPosterLarge);


                        if (viewModelPosterLarge != null) {
                            // read viewModel.posterLarge.getValue()
                            viewModelPosterLargeGetValue = viewModelPosterLarge.getValue();
                        }
                }
        }
        // The views are applied in a different order from the reads; each depends only on its own
        // mask, so this order has no effect.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setPegi(this.cert, viewModelPegiGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.premiumImage, viewModelPremiumVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.still, viewModelPosterLargeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.pegi
        flag 2 (0x4L): viewModel.posterLarge
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
