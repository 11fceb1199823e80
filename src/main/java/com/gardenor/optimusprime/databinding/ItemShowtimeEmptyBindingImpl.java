/*
 * Binds a showtime-empty view model to three text views under a constraint layout root.
 * setViewModel stores and observes the view model, and every change sets bits in a shared dirty
 * mask. executeBindings later copies three strings from the view model into the text views. Bit
 * 0x1 marks a view model change and bit 0x2 marks a full invalidation. Both are read and cleared
 * under the instance lock, so a flag set by another thread between rebinds is either seen now or
 * kept for the next pass. With a null view model, all three texts are set to null.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShowtimeEmptyBindingImpl extends ItemShowtimeEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public ItemShowtimeEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array with indices 0 to 3,
        // which the private constructor then unpacks. sIncludes and sViewsWithIds are null, so it
        // lists no included layouts and no views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShowtimeEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots. Slot 0 holds the view model,
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.emptyTabExplanation.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleEmptyShowtimes.setTag(null);
        this.titleEmptyShowtimes.setTag(null);
        setRootTag(root);
        // The constructor ends with the full-invalidation bit set, so the first executeBindings
        // writes every text view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone passes the 0x3 mask in executeBindings,
                // so a pending 0x1 needs no separate record.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM ViewModel) {
        // Moves the slot-0 observation from the previous view model to this one, so that its
        // change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a change that arrives during the rest of
            // this method sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.common.ShowtimeEmptyVM viewModel = mViewModel;
        java.lang.String subtitleEmptyShowtimesGetValue = null;
        java.lang.String viewModelTextWithNextDateGetValue = null;
        java.lang.String viewModelTitleEmptyShowtimesGetValue = null;

        // 0x3 covers both a new view model and a full invalidation. Either one rereads all three
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleEmptyShowtimes
                    viewModelTitleEmptyShowtimesGetValue = viewModel.getTitleEmptyShowtimes();
                    // read viewModel.textWithNextDate
                    viewModelTextWithNextDateGetValue = viewModel.getTextWithNextDate();
                    // read viewModel.subtitleEmptyShowtimes
                    subtitleEmptyShowtimesGetValue = viewModel.getSubtitleEmptyShowtimes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setText(subtitleEmptyShowtimesGetValue);
            // subtitleEmptyShowtimes shows textWithNextDate, while the subtitle string goes to
            // mboundView3.
            this.subtitleEmptyShowtimes.setText(viewModelTextWithNextDateGetValue);
            this.titleEmptyShowtimes.setText(viewModelTitleEmptyShowtimesGetValue);
        }
    }
}
