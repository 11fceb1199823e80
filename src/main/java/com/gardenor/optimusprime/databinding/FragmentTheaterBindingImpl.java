/*
 * Connects a theater detail screen's views to a TheaterFragmentVM. When the view model or any of
 * its seven LiveData values changes, a bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set, and
 * pushes each one into the views that depend on it. Clicks and tab events come back through
 * numbered callback objects, and each number is mapped to one view-model method. Listeners are
 * attached only on a full invalidation, which the constructor triggers.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.gardenor.optimusprime.BR;
import com.gardenor.optimusprime.R;

/**
 * One object serves as the target for every click, tab-selected and tab-reselected callback, and
 * the callback's source id tells the handlers which view fired.
 */
public class FragmentTheaterBindingImpl extends FragmentTheaterBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener, com.gardenor.optimusprime.generated.callback.OnTabSelectedListener.Listener, com.gardenor.optimusprime.generated.callback.OnTabReselectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 20 of the bindings array are filled by looking up these view ids, and the
        // other slots up to the count of 21 passed to mapBindings are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_buttons, 17);
        sViewsWithIds.put(R.id.call_container, 18);
        sViewsWithIds.put(R.id.navigation_container, 19);
        sViewsWithIds.put(R.id.ic_favorite_fake, 20);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final com.gardenor.optimusprime.utils.OnTabSelectedListener mCallback76;
    @Nullable
    private final com.gardenor.optimusprime.utils.OnTabReselectedListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 21 views indexed by slot, and the private constructor
        // casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields tracked, matching localFieldIds 0 to 7 in
        // onFieldChange: seven LiveData values plus the view model itself.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            );
        // Clears the tags on the bound views once they have been captured, so these views carry no
        // tags after binding.
        this.address.setTag(null);
        this.bg.setTag(null);
        this.bgBlur.setTag(null);
        this.bgOverlay.setTag(null);
        this.call.setTag(null);
        this.detailsScrollview.setTag(null);
        this.favoriteContainer.setTag(null);
        this.favouriteFake.setTag(null);
        this.icCall.setTag(null);
        this.icFavorite.setTag(null);
        this.icNavigation.setTag(null);
        this.motionLayout.setTag(null);
        this.name.setTag(null);
        this.navigation.setTag(null);
        this.premiumIcon.setTag(null);
        this.showtimesRecycler.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id later passed to _internalCallbackOnClick or the tab
        // handlers, so each id must stay in step with the cases there.
        mCallback70 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.gardenor.optimusprime.generated.callback.OnTabSelectedListener(this, 9);
        mCallback75 = new com.gardenor.optimusprime.generated.callback.OnTabReselectedListener(this, 8);
        mCallback71 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 5);
        mCallback73 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 6);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup guarded by bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x100 is part of every mask tested in
                // executeBindings, so this single bit already makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it must hold a TheaterFragmentVM or the cast throws;
        // any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.theater.TheaterFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.theater.TheaterFragmentVM ViewModel) {
        // Registers the new view model as observable field 7, so later change notifications from
        // it reach onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses id 4, the same id setVariable accepts, and then requests a rebind so the view
        // model's values are read on the next pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change on tracked field N to a handler that sets bit 1 << N, for example field 3
        // (showtimesVisibility) sets 0x8; an unknown field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawableFavourite((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowtimesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.theater.TheaterFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawableFavourite(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelDrawableFavourite, int fieldId) {
        // Only a whole-object change, fieldId equal to BR._all, marks the bit; any other fieldId
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPremium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowtimesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowtimesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDetailsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x80 makes every view-model-dependent block rerun, since every mask tested in
     * executeBindings except the plain 0x100 includes 0x80.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.theater.TheaterFragmentVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a change that arrives while
        // binding runs sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.theater.TheaterFragmentVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGradient = null;
        float viewModelRadius = 0;
        int viewModelShadowColor = 0;
        java.lang.String viewModelAddressGetValue = null;
        boolean viewModelPremiumGetValue = false;
        android.graphics.drawable.Drawable viewModelDrawableFavouriteGetValue = null;
        int viewModelShowtimesVisibilityGetValue = 0;
        java.lang.String viewModelImageGetValue = null;
        int viewModelTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayEmail = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowtimesVisibility = null;
        java.lang.String callAndroidStringContactViewModelDisplayEmailCallAndroidStringActionCallJavaLangStringString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDetailsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPremium = null;
        int viewModelDetailsVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImage = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelDrawableFavourite = null;
        java.lang.Boolean viewModelDisplayEmailGetValue = null;
        boolean callViewModelDisplayEmailGetValue = false;
        android.graphics.drawable.Drawable callIcCallAndroidContentContextContextTargetViewGetContextCallViewModelDisplayEmailGetValueIcMailIcCall = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        boolean viewModelFavouriteButtonVisibility = false;

        // 0x1ff covers all nine bits: 0x1 to 0x40 for the seven LiveData values, 0x80 for the view
        // model and 0x100 for a full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Plain getter values such as colors, gradient and radius are read only when the view
            // model or everything is invalidated, because they have no LiveData bit of their own;
            // with a null view model they stay 0, null or false.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shadowColor
                        viewModelShadowColor = viewModel.getShadowColor();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.gradient
                        viewModelGradient = viewModel.getGradient();
                        // read viewModel.favouriteButtonVisibility
                        viewModelFavouriteButtonVisibility = viewModel.getFavouriteButtonVisibility();
                        // read viewModel.radius
                        viewModelRadius = viewModel.getRadius();
                    }
            }


            // Each LiveData block tests its own bit plus 0x180; for example, flags 0x1 give 0x1 &
            // 0x181 = 0x1, so only the favourite drawable is reread and applied.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableFavourite
                        viewModelDrawableFavourite = viewModel.getDrawableFavourite();
                    }
                    // Points observation slot 0 at whatever LiveData the view model now returns,
                    // including null, so later emissions from it set bit 0x1.
                    updateLiveDataRegistration(0, viewModelDrawableFavourite);


                    if (viewModelDrawableFavourite != null) {
                        // read viewModel.drawableFavourite.getValue()
                        viewModelDrawableFavouriteGetValue = viewModelDrawableFavourite.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premium
                        viewModelPremium = viewModel.getPremium();
                    }
                    updateLiveDataRegistration(2, viewModelPremium);


                    // safeUnbox turns a null Boolean into false, so a premium value that is empty
                    // or unset hides the premium icon.
                    if (viewModelPremium != null) {
                        // read safeUnbox(viewModel.premium.getValue())
                        viewModelPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPremium.getValue());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showtimesVisibility
                        viewModelShowtimesVisibility = viewModel.getShowtimesVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelShowtimesVisibility);


                    // An empty LiveData unboxes to 0, which as a visibility value is View.VISIBLE,
                    // so the showtimes list is shown until a value is posted; the details
                    // visibility below behaves the same way.
                    if (viewModelShowtimesVisibility != null) {
                        // read safeUnbox(viewModel.showtimesVisibility.getValue())
                        viewModelShowtimesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowtimesVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(4, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsVisibility
                        viewModelDetailsVisibility = viewModel.getDetailsVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelDetailsVisibility);


                    if (viewModelDetailsVisibility != null) {
                        // read safeUnbox(viewModel.detailsVisibility.getValue())
                        viewModelDetailsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsVisibility.getValue());
                    }
            }
            // A true displayEmail selects the ic_mail icon and the contact string; false, null or
            // a missing view model selects ic_call and action_call, both resolved through the
            // views' own contexts.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayEmail
                        viewModelDisplayEmail = viewModel.getDisplayEmail();
                    }
                    updateLiveDataRegistration(6, viewModelDisplayEmail);


                    if (viewModelDisplayEmail != null) {
                        // read viewModel.displayEmail.getValue()
                        viewModelDisplayEmailGetValue = viewModelDisplayEmail.getValue();
                    }


                    // read safeUnbox(viewModel.displayEmail.getValue())
                    callViewModelDisplayEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmailGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(callViewModelDisplayEmailGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.displayEmail.getValue() ? R.drawable.ic_mail : R.drawable.ic_call
                    callIcCallAndroidContentContextContextTargetViewGetContextCallViewModelDisplayEmailGetValueIcMailIcCall = callViewModelDisplayEmailGetValue ? AppCompatResources.getDrawable(icCall.getContext(), R.drawable.ic_mail) : AppCompatResources.getDrawable(icCall.getContext(), R.drawable.ic_call);
                    // read viewModel.displayEmail.getValue() ? R.string.contact : R.string.action_call
                    callAndroidStringContactViewModelDisplayEmailCallAndroidStringActionCallJavaLangStringString = callViewModelDisplayEmailGetValue ? call.getResources().getString(R.string.contact) : call.getResources().getString(R.string.action_call);
            }
        }
        // The apply phase writes to views only where the matching bit is set; a change in address
        // alone, flags 0x2, updates the address text but not its color, which needs 0x80 or 0x100.
        if ((dirtyFlags & 0x182L) != 0) {

            this.address.setText(viewModelAddressGetValue);
        }
        // Text color, overlay gradient, favourite visibility and name shadow all come from the
        // plain getters read under the same 0x180 mask.
        if ((dirtyFlags & 0x180L) != 0) {

            this.address.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bgOverlay, viewModelGradient);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.favoriteContainer, viewModelFavouriteButtonVisibility);
            this.name.setTextColor(viewModelTextColor);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setShadowColor(this.name, viewModelShadowColor, viewModelRadius);
        }
        // The same image string feeds both the sharp and the blurred background, so both reload
        // whenever the image LiveData changes.
        if ((dirtyFlags & 0x190L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadImageUrl(this.bg, viewModelImageGetValue);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.loadBlurImageUrl(this.bgBlur, viewModelImageGetValue);
        }
        // Listener objects are final fields, so they are attached only on a full invalidation and
        // not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.call.setOnClickListener(mCallback70);
            this.favouriteFake.setOnClickListener(mCallback73);
            this.icCall.setOnClickListener(mCallback69);
            this.icFavorite.setOnClickListener(mCallback74);
            this.icNavigation.setOnClickListener(mCallback71);
            this.navigation.setOnClickListener(mCallback72);
            this.premiumIcon.setOnClickListener(mCallback68);
            // Passes null as the second argument together with the selected and reselected tab
            // callbacks (ids 9 and 8).
            com.gardenor.optimusprime.utils.BindingAdaptersKt.bindSelectedTab(this.tabLayout, null, mCallback76, mCallback75);
        }
        // Text and icon for the call control always change together, because both derive from the
        // same displayEmail value.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.call.setText(callAndroidStringContactViewModelDisplayEmailCallAndroidStringActionCallJavaLangStringString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icCall, callIcCallAndroidContentContextContextTargetViewGetContextCallViewModelDisplayEmailGetValueIcMailIcCall);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.detailsScrollview.setVisibility(viewModelDetailsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setDrawable(this.icFavorite, viewModelDrawableFavouriteGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.premiumIcon, viewModelPremiumGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.showtimesRecycler.setVisibility(viewModelShowtimesVisibilityGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.theater.TheaterFragmentVM viewModel = mViewModel;



        // Click ids map as follows: 1 premium icon calls clickIceIcon, 2 and 3 call
        // contactTheater, 4 and 5 call startNavigation, 6 and 7 call toggleFavorite; any other id
        // does nothing.
        switch(sourceId) {
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, the click is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleFavorite();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.contactTheater();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickIceIcon();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startNavigation();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.contactTheater();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startNavigation();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleFavorite();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTabSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.theater.TheaterFragmentVM viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The tab position from the callback goes straight to the view model; with no view model
        // set, nothing happens.
        if (viewModelJavaLangObjectNull) {




            viewModel.onTabSelected(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnTabReselected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.optimusprime.ui.theater.TheaterFragmentVM viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A reselected tab is forwarded to onTabSelected with its position, the same call a newly
        // selected tab makes.
        if (viewModelJavaLangObjectNull) {




            viewModel.onTabSelected(callbackArg_0);
        }
    }

}
