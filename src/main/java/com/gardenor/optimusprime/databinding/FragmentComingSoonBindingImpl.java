/*
 * Binds the coming-soon list screen to a ComingSoonFragmentVM and a ListUIConfig. It shows a
 * progress bar until data is loaded and the swipe-refresh list afterwards. It also shows an empty
 * or error image, a message and a reload button, all chosen by the config. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, reads only the values whose bits are set, and pushes the
 * results into the views. Low bits track the inputs, while higher bits, set on a local copy,
 * record which side of each condition was taken.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.generated.callback.OnClickListener;
import com.gardenor.optimusprime.ui.common.list.ListUIConfig;
import com.gardenor.optimusprime.ui.home.ComingSoonFragmentVM;
import com.gardenor.optimusprime.utils.BindingAdaptersKt;

public class FragmentComingSoonBindingImpl extends FragmentComingSoonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list's id maps to slot 6 of the bindings array, so the RecyclerView is found by id.
        // Slots 0 to 5 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * mboundView0 is the root FrameLayout, whose top padding follows hasMargin. mboundView5 is the
     * ProgressBar that is visible while data is not yet loaded.
     */
    @NonNull
    private final ProgressBar mboundView5;
    // listeners
    private final View.OnClickListener mCallback18;

    public FragmentComingSoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentComingSoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange: the
        // empty LiveData, dataLoaded, error and the view model itself.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags on the mapped views. setRootTag then links the root view to this
        // binding.
        this.emptyImage.setTag(null);
        this.emptyMessage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.reloadButton.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Schedules the first full bind, which also installs the click listener. It must run after
        // mCallback18 is created, because executeBindings hands that listener to reloadButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask executeBindings tests against its
                // inputs (0x30, 0x3f, 0x3d, 0x28, 0x2a, 0x3c and 0x20) contains it, so one
                // invalidation re-evaluates every expression.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The bits are read under the same lock the setters
            // write them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are config and viewModel, the same ids passed to notifyPropertyChanged. A
        // wrong variable type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setConfig((ListUIConfig) variable);
        }
        else if (4 == variableId) {
            setViewModel((ComingSoonFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable ListUIConfig Config) {
        // Config is never registered as an observable. Changes made inside an existing config
        // appear only after setConfig or invalidateAll sets bit 0x10 or 0x20.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ComingSoonFragmentVM ViewModel) {
        // Registers the new view model in slot 3, so a change notification from it reaches
        // onFieldChange and sets 0x8. That bit re-reads empty, dataLoaded, error and hasMargin.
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
        // Local ids match the registration slots: 0 is empty, 1 dataLoaded, 2 error and 3 the view
        // model. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoaded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelError((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((ComingSoonFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1 and returns true. Any other id on the same object is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoaded(ObservableBoolean ViewModelDataLoaded, int fieldId) {
        // A dataLoaded change marks 0x2, which only the progress bar and list visibility depend on
        // (mask 0x2a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(ObservableBoolean ViewModelError, int fieldId) {
        // An error change marks 0x4. Masks 0x3c and 0x3d include it, so the message, the image and
        // the empty and reload visibility are all recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ComingSoonFragmentVM ViewModel, int fieldId) {
        // Sets the same bit that setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits under the lock. A change that lands while this pass runs sets
        // fresh bits and requests another pass, rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps the whole pass on one config and one view model, even if a
        // setter runs meanwhile.
        ListUIConfig config = mConfig;
        ComingSoonFragmentVM viewModel = mViewModel;
        // These defaults stand in for absent inputs: a null config or view model yields ids of 0,
        // false flags and a margin of 0f.
        int configReloadMessageId = 0;
        boolean viewModelEmptyGet = false;
        float viewModelHasMarginDimension = 0f;
        ObservableBoolean viewModelError = null;
        boolean viewModelErrorGet = false;
        boolean viewModelDataLoadedGet = false;
        boolean viewModelDataLoadedNotGet = false;
        boolean configHasEmpty = false;
        boolean isEmptyAndError = false;
        boolean configHasError = false;
        boolean isEmptyErrorAndHasError = false;
        boolean configHasReloadMessage = false;
        int configEmptyMessageId = 0;
        int configErrorImageId = 0;
        int configErrorMessageId = 0;
        int configEmptyImageId = 0;

        // Mask 0x30 means the config changed or a full refresh is due.
        if ((dirtyFlags & 0x30L) != 0) {
                if (config != null) {
                    // read config.reloadMessageId
                    configReloadMessageId = config.getReloadMessageId();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x3d covers every input except dataLoaded. updateLiveDataRegistration re-points
            // slot 0 at the current empty LiveData, and safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x3dL) != 0) {
                        // read viewModel.empty
                        LiveData<Boolean> viewModelEmpty = (viewModel != null) ? viewModel.getEmpty() : null;
                        updateLiveDataRegistration(0, viewModelEmpty);

                        // read viewModel.empty.getValue()
                        viewModelEmptyGet = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);

                // When empty is true, bit 0x80 asks for error to be read and 0x80000 asks for
                // config.hasEmpty. When empty is false, 0x40 and 0x40000 are set instead.
                if((dirtyFlags & 0x3dL) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            // hasMargin is a plain getter that is never observed, so it is re-read only when the
            // view model is replaced or on a full refresh (mask 0x28). Example: true gives the
            // dimension resource as top padding, false gives 0f.
            if ((dirtyFlags & 0x28L) != 0) {
                        // read viewModel.hasMargin
                        boolean viewModelHasMargin = (viewModel != null) ? viewModel.getHasMargin() : false;

                if((dirtyFlags & 0x28L) != 0) {
                    if(viewModelHasMargin) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                        // read viewModel.hasMargin ? @dimen/teads_action_bar_default_height_material : 0f
                        viewModelHasMarginDimension = (viewModelHasMargin) ? (mboundView0.getResources().getDimension(R.dimen.teads_action_bar_default_height_material)) : (0f);
            }
            // Mask 0x2a covers dataLoaded, the view model and full refresh. A null observable
            // reads as false, which leaves the progress bar showing and the list hidden.
            if ((dirtyFlags & 0x2aL) != 0) {
                        // read viewModel.dataLoaded
                        ObservableBoolean viewModelDataLoaded = (viewModel != null) ? viewModel.getDataLoaded() : null;
                        updateRegistration(1, viewModelDataLoaded);

                        // read viewModel.dataLoaded.get()
                        viewModelDataLoadedGet = (viewModelDataLoaded != null) ? viewModelDataLoaded.get() : false;

                        // read !viewModel.dataLoaded.get()
                        viewModelDataLoadedNotGet = !viewModelDataLoadedGet;
            }
            // Mask 0x3c covers error, the view model, the config and full refresh. Registering
            // slot 2 keeps error observed.
            if ((dirtyFlags & 0x3cL) != 0) {
                        // read viewModel.error
                        viewModelError = (viewModel != null) ? viewModel.getError() : null;
                        updateRegistration(2, viewModelError);

                        // read viewModel.error.get()
                        viewModelErrorGet = (viewModelError != null) ? viewModelError.get() : false;

                if((dirtyFlags & 0x10000L) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Error true picks 0x8000 and 0x800000, which read the error message and image
                // ids. Error false picks 0x4000 and 0x400000, which read the empty message and
                // image ids.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        // Reached only when empty is true. hasEmpty true sets 0x20000; hasEmpty false sets
        // 0x10000, which leads to reading error and hasError below.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (config != null) {
                    // read config.hasEmpty
                    configHasEmpty = config.getHasEmpty();
                }

            if((dirtyFlags & 0x80000L) != 0) {
                if(configHasEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // If only the empty LiveData changed (bit 0x1), the 0x3c block above was skipped. Error is
        // therefore fetched and registered here, because the conditions that need empty to be true
        // also need error.
        if ((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.error
                    if (viewModel != null) {
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(2, viewModelError);

                    // read viewModel.error.get()
                    if (viewModelError != null) {
                        viewModelErrorGet = viewModelError.get();
                    }

            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
                    // read viewModel.empty ? viewModel.error.get() : false
                    isEmptyAndError = viewModelEmptyGet ? viewModelErrorGet : false;

            if((dirtyFlags & 0x3dL) != 0) {
                if(isEmptyAndError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // hasError is needed here only when both empty and error are true.
        if ((dirtyFlags & 0x800L) != 0) {
            if (config != null) {
                // read config.hasError
                configHasError = config.getHasError();
            }
        }

        // When hasEmpty is false, error is read again so that showEmptyContent can fall back to
        // error combined with hasError.
        if ((dirtyFlags & 0x10000L) != 0) {
                    // read viewModel.error
                    if (viewModel != null) {
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(2, viewModelError);

                    // read viewModel.error.get()
                    if (viewModelError != null) {
                        viewModelErrorGet = viewModelError.get();
                    }

            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelErrorGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        if ((dirtyFlags & 0x3dL) != 0) {
                // read (viewModel.empty && viewModel.error) ? config.hasError : false
                isEmptyErrorAndHasError = isEmptyAndError ? configHasError : false;

            if((dirtyFlags & 0x3dL) != 0) {
                if(isEmptyErrorAndHasError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0xc0e200 is the union of the branch bits for the empty and error message ids, the image
        // ids, the hasError branch and the reload branch. Each config field is read only under its
        // own bit, and a null config keeps the 0 or false default.
        if ((dirtyFlags & 0xc0e200L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                if (config != null) {
                    // read config.emptyMessageId
                    configEmptyMessageId = config.getEmptyMessageId();
                }
            }

            if ((dirtyFlags & 0x800000L) != 0) {
                if (config != null) {
                    // read config.errorImageId
                    configErrorImageId = config.getErrorImageId();
                }
            }

            if ((dirtyFlags & 0x2000L) != 0) {
                if (config != null) {
                    // read config.hasError
                    configHasError = config.getHasError();
                }
            }

            if ((dirtyFlags & 0x8000L) != 0) {
                if (config != null) {
                    // read config.errorMessageId
                    configErrorMessageId = config.getErrorMessageId();
                }
            }

            if ((dirtyFlags & 0x400000L) != 0) {
                if (config != null) {
                    // read config.emptyImageId
                    configEmptyImageId = config.getEmptyImageId();
                }
            }

            // A reloadMessageId of 0 counts as no message. In that case the button stays hidden
            // even in the empty-and-error state.
            if ((dirtyFlags & 0x200L) != 0) {
                    if (config != null) {
                        // read config.reloadMessageId
                        configReloadMessageId = config.getReloadMessageId();
                    }

                        // read config.reloadMessageId != 0
                        configHasReloadMessage = (configReloadMessageId != 0);
                }
        }

        // the reload button is shown when empty, in error, the config has an error state and a reload message
        boolean showReloadButton = ((dirtyFlags & 0x3dL) != 0 && isEmptyErrorAndHasError) ? configHasReloadMessage : false;

        // read viewModel.error ? config.errorMessageId : config.emptyMessageId
        // read viewModel.error ? config.errorImageId : config.emptyImageId
        int messageId = 0;
        int imageId = 0;
        // Example: error true selects errorMessageId and errorImageId, error false selects
        // emptyMessageId and emptyImageId. A null config leaves both ids at 0.
        if ((dirtyFlags & 0x3cL) != 0) {
            messageId = viewModelErrorGet ? configErrorMessageId : configEmptyMessageId;
            imageId = viewModelErrorGet ? configErrorImageId : configEmptyImageId;
        }

        // read config.hasEmpty || (viewModel.error && config.hasError)
        boolean showEmptyContent = false;
        // Bit 0x80000 is set only when empty is true. Example: empty true, hasEmpty false, error
        // true and hasError true makes this true through its second operand.
        if ((dirtyFlags & 0x80000L) != 0) {
            showEmptyContent = configHasEmpty || ((dirtyFlags & 0x10000L) != 0 && viewModelErrorGet && configHasError);
        }

        boolean showEmpty = false;
        if ((dirtyFlags & 0x3dL) != 0) {
            // The image and the message share this one visibility value.
            showEmpty = viewModelEmptyGet && showEmptyContent;
        }

        if ((dirtyFlags & 0x3dL) != 0) {
            BindingAdaptersKt.setVisible(this.emptyImage, showEmpty);
            BindingAdaptersKt.setVisible(this.emptyMessage, showEmpty);
            BindingAdaptersKt.setVisible(this.reloadButton, showReloadButton);
        }

        if ((dirtyFlags & 0x3cL) != 0) {
            // The image and the text follow the selected ids whenever the error, view model,
            // config or full-refresh bit is set.
            this.emptyImage.setImageResource(imageId);
            BindingAdaptersKt.setTextResource(this.emptyMessage, messageId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The padding goes on the root frame, so all of its content shifts down together.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelHasMarginDimension);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The progress bar and the list always receive opposite values from the same
            // dataLoaded reading.
            BindingAdaptersKt.setVisible(this.mboundView5, viewModelDataLoadedNotGet);
            BindingAdaptersKt.setVisible(this.swipeRefresh, viewModelDataLoadedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The button label is the reload message id, refreshed on config change or full
            // refresh.
            BindingAdaptersKt.setTextResource(this.reloadButton, configReloadMessageId);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is installed only on full refresh. It reads mViewModel at click time,
            // so it does not need reinstalling when the view model changes.
            this.reloadButton.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ComingSoonFragmentVM viewModel = mViewModel;
        // Called through mCallback18 with source id 1. It uses the view model current at click
        // time and does nothing when none is set.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
