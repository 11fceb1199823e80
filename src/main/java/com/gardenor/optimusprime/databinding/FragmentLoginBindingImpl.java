/*
 * Connects the login form to a LoginFragmentVM. Three LiveData fields fill observable slots 0 to
 * 2: connection error, button enabled and loading. The view model itself fills slot 3. Each slot's
 * change sets one bit of mDirtyFlags, and invalidateAll sets 0x10. executeBindings re-reads all
 * three LiveData whenever any of those five bits is set, and attaches the forgot password listener
 * only on 0x10.
 */
package com.gardenor.optimusprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.optimusprime.R;

/**
 * Binds the log in form: the fields, the connection error, the forgot password link and the loader.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.gardenor.optimusprime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // login and password are mapped to slots 5 and 6 of the seven-slot bindings array,
        // separate from the views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.password, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows the loading LiveData.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 error text, 2 forgot link, 3 button, 4 progress bar, 5 login
        // field and 6 password field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the three LiveData slots and the view model slot.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[6]
            );
        // Only views bound here have their tags cleared; the two EditTexts in slots 5 and 6 are
        // left as they are.
        this.errorConnexion.setTag(null);
        this.forgotPassword.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardenor.optimusprime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only one that attaches mCallback1. Because
                // 0x10 is within 0x1f, a refresh also re-reads every LiveData.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, leaving the binding unchanged.
        if (com.gardenor.optimusprime.BR.viewModel == variableId) {
            setViewModel((com.gardenor.optimusprime.ui.account.login.LoginFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.optimusprime.ui.account.login.LoginFragmentVM ViewModel) {
        // Registers the view model in slot 3, so its own change notifications flow into
        // onChangeViewModel as bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.gardenor.optimusprime.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the LiveData registered in executeBindings, and slot 3 is the view
        // model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeLocal0(fieldId);
            case 1 :
                return onChangeLocal1(fieldId);
            case 2 :
                return onChangeLocal2(fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.optimusprime.ui.account.login.LoginFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocal0(int fieldId) {
        // Only BR._all marks the slot dirty; other field ids request no rebind.
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal1(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocal2(int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.optimusprime.ui.account.login.LoginFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.gardenor.optimusprime.BR._all) {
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
        // Taking and zeroing the flags together means a change during this pass is kept for the
        // next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.optimusprime.ui.account.login.LoginFragmentVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value0Live = null;
        boolean value0 = false;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value1Live = null;
        boolean value1 = false;
        androidx.lifecycle.LiveData<? extends java.lang.Boolean> value2Live = null;
        boolean value2 = false;

        // Mask 0x1f covers all five bits, so any single change re-reads all three LiveData. For
        // example, loading emitting true sets 0x4, and error, button and spinner are all
        // re-applied.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorConnexion()
                    value0Live = viewModel.getErrorConnexion();
                }
                // Passing null when there is no view model leaves slot 0 observing nothing until
                // one is set.
                updateLiveDataRegistration(0, value0Live);
                if (value0Live != null) {
                    // safeUnbox turns a null Boolean into false, so an unset LiveData hides the
                    // error.
                    value0 = androidx.databinding.ViewDataBinding.safeUnbox(value0Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getLoginButtonClickable()
                    value1Live = viewModel.getLoginButtonClickable();
                }
                updateLiveDataRegistration(1, value1Live);
                if (value1Live != null) {
                    // A null value gives false here, which disables the login button.
                    value1 = androidx.databinding.ViewDataBinding.safeUnbox(value1Live.getValue());
                }
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    value2Live = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, value2Live);
                if (value2Live != null) {
                    // The progress bar stays hidden unless loading holds true.
                    value2 = androidx.databinding.ViewDataBinding.safeUnbox(value2Live.getValue());
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.errorConnexion, value0);
            this.loginButton.setEnabled(value1);
            com.gardenor.optimusprime.utils.BindingAdaptersKt.setVisible(this.mboundView4, value2);
        }
        // A change like 0x4 skips this block, so the listener is set once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.forgotPassword.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gardenor.optimusprime.ui.account.login.LoginFragmentVM viewModel = mViewModel;



                // Reading mViewModel once into a local keeps the checked reference and the called
                // one the same.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickForgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getErrorConnexion()
        flag 1 (0x2L): viewModel.getLoginButtonClickable()
        flag 2 (0x4L): viewModel.getLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
