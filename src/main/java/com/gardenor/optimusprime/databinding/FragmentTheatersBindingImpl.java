/*
 * Binds a theaters screen layout to a config object and a view model, turning their values into
 * view visibility, text, images, padding and click handling. Setters and observer callbacks set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. The low bits stand for the
 * inputs: 0x1 empty, 0x2 dataLoaded, 0x4 labelSelectedLocation, 0x8 error, 0x10 view model, 0x20
 * config and 0x40 full rebind. Clicks on the search view and the reload button come back through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.utils.BindingAdaptersKt;

/**
 * Acts as the listener for both click callbacks and tells them apart by the source id each
 * callback was created with.
 */
public class FragmentTheatersBindingImpl extends FragmentTheatersBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 of the bindings array, for views that are found by id and
     * carry no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_movies_page, 8);
        sViewsWithIds.put(R.id.search_bar, 9);
        sViewsWithIds.put(R.id.fake, 10);
        sViewsWithIds.put(R.id.bg_location, 11);
        sViewsWithIds.put(R.id.ic_location, 12);
        sViewsWithIds.put(R.id.fake_location_view, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shown while dataLoaded is false and hidden once it is true, the inverse of swipeRefresh.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Fires source id 1, which is routed to viewModel.onClickOnSearch().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Fires source id 2, which is routed to viewModel.reload().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public FragmentTheatersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from the root view. Slots 0 to 7 hold the views these
        // bindings update, and slots 8 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTheatersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields. Ids 0 to 4 are the ones registered in
        // executeBindings and setViewModel and dispatched in onFieldChange. Each cast must match
        // the array slot of its view.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags hold no binding
        // data afterwards.
        this.emptyImage.setTag(null);
        this.emptyMessage.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.reloadButton.setTag(null);
        this.search.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first executeBindings can attach them.
        mCallback88 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x40 alone. Every mask tested in executeBindings
            // includes 0x40, so the next pass refreshes every view and reattaches the click
            // listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input or full-rebind bit is waiting for executeBindings, which resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the config and id 4 is the view model. Any other id leaves state
        // untouched and returns false, so the caller knows it was not taken.
        if (2 == variableId) {
            setConfig((com.gardenor.optimusprime.ui.common.list.ListUIConfig) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.TheatersFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.gardenor.optimusprime.ui.common.list.ListUIConfig Config) {
        // The config is not registered as an observable, so only calling this setter marks it
        // dirty; a change inside the config does not. Bit 0x20 reaches the reload button text
        // (mask 0x60) and the empty, error and list logic (mask 0x79).
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.TheatersFragmentVM ViewModel) {
        // Registers the view model under local field 4, so a later whole-object change
        // notification reaches onChangeViewModel. Passing null drops the old registration.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration calls: 0 empty, 1 dataLoaded, 2
        // labelSelectedLocation, 3 error, 4 the view model itself. Returning true asks for a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLabelSelectedLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.TheatersFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only field id 0 marks the input dirty; any other property id on the observed object is
        // ignored and returns false. The four handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoaded(androidx.databinding.ObservableBoolean ViewModelDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelSelectedLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabelSelectedLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.TheatersFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.common.list.ListUIConfig config = mConfig;
        com.gardenor.optimusprime.ui.home.TheatersFragmentVM viewModel = mViewModel;
        int configReloadMessageId = 0;
        // Bits 0x20 and 0x40 make up 0x60, so the reload text is read only when the config changes
        // or on a full rebind. A null config leaves it at 0.
        if ((dirtyFlags & 0x60L) != 0 && config != null) {
            // read config.reloadMessageId
            configReloadMessageId = config.getReloadMessageId();
        }
        androidx.databinding.ObservableBoolean viewModelError = null;
        boolean viewModelEmptyGetValue = false;
        boolean viewModelEmptyGetValueNot = false;
        boolean viewModelDataLoadedGet = false;
        boolean viewModelDataLoadedGetNot = false;
        boolean viewModelErrorGet = false;
        java.lang.String viewModelLabelSelectedLocationGetValue = null;
        float viewModelHasMarginDimension = 0;

        // 0x7f is any of the seven input bits. With none set, this whole block is skipped and the
        // view-model-derived locals keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x79 covers empty, error, view model, config and full rebind, which are the inputs
            // of the empty, error and list visibility logic.
            if ((dirtyFlags & 0x79L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Keeps the observer on whichever LiveData the view model returns now. A null view
                // model passes null, which detaches local field 0.
                updateLiveDataRegistration(0, viewModelEmpty);

                // read viewModel.empty.getValue()
                viewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if ((dirtyFlags & 0x79L) != 0) {
                    // Bits from 0x80 upward never reach mDirtyFlags. They live only in the local
                    // copy and record which side of a condition was taken, so later blocks read
                    // only the config values that side needs. An empty list sets 0x100 and 0x4000
                    // here and 0x20000 just below.
                    if (viewModelEmptyGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                viewModelEmptyGetValueNot = !viewModelEmptyGetValue;
                if ((dirtyFlags & 0x79L) != 0) {
                    dirtyFlags |= (viewModelEmptyGetValueNot) ? (0x40000L) : (0x20000L);
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                boolean viewModelHasMargin = false;
                if (viewModel != null) {
                    // read viewModel.hasMargin
                    viewModelHasMargin = viewModel.getHasMargin();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= (viewModelHasMargin) ? (0x10000L) : (0x8000L);
                }
                // Top padding is the dimension resource when hasMargin is true and 0 otherwise. It
                // is recomputed only under 0x50, that is on a view model change or a full rebind.
                viewModelHasMarginDimension = (viewModelHasMargin) ? mboundView0.getResources().getDimension(R.dimen.teads_action_bar_default_height_material) : 0;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDataLoaded = null;
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelDataLoaded = viewModel.getDataLoaded();
                }
                // Local field 1. When the ObservableBoolean toggles later,
                // onChangeViewModelDataLoaded is called and sets bit 0x2.
                updateRegistration(1, viewModelDataLoaded);

                if (viewModelDataLoaded != null) {
                    // read viewModel.dataLoaded.get()
                    viewModelDataLoadedGet = viewModelDataLoaded.get();
                }
                // The negation drives the progress bar and the plain value drives swipeRefresh, so
                // exactly one of the two is set visible.
                viewModelDataLoadedGetNot = !viewModelDataLoadedGet;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLabelSelectedLocation = null;
                if (viewModel != null) {
                    // read viewModel.labelSelectedLocation
                    viewModelLabelSelectedLocation = viewModel.getLabelSelectedLocation();
                }
                // Local field 2. A null LiveData or a null value leaves the search text null.
                updateLiveDataRegistration(2, viewModelLabelSelectedLocation);

                if (viewModelLabelSelectedLocation != null) {
                    // read viewModel.labelSelectedLocation.getValue()
                    viewModelLabelSelectedLocationGetValue = viewModelLabelSelectedLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Local field 3. The blocks below reach this registration again when they re-read
                // error on their own branch bits.
                updateRegistration(3, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (viewModelErrorGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (viewModelErrorGet) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x78L) != 0) {
                    // When error is true, errorMessageId (0x4000000) and errorImageId (0x40000000)
                    // are marked for reading. When it is false, emptyMessageId (0x2000000) and
                    // emptyImageId (0x20000000) are marked instead.
                    if (viewModelErrorGet) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
        }

        boolean configHasEmpty = false;
        boolean listVisible = false;
        // 0x4000 and 0x20000 are both set only when empty is true, so hasEmpty is read only for an
        // empty list.
        if ((dirtyFlags & 0x24000L) != 0) {
            if (config != null) {
                // read config.hasEmpty
                configHasEmpty = config.getHasEmpty();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // hasEmpty false sets 0x8000000, which later lets an error with config.hasError
                // keep the empty views visible.
                if (configHasEmpty) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // With an empty list, the list stays visible only when the config does not use an
                // empty state.
                listVisible = !configHasEmpty;
            }
        }
        // Re-reads error when the list is empty, because the first read ran only under mask 0x78.
        // For example, when only bit 0x1 is dirty that read was skipped, and viewModelErrorGet
        // would still be false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            updateRegistration(3, viewModelError);

            if (viewModelError != null) {
                // read viewModel.error.get()
                viewModelErrorGet = viewModelError.get();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelErrorGet) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModelErrorGet) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if (viewModelErrorGet) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
        }

        // viewModel.empty.getValue() ? viewModel.error.get() : false
        boolean viewModelEmptyAndError = false;
        if ((dirtyFlags & 0x79L) != 0) {
            // True only for an empty list with error set. It leads to reading config.hasError (bit
            // 0x400000) for the reload check.
            viewModelEmptyAndError = (viewModelEmptyGetValue) ? (viewModelErrorGet) : (false);
            if (viewModelEmptyGetValueNot) {
                // A non-empty list is always visible, whatever the config holds.
                listVisible = true;
            }
            if ((dirtyFlags & 0x79L) != 0) {
                dirtyFlags |= (viewModelEmptyAndError) ? (0x400000L) : (0x200000L);
            }
            if ((dirtyFlags & 0x79L) != 0) {
                // 0x1000 marks a visible list. 0x800 marks a hidden one, which then checks error
                // to decide whether the list is shown after all.
                if (listVisible) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // With no empty-related bit dirty, list visibility is not recomputed and the list is
            // not touched below.
            listVisible = false;
        }
        boolean configHasError = false;
        if ((dirtyFlags & 0x400000L) != 0 && config != null) {
            // read config.hasError
            configHasError = config.getHasError();
        }
        // 0x800 (hidden list) or 0x8000000 (empty list with no empty state) needs the error value,
        // even if earlier blocks did not read it.
        if ((dirtyFlags & 0x8000800L) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            updateRegistration(3, viewModelError);

            if (viewModelError != null) {
                // read viewModel.error.get()
                viewModelErrorGet = viewModelError.get();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelErrorGet) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModelErrorGet) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if (viewModelErrorGet) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        boolean viewModelEmptyAndErrorAndConfigHasError = false;
        if ((dirtyFlags & 0x79L) != 0) {
            // Folds config.hasError in, so 0x400 is set only for an empty list with error set and
            // hasError true.
            viewModelEmptyAndErrorAndConfigHasError = (viewModelEmptyAndError) ? (configHasError) : (false);
            if ((dirtyFlags & 0x79L) != 0) {
                dirtyFlags |= (viewModelEmptyAndErrorAndConfigHasError) ? (0x400L) : (0x200L);
            }
        }

        int messageId = 0;
        int imageId = 0;
        boolean configHasErrorNot = false;
        int configErrorMessageId = 0;
        int configEmptyImageId = 0;
        boolean reloadVisible = false;
        // Any branch bit that needs a config value opens this block. A null config leaves each
        // value at its default of 0 or false.
        if ((dirtyFlags & 0x67100400L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0 && config != null) {
                // read config.emptyMessageId
                messageId = config.getEmptyMessageId();
            }
            if ((dirtyFlags & 0x40000000L) != 0 && config != null) {
                // read config.errorImageId
                imageId = config.getErrorImageId();
            }
            if ((dirtyFlags & 0x1100000L) != 0) {
                if (config != null) {
                    // read config.hasError
                    configHasError = config.getHasError();
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    // Computed only when the list is hidden and error is true. It becomes the list
                    // visibility unless listVisible overrides it below.
                    configHasErrorNot = !configHasError;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0 && config != null) {
                // read config.errorMessageId
                configErrorMessageId = config.getErrorMessageId();
            }
            if ((dirtyFlags & 0x20000000L) != 0 && config != null) {
                // read config.emptyImageId
                configEmptyImageId = config.getEmptyImageId();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (config != null) {
                    // read config.reloadMessageId
                    configReloadMessageId = config.getReloadMessageId();
                }
                // Reload is visible only when the config gives a nonzero message id. The check
                // below clears it unless the 0x400 combination held.
                reloadVisible = configReloadMessageId != 0;
            }
        }
        long emptyDirtyFlags = dirtyFlags & 0x79L;
        // Hides reload unless empty, error and hasError all hold. For example, empty true, error
        // true and hasError false gives false here.
        if (emptyDirtyFlags == 0 || !viewModelEmptyAndErrorAndConfigHasError) {
            reloadVisible = false;
        }
        // Drops values computed on branches that did not apply this pass, so config reads from
        // another branch do not reach the view updates.
        if ((dirtyFlags & 0x800L) == 0 || !viewModelErrorGet) {
            configHasErrorNot = false;
        }
        if ((dirtyFlags & 0x8000000L) == 0 || !viewModelErrorGet) {
            configHasError = false;
        }
        long errorDirtyFlags = dirtyFlags & 0x78L;
        // The message and image both follow error. Error true gives errorMessageId and
        // errorImageId, and false gives emptyMessageId and emptyImageId, each read on the branch
        // bits set earlier.
        if (errorDirtyFlags != 0) {
            // error ? config.errorMessageId : config.emptyMessageId
            if (viewModelErrorGet) {
                messageId = configErrorMessageId;
            }
            // error ? config.errorImageId : config.emptyImageId
            if (!viewModelErrorGet) {
                imageId = configEmptyImageId;
            }
        }
        else {
            // With no error-related bit dirty, the message and image are not applied below, so
            // these zeros are never shown.
            messageId = 0;
            imageId = 0;
        }
        // List visibility ends as listVisible, or otherwise as error with hasError false. Example:
        // empty true, hasEmpty true, error true and hasError false gives listVisible false, then
        // configHasErrorNot true, so the list is shown.
        if (emptyDirtyFlags != 0) {
            if (listVisible) {
                configHasErrorNot = true;
            }
        }
        else {
            configHasErrorNot = false;
        }
        // For an empty list this is true when hasEmpty is set, and otherwise it is the error-gated
        // hasError kept above.
        boolean configHasEmptyOrError = ((dirtyFlags & 0x4000L) != 0) ? ((configHasEmpty) ? (true) : (configHasError)) : (false);
        boolean emptyVisible = false;
        if (emptyDirtyFlags != 0) {
            // Example: empty true, hasEmpty false, error true and hasError true gives true, so the
            // empty image and message appear. A non-empty list always gives false.
            emptyVisible = (viewModelEmptyGetValue) ? (configHasEmptyOrError) : (false);
        }

        if (emptyDirtyFlags != 0) {
            // These four views are set only under 0x79, so a change limited to dataLoaded or the
            // label leaves them as they are.
            BindingAdaptersKt.setVisible(this.emptyImage, emptyVisible);
            BindingAdaptersKt.setVisible(this.emptyMessage, emptyVisible);
            BindingAdaptersKt.setVisible(this.list, configHasErrorNot);
            BindingAdaptersKt.setVisible(this.reloadButton, reloadVisible);
        }
        if (errorDirtyFlags != 0) {
            // A resource id of 0 from a null config is passed through unchanged.
            this.emptyImage.setImageResource(imageId);
            BindingAdaptersKt.setTextResource(this.emptyMessage, messageId);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Uses the pixel value that getDimension returned above, or 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelHasMarginDimension);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView7, viewModelDataLoadedGetNot);
            BindingAdaptersKt.setVisible(this.swipeRefresh, viewModelDataLoadedGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs for a config change or a full rebind. Whether the button is visible is decided
            // separately above.
            BindingAdaptersKt.setTextResource(this.reloadButton, configReloadMessageId);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind, since the callback fields never change
            // after construction.
            this.reloadButton.setOnClickListener(mCallback88);
            this.search.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Bit 0x4 from the LiveData observer, or a view model change, refreshes the search
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, viewModelLabelSelectedLocationGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.home.TheatersFragmentVM viewModel = mViewModel;

        // A click before a view model is set, or after it is cleared, does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.reload();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickOnSearch()
                    viewModel.onClickOnSearch();
                }
                break;
            }
        }
    }
    // dirty flag; 0x40 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
