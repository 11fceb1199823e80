/*
 * Keeps the movies page's search field, delete-text icon, tab strip and pager in step with
 * MoviesFragmentVM. Three things set bits in mDirtyFlags and schedule a rebind: replacing the view
 * model, a change in either observed LiveData, or a full invalidation. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose bits are set. Typed text
 * travels back into textSearch through searchandroidTextAttrChanged, and taps on the delete icon
 * reach onClickDeleteText through _internalCallbackOnClick. The first pass also installs the click
 * listener, the text watcher and the tab-to-pager link.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

public class FragmentMoviesBindingImpl extends FragmentMoviesBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up only by id go into slots 5 to 8 of the bindings array, after the tagged
        // views in slots 0 to 4, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.impact_banner, 5);
        sViewsWithIds.put(R.id.coordinator_layout_movies_page, 6);
        sViewsWithIds.put(R.id.app_bar_layout_movies_page, 7);
        sViewsWithIds.put(R.id.ic_search, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited search text back into viewModel.textSearch
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            com.gardenor.optimusprime.ui.home.MoviesFragmentVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSearch = viewModel.getTextSearch();
                if (viewModelTextSearch != null) {
                    viewModelTextSearch.setValue(searchText);
                }
            }
        }
    };

    public FragmentMoviesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 gives one observer slot each to visibleDeleteTextIc (0) and textSearch
     * (1), matching the cases in onFieldChange.
     */
    private FragmentMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.icDeleteTextSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, yet loses nothing: every mask
                // tested in executeBindings (0xc, 0xd, 0xe) contains 0x8, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x8L;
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

    /**
     * Variable id 4 is the viewModel variable. Any other id returns false so the caller knows this
     * layout has no such variable, and a wrongly typed object under id 4 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.home.MoviesFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.home.MoviesFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model re-reads the pager adapter and
            // re-subscribes both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleDeleteTextIc((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleDeleteTextIc(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleDeleteTextIc, int fieldId) {
        // Field id 0 means the LiveData value as a whole; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextSearch, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no model is set: a false visibility flag,
        // null text and a null adapter.
        boolean viewModelVisibleDeleteTextIcGetValue = false;
        com.gardenor.optimusprime.ui.home.MoviesPagerAdapter viewModelPagerAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleDeleteTextIc = null;
        java.lang.String viewModelTextSearchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSearch = null;
        com.gardenor.optimusprime.ui.home.MoviesFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // The pager adapter comes from a plain getter, not LiveData, so it is re-read only
            // when the model is replaced (0x4) or on a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleDeleteTextIc
                    viewModelVisibleDeleteTextIc = viewModel.getVisibleDeleteTextIc();
                }
                // Moves observer slot 0 onto the current LiveData, dropping the old one when the
                // model changed; a null value just unsubscribes.
                updateLiveDataRegistration(0, viewModelVisibleDeleteTextIc);

                // read viewModel.visibleDeleteTextIc.getValue()
                viewModelVisibleDeleteTextIcGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDeleteTextIc != null ? viewModelVisibleDeleteTextIc.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.textSearch
                    viewModelTextSearch = viewModel.getTextSearch();
                }
                updateLiveDataRegistration(1, viewModelTextSearch);

                // read viewModel.textSearch.getValue()
                viewModelTextSearchGetValue = viewModelTextSearch != null ? viewModelTextSearch.getValue() : null;
            }
        }
        // Example: visibleDeleteTextIc posts a value, giving dirty 0x1. Since 0x1 & 0xd is
        // nonzero, visibility is applied; since 0x1 & 0xe and 0x1 & 0xc are zero, the text and
        // adapter are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.icDeleteTextSearch, viewModelVisibleDeleteTextIcGetValue);
        }
        // Only a full invalidation sets 0x8, so these listeners and the tab-to-pager link are
        // applied then and not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icDeleteTextSearch.setOnClickListener(mCallback60);
            // Installs searchandroidTextAttrChanged as the only callback, which is how edits reach
            // textSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setupWithViewPager(this.tabLayout, this.viewPager);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, viewModelTextSearchGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setAdapter(this.viewPager, viewModelPagerAdapter);
        }
    }

    /**
     * sourceId is not checked, since this layout has one callback. mViewModel is read once into a
     * local so the null check and the call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            com.gardenor.optimusprime.ui.home.MoviesFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClickDeleteText();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleDeleteTextIc
        flag 1 (0x2L): viewModel.textSearch
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
