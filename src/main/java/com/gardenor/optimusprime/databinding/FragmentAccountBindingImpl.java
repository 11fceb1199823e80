/*
 * Binds the account screen's layout to an AccountFragmentVM: it locates the layout's views and
 * five included sub-layouts, then keeps their visibility, text, view model and click handlers in
 * step with that view model. Each observed source (the view model, seven of its Boolean LiveData
 * properties and the five included bindings) owns one bit of mDirtyFlags. The onChange handlers
 * set that bit, and executeBindings later takes the whole set at once and refreshes only the views
 * whose masks share a set bit. Bit 0x2000 is set only by invalidateAll and appears in every mask,
 * so a full invalidation refreshes everything and also attaches the three click listeners. Clicks
 * come back through _internalCallbackOnClick, which forwards them to whichever view model is
 * current; the view model and lifecycle owner are also handed down to the included bindings.
 */
package com.gardenor.optimusprime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.generated.callback.OnClickListener;
import com.gardenor.optimusprime.utils.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids 1, 2 and 3.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements OnClickListener.Listener {

    /**
     * Describes the five layouts included inside the view at binding index 3, so mapBindings can
     * inflate their bindings into slots 16 to 20.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression; mapBindings stores each one at its paired
     * index, 21 to 32, so the superclass constructor can pick them out of the array.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        // 33 is the total number of binding slots, indices 0 to 32, and must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(3,
            new String[] {"item_account_not_signed_in", "item_account_signed_in", "item_account_signed_in_no_loyalty", "item_no_account_but_rewards", "item_my_tickets"},
            new int[] {16, 17, 18, 19, 20},
            new int[] {R.layout.item_account_not_signed_in, R.layout.item_account_signed_in, R.layout.item_account_signed_in_no_loyalty, R.layout.item_no_account_but_rewards, R.layout.item_my_tickets});
        // Every index put here is above the highest expression-bound index 20, so these slots
        // never collide with bound views or includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.impact_banner_loggedIn, 21);
        sViewsWithIds.put(R.id.impact_banner_loggedOut, 22);
        sViewsWithIds.put(R.id.barrier_banner_ads, 23);
        sViewsWithIds.put(R.id.placeholder1, 24);
        sViewsWithIds.put(R.id.space_placeholder1, 25);
        sViewsWithIds.put(R.id.placeholder2, 26);
        sViewsWithIds.put(R.id.space_placeholder2, 27);
        sViewsWithIds.put(R.id.placeholder3, 28);
        sViewsWithIds.put(R.id.app_settings_title, 29);
        sViewsWithIds.put(R.id.film_reminder_subtitle, 30);
        sViewsWithIds.put(R.id.switch_film_reminder, 31);
        sViewsWithIds.put(R.id.separator_film_reminder, 32);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2000, and
     * the mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views used by expressions but not exposed through FragmentAccountBinding: the root layout
     * (index 0), the progress bar (1), the container holding the includes (3) and the button tied
     * to the empty-tickets state (7).
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final AppCompatButton mboundView7;
    // callbacks
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    /**
     * The source id given to each listener selects its case in _internalCallbackOnClick; none of
     * them is attached to a view until executeBindings sees bit 0x2000.
     */
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the root view and fills a 33-slot array, placing id-only views by
     * sViewsWithIds and expanding the includes from sIncludes, before the private constructor
     * takes the views out.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observation slots, matching cases 0 to 12 in onFieldChange and
        // the slot ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (com.gardenor.optimusprime.databinding.ItemAccountSignedInNoLoyaltyBinding) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[21]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[22]
            , (com.gardenor.optimusprime.databinding.ItemAccountNotSignedInBinding) bindings[16]
            , (com.gardenor.optimusprime.databinding.ItemAccountSignedInBinding) bindings[17]
            , (com.gardenor.optimusprime.databinding.ItemMyTicketsBinding) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.gardenor.optimusprime.databinding.ItemNoAccountButRewardsBinding) bindings[19]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the included binding as contained in this one; executeBindings runs its pending
        // bindings at the end of each pass, and the three further calls below do the same for the
        // other includes.
        setContainedBinding(this.accountNoLoyalty);
        // Views with bound expressions carry layout tags that mapBindings uses to find them;
        // clearing them afterwards frees the tag for other uses.
        this.addContactInfo.setTag(null);
        this.addContactSubtitle.setTag(null);
        this.bgEmptyTickets.setTag(null);
        this.emptyTicketsSubtitle.setTag(null);
        this.emptyTicketsTitle.setTag(null);
        setContainedBinding(this.itemAccountNotSignedIn);
        setContainedBinding(this.itemAccountSignedIn);
        setContainedBinding(this.itemMyTicketMyAccount);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.myInfoTitle.setTag(null);
        this.pushNotificationArrow.setTag(null);
        this.pushNotificationSubtitle.setTag(null);
        setContainedBinding(this.rewardsNoAccount);
        this.scrollViewAccountPage.setTag(null);
        this.separatorAddContact.setTag(null);
        this.separatorPushNotification.setTag(null);
        this.warnings.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 2);
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, no view reflects the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2000 alone is enough because every mask in executeBindings
        // includes it, so all views and the click listeners are refreshed.
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        // Each included binding is invalidated too, so its own views are fully rebound when
        // executeBindingsOn reaches it.
        itemAccountNotSignedIn.invalidateAll();
        itemAccountSignedIn.invalidateAll();
        accountNoLoyalty.invalidateAll();
        rewardsNoAccount.invalidateAll();
        itemMyTicketMyAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each child in turn, stopping at the first
        // pending one; child bits such as 0x1 appear in no executeBindings mask, so they only keep
        // this returning true until the next pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAccountNotSignedIn.hasPendingBindings()) {
            return true;
        }
        if (itemAccountSignedIn.hasPendingBindings()) {
            return true;
        }
        if (accountNoLoyalty.hasPendingBindings()) {
            return true;
        }
        if (rewardsNoAccount.hasPendingBindings()) {
            return true;
        }
        if (itemMyTicketMyAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted; any other id returns false so the caller knows this
        // binding has no such variable, and a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 4 is the id of the "viewModel" variable
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.AccountFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.AccountFragmentVM ViewModel) {
        // Moves observation slot 11 from the previous view model to the new one, so
        // onChangeViewModel now fires for the object actually bound.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask, for example 0x2808 and 0x2a00, so after a
            // swap the empty-ticket, loading and all other dependent views are re-read.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules a pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings here and in each included layout observe only while a lifecycle owner
        // is set, so the owner is passed to all five children as well.
        super.setLifecycleOwner(lifecycleOwner);
        itemAccountNotSignedIn.setLifecycleOwner(lifecycleOwner);
        itemAccountSignedIn.setLifecycleOwner(lifecycleOwner);
        accountNoLoyalty.setLifecycleOwner(lifecycleOwner);
        rewardsNoAccount.setLifecycleOwner(lifecycleOwner);
        itemMyTicketMyAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match bit positions in mDirtyFlags; for example slot 9 (loadingUserAccount)
        // leads to bit 0x200, which is 1 << 9. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountNoLoyalty((com.gardenor.optimusprime.databinding.ItemAccountSignedInNoLoyaltyBinding) object, fieldId);
            case 1 :
                return onChangeItemAccountNotSignedIn((com.gardenor.optimusprime.databinding.ItemAccountNotSignedInBinding) object, fieldId);
            case 2 :
                return onChangeItemAccountSignedIn((com.gardenor.optimusprime.databinding.ItemAccountSignedInBinding) object, fieldId);
            case 3 :
                return onChangeViewModelVisibilityEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayMyInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibilityViewAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayFidelityProgram((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemMyTicketMyAccount((com.gardenor.optimusprime.databinding.ItemMyTicketsBinding) object, fieldId);
            case 8 :
                return onChangeRewardsNoAccount((com.gardenor.optimusprime.databinding.ItemNoAccountButRewardsBinding) object, fieldId);
            case 9 :
                return onChangeViewModelLoadingUserAccount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDisplayLoginSignup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.home.AccountFragmentVM) object, fieldId);
            case 12 :
                return onChangeViewModelDisplayProposalToJoinLoyalty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below treats only field id 0 as a change, sets its own bit under the lock and
     * returns true so a rebind follows; any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeAccountNoLoyalty(com.gardenor.optimusprime.databinding.ItemAccountSignedInNoLoyaltyBinding AccountNoLoyalty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAccountNotSignedIn(com.gardenor.optimusprime.databinding.ItemAccountNotSignedInBinding ItemAccountNotSignedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAccountSignedIn(com.gardenor.optimusprime.databinding.ItemAccountSignedInBinding ItemAccountSignedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the LiveData registered in slot 3 emits; bit 0x8 is in mask 0x2808, which
     * refreshes the empty-ticket views and the button at index 7.
     */
    private boolean onChangeViewModelVisibilityEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilityEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMyInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayMyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityViewAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilityViewAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayFidelityProgram(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayFidelityProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMyTicketMyAccount(com.gardenor.optimusprime.databinding.ItemMyTicketsBinding ItemMyTicketMyAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsNoAccount(com.gardenor.optimusprime.databinding.ItemNoAccountButRewardsBinding RewardsNoAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in mask 0x2a00, which updates the progress bar and the scroll view together.
     */
    private boolean onChangeViewModelLoadingUserAccount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingUserAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayLoginSignup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayLoginSignup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 matches every view-model block, so a change reported by the view model itself
     * re-reads all its values, including the plain getters that are not observed on their own.
     */
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.home.AccountFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayProposalToJoinLoyalty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayProposalToJoinLoyalty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is absent: false for every Boolean and
        // null for the warning text.
        boolean viewModelVisibilityEmptyViewGetValue = false;
        boolean viewModelWarningVisible = false;
        java.lang.String viewModelWarningLabel = null;
        boolean viewModelDisplayRewardsAlone = false;
        boolean viewModelDisplayPushNotifications = false;
        boolean viewModelDisplayMyInfoGetValue = false;
        boolean viewModelVisibilityViewAllGetValue = false;
        boolean viewModelDisplayFidelityProgramGetValue = false;
        boolean viewModelLoadingUserAccountGetValue = false;
        boolean viewModelLoadingUserAccountNot = false;
        boolean viewModelDisplayLoginSignupGetValue = false;
        boolean viewModelDisplayProposalToJoinLoyaltyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibilityEmptyView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayMyInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibilityViewAll = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayFidelityProgram = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingUserAccount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayLoginSignup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayProposalToJoinLoyalty = null;
        com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel = mViewModel;

        // 0x3e78 is the union of every view-model mask; when only child bits (0x1, 0x2, 0x4, 0x80,
        // 0x100) are set, nothing is read from the view model.
        if ((dirtyFlags & 0x3e78L) != 0) {
            // These four getters are read only when the view model was replaced or reported a
            // change, or on a full invalidation; with a null view model they keep their false and
            // null defaults.
            if (((dirtyFlags & 0x2800L) != 0) && (viewModel != null)) {
                    // read viewModel.warningVisible
                    viewModelWarningVisible = viewModel.getWarningVisible();
                    // read viewModel.warningLabel
                    viewModelWarningLabel = viewModel.getWarningLabel();
                    // read viewModel.displayRewardsAlone
                    viewModelDisplayRewardsAlone = viewModel.getDisplayRewardsAlone();
                    // read viewModel.displayPushNotifications
                    viewModelDisplayPushNotifications = viewModel.getDisplayPushNotifications();
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityEmptyView
                    viewModelVisibilityEmptyView = viewModel.getVisibilityEmptyView();
                }
                // Called even with a null LiveData so a registration left from a previous view
                // model is replaced; slot 3 then delivers changes to
                // onChangeViewModelVisibilityEmptyView.
                updateLiveDataRegistration(3, viewModelVisibilityEmptyView);
                // read viewModel.visibilityEmptyView.getValue()
                viewModelVisibilityEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityEmptyView != null ? viewModelVisibilityEmptyView.getValue() : null);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayMyInfo
                    viewModelDisplayMyInfo = viewModel.getDisplayMyInfo();
                }
                // safeUnbox maps a null value to false, so a LiveData that has not emitted yet
                // sends false to the four my-info views.
                updateLiveDataRegistration(4, viewModelDisplayMyInfo);
                // read viewModel.displayMyInfo.getValue()
                viewModelDisplayMyInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayMyInfo != null ? viewModelDisplayMyInfo.getValue() : null);
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityViewAll
                    viewModelVisibilityViewAll = viewModel.getVisibilityViewAll();
                }
                updateLiveDataRegistration(5, viewModelVisibilityViewAll);
                // read viewModel.visibilityViewAll.getValue()
                viewModelVisibilityViewAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityViewAll != null ? viewModelVisibilityViewAll.getValue() : null);
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayFidelityProgram
                    viewModelDisplayFidelityProgram = viewModel.getDisplayFidelityProgram();
                }
                updateLiveDataRegistration(6, viewModelDisplayFidelityProgram);
                // read viewModel.displayFidelityProgram.getValue()
                viewModelDisplayFidelityProgramGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayFidelityProgram != null ? viewModelDisplayFidelityProgram.getValue() : null);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingUserAccount
                    viewModelLoadingUserAccount = viewModel.getLoadingUserAccount();
                }
                // Example: loadingUserAccount holding true gives true for the progress bar and,
                // through the negation, false for the scroll view; a null value gives false and
                // true.
                updateLiveDataRegistration(9, viewModelLoadingUserAccount);
                // read viewModel.loadingUserAccount.getValue()
                viewModelLoadingUserAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingUserAccount != null ? viewModelLoadingUserAccount.getValue() : null);
                // read !viewModel.loadingUserAccount.getValue()
                viewModelLoadingUserAccountNot = !viewModelLoadingUserAccountGetValue;
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayLoginSignup
                    viewModelDisplayLoginSignup = viewModel.getDisplayLoginSignup();
                }
                updateLiveDataRegistration(10, viewModelDisplayLoginSignup);
                // read viewModel.displayLoginSignup.getValue()
                viewModelDisplayLoginSignupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayLoginSignup != null ? viewModelDisplayLoginSignup.getValue() : null);
            }
            // 0x3800 is bit 12 plus the view-model bit and the full-invalidation bit.
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayProposalToJoinLoyalty
                    viewModelDisplayProposalToJoinLoyalty = viewModel.getDisplayProposalToJoinLoyalty();
                }
                updateLiveDataRegistration(12, viewModelDisplayProposalToJoinLoyalty);
                // read viewModel.displayProposalToJoinLoyalty.getValue()
                viewModelDisplayProposalToJoinLoyaltyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayProposalToJoinLoyalty != null ? viewModelDisplayProposalToJoinLoyalty.getValue() : null);
            }
        }
        // Values for included layouts are set as their variables; they reach the child's views
        // only when executeBindingsOn runs below.
        if ((dirtyFlags & 0x3800L) != 0) {
            this.accountNoLoyalty.setIsVisible(viewModelDisplayProposalToJoinLoyaltyGetValue);
        }
        // Shares the mask of the plain getters above, so these views and the child view models
        // update only when the view model is replaced, reports a change or everything is
        // invalidated.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.accountNoLoyalty.setViewModel(viewModel);
            this.itemAccountNotSignedIn.setViewModel(viewModel);
            this.itemAccountSignedIn.setViewModel(viewModel);
            this.itemMyTicketMyAccount.setViewModel(viewModel);
            BindingAdaptersKt.setVisible(this.pushNotificationArrow, viewModelDisplayPushNotifications);
            BindingAdaptersKt.setVisible(this.pushNotificationSubtitle, viewModelDisplayPushNotifications);
            this.rewardsNoAccount.setIsVisible(viewModelDisplayRewardsAlone);
            this.rewardsNoAccount.setViewModel(viewModel);
            BindingAdaptersKt.setVisible(this.separatorPushNotification, viewModelDisplayPushNotifications);
            // With a null view model the warning text is set to null and false goes to setVisible.
            this.warnings.setText(viewModelWarningLabel);
            BindingAdaptersKt.setVisible(this.warnings, viewModelWarningVisible);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            BindingAdaptersKt.setVisible(this.addContactInfo, viewModelDisplayMyInfoGetValue);
            BindingAdaptersKt.setVisible(this.addContactSubtitle, viewModelDisplayMyInfoGetValue);
            BindingAdaptersKt.setVisible(this.myInfoTitle, viewModelDisplayMyInfoGetValue);
            BindingAdaptersKt.setVisible(this.separatorAddContact, viewModelDisplayMyInfoGetValue);
        }
        // The listeners never change, so they are attached only on a full invalidation; each one
        // reads the view model at click time.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.addContactSubtitle.setOnClickListener(mCallback82);
            this.mboundView7.setOnClickListener(mCallback81);
            this.pushNotificationSubtitle.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            BindingAdaptersKt.setVisible(this.bgEmptyTickets, viewModelVisibilityEmptyViewGetValue);
            BindingAdaptersKt.setVisible(this.emptyTicketsSubtitle, viewModelVisibilityEmptyViewGetValue);
            BindingAdaptersKt.setVisible(this.emptyTicketsTitle, viewModelVisibilityEmptyViewGetValue);
            // The button at index 7 shares the empty-tickets visibility and opens tickets through
            // callback 1.
            BindingAdaptersKt.setVisible(this.mboundView7, viewModelVisibilityEmptyViewGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            this.itemAccountNotSignedIn.setIsVisible(viewModelDisplayLoginSignupGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            this.itemAccountSignedIn.setIsVisible(viewModelDisplayFidelityProgramGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            this.itemMyTicketMyAccount.setIsVisible(viewModelVisibilityViewAllGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // The progress bar and the scroll view always receive opposite values from the same
            // read.
            BindingAdaptersKt.setVisible(this.mboundView1, viewModelLoadingUserAccountGetValue);
            BindingAdaptersKt.setVisible(this.scrollViewAccountPage, viewModelLoadingUserAccountNot);
        }
        // Children run last, after their variables were set above, so they bind those values in
        // this same pass.
        executeBindingsOn(itemAccountNotSignedIn);
        executeBindingsOn(itemAccountSignedIn);
        executeBindingsOn(accountNoLoyalty);
        executeBindingsOn(rewardsNoAccount);
        executeBindingsOn(itemMyTicketMyAccount);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a later setViewModel redirects clicks without
        // re-attaching listeners; with no view model the click does nothing.
        com.gardenor.optimusprime.ui.home.AccountFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the constructor's listeners: 1 is the button at index 7, 2 is
        // addContactSubtitle, 3 is pushNotificationSubtitle.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the empty-tickets button.
                    viewModel.onTicketClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the add-contact subtitle.
                    viewModel.onMyInfosClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the push-notification subtitle.
                    viewModel.onPushNotificationClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountNoLoyalty
        flag 1 (0x2L): itemAccountNotSignedIn
        flag 2 (0x4L): itemAccountSignedIn
        flag 3 (0x8L): viewModel.visibilityEmptyView
        flag 4 (0x10L): viewModel.displayMyInfo
        flag 5 (0x20L): viewModel.visibilityViewAll
        flag 6 (0x40L): viewModel.displayFidelityProgram
        flag 7 (0x80L): itemMyTicketMyAccount
        flag 8 (0x100L): rewardsNoAccount
        flag 9 (0x200L): viewModel.loadingUserAccount
        flag 10 (0x400L): viewModel.displayLoginSignup
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): viewModel.displayProposalToJoinLoyalty
        flag 13 (0x2000L): null
    flag mapping end*/
}
