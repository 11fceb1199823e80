/*
 * Renders a FilterMovieListItemVM into the filter list item: a rounded image and text for the
 * attribute, plus two clickable backgrounds whose drawables depend on the model's premiumFilter
 * LiveData. The LiveData and the model occupy observable slots 0 and 1. A change in either sets a
 * dirty bit and requests a rebind, and executeBindings recomputes only what those bits cover. Taps
 * on appCompatButton4 and viewFilterBg go through two callbacks into one dispatcher, which calls
 * onClickNoFilter or onClickPremiumFilter on whatever model is current at click time. The dirty
 * mask is shared with the setters and change callbacks and is only touched under the object's
 * lock.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

public class ItemFilterListMovieBindingImpl extends ItemFilterListMovieBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding expressions and are found by id into slots 5 to 7 of
        // the 8-slot array. The remaining views are found by tag.
        sViewsWithIds.put(R.id.guideline_filter, 5);
        sViewsWithIds.put(R.id.text_show_all, 6);
        sViewsWithIds.put(R.id.layout_premium_filter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ItemFilterListMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFilterListMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the premiumFilter LiveData and 1 for the model.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views. The three views found by id
        // are skipped.
        this.appCompatButton4.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumFilterText.setTag(null);
        this.viewFilterBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        // Leaves the mask at exactly 0x4. Since 0x4 falls inside both the 0x6 and 0x7 masks, the
        // first pass attaches both listeners and also reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, or from any setter or change callback, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable. Other ids return false, so the caller knows the
        // variable was not applied.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.FilterMovieListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.FilterMovieListItemVM ViewModel) {
        // Moves slot 1 to the new model. The LiveData slot is re-pointed during the next
        // executeBindings, not here.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData that getPremiumFilter returned at the last pass, and
                // slot 1 holds the model itself.
                return onChangeViewModelPremiumFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.FilterMovieListItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPremiumFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPremiumFilter, int fieldId) {
        // A LiveData emission reports field id 0 and sets 0x1, so the next pass recomputes only
        // the two backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.FilterMovieListItemVM ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) rebinds. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshot and cleared under the lock, so changes made during the pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAttributeName = null;
        com.gardenor.optimusprime.ui.home.FilterMovieListItemVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPremiumFilter = null;
        java.lang.Boolean viewModelPremiumFilterGetValue = null;
        boolean safeUnboxViewModelPremiumFilterGetValue = false;
        boolean safeUnboxViewModelPremiumFilterGetValueNot = false;
        android.graphics.drawable.Drawable appCompatButton4Background = null;
        android.graphics.drawable.Drawable viewFilterBgBackground = null;
        android.graphics.drawable.Drawable viewModelAttributeDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The attribute name and drawable are re-read only for a model change (0x2) or
            // invalidateAll (0x4). A LiveData-only change (0x1) leaves them, and the views they
            // feed, untouched.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attributeName
                        viewModelAttributeName = viewModel.getAttributeName();
                        // read viewModel.attributeDrawable
                        viewModelAttributeDrawable = viewModel.getAttributeDrawable();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premiumFilter
                        viewModelPremiumFilter = viewModel.getPremiumFilter();
                    }
                    // This runs on every pass, so a new model's LiveData replaces the old
                    // observation, and a null LiveData clears slot 0. Emissions reach
                    // onFieldChange only when a lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(0, viewModelPremiumFilter);


                    if (viewModelPremiumFilter != null) {
                        // read viewModel.premiumFilter.getValue()
                        viewModelPremiumFilterGetValue = viewModelPremiumFilter.getValue();
                    }


                    // read safeUnbox(viewModel.premiumFilter.getValue())
                    safeUnboxViewModelPremiumFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPremiumFilterGetValue);
                // safeUnbox turns a null Boolean into false, so a null model, a null LiveData and
                // an unset value all behave like false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxViewModelPremiumFilterGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read safeUnbox(viewModel.premiumFilter.getValue()) ? @drawable/bg_grey_filter : @drawable/bg_accent_filter
                    appCompatButton4Background = safeUnboxViewModelPremiumFilterGetValue ? (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatButton4.getContext(), R.drawable.bg_grey_filter)) : (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatButton4.getContext(), R.drawable.bg_accent_filter));


                    // read !safeUnbox(viewModel.premiumFilter.getValue())
                    safeUnboxViewModelPremiumFilterGetValueNot = ((safeUnboxViewModelPremiumFilterGetValue) ? (false) : (true));
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxViewModelPremiumFilterGetValueNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !safeUnbox(viewModel.premiumFilter.getValue()) ? @drawable/bg_grey_filter_premium : @drawable/bg_grey_filter
                    viewFilterBgBackground = safeUnboxViewModelPremiumFilterGetValueNot ? (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewFilterBg.getContext(), R.drawable.bg_grey_filter_premium)) : (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewFilterBg.getContext(), R.drawable.bg_grey_filter));
            }
        }
        // Example: premiumFilter true gives appCompatButton4 bg_grey_filter and viewFilterBg
        // bg_grey_filter. False or null gives appCompatButton4 bg_accent_filter and viewFilterBg
        // bg_grey_filter_premium. View.setBackground exists from API 16, so on older builds
        // neither background is applied.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 16

            if(getBuildSdkInt() >= 16) {
                this.appCompatButton4.setBackground(appCompatButton4Background);
                this.viewFilterBg.setBackground(viewFilterBgBackground);
            }
        }
        // Listeners are attached only on the invalidateAll pass. They read mViewModel when tapped,
        // so later model swaps need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appCompatButton4.setOnClickListener(mCallback3);
            this.viewFilterBg.setOnClickListener(mCallback4);
        }
        // This block runs for a model change or invalidateAll. A null model passes a null drawable
        // and null text.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadRoundedImageUrl(this.imageView, viewModelAttributeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.premiumFilterText, viewModelAttributeName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.home.FilterMovieListItemVM viewModel = mViewModel;



        // mViewModel is read once into a local, and with no model every tap is ignored. Case 2
        // comes from viewFilterBg and case 1 from appCompatButton4.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPremiumFilter();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNoFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.premiumFilter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.premiumFilter.getValue()) ? @drawable/bg_grey_filter : @drawable/bg_accent_filter
        flag 4 (0x10L): safeUnbox(viewModel.premiumFilter.getValue()) ? @drawable/bg_grey_filter : @drawable/bg_accent_filter
        flag 5 (0x20L): !safeUnbox(viewModel.premiumFilter.getValue()) ? @drawable/bg_grey_filter_premium : @drawable/bg_grey_filter
        flag 6 (0x40L): !safeUnbox(viewModel.premiumFilter.getValue()) ? @drawable/bg_grey_filter_premium : @drawable/bg_grey_filter
    flag mapping end*/
}
