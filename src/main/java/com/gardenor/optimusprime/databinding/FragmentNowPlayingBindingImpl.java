/*
 * Keeps the now-playing screen's views in step with a NowPlayingFragmentVM and a ListUIConfig.
 * Setters and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads every value and pushes it into the
 * views. The data-loaded flag, the empty LiveData and the error flag are observed in local slots 0
 * to 2, and the view model in slot 3, so a change in any of them marks its bit. A click on the
 * reload button comes back through _internalCallbackOnClick, which calls reload on whichever view
 * model is set at that moment.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the now playing list: the list shows once data is loaded, the empty views while the list is empty, and reload on error.
 */
public class FragmentNowPlayingBindingImpl extends FragmentNowPlayingBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all
     * seven views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Progress bar at index 6, shown exactly when the data-loaded flag is false.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentNowPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven tagged views into an array: index 0 is the FrameLayout root, and 1 to
        // 6 are the children passed up to the base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots: the three view-model fields plus the view model
        // itself.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.emptyImage.setTag(null);
        this.emptyMessage.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.reloadButton.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which must also attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because both blocks of
                // executeBindings test masks that include it.
                mDirtyFlags = 0x20L;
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
        // Routes by BR id; an id this layout doesn't use returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.NowPlayingFragmentVM) variable);
        }
        else if (com.gardenor.optimusprime.BR.config == variableId) {
            setConfig((com.gardenor.optimusprime.ui.common.list.ListUIConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.NowPlayingFragmentVM ViewModel) {
        // Moves the slot-3 listener from the old view model to this one, or just removes it when
        // ViewModel is null.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    public void setConfig(@Nullable com.gardenor.optimusprime.ui.common.list.ListUIConfig Config) {
        // Config isn't registered for changes, so edits inside the same ListUIConfig show only
        // after some other rebind.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings and setViewModel: 0 is data
        // loaded, 1 empty, 2 error and 3 the view model. Returning true tells the base class a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
            case 1 :
                return onChangeLocal1(fieldId);
            case 2 :
                return onChangeLocal2(fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.NowPlayingFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocal0(int fieldId) {
        // Only a BR._all notice marks the bit; a notice for a single property of the observable is
        // ignored.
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
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.NowPlayingFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter that runs during this pass
        // set fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works on one view model and
        // one config, even if a setter runs meanwhile.
        com.gardenor.optimusprime.ui.home.NowPlayingFragmentVM viewModel = mViewModel;
        com.gardenor.optimusprime.ui.common.list.ListUIConfig config = mConfig;
        androidx.databinding.ObservableBoolean value0Obs = null;
        boolean value0 = false;
        int value1 = 0;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value2Live = null;
        boolean value2 = false;
        int value3 = 0;
        int value4 = 0;
        androidx.databinding.ObservableBoolean value5Obs = null;
        boolean value5 = false;

        // 0x3f covers every flag, so any change re-reads all values; for example, a new config
        // alone (0x10) still re-reads the three view-model sources.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDataLoaded()
                    value0Obs = viewModel.getDataLoaded();
                }
                // Registering even when value0Obs is null drops the listener on the previous
                // ObservableBoolean, so an old view model's flag stops triggering passes; slots 1
                // and 2 below work the same way.
                updateRegistration(0, value0Obs);
                if (value0Obs != null) {
                    value0 = value0Obs.get();
                }
                if (config != null) {
                    // read config.getEmptyImageId()
                    value1 = config.getEmptyImageId();
                }
                if (viewModel != null) {
                    // read viewModel.getEmpty()
                    value2Live = viewModel.getEmpty();
                }
                updateLiveDataRegistration(1, value2Live);
                if (value2Live != null) {
                    // safeUnbox turns a missing or null LiveData value into false, so the empty
                    // views stay hidden until a value arrives.
                    value2 = androidx.databinding.ViewDataBinding.safeUnbox(value2Live.getValue());
                }
                if (config != null) {
                    // read config.getEmptyMessageId()
                    value3 = config.getEmptyMessageId();
                }
                if (config != null) {
                    // read config.getReloadMessageId()
                    value4 = config.getReloadMessageId();
                }
                if (viewModel != null) {
                    // read viewModel.getError()
                    value5Obs = viewModel.getError();
                }
                updateRegistration(2, value5Obs);
                if (value5Obs != null) {
                    value5 = value5Obs.get();
                }
        }
        // The list and its refresh layout follow dataLoaded, the empty image and message follow
        // the empty LiveData, and the reload button follows the error flag. For example, loaded
        // false, empty false and error true show only the progress bar and the reload button.
        if ((dirtyFlags & 0x3fL) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.swipeRefresh, value0);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.list, value0);
            // With no config, value1 is 0, and ImageView.setImageResource(0) leaves the image
            // empty.
            this.emptyImage.setImageResource(value1);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyImage, value2);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.emptyMessage, value3);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyMessage, value2);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.reloadButton, value4);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.reloadButton, value5);
            // Because value0 starts as false, the progress bar also shows while no view model is
            // set.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView6, !value0);
        }
        // The listener is attached only on a full invalidation, since mCallback1 never changes and
        // reads mViewModel itself when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.reloadButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId 1 is the id given to mCallback1 in the constructor; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.NowPlayingFragmentVM viewModel = mViewModel;



                // The view model is read into a local once so the check and the call see the same
                // object; with none set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDataLoaded()
        flag 1 (0x2L): viewModel.getEmpty()
        flag 2 (0x4L): viewModel.getError()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
