/*
 * Holds the views of the my-infos account layout, three IconedEditText fields, a button and a
 * progress bar, along with a bindable MyInfosFragmentVM. The inflate and bind entry points all
 * resolve through ViewDataBinding with R.layout.fragment_my_infos. The subclass the library builds
 * for that layout supplies the views to the constructor and implements setViewModel to mark dirty
 * state and schedule a rebind.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.account.MyInfosFragmentVM;
import com.gardenor.optimusprime.ui.common.custom.IconedEditText;

public abstract class FragmentMyInfosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonFetchCard;

  @NonNull
  public final IconedEditText email;

  @NonNull
  public final IconedEditText firstname;

  @NonNull
  public final IconedEditText lastname;

  @NonNull
  public final ProgressBar loadingGiftCards;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected MyInfosFragmentVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentMyInfosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonFetchCard, IconedEditText email, IconedEditText firstname,
      IconedEditText lastname, ProgressBar loadingGiftCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFetchCard = buttonFetchCard;
    this.email = email;
    this.firstname = firstname;
    this.lastname = lastname;
    this.loadingGiftCards = loadingGiftCards;
  }

  public abstract void setViewModel(@Nullable MyInfosFragmentVM viewModel);

  @Nullable
  public MyInfosFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfosBinding>inflateInternal(inflater, R.layout.fragment_my_infos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfosBinding>inflateInternal(inflater, R.layout.fragment_my_infos, null, false, component);
  }

  @NonNull
  public static FragmentMyInfosBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_my_infos layout for the cast in
    // the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyInfosBinding)bind(component, view, R.layout.fragment_my_infos);
  }
}
