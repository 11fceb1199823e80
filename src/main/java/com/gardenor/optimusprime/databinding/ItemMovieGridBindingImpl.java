/*
 * Binds a MovieItemVM to a grid tile held in a CardView, showing the poster, title, day count, and
 * premium and indicator markers. The constructor fills eleven slots, including the placeholder and
 * a barrier that are located by id and never updated, creates two click listeners and forces a
 * full rebind. View model changes set bit 0x1 of mDirtyFlags under the object's lock.
 * executeBindings later snapshots the flags, reads the view model once and updates the views,
 * attaching the listeners only when bit 0x2 is present. Clicks return through
 * _internalCallbackOnClick: the card calls onSelected and the premium icon calls onClickIce.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class ItemMovieGridBindingImpl extends ItemMovieGridBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The placeholder at slot 9 and the barrier at slot 10 are located by resource id; the other
     * slots are the root and the views that receive data or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.placeholder, 9);
        sViewsWithIds.put(R.id.barrier_movie_grid, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Listener with source id 1, placed on the CardView root, while mCallback52 with id 2 goes on
     * icPremium; both are created once and reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Eleven slots: 0 is the CardView root, 1 the title text kept only in this class, and 9 and 10
     * the views located by id.
     */
    public ItemMovieGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMovieGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the view model held as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on the nine views that take data or listeners; the placeholder and the
        // barrier are not touched.
        this.bgIndicator.setTag(null);
        this.daysIndicator.setTag(null);
        this.daysLabel.setTag(null);
        this.icIndicator.setTag(null);
        this.icPremium.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.poster.setTag(null);
        this.textIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // The 0x2 set here makes the first executeBindings both fill the views and attach the two
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2, discarding any pending 0x1; 0x2 still passes both masks in executeBindings, so
     * the next pass rebinds every value and reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the constructor's 0x2, counts as pending until executeBindings zeroes
     * the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 is the only accepted id; a value that is not a MovieItemVM throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.MovieItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing the same instance, or null, still sets 0x1 and schedules a pass; with null the
     * registration is dropped and the next pass binds the defaults.
     */
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.MovieItemVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only local field 0, the registered view model, is handled; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.MovieItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and returns true; any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.MovieItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock so that later changes wait for the next pass.
     * Example: flags of 0x1 after setViewModel give 0x1 & 0x3 = 1, so the views update, and 0x1 &
     * 0x2 = 0, so the listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisplayIconIndicator = false;
        boolean viewModelDisplayTextIndicator = false;
        java.lang.String viewModelDaysLabel = null;
        java.lang.String viewModelDaysRemaining = null;
        java.lang.String viewModelName0 = null;
        int viewModelTextColor = 0;
        java.lang.String viewModelPoster = null;
        com.gardenor.optimusprime.ui.home.MovieItemVM viewModel = mViewModel;
        boolean viewModelDisplayPremiumIndicator = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model binds the defaults: null texts and poster url, false
                // visibility flags and text color 0, which is fully transparent as ARGB.
                if (viewModel != null) {
                    // read viewModel.displayIconIndicator
                    viewModelDisplayIconIndicator = viewModel.displayIconIndicator();
                    // read viewModel.displayTextIndicator
                    viewModelDisplayTextIndicator = viewModel.displayTextIndicator();
                    // read viewModel.daysLabel
                    viewModelDaysLabel = viewModel.getDaysLabel();
                    // read viewModel.daysRemaining
                    viewModelDaysRemaining = viewModel.daysRemaining();
                    // read viewModel.name
                    viewModelName0 = viewModel.getName();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.poster
                    viewModelPoster = viewModel.getPoster();
                    // read viewModel.displayPremiumIndicator
                    viewModelDisplayPremiumIndicator = viewModel.displayPremiumIndicator();
                }
        }
        // textColor is applied only to daysIndicator and daysLabel here; this binding does not set
        // the title's color.
        if ((dirtyFlags & 0x3L) != 0) {

            // displayTextIndicator drives bgIndicator, daysIndicator, daysLabel and textIndicator,
            // so all four receive the same value.
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.bgIndicator, viewModelDisplayTextIndicator);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.daysIndicator, viewModelDisplayTextIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysIndicator, viewModelDaysRemaining);
            this.daysIndicator.setTextColor(viewModelTextColor);
            this.daysLabel.setText(viewModelDaysLabel);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.daysLabel, viewModelDisplayTextIndicator);
            this.daysLabel.setTextColor(viewModelTextColor);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icIndicator, viewModelDisplayIconIndicator);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icPremium, viewModelDisplayPremiumIndicator);
            this.mboundView1.setText(viewModelName0);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.poster, viewModelPoster);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.textIndicator, viewModelDisplayTextIndicator);
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and after
        // explicit invalidation, never on a plain view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icPremium.setOnClickListener(mCallback52);
            this.mboundView0.setOnClickListener(mCallback51);
        }
    }

    /**
     * Source id 1 (the card) calls onSelected and id 2 (icPremium) calls onClickIce; a null view
     * model or an unknown id makes the click a no-op, and the view argument is unused.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.gardenor.optimusprime.ui.home.MovieItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.gardenor.optimusprime.ui.home.MovieItemVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickIce();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L = viewModel changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
