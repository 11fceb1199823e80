/*
 * Declares the login form's views as public final fields and keeps the bound LoginFragmentVM in a
 * @Bindable field. Subclasses implement setViewModel. The static inflate and bind overloads all
 * lead to ViewDataBinding for the fragment_login layout. The overloads with no component pass
 * DataBindingUtil's default component.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;

/**
 * Base for the binding that binds the log in form: the fields, the connection error, the forgot password link and the loader.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView errorConnexion;
    @NonNull
    public final android.widget.TextView forgotPassword;
    @NonNull
    public final android.widget.EditText login;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginButton;
    @NonNull
    public final android.widget.EditText password;
    /**
     * Read by getViewModel and written by the subclass's setViewModel; null until a view model is
     * set.
     */
    @Bindable
    protected com.gardenor.optimusprime.ui.account.login.LoginFragmentVM mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use. Both
     * EditText parameters share a type, so login and password must be passed in this order.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorConnexion
        , android.widget.TextView forgotPassword
        , android.widget.EditText login
        , androidx.appcompat.widget.AppCompatButton loginButton
        , android.widget.EditText password
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorConnexion = errorConnexion;
        this.forgotPassword = forgotPassword;
        this.login = login;
        this.loginButton = loginButton;
        this.password = password;
    }

    public abstract void setViewModel(@Nullable com.gardenor.optimusprime.ui.account.login.LoginFragmentVM viewModel);

    @Nullable
    public com.gardenor.optimusprime.ui.account.login.LoginFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and no attaching.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id given matching this binding type.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
