/*
 * Binds a FilterItemVM to one filter chip made of a root constraint layout, an icon container, a
 * logo image loaded from a URL, a premium icon and a label. Two sources are observed: the view
 * model in local slot 1 and its isSelected LiveData in slot 0. They set dirty bits 0x2 and 0x1,
 * 0x4 marks a full invalidation, and executeBindings derives from these bits which values to
 * reread and which views to rewrite. Selection picks the label color, the icon tints and an accent
 * background; otherwise the background is grey, with a premium or plain variant. A click on the
 * label reaches onFilterClick through _internalCallbackOnClick.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

/**
 * Implementing Listener lets this object be passed to mCallback1 as the target of its clicks.
 */
public class ItemShowtimeFilterBindingImpl extends ItemShowtimeFilterBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * One click listener is kept for the binding's whole life. It is attached to the label only on
     * a pass where 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public ItemShowtimeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, indices 0 to 4. Index 0 is the root layout and index 4 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShowtimeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed slots: slot 0 for the isSelected LiveData and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.iconFilterItem.setTag(null);
        this.iconFromUrl.setTag(null);
        this.iconPremium.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 and 0x7 masks and is the only bit that attaches the click
                // listener, so a full invalidation rewrites every view.
                mDirtyFlags = 0x4L;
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
        // 4 is the only variable id accepted. Any other id changes nothing and returns false.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.theater.FilterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.theater.FilterItemVM ViewModel) {
        // Slot 1 watches the view model object itself. The isSelected LiveData is registered
        // separately, in executeBindings, under slot 0.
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
                return onChangeViewModelIsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.theater.FilterItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // A new isSelected value sets only 0x1. That bit passes the 0x7 mask but not 0x6, so only
        // the selection colors, tints and background are redone. The name, logo and premium icon
        // are left as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.theater.FilterItemVM ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty, setting 0x2. Other field ids return false
        // and trigger no rebind.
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
            // Reading and clearing the mask inside one lock means changes made while this method
            // runs set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectedValue = false;
        java.lang.String viewModelFilterName = null;
        android.graphics.drawable.Drawable viewModelSrcDrawablePremium = null;
        com.gardenor.optimusprime.ui.theater.FilterItemVM viewModel = mViewModel;
        int textViewAndroidColorTextSelectedFilterViewModelGetValueTextViewAndroidColorTextUnselectedFilter = 0;
        int iconPremiumAndroidColorTextSelectedFilterIconPremiumAndroidColorTextUnselectedFilter = 0;
        boolean viewModelLogoVisible = false;
        boolean viewModelIsPremium = false;
        java.lang.String viewModelUrlLogo = null;
        int iconFromUrlAndroidColorTextSelectedFilterIconFromUrlAndroidColorTextUnselectedFilter = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected = null;
        boolean viewModelLogoVisibleViewModelIsPremium = false;
        android.graphics.drawable.Drawable viewModelIsPremiumRootLayoutContextBgGreyFilterPremiumRootLayoutContextBgGreyFilter = null;
        android.graphics.drawable.Drawable rootLayoutAndroidxAppcompatContentResResourcesGetDrawableRootLayoutContextViewModelIsSelectedBgAccentFilterRootLayoutContextBgGreyFilter = null;

        // Any dirty bit recomputes the selection state. The inner 0x6 block rereads the view
        // model's plain properties only when the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.filterName
                    viewModelFilterName = viewModel.getFilterName();
                    // read viewModel.srcDrawablePremium
                    viewModelSrcDrawablePremium = viewModel.getSrcDrawablePremium();
                    // read viewModel.logoVisible
                    viewModelLogoVisible = viewModel.getLogoVisible();
                    // read viewModel.isPremium()
                    viewModelIsPremium = viewModel.isPremium();
                    // read viewModel.urlLogo
                    viewModelUrlLogo = viewModel.getUrlLogo();
                }
                // The bits added here and at the selection branch below record which branch was
                // taken. Of these, only 0x2000 is tested again later.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelLogoVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // isSelected is reread on every pass, even one caused only by the LiveData. This
                // keeps the slot-0 registration pointed at whatever LiveData the view model
                // currently returns.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Moves the slot-0 observation to this LiveData, so later value changes arrive as
                // onFieldChange with slot 0. With a null view model, null is passed here.
                updateLiveDataRegistration(0, viewModelIsSelected);


                // read viewModel.isSelected.getValue()
                viewModelIsSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
            // Selected adds 0x4000, and unselected adds 0x2000 among other bits. For example, an
            // unselected chip gets 0x2000, so the premium-dependent grey background below is
            // computed only in that case.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectedValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // read viewModel.isSelected.getValue() ? @color/textSelectedFilter : @color/textUnselectedFilter
            textViewAndroidColorTextSelectedFilterViewModelGetValueTextViewAndroidColorTextUnselectedFilter = ((viewModelIsSelectedValue) ? (getColorFromResource(mboundView4, R.color.textSelectedFilter)) : (getColorFromResource(mboundView4, R.color.textUnselectedFilter)));
            // read viewModel.isSelected.getValue() ? @color/textSelectedFilter : @color/textUnselectedFilter
            iconPremiumAndroidColorTextSelectedFilterIconPremiumAndroidColorTextUnselectedFilter = ((viewModelIsSelectedValue) ? (getColorFromResource(iconPremium, R.color.textSelectedFilter)) : (getColorFromResource(iconPremium, R.color.textUnselectedFilter)));
            // read viewModel.isSelected.getValue() ? @color/textSelectedFilter : @color/textUnselectedFilter
            iconFromUrlAndroidColorTextSelectedFilterIconFromUrlAndroidColorTextUnselectedFilter = ((viewModelIsSelectedValue) ? (getColorFromResource(iconFromUrl, R.color.textSelectedFilter)) : (getColorFromResource(iconFromUrl, R.color.textUnselectedFilter)));
        }
        // The icon container is visible when either icon is. For example, logoVisible false with
        // isPremium true gives true.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.logoVisible || viewModel.isPremium()
            viewModelLogoVisibleViewModelIsPremium = viewModelLogoVisible || viewModelIsPremium;
        }

        // Runs only when unselected. After a LiveData-only change the 0x6 block did not run and
        // viewModelIsPremium would still be false, so it is read again here.
        if ((dirtyFlags & 0x2000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isPremium()
                    viewModelIsPremium = viewModel.isPremium();
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelIsPremium) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // read viewModel.isPremium() ? @drawable/bg_grey_filter_premium : @drawable/bg_grey_filter
            viewModelIsPremiumRootLayoutContextBgGreyFilterPremiumRootLayoutContextBgGreyFilter = ((viewModelIsPremium) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_grey_filter_premium)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_grey_filter)));
        }
        // Selected gives the accent drawable; otherwise the grey drawable chosen above is used.
        // When selected, the grey value stays null but is never used.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.isSelected.getValue() ? @drawable/bg_accent_filter : the grey background
                rootLayoutAndroidxAppcompatContentResResourcesGetDrawableRootLayoutContextViewModelIsSelectedBgAccentFilterRootLayoutContextBgGreyFilter = ((viewModelIsSelectedValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_accent_filter)) : (viewModelIsPremiumRootLayoutContextBgGreyFilterPremiumRootLayoutContextBgGreyFilter));
        }
        // With a null view model, this block passes false to all three setVisible calls and null
        // to loadImageUrl, setImageDrawable and setText.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.iconFilterItem, viewModelLogoVisibleViewModelIsPremium);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.iconFromUrl, viewModelUrlLogo);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.iconFromUrl, viewModelLogoVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconPremium, viewModelSrcDrawablePremium);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.iconPremium, viewModelIsPremium);
            this.mboundView4.setText(viewModelFilterName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // Both icons get the same color as the label text, so they follow the selection
                // state. Tinting is skipped below API 21.
                this.iconFromUrl.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconFromUrlAndroidColorTextSelectedFilterIconFromUrlAndroidColorTextUnselectedFilter));
                this.iconPremium.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconPremiumAndroidColorTextSelectedFilterIconPremiumAndroidColorTextUnselectedFilter));
            }
            // api target 16
            if(getBuildSdkInt() >= 16) {

                // The background is set only from API 16. On older devices the root keeps its
                // current background.
                this.mboundView0.setBackground(rootLayoutAndroidxAppcompatContentResResourcesGetDrawableRootLayoutContextViewModelIsSelectedBgAccentFilterRootLayoutContextBgGreyFilter);
            }
            this.mboundView4.setTextColor(textViewAndroidColorTextSelectedFilterViewModelGetValueTextViewAndroidColorTextUnselectedFilter);
        }
        // Only full invalidation attaches the listener. That is enough because mCallback1 never
        // changes and reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.optimusprime.ui.theater.FilterItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 with id 1 is the only listener created. A
        // click while no view model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onFilterClick();
        }
    }
}
