/*
 * Keeps the default list screen in step with a ListViewModel and a ListUIConfig by recording
 * changes as bits in mDirtyFlags and applying them in executeBindings. The setters and the
 * onChange handlers only set bits under the instance lock and request a rebind. executeBindings
 * takes and clears those bits in one step, then adds branch bits to a local copy so that several
 * config and model values are read only on the branches that use them. The model's empty LiveData
 * and its dataLoaded and error observables live in slots 0 to 2 and the model itself in slot 3, so
 * their changes arrive through onFieldChange; the reload button's click calls the model's reload.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class DefaultListBindingImpl extends DefaultListBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bottom_padding has no expression bound to it, so it is located by its id and stored at
        // bindings[7]; the bound views fill indexes 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_padding, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Progress indicator shown while the model's dataLoaded is false.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    public DefaultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into an array of 8 slots before the main constructor hands
        // them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DefaultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 4 matches registrations 0 to 3 used by updateRegistration and onFieldChange;
        // the indexes pair views with parameters, for example bindings[1] is the
        // SwipeRefreshLayout.
        super(bindingComponent, root, 4
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag on each mapped view once mapping has used it.
        this.emptyImage.setTag(null);
        this.emptyMessage.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.reloadButton.setTag(null);
        this.swipeRefresh.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback64 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Runs last so every field is assigned before the first rebind; it replaces the all-ones
        // initial flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask that executeBindings tests at its top level (0x30,
                // 0x3f, 0x3d, 0x28, 0x2a, 0x3c), so it refreshes every view, and on its own it
                // also attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setConfig and id 4 to setViewModel; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setConfig((com.gardenor.optimusprime.ui.common.list.ListUIConfig) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.common.list.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.gardenor.optimusprime.ui.common.list.ListUIConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 lies in masks 0x30, 0x3d, 0x3c and 0x3f but not 0x28 or 0x2a, so a new config
            // redoes visibility, texts and images but leaves the padding, progress bar and swipe
            // layout alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.common.list.ListViewModel ViewModel) {
        // Moves the slot 3 listener from the old model to the new one (or drops it for null), so a
        // replaced model no longer marks this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every top-level mask except 0x30 and 0x20, so a new model re-reads all
            // model-backed values but not the reload text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 empty, 1 dataLoaded, 2 error, 3 the
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.common.list.ListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only a change reported with field id 0 sets the bit; returning true lets the base class
        // schedule a rebind, while false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in 0x3d but not in 0x3c, so a change to empty alone redoes
                    // visibility and reload state but not the message text or image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoaded(androidx.databinding.ObservableBoolean ViewModelDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in 0x2a and 0x3f, so a dataLoaded change touches only the
                    // progress bar and the swipe layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in both 0x3d and 0x3c, so an error change redoes visibility as well
                    // as the message text and image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.common.list.ListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change on the model itself is handled like setting a new model.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.common.list.ListUIConfig config = mConfig;
        com.gardenor.optimusprime.ui.common.list.ListViewModel viewModel = mViewModel;
        // Each local keeps its default false or 0 when its branch is skipped; each view write
        // below sits behind the same mask that computed its inputs.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        androidx.databinding.ObservableBoolean viewModelDataLoaded = null;
        androidx.databinding.ObservableBoolean viewModelError = null;
        boolean viewModelEmptyGetValue = false;
        boolean viewModelNotEmpty = false;
        boolean viewModelHasMargin = false;
        boolean viewModelDataLoadedGet = false;
        boolean viewModelDataUnloaded = false;
        boolean viewModelErrorGet = false;
        boolean configHasEmpty = false;
        boolean configHasError = false;
        int configReloadMessageId = 0;
        int configEmptyMessageId = 0;
        int configEmptyImageId = 0;
        int configErrorMessageId = 0;
        int configErrorImageId = 0;
        boolean listShownDirectly = false;
        boolean emptyWithError = false;
        boolean reloadAllowed = false;
        boolean listVisibility = false;
        boolean reloadButtonVisible = false;
        boolean emptyViewsCandidate = false;
        boolean emptyViewsVisibility = false;
        int emptyMessageText = 0;
        int emptyImageResource = 0;

        // Bits above 0x20 are only ever set on this local copy, to record which branch a value
        // took so that later steps read more values only on that branch.
        if ((dirtyFlags & 0x30L) != 0) {
                if (config != null) {
                    // read config.reloadMessageId
                    configReloadMessageId = config.getReloadMessageId();
                }
        }

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Registers slot 0 even when the LiveData is null, so replacing or clearing the
                // model detaches the old LiveData.
                updateLiveDataRegistration(0, viewModelEmpty);

                // read safeUnbox(viewModel.empty.getValue())
                viewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if((dirtyFlags & 0x3dL) != 0) {
                    // An empty model sets 0x80 and 0x200000, which later cause error to be read
                    // again and config.hasEmpty to be read.
                    if(viewModelEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read !safeUnbox(viewModel.empty.getValue())
                viewModelNotEmpty = !viewModelEmptyGetValue;
                if((dirtyFlags & 0x3dL) != 0) {
                            // 0x1000000 marks the empty case, in which listShownDirectly later
                            // becomes !config.hasEmpty.
                            dirtyFlags |= viewModelNotEmpty ? 0x2000000L : 0x1000000L;
                }
            }

            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasMargin
                    viewModelHasMargin = viewModel.getHasMargin();
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(viewModelHasMargin) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelDataLoaded = viewModel.getDataLoaded();
                }
                // Slot 1 follows the dataLoaded observable so its changes set bit 0x2.
                updateRegistration(1, viewModelDataLoaded);

                if (viewModelDataLoaded != null) {
                    // read viewModel.dataLoaded.get()
                    viewModelDataLoadedGet = viewModelDataLoaded.get();
                }

                // read !viewModel.dataLoaded.get()
                viewModelDataUnloaded = !viewModelDataLoadedGet;
            }

            // 0x3c excludes 0x1, so when only empty changed (dirty 0x1) error is read in the later
            // blocks instead, at 0x80 or 0x40400.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateRegistration(2, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Error true records 0x20000 and 0x20000000 so the error message and image ids are
                // read; false records 0x10000 and 0x10000000 for the empty ids.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }

        // Reached only when the model reports empty, since both bits come from the empty branch.
        if ((dirtyFlags & 0x1200000L) != 0) {
                if (config != null) {
                    // read config.hasEmpty
                    configHasEmpty = config.getHasEmpty();
                }
            // Example: an empty model with hasEmpty false sets 0x40000 and makes listShownDirectly
            // true, so the list stays visible and config.hasError later decides the empty views.
            if((dirtyFlags & 0x200000L) != 0) {
                if(configHasEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                    // read !config.hasEmpty
                    listShownDirectly = !configHasEmpty;
            }
        }

        // Reads and registers error again when empty is true, covering a pass where only bit 0x1
        // was dirty and the 0x3c block was skipped.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            updateRegistration(2, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // emptyWithError is true only when the model is both empty and in error; a non-empty model
        // always shows the list directly.
        if ((dirtyFlags & 0x3dL) != 0) {
                    emptyWithError = viewModelEmptyGetValue ? viewModelErrorGet : false;
                    if (viewModelNotEmpty) {
                        listShownDirectly = true;
                    }
            if((dirtyFlags & 0x3dL) != 0) {
                        dirtyFlags |= emptyWithError ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3dL) != 0) {
                // 0x400 (list not shown directly) lets list visibility come from !config.hasError
                // when the model is in error.
                if(listShownDirectly) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
                    listShownDirectly = false;
        }

        // config.hasError is needed here only when the model is empty and in error.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (config != null) {
                    // read config.hasError
                    configHasError = config.getHasError();
                }
        }

        // Reads error again now that 0x40000 or 0x400 may exist, so the branch bits 0x8000 and
        // 0x8000000 that depend on them can be recorded.
        if ((dirtyFlags & 0x40400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            updateRegistration(2, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        if ((dirtyFlags & 0x3dL) != 0) {
                    // Reload is allowed only for an empty model in error whose config has an error
                    // view.
                    reloadAllowed = emptyWithError ? configHasError : false;
            if((dirtyFlags & 0x3dL) != 0) {
                        dirtyFlags |= reloadAllowed ? 0x200L : 0x100L;
            }
        }

        // Combines every branch bit after which a config id or flag must be read.
        if ((dirtyFlags & 0x38038200L) != 0) {

                if ((dirtyFlags & 0x10000L) != 0) {
                        if (config != null) {
                            // read config.emptyMessageId
                            configEmptyMessageId = config.getEmptyMessageId();
                        }
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                        if (config != null) {
                            // read config.errorImageId
                            configErrorImageId = config.getErrorImageId();
                        }
                }
                // With 0x8000000 set, the list stays visible in error only when the config has no
                // error view.
                if ((dirtyFlags & 0x8008000L) != 0) {
                        if (config != null) {
                            // read config.hasError
                            configHasError = config.getHasError();
                        }
                    if((dirtyFlags & 0x8000000L) != 0) {
                            // read !config.hasError
                            listVisibility = !configHasError;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (config != null) {
                            // read config.errorMessageId
                            configErrorMessageId = config.getErrorMessageId();
                        }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                        if (config != null) {
                            // read config.emptyImageId
                            configEmptyImageId = config.getEmptyImageId();
                        }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                        if (config != null) {
                            // read config.reloadMessageId
                            configReloadMessageId = config.getReloadMessageId();
                        }

                    // Example: a reload message id of 0 keeps the button hidden even when reload
                    // is allowed.
                    reloadButtonVisible = (configReloadMessageId) != (0);
                }
        }

        // Keeps the button visible only if reloadAllowed was computed true in this pass.
        if ((dirtyFlags & 0x3dL) == 0 || !reloadAllowed) {
                    reloadButtonVisible = false;
        }
        if ((dirtyFlags & 0x40000L) == 0 || !viewModelErrorGet) {
                    configHasError = false;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
                    // Example: error true shows errorMessageId and errorImageId; error false shows
                    // the empty ids.
                    emptyMessageText = viewModelErrorGet ? configErrorMessageId : configEmptyMessageId;
                    emptyImageResource = viewModelErrorGet ? configErrorImageId : configEmptyImageId;
        }
        // Keeps !config.hasError only when the list was not shown directly and the model is in
        // error; listShownDirectly then overrides it to true.
        if ((dirtyFlags & 0x400L) == 0 || !viewModelErrorGet) {
                    listVisibility = false;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
                    if (listShownDirectly) {
                        listVisibility = true;
                    }
        }
        else {
                    listVisibility = false;
        }
        // Empty views qualify when the config has an empty view, or lacks one but the model is in
        // error and the config has an error view.
        emptyViewsCandidate = (dirtyFlags & 0x200000L) != 0 ? (configHasEmpty ? true : configHasError) : false;
        if ((dirtyFlags & 0x3dL) != 0) {
                    // Empty image and message appear only while the model reports empty.
                    emptyViewsVisibility = viewModelEmptyGetValue ? emptyViewsCandidate : false;
        }

        if ((dirtyFlags & 0x3cL) != 0) {
                this.emptyImage.setImageResource(emptyImageResource);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.emptyMessage, emptyMessageText);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyImage, emptyViewsVisibility);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyMessage, emptyViewsVisibility);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.list, listVisibility);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.reloadButton, reloadButtonVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Adds a top padding of one action bar height only when the model asks for a
                // margin.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelHasMargin? this.mboundView0.getResources().getDimension(R.dimen.teads_action_bar_default_height_material):0f);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // The progress bar and the swipe layout swap: exactly one shows, chosen by
                // dataLoaded.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView6, viewModelDataUnloaded);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.swipeRefresh, viewModelDataLoadedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidate, since bit 0x20 is set only by invalidateAll.
            this.reloadButton.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Set whenever the config changes, whether or not the button is visible.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.reloadButton, configReloadMessageId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.common.list.ListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so the null check and the reload call use the same
        // model; the click does nothing without a model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
