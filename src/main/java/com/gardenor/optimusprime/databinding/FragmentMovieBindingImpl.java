/*
 * Keeps the views of a movie detail layout in step with a MovieFragmentVM and sends the layout's
 * clicks and tab events back to it. The VM and its eighteen LiveData values are registered as
 * observed fields, and a change from any of them sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits. It re-reads only the values whose bits
 * are set, or all of them when the VM bit or the initial bit is set, and pushes them into the
 * views through binding adapters. Five callback objects built in the constructor call back into
 * the _internalCallback methods with a source id, and those methods forward to whichever VM is set
 * at the time of the event.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Implements the three listener interfaces so the callback wrappers can hand events back to this
 * object; the view fields it binds, such as bg, icShare and tabLayout, are inherited from
 * FragmentMovieBinding and assigned by the super constructor call.
 */
public class FragmentMovieBindingImpl extends FragmentMovieBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener, com.gardenor.optimusprime.generated.callback.OnTabReselectedListener.Listener, com.gardenor.optimusprime.generated.callback.OnTabSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound through this class, so mapBindings receives null here.
        sIncludes = null;
        // Lists views that have an id but no binding expression, so that mapBindings can still
        // place them in the bindings array and they are exposed on the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 31 follow the 28 tagged views in slots 0 to 27, which is why the bindings
        // array has 32 slots, the size passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.bg_stars, 28);
        sViewsWithIds.put(R.id.placeholder_poster, 29);
        sViewsWithIds.put(R.id.barrier_warning, 30);
        sViewsWithIds.put(R.id.long_synosis_title, 31);
    }
    /**
     * Click wrapper with source id 1; it is attached to icShare in executeBindings and ends up in
     * shareMovie.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click wrapper with source id 2; it is attached to premiumIcon on the initial pass and ends
     * up in clickIceIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Click wrapper with source id 3; it is attached to btnTrailer on the initial pass and ends up
     * in showTrailer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Tab-reselected wrapper with source id 4, handed to bindSelectedTab together with the
     * selected wrapper.
     */
    @Nullable
    private final com.gardenor.optimusprime.utils.OnTabReselectedListener mCallback16;
    /**
     * Tab-selected wrapper with source id 5; both tab wrappers end in the same VM call,
     * onTabSelected.
     */
    @Nullable
    private final com.gardenor.optimusprime.utils.OnTabSelectedListener mCallback17;

    /**
     * Scans the inflated root once with mapBindings into a 32-slot array, then delegates to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor body, because the super call reads
        // the filled array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters: views are assigned by super, their tags are cleared, the root is
     * tagged, the callbacks are built, and only then is the first pass requested, so that
     * executeBindings finds every callback ready.
     */
    private FragmentMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 19 is the number of observed local field slots, matching ids 0 to 18 in
        // onFieldChange. Each cast must match the view type at that slot in the layout; otherwise
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.gardenor.optimusprime.ui.common.custom.PegiImageView) bindings[11]
            , (com.gardenor.optimusprime.ui.common.custom.StarRatingView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.gardenor.optimusprime.ui.common.custom.StarRatingView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // mapBindings located these views through their layout tags, and clearing them leaves the
        // views with no leftover tag once binding is set up.
        this.bg.setTag(null);
        this.bgBlur.setTag(null);
        this.bgOverlay.setTag(null);
        this.btnTrailer.setTag(null);
        this.castList.setTag(null);
        this.castTitle.setTag(null);
        this.cert.setTag(null);
        this.criticRating.setTag(null);
        this.criticRatingTitle.setTag(null);
        this.detailsScrollview.setTag(null);
        this.directorList.setTag(null);
        this.directorTitle.setTag(null);
        this.duration.setTag(null);
        this.fanRating.setTag(null);
        this.fanRatingTitle.setTag(null);
        this.galleryList.setTag(null);
        this.galleryTitle.setTag(null);
        this.icShare.setTag(null);
        this.icWarning.setTag(null);
        this.longSynosis.setTag(null);
        this.motionLayout.setTag(null);
        this.poster.setTag(null);
        this.premiumIcon.setTag(null);
        this.releaseDateMovie.setTag(null);
        this.showtimesRecycler.setTag(null);
        this.tabLayout.setTag(null);
        this.warning.setTag(null);
        this.warningContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The callbacks take this, so they can only be built after the super call. They must exist
        // before executeBindings runs, because it passes them to the views.
        mCallback13 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.gardenor.optimusprime.generated.callback.OnTabReselectedListener(this, 4);
        mCallback14 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.gardenor.optimusprime.generated.callback.OnTabSelectedListener(this, 5);
        // Requests the first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 19 alone. Every view block's mask contains 0x80000, for
     * example 0xc0008 & 0x80000 equals 0x80000, so this single bit forces a full re-read and
     * re-apply, including the listeners guarded by 0x80000 alone.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes the lock on this, so a change
        // flag set while a pass is running is not lost.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Only schedules executeBindings; the views are not updated within this call.
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears all bits under the same lock at the start
     * of its pass.
     */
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
        // Only variable id 4 is accepted and is routed to setViewModel. Any other id returns false
        // and changes nothing, so a caller setting variables generically can tell the layout lacks
        // that variable. A value of the wrong type for id 4 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.movie.MovieFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.movie.MovieFragmentVM ViewModel) {
        // Registers the VM as observed slot 18, replacing the listener on any earlier VM; passing
        // null leaves no VM observed, so only a later setViewModel brings updates back.
        updateRegistration(18, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every read mask in executeBindings, so every value is read
            // again from the new VM. With a null VM the reads keep their defaults (null, false,
            // 0), which clears text and images and hides the views driven by booleans.
            mDirtyFlags |= 0x40000L;
        }
        // The binding is itself observable, and this tells its listeners that variable 4 changed.
        notifyPropertyChanged(4);
        // The pass is scheduled rather than run here, so several setter calls in a row lead to a
        // single update of the views.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot given at registration, and returning true makes the base class schedule a rebind; a
     * slot outside 0 to 18 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers here must match those used with updateLiveDataRegistration in
                // executeBindings. For example, slot 5 is registered with viewModel.getPegi() and
                // sets bit 0x20; changing one side without the other would mark the wrong view
                // dirty.
                return onChangeViewModelTabSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCastVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStill((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGalleryVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPegi((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLongSynopsis((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 7 :
                return onChangeViewModelPressNote((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDirectorVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelReleasedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTrailerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelShowtimesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelDetailsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelWarningVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelWarning((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPoster((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFanNote((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 18 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.movie.MovieFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1. The LiveData argument is not read,
     * because executeBindings fetches the current value itself.
     */
    private boolean onChangeViewModelTabSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of both castList and castTitle.
     */
    private boolean onChangeViewModelCastVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCastVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the duration text; its color comes from the VM block gated by
     * 0xc0000.
     */
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads the same still URL into both bg and bgBlur.
     */
    private boolean onChangeViewModelStill(androidx.lifecycle.LiveData<java.lang.String> ViewModelStill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGalleryVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGalleryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the pegi string to setPegi on cert.
     */
    private boolean onChangeViewModelPegi(androidx.lifecycle.LiveData<java.lang.String> ViewModelPegi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongSynopsis(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelLongSynopsis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPressNote(androidx.lifecycle.LiveData<java.lang.Double> ViewModelPressNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives premiumIcon visibility; its click listener is attached on the initial pass
     * whatever this value is.
     */
    private boolean onChangeViewModelPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirectorVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDirectorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReleasedDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelReleasedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-applies the raw visibility int to btnTrailer.
     */
    private boolean onChangeViewModelTrailerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTrailerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowtimesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowtimesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDetailsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWarningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarning(androidx.lifecycle.LiveData<java.lang.String> ViewModelWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 belongs to poster, whose read mask is 0xd0000, that is 0x10000 combined with the
     * VM bit and the initial bit.
     */
    private boolean onChangeViewModelPoster(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 belongs to fanNote, whose mask is 0xe0000, that is 0x20000 plus 0xc0000.
     */
    private boolean onChangeViewModelFanNote(androidx.lifecycle.LiveData<java.lang.Double> ViewModelFanNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) sets 0x40000. A change reported for a single
     * property id returns false and triggers no rebind. Plain getters such as canShare, textColor,
     * gradient and ratingVisibility are therefore refreshed only through this path, setViewModel
     * or invalidateAll.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.movie.MovieFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits so the checks below all see one consistent set.
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. Whatever is not read because its bit is clear,
        // or because the VM or its LiveData is null, is applied to the views with these defaults
        // only if its own view block runs.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCastVisibility = null;
        java.lang.Integer viewModelTabSelectedGetValue = null;
        java.lang.String viewModelStill = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabSelected1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDuration1 = null;
        boolean viewModelRatingVisibility = false;
        double viewModelFanNoteGetValue = 0f;
        android.text.Spanned viewModelLongSynopsisGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGalleryVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWarningVisibility = null;
        int viewModelTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPegi = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelLongSynopsis = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarning = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelPressNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPoster = null;
        java.lang.Boolean viewModelGalleryVisibilityGetValue = null;
        java.lang.Boolean viewModelCastVisibilityGetValue = null;
        int viewModelTrailerVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPremium = null;
        android.graphics.drawable.Drawable viewModelGradient = null;
        java.lang.String viewModelPegiGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStill1 = null;
        int viewModelShowtimesVisibilityGetValue = 0;
        java.lang.Double viewModelPressNoteGetValue1 = null;
        java.lang.String viewModelDurationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrailerVisibility = null;
        android.graphics.drawable.Drawable viewModelCanShareDrawableIcShareNull = null;
        java.lang.String viewModelWarningGetValue = null;
        java.lang.Boolean viewModelPremiumGetValue = null;
        // mViewModel is read once, so the whole pass works with one VM even if setViewModel runs
        // again meanwhile.
        com.gardenor.optimusprime.ui.movie.MovieFragmentVM viewModel = mViewModel;
        java.lang.Boolean viewModelDirectorVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReleasedDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowtimesVisibility = null;
        java.lang.Integer viewModelDetailsVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelFanNote = null;
        java.lang.String viewModelPosterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDetailsVisibility = null;
        double viewModelPressNoteGetValue = 0f;
        java.lang.String viewModelReleasedDateGetValue = null;
        java.lang.Boolean viewModelWarningVisibilityGetValue1 = null;
        boolean viewModelWarningVisibilityGetValue = false;
        boolean viewModelPremiumGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDirectorVisibility = null;
        boolean viewModelDirectorVisibilityGetValue1 = false;
        java.lang.Integer viewModelShowtimesVisibilityGetValue1 = null;
        int viewModelDetailsVisibilityGetValue1 = 0;
        boolean viewModelCastVisibilityGetValue1 = false;
        boolean viewModelGalleryVisibilityGetValue1 = false;
        java.lang.Integer viewModelTrailerVisibilityGetValue1 = null;
        boolean viewModelCanShare = false;
        java.lang.Double viewModelFanNoteGetValue1 = null;

        // 0xfffff covers bits 0 to 19. When none is set, nothing is read, and every view block
        // below also fails its mask.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read mask is one LiveData bit combined with 0xc0000 (VM bit 18 plus initial bit
            // 19). A tab change alone gives 0x1 & 0xc0001, which is nonzero, while a poster change
            // alone gives 0x10000 & 0xc0001, which is zero and skips this read.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabSelected
                        viewModelTabSelected1 = viewModel.getTabSelected();
                    }
                    // Registration runs even when the VM is null, so a LiveData from an earlier VM
                    // is no longer observed and cannot set bit 0x1 later.
                    updateLiveDataRegistration(0, viewModelTabSelected1);


                    // getValue returns null until the LiveData has a value; that null reaches
                    // bindSelectedTab unchanged.
                    if (viewModelTabSelected1 != null) {
                        // read viewModel.tabSelected.getValue()
                        viewModelTabSelectedGetValue = viewModelTabSelected1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.castVisibility
                        viewModelCastVisibility = viewModel.getCastVisibility();
                    }
                    // Slot 1 must stay paired with onChangeViewModelCastVisibility, which sets bit
                    // 0x2.
                    updateLiveDataRegistration(1, viewModelCastVisibility);


                    if (viewModelCastVisibility != null) {
                        // read viewModel.castVisibility.getValue()
                        viewModelCastVisibilityGetValue = viewModelCastVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration1 = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(2, viewModelDuration1);


                    // A null duration is passed straight to setText.
                    if (viewModelDuration1 != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDuration1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.still
                        viewModelStill1 = viewModel.getStill();
                    }
                    updateLiveDataRegistration(3, viewModelStill1);


                    // The same still value is used for both background images below.
                    if (viewModelStill1 != null) {
                        // read viewModel.still.getValue()
                        viewModelStill = viewModelStill1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.galleryVisibility
                        viewModelGalleryVisibility = viewModel.getGalleryVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelGalleryVisibility);


                    if (viewModelGalleryVisibility != null) {
                        // read viewModel.galleryVisibility.getValue()
                        viewModelGalleryVisibilityGetValue = viewModelGalleryVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pegi
                        viewModelPegi = viewModel.getPegi();
                    }
                    updateLiveDataRegistration(5, viewModelPegi);


                    if (viewModelPegi != null) {
                        // read viewModel.pegi.getValue()
                        viewModelPegiGetValue = viewModelPegi.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longSynopsis
                        viewModelLongSynopsis = viewModel.getLongSynopsis();
                    }
                    updateLiveDataRegistration(6, viewModelLongSynopsis);


                    if (viewModelLongSynopsis != null) {
                        // read viewModel.longSynopsis.getValue()
                        viewModelLongSynopsisGetValue = viewModelLongSynopsis.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pressNote
                        viewModelPressNote = viewModel.getPressNote();
                    }
                    updateLiveDataRegistration(7, viewModelPressNote);


                    // The boxed Double is kept aside here and unboxed after all reads, so a
                    // missing value becomes 0.0.
                    if (viewModelPressNote != null) {
                        // read viewModel.pressNote.getValue()
                        viewModelPressNoteGetValue1 = viewModelPressNote.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premium
                        viewModelPremium = viewModel.getPremium();
                    }
                    updateLiveDataRegistration(8, viewModelPremium);


                    if (viewModelPremium != null) {
                        // read viewModel.premium.getValue()
                        viewModelPremiumGetValue = viewModelPremium.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directorVisibility
                        viewModelDirectorVisibility = viewModel.getDirectorVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelDirectorVisibility);


                    if (viewModelDirectorVisibility != null) {
                        // read viewModel.directorVisibility.getValue()
                        viewModelDirectorVisibilityGetValue = viewModelDirectorVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.releasedDate
                        viewModelReleasedDate = viewModel.getReleasedDate();
                    }
                    updateLiveDataRegistration(10, viewModelReleasedDate);


                    if (viewModelReleasedDate != null) {
                        // read viewModel.releasedDate.getValue()
                        viewModelReleasedDateGetValue = viewModelReleasedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trailerVisibility
                        viewModelTrailerVisibility = viewModel.getTrailerVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelTrailerVisibility);


                    if (viewModelTrailerVisibility != null) {
                        // read viewModel.trailerVisibility.getValue()
                        viewModelTrailerVisibilityGetValue1 = viewModelTrailerVisibility.getValue();
                    }
            }
            // Showtimes visibility is an Integer, so a LiveData with no value ends up as 0 after
            // unboxing.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showtimesVisibility
                        viewModelShowtimesVisibility = viewModel.getShowtimesVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelShowtimesVisibility);


                    if (viewModelShowtimesVisibility != null) {
                        // read viewModel.showtimesVisibility.getValue()
                        viewModelShowtimesVisibilityGetValue1 = viewModelShowtimesVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsVisibility
                        viewModelDetailsVisibility = viewModel.getDetailsVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelDetailsVisibility);


                    if (viewModelDetailsVisibility != null) {
                        // read viewModel.detailsVisibility.getValue()
                        viewModelDetailsVisibilityGetValue = viewModelDetailsVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningVisibility
                        viewModelWarningVisibility = viewModel.getWarningVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelWarningVisibility);


                    if (viewModelWarningVisibility != null) {
                        // read viewModel.warningVisibility.getValue()
                        viewModelWarningVisibilityGetValue1 = viewModelWarningVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warning
                        viewModelWarning = viewModel.getWarning();
                    }
                    updateLiveDataRegistration(15, viewModelWarning);


                    if (viewModelWarning != null) {
                        // read viewModel.warning.getValue()
                        viewModelWarningGetValue = viewModelWarning.getValue();
                    }
            }
            // Poster uses 0xd0000 rather than the 0xc..... pattern because its bit, 0x10000,
            // already lies above 0xffff.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poster
                        viewModelPoster = viewModel.getPoster();
                    }
                    updateLiveDataRegistration(16, viewModelPoster);


                    if (viewModelPoster != null) {
                        // read viewModel.poster.getValue()
                        viewModelPosterGetValue = viewModelPoster.getValue();
                    }
            }
            // These four values are plain getters, not LiveData, and nothing observes them. They
            // are read only when the VM bit or the initial bit is set, so changing them in the VM
            // without a whole-VM notification leaves the views stale.
            if ((dirtyFlags & 0xc0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ratingVisibility
                    viewModelRatingVisibility = viewModel.getRatingVisibility();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.gradient
                    viewModelGradient = viewModel.getGradient();
                    // read viewModel.canShare
                    viewModelCanShare = viewModel.getCanShare();
                }
                // Marks which canShare branch was taken in the local copy, as flag 21 for true and
                // flag 20 for false of the mapping.
                if(viewModelCanShare) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Fan note is read when its own bit 0x20000 or either high bit is set; 0xe0000 is
            // 0x20000 | 0x40000 | 0x80000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fanNote
                        viewModelFanNote = viewModel.getFanNote();
                    }
                    updateLiveDataRegistration(17, viewModelFanNote);


                    if (viewModelFanNote != null) {
                        // read viewModel.fanNote.getValue()
                        viewModelFanNoteGetValue1 = viewModelFanNote.getValue();
                    }
            }

                // safeUnbox turns a null Boolean into false and a null number into 0. For example,
                // castVisibility with no value yet gives false, and castList and castTitle are
                // hidden.
                viewModelCastVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCastVisibilityGetValue);
                viewModelShowtimesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowtimesVisibilityGetValue1);
                // A missing trailer visibility unboxes to 0, which equals View.VISIBLE, so
                // btnTrailer is shown until the VM supplies a value.
                viewModelTrailerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrailerVisibilityGetValue1);
                viewModelPremiumGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPremiumGetValue);
                viewModelDirectorVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDirectorVisibilityGetValue);
                viewModelPressNoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPressNoteGetValue1);
                viewModelFanNoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFanNoteGetValue1);
                viewModelDetailsVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsVisibilityGetValue);
                viewModelGalleryVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGalleryVisibilityGetValue);
                viewModelWarningVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWarningVisibilityGetValue1);
            // The share icon is loaded only on VM or initial passes and only when canShare is
            // true; otherwise the drawable stays null and setDrawable receives null.
            if((dirtyFlags & 0xc0000L) != 0) {
                if(viewModelCanShare) {
                    // read viewModel.canShare ? @drawable/ic_share : null
                    viewModelCanShareDrawableIcShareNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(icShare.getContext(), R.drawable.ic_share);
                }
            }
        }
            // Both background images reload whenever still, the VM or the initial bit changes.
            if ((dirtyFlags & 0xc0008L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.bg, viewModelStill);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.loadBlurImageUrl(this.bgBlur, viewModelStill);
            }
            // Everything in this block depends on the plain getters read under the same 0xc0000
            // mask, so it runs only on VM or initial passes.
            if ((dirtyFlags & 0xc0000L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bgOverlay, viewModelGradient);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.criticRating, viewModelRatingVisibility);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.criticRatingTitle, viewModelRatingVisibility);
                // duration and releaseDateMovie share the one textColor value from the VM.
                this.duration.setTextColor(viewModelTextColor);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.fanRating, viewModelRatingVisibility);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.fanRatingTitle, viewModelRatingVisibility);
                // When canShare is false, icShare gets a null drawable, and the call below makes
                // it non-clickable while still holding mCallback13.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setDrawable(this.icShare, viewModelCanShareDrawableIcShareNull);
                // The third argument sets whether the view is clickable. For example, canShare
                // true gives a clickable icon whose click reaches shareMovie through source id 1.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.icShare, mCallback13, viewModelCanShare);
                this.releaseDateMovie.setTextColor(viewModelTextColor);
            }
            // These two listeners do not depend on any data, so they are attached only when bit 19
            // is set. They read mViewModel when clicked, so a later setViewModel needs no
            // re-attach.
            if ((dirtyFlags & 0x80000L) != 0) {
                this.btnTrailer.setOnClickListener(mCallback15);
                this.premiumIcon.setOnClickListener(mCallback14);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                // The int is passed straight to setVisibility, so the VM must supply View.VISIBLE,
                // View.INVISIBLE or View.GONE.
                this.btnTrailer.setVisibility(viewModelTrailerVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.castList, viewModelCastVisibilityGetValue1);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.castTitle, viewModelCastVisibilityGetValue1);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                // A null pegi string is passed on to setPegi.
                com.gardenor.optimusprime.ui.common.custom.CertificationViewKt.setPegi(this.cert, viewModelPegiGetValue);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                // pressNote is shown on the critic star view as a plain double, 0.0 when missing.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setFiveStarsViewNote(this.criticRating, viewModelPressNoteGetValue);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                // Details visibility is an int applied directly, and a missing value gives 0,
                // which keeps the scroll view visible.
                this.detailsScrollview.setVisibility(viewModelDetailsVisibilityGetValue1);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.directorList, viewModelDirectorVisibilityGetValue1);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.directorTitle, viewModelDirectorVisibilityGetValue1);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                this.duration.setText(viewModelDurationGetValue);
            }
            // The fan rating uses its own 0xe0000 mask, so it can refresh without touching the
            // critic rating.
            if ((dirtyFlags & 0xe0000L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setFiveStarsViewNote(this.fanRating, viewModelFanNoteGetValue);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.galleryList, viewModelGalleryVisibilityGetValue1);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.galleryTitle, viewModelGalleryVisibilityGetValue1);
            }
            // One warningVisibility flag shows or hides the icon, the text and their container
            // together.
            if ((dirtyFlags & 0xc4000L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icWarning, viewModelWarningVisibilityGetValue);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.warning, viewModelWarningVisibilityGetValue);
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.warningContainer, viewModelWarningVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                // longSynopsis is a Spanned, so any styling it carries is kept in the text view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longSynosis, viewModelLongSynopsisGetValue);
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.poster, viewModelPosterGetValue);
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.premiumIcon, viewModelPremiumGetValue1);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseDateMovie, viewModelReleasedDateGetValue);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                this.showtimesRecycler.setVisibility(viewModelShowtimesVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                // Both tab callbacks are passed along with the selected index, which may be null
                // when tabSelected has no value.
                com.gardenor.optimusprime.utils.BindingAdaptersKt.bindSelectedTab(this.tabLayout, viewModelTabSelectedGetValue, mCallback17, mCallback16);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                // The warning text updates on its own bit, separately from its visibility bit
                // 0x4000.
                this.warning.setText(viewModelWarningGetValue);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // viewModel
                com.gardenor.optimusprime.ui.movie.MovieFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check makes a click that arrives before setViewModel, or after a null
                // VM is set, a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTrailer();
                }
                break;
            }
            case 1: {
                // viewModel
                com.gardenor.optimusprime.ui.movie.MovieFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareMovie();
                }
                break;
            }
            case 2: {
                // viewModel
                com.gardenor.optimusprime.ui.movie.MovieFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickIceIcon();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTabReselected(int sourceId , int callbackArg_0) {
        // viewModel
        com.gardenor.optimusprime.ui.movie.MovieFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        int position = callbackArg_0;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTabSelected(position);
        }
    }
    @Override
    public final void _internalCallbackOnTabSelected(int sourceId , int callbackArg_0) {
        // viewModel
        com.gardenor.optimusprime.ui.movie.MovieFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        int position = callbackArg_0;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTabSelected(position);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabSelected
        flag 1 (0x2L): viewModel.castVisibility
        flag 2 (0x4L): viewModel.duration
        flag 3 (0x8L): viewModel.still
        flag 4 (0x10L): viewModel.galleryVisibility
        flag 5 (0x20L): viewModel.pegi
        flag 6 (0x40L): viewModel.longSynopsis
        flag 7 (0x80L): viewModel.pressNote
        flag 8 (0x100L): viewModel.premium
        flag 9 (0x200L): viewModel.directorVisibility
        flag 10 (0x400L): viewModel.releasedDate
        flag 11 (0x800L): viewModel.trailerVisibility
        flag 12 (0x1000L): viewModel.showtimesVisibility
        flag 13 (0x2000L): viewModel.detailsVisibility
        flag 14 (0x4000L): viewModel.warningVisibility
        flag 15 (0x8000L): viewModel.warning
        flag 16 (0x10000L): viewModel.poster
        flag 17 (0x20000L): viewModel.fanNote
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): initial binding (click listeners)
        flag 20 (0x100000L): viewModel.canShare is false
        flag 21 (0x200000L): viewModel.canShare is true
    flag mapping end*/
}
