/*
 * Binds the events screen's views to an events view model and a list configuration, and routes
 * view events back to the model. Setters and observable-change handlers set bits in mDirtyFlags
 * (0x1 empty, 0x2 dataLoaded, 0x4 error, 0x8 visibleDeleteTextIc, 0x10 textSearch, 0x20 viewModel,
 * 0x40 config, 0x80 full invalidate) and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the affected values, re-registers observers and pushes the results
 * into the views. Text typed into the search field flows back into the view model's textSearch
 * through an inverse listener, while clicks and tab selections arrive through three callback
 * objects that call onClickDeleteText, reload and onTabSelected on the view model.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Implementing both callback Listener interfaces lets the callback objects built in the
 * constructor hand each event back here with a numeric source id, which _internalCallbackOnClick
 * and _internalCallbackOnTabSelected switch on.
 */
public class FragmentEventsBindingImpl extends FragmentEventsBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener, com.gardenor.optimusprime.generated.callback.OnTabSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * This is the two-way half of the search field binding: on each text change it copies the
     * EditText's current text into viewModel.textSearch. If either the view model or its
     * textSearch LiveData is null, the edit is dropped rather than throwing. Setting the LiveData
     * marks bit 0x10 through onChangeViewModelTextSearch, so the next executeBindings writes the
     * value back to the field.
     */
    private  androidx.databinding.InverseBindingListener searchEventandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textSearch
            //         is viewModel.textSearch.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel
            com.gardenor.optimusprime.ui.home.EventsFragmentVM viewModel = mViewModel;
            // viewModel.textSearch != null
            boolean viewModelTextSearchJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEvent)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEvent);
            // viewModel.textSearch
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSearch = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextSearch = viewModel.getTextSearch();

                viewModelTextSearchJavaLangObjectNull = (viewModelTextSearch) != (null);
                if (viewModelTextSearchJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watcher
                    // callbacks are delivered.
                    viewModelTextSearch.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the progress bar at bindings[9]; executeBindings shows it while dataLoaded is false
     * and hides it once data is loaded.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Click listener with source id 2, attached to icDeleteTextSearch; it ends in
     * viewModel.onClickDeleteText().
     */
    private final View.OnClickListener mCallback8;
    /**
     * Tab listener with source id 1, handed to bindSelectedTab for tabLayout; selections reach
     * viewModel.onTabSelected.
     */
    private final com.gardenor.optimusprime.utils.OnTabSelectedListener mCallback7;
    // runtime flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These are views that have ids but no bound expressions; each id maps to its slot (10 to
        // 13) in the array that mapBindings fills, so the constructor can pass them to the
        // superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.impact_banner, 10);
        sViewsWithIds.put(R.id.app_bar_layout_events_page, 11);
        sViewsWithIds.put(R.id.ic_search, 12);
        sViewsWithIds.put(R.id.bottom_padding, 13);
    }

    public FragmentEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 14 slots: indices 0 to 9 hold the
        // views with bound expressions, and 10 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange; the remaining arguments are the views the superclass exposes, cast from
        // their slots.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (android.widget.Space) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                );
        // Tags are only needed to locate bound views during mapping; clearing them leaves each
        // view's tag free for other use.
        this.emptyImage.setTag(null);
        this.emptyMessage.setTag(null);
        this.icDeleteTextSearch.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.reloadButton.setTag(null);
        this.searchEvent.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tabLayout.setTag(null);
        // setRootTag ties this binding object to the root view, so a later lookup from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        // Source ids 2 and 3 are the cases in _internalCallbackOnClick: 2 clears the search text
        // and 3 reloads.
        mCallback8 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.gardenor.optimusprime.generated.callback.OnTabSelectedListener(this, 1);
        // This marks everything dirty and requests the first rebind; listeners are only attached
        // on such a full pass (bit 0x80).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed: 0x80 alone suffices because each mask in
                // executeBindings that tests the change bits 0x1 to 0x40 also includes 0x80, so
                // all expressions are re-evaluated.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including change bits set by observers, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 2 (config) and 4 (viewModel) are the only ones accepted; any other id
        // returns false and leaves the state untouched.
        boolean variableSet = true;
        if (2 == variableId) {
            setConfig((com.gardenor.optimusprime.ui.common.list.ListUIConfig) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.EventsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.gardenor.optimusprime.ui.common.list.ListUIConfig Config) {
        // The field is assigned before 0x40 is marked, so executeBindings, which reads mConfig
        // after taking the flags, sees the new config. notifyPropertyChanged(2) lets observers of
        // this binding's config property react.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.EventsFragmentVM ViewModel) {
        // This registers the view model itself as observed field 5, so its BR._all notifications
        // set 0x20 through onChangeViewModel; passing null drops that observation.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 empty, 1 dataLoaded, 2 error, 3
        // visibleDeleteTextIc, 4 textSearch, 5 the view model itself. Returning true tells the
        // base class a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleDeleteTextIc((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTextSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.EventsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification for a specific property id
        // is ignored and returns false. The same rule holds in the five handlers below, each with
        // its own bit.
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoaded(androidx.databinding.ObservableBoolean ViewModelDataLoaded, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleDeleteTextIc(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleDeleteTextIc, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextSearch, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.EventsFragmentVM ViewModel, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive while bindings
        // run set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both are read once into locals, so the whole pass works on one config and one view model
        // even if the setters run meanwhile.
        com.gardenor.optimusprime.ui.common.list.ListUIConfig config = mConfig;
        com.gardenor.optimusprime.ui.home.EventsFragmentVM viewModel = mViewModel;
        int configGetReloadMessageId = 0;
        boolean viewModelEmptyValue = false;
        boolean notViewModelEmptyValue = false;
        float viewModelGetHasMarginMboundView0AndroidDimenTeadsActionBarDefaultHeightMaterialFloat0f = 0;
        boolean viewModelDataLoadedGet = false;
        boolean notViewModelDataLoadedGet = false;
        androidx.databinding.ObservableBoolean viewModelError = null;
        boolean viewModelErrorGet = false;
        boolean safeUnboxViewModelVisibleDeleteTextIc = false;
        java.lang.String viewModelTextSearchGetValue = null;
        boolean configGetHasEmpty = false;
        boolean notViewModelEmptyValueOrNotConfigHasEmpty = false;
        boolean viewModelEmptyValueAndViewModelErrorGet = false;
        boolean configGetHasError = false;
        boolean viewModelEmptyValueAndViewModelErrorGetAndConfigHasError = false;
        int viewModelErrorValueConfigErrorMessageIdConfigEmptyMessageId = 0;
        int configErrorImageIdConfigEmptyImageId = 0;
        boolean viewModelErrorGetAndNotConfigHasError = false;
        int configGetErrorMessageId = 0;
        int configGetEmptyImageId = 0;
        boolean reloadButtonVisible = false;

        // bits above 0x80 are branch flags set while evaluating the expressions below
        if (((dirtyFlags & 0xc0L) != 0) && (config != null)) {
            // read config.getReloadMessageId()
            configGetReloadMessageId = config.getReloadMessageId();
        }
        // 0xff means that some change bit or a full invalidation is set, so some view-model value
        // must be re-read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe5 covers empty, error, viewModel, config and full invalidation, which are the
            // inputs of the list, empty-state and reload-button visibility.
            if ((dirtyFlags & 0xe5L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // This re-points observed field 0 at the current empty LiveData, so swapping view
                // models moves the observation too.
                updateLiveDataRegistration(0, viewModelEmpty);

                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model reads as not empty.
                viewModelEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if((dirtyFlags & 0xe5L) != 0) {
                    if(viewModelEmptyValue) {
                            // These bits record which branch the empty value took: 0x200 and
                            // 0x8000 for true, 0x100 and 0x4000 for false. Later steps test them
                            // to read only the values that branch needs.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read !viewModel.empty.getValue()
                notViewModelEmptyValue = !viewModelEmptyValue;
                if((dirtyFlags & 0xe5L) != 0) {
                    if(notViewModelEmptyValue) {
                            // 0x80000 is set when the list is not empty and 0x40000 when it is
                            // empty; 0x40000 later gates the config.getHasEmpty() read for the
                            // !empty || !hasEmpty expression.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // For top padding, a true hasMargin picks the resource dimension; otherwise the
            // padding is 0.
            if ((dirtyFlags & 0xa0L) != 0) {
                // read viewModel.hasMargin
                boolean viewModelHasMargin = false;
                if (viewModel != null) {
                    viewModelHasMargin = viewModel.getHasMargin();
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(viewModelHasMargin) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read (viewModel.hasMargin) ? (mboundView0.getResources().getDimension(R.dimen.teads_action_bar_default_height_material)) : (0)
                viewModelGetHasMarginMboundView0AndroidDimenTeadsActionBarDefaultHeightMaterialFloat0f = ((viewModelHasMargin) ? (mboundView0.getResources().getDimension(R.dimen.teads_action_bar_default_height_material)) : (0));
            }
            // 0xa2 covers dataLoaded, viewModel and full invalidation; the value drives the
            // progress bar and swipeRefresh as opposites.
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDataLoaded = null;
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelDataLoaded = viewModel.getDataLoaded();
                }
                updateRegistration(1, viewModelDataLoaded);

                // A null ObservableBoolean leaves dataLoaded false, which shows the progress bar
                // and hides swipeRefresh.
                if (viewModelDataLoaded != null) {
                    // read viewModel.dataLoaded.get()
                    viewModelDataLoadedGet = viewModelDataLoaded.get();
                }

                // read !viewModel.dataLoaded.get()
                notViewModelDataLoadedGet = !viewModelDataLoadedGet;
            }
            // Error feeds both the message and image choice (mask 0xe4) and several visibility
            // expressions; the branch bits set below tell later steps which config getters to
            // call.
            if ((dirtyFlags & 0xe4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateRegistration(2, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // A true error sets 0x8000000 and 0x80000000 (use errorMessageId and
                // errorImageId); a false error sets 0x4000000 and 0x40000000 (use the empty ids).
                if((dirtyFlags & 0xe4L) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleDeleteTextIc = null;
                if (viewModel != null) {
                    // read viewModel.visibleDeleteTextIc
                    viewModelVisibleDeleteTextIc = viewModel.getVisibleDeleteTextIc();
                }
                updateLiveDataRegistration(3, viewModelVisibleDeleteTextIc);

                // A null LiveData or a null value hides the clear-text icon.
                safeUnboxViewModelVisibleDeleteTextIc = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDeleteTextIc != null ? viewModelVisibleDeleteTextIc.getValue() : null);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSearch = null;
                if (viewModel != null) {
                    // read viewModel.textSearch
                    viewModelTextSearch = viewModel.getTextSearch();
                }
                // Observing textSearch lets text set from the view model reach the EditText; edits
                // made in the field come back through searchEventandroidTextAttrChanged.
                updateLiveDataRegistration(4, viewModelTextSearch);

                if (viewModelTextSearch != null) {
                    // read viewModel.textSearch.getValue()
                    viewModelTextSearchGetValue = viewModelTextSearch.getValue();
                }
            }
        }
        // 0x48000 combines two bits that both mean empty is true, so config.getHasEmpty() is read
        // only when the list is empty.
        if ((dirtyFlags & 0x48000L) != 0) {
            if (config != null) {
                // read config.getHasEmpty()
                configGetHasEmpty = config.getHasEmpty();
            }
            if((dirtyFlags & 0x8000L) != 0) {
                // 0x20000000 is set if hasEmpty is true, otherwise 0x10000000, which later
                // requires the error value to decide emptyViewsVisible.
                if(configGetHasEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read !config.getHasEmpty()
                notViewModelEmptyValueOrNotConfigHasEmpty = !configGetHasEmpty;
            }
        }
        // When empty is true, the error value is needed for empty && error even if only the empty
        // bit (0x1) changed, a case the 0xe4 block above does not cover; so error is read and
        // registered again here.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            updateRegistration(2, viewModelError);

            if (viewModelError != null) {
                // read viewModel.error.get()
                viewModelErrorGet = viewModelError.get();
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xe4L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // With empty known, this computes empty && error, and !empty || !hasEmpty (true whenever
        // the list is not empty, otherwise the !hasEmpty value read above). For example, empty
        // true and hasEmpty false give true, so the list stays visible.
        if ((dirtyFlags & 0xe5L) != 0) {
            // read viewModel.empty.getValue() ? viewModel.error.get() : false
            viewModelEmptyValueAndViewModelErrorGet = ((viewModelEmptyValue) ? (viewModelErrorGet) : (false));
            // read !viewModel.empty.getValue() ? true : !config.getHasEmpty()
            if (notViewModelEmptyValue) {
                notViewModelEmptyValueOrNotConfigHasEmpty = true;
            }
            if((dirtyFlags & 0xe5L) != 0) {
                if(viewModelEmptyValueAndViewModelErrorGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xe5L) != 0) {
                if(notViewModelEmptyValueOrNotConfigHasEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Outside a relevant pass the value is unused, so it is reset to false.
            notViewModelEmptyValueOrNotConfigHasEmpty = false;
        }
        // 0x800000 means empty && error held, so config.getHasError() is needed for the
        // reload-button condition.
        if (((dirtyFlags & 0x800000L) != 0) && (config != null)) {
            // read config.getHasError()
            configGetHasError = config.getHasError();
        }
        // 0x1000 (list condition false) and 0x10000000 (hasEmpty false) both need error to finish
        // their expressions, so error is read a third time when either bit is set.
        if ((dirtyFlags & 0x10001000L) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            updateRegistration(2, viewModelError);

            if (viewModelError != null) {
                // read viewModel.error.get()
                viewModelErrorGet = viewModelError.get();
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xe4L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        if ((dirtyFlags & 0xe5L) != 0) {
            // This computes empty && error && hasError; 0x800 (true) leads to the reloadMessageId
            // check, and 0x400 is set otherwise.
            viewModelEmptyValueAndViewModelErrorGetAndConfigHasError = ((viewModelEmptyValueAndViewModelErrorGet) ? (configGetHasError) : (false));
            if((dirtyFlags & 0xe5L) != 0) {
                if(viewModelEmptyValueAndViewModelErrorGetAndConfigHasError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The mask gathers every branch bit that needs a config id or hasError; each getter below
        // is called only when its own bit is set and config is non-null, and gives 0 otherwise.
        if ((dirtyFlags & 0xce200800L) != 0) {
            // read config.getEmptyMessageId()
            viewModelErrorValueConfigErrorMessageIdConfigEmptyMessageId = (((dirtyFlags & 0x4000000L) != 0) && (config != null)) ? (config.getEmptyMessageId()) : (0);
            // read config.getErrorImageId()
            configErrorImageIdConfigEmptyImageId = (((dirtyFlags & 0x80000000L) != 0) && (config != null)) ? (config.getErrorImageId()) : (0);
            // 0x200000 is error true under a false list condition, and 0x2000000 is error true
            // under a false hasEmpty; both need hasError.
            if ((dirtyFlags & 0x2200000L) != 0) {
                if (config != null) {
                    // read config.getHasError()
                    configGetHasError = config.getHasError();
                }
                // error && !hasError is the fallback for listVisible when the list is empty and
                // hasEmpty is true.
                if ((dirtyFlags & 0x200000L) != 0) {
                    // read !config.getHasError()
                    viewModelErrorGetAndNotConfigHasError = !configGetHasError;
                }
            }
            // read config.getErrorMessageId()
            configGetErrorMessageId = (((dirtyFlags & 0x8000000L) != 0) && (config != null)) ? (config.getErrorMessageId()) : (0);
            // read config.getEmptyImageId()
            configGetEmptyImageId = (((dirtyFlags & 0x40000000L) != 0) && (config != null)) ? (config.getEmptyImageId()) : (0);
            if ((dirtyFlags & 0x800L) != 0) {
                if (config != null) {
                    // read config.getReloadMessageId()
                    configGetReloadMessageId = config.getReloadMessageId();
                }
                // The reload button also needs a nonzero reloadMessageId; a 0 id hides it even
                // when empty, error and hasError are all true.
                reloadButtonVisible = configGetReloadMessageId != 0;
            }
        }
        // Branch results are forced back to false where their branch did not run in this pass,
        // because the locals may still hold values from other expressions: reloadButtonVisible
        // here, then the error-based parts of listVisible and emptyViewsVisible.
        if ((dirtyFlags & 0xe5L) == 0 || !viewModelEmptyValueAndViewModelErrorGetAndConfigHasError) {
            reloadButtonVisible = false;
        }
        if ((dirtyFlags & 0x1000L) == 0 || !viewModelErrorGet) {
            viewModelErrorGetAndNotConfigHasError = false;
        }
        // configGetHasError held hasError for the reload condition, which has already consumed it;
        // from here on it stands for error && hasError inside emptyViewsVisible, so it is cleared
        // unless hasEmpty was false and error true.
        if ((dirtyFlags & 0x10000000L) == 0 || !viewModelErrorGet) {
            configGetHasError = false;
        }
        // The message id starts as emptyMessageId and is replaced by errorMessageId when error is
        // true. The image id starts as errorImageId and is replaced by emptyImageId when error is
        // false.
        if ((dirtyFlags & 0xe4L) != 0) {
            // read viewModel.error.get() ? config.getErrorMessageId() : config.getEmptyMessageId()
            if (viewModelErrorGet) {
                viewModelErrorValueConfigErrorMessageIdConfigEmptyMessageId = configGetErrorMessageId;
            }
            // read viewModel.error.get() ? config.getErrorImageId() : config.getEmptyImageId()
            if (!viewModelErrorGet) {
                configErrorImageIdConfigEmptyImageId = configGetEmptyImageId;
            }
        }
        else {
            // With no relevant change, both ids are 0, and the views that use them are not touched
            // below.
            viewModelErrorValueConfigErrorMessageIdConfigEmptyMessageId = 0;
            configErrorImageIdConfigEmptyImageId = 0;
        }
        // listVisible = !empty || !hasEmpty || (error && !hasError). For example, empty true,
        // hasEmpty true, error true and hasError false give true, so the list stays shown.
        boolean listVisible = ((dirtyFlags & 0xe5L) != 0) ? ((notViewModelEmptyValueOrNotConfigHasEmpty) ? (true) : (viewModelErrorGetAndNotConfigHasError)) : (false);
        boolean configHasEmptyOrHasError = ((dirtyFlags & 0x8000L) != 0) ? ((configGetHasEmpty) ? (true) : (configGetHasError)) : (false);
        boolean emptyViewsVisible = false;
        if ((dirtyFlags & 0xe5L) != 0) {
            // emptyViewsVisible = empty && (hasEmpty || (error && hasError)). For example, empty
            // true, hasEmpty false, error true and hasError true give true.
            emptyViewsVisible = ((viewModelEmptyValue) ? (configHasEmptyOrHasError) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0xe5L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyImage, emptyViewsVisible);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.emptyMessage, emptyViewsVisible);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.list, listVisible);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.reloadButton, reloadButtonVisible);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
                // When config is null, both ids reaching these calls are 0.
                this.emptyImage.setImageResource(configErrorImageIdConfigEmptyImageId);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.emptyMessage, viewModelErrorValueConfigErrorMessageIdConfigEmptyMessageId);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icDeleteTextSearch, safeUnboxViewModelVisibleDeleteTextIc);
        }
        // Listeners and the text watcher are attached only on a full pass, that is, the first bind
        // after construction or any later invalidateAll; ordinary value changes leave them in
        // place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.icDeleteTextSearch.setOnClickListener(mCallback8);
            this.reloadButton.setOnClickListener(mCallback9);
            // Only the inverse listener is passed and the three other watcher callbacks are null,
            // so each text change just runs searchEventandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEvent, null, null, null, searchEventandroidTextAttrChanged);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.bindSelectedTab(this.tabLayout, null, mCallback7, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelGetHasMarginMboundView0AndroidDimenTeadsActionBarDefaultHeightMaterialFloat0f);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                // The progress bar and swipeRefresh get opposite visibility from dataLoaded.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView9, notViewModelDataLoadedGet);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.swipeRefresh, viewModelDataLoadedGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // The reload text is refreshed whenever config changes (0xc0), whether or not the
                // button is visible.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setTextResource(this.reloadButton, configGetReloadMessageId);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEvent, viewModelTextSearchGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener objects built in the constructor: 2 for the
        // clear-text icon and 3 for the reload button; other ids do nothing, and a null view model
        // makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.EventsFragmentVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickDeleteText();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.home.EventsFragmentVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reload();
                }
                break;
            }
        }
    }
    /**
     * Only one tab listener exists (source id 1), so sourceId is not checked; the int from the
     * listener is passed unchanged to onTabSelected, and nothing happens without a view model.
     */
    @Override
    public final void _internalCallbackOnTabSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.home.EventsFragmentVM viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTabSelected(callbackArg_0);
        }
    }
}
