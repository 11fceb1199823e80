/*
 * Connects the gallery screen's views to a GalleryFragmentVM, which may be null. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the count LiveData emits, 0x2 when setViewModel swaps
 * the view model, and 0x4 for a full refresh. requestRebind later runs executeBindings, which
 * takes and clears those bits. It then re-applies only the views whose bits are set. Clicks on the
 * image at slot 3 come back through _internalCallbackOnClick and reach the view model's onClose.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the full screen gallery: the pager with its adapter, the position count and the close button.
 */
public class FragmentGalleryPagerBindingImpl extends FragmentGalleryPagerBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookups to apply.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Only view given a click listener; it has no public field because nothing outside this class
     * needs it.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentGalleryPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a four-slot array: 0 is the frame, 1 the pager, 2 the count
        // text and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which later holds the count LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the view's tag once it has been mapped, so the tag is not read again.
        this.count.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Runs last so every field is assigned before a rebind can be scheduled; it replaces the
        // all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x6 and 0x7, so a full refresh re-reads the adapter and the
                // count. It is also the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set by a LiveData change, counts as an unapplied
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.gallery.GalleryFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.gallery.GalleryFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is not registered as an observable, so this bit is set only when this
            // method runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
        }
        return false;
    }
    private boolean onChangeLocal0(int fieldId) {
        // Field ids other than BR._all return false and request no rebind.
        if (fieldId == com.gardenor.optimusprime.BR._all) {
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
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.gallery.GalleryFragmentVM viewModel = mViewModel;
        com.gardenor.optimusprime.ui.gallery.GalleryPagerAdapter value0 = null;
        androidx.lifecycle.LiveData<? extends java.lang.String> value1Live = null;
        java.lang.String value1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A count-only change (0x1) skips this block, so value0 stays null. The 0x6 test below
            // also skips setAdapter, so the pager keeps its current adapter.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPagerAdapter()
                        value0 = viewModel.getPagerAdapter();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.getCount()
                    value1Live = viewModel.getCount();
                }
                // Re-registering slot 0 on every pass keeps observation pointed at the current
                // view model's count LiveData.
                updateLiveDataRegistration(0, value1Live);
                if (value1Live != null) {
                    // If the LiveData holds no value, null is passed to setText.
                    value1 = value1Live.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setAdapter(this.viewPager, value0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, value1);
        }
        // Only invalidateAll sets 0x4, so the same mCallback1 is attached once per full refresh,
        // not on every count change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.gallery.GalleryFragmentVM viewModel = mViewModel;



                // The view model was read into a local first, so a setViewModel on another thread
                // can't null it between this check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCount()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
