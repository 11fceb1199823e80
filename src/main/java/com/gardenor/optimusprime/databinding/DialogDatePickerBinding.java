/*
 * Declares the typed views and the DatePickerItemVM variable for the date-picker dialog layout,
 * whose dates appear in a RecyclerView. Unlike the other dialogs, the bottom-sheet
 * ConstraintLayout here is the layout root itself. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_date_picker, and the non-deprecated
 * ones just add DataBindingUtil's default component.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.dialog.DatePickerItemVM;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView cgu;

  @NonNull
  public final RecyclerView dateList;

  /**
   * Holds whatever the subclass's setViewModel last stored, and null before that.
   */
  @Bindable
  protected DatePickerItemVM mViewModel;

  /**
   * The three views are handed in already resolved; _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, TextView cgu, RecyclerView dateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cgu = cgu;
    this.dateList = dateList;
  }

  public abstract void setViewModel(@Nullable DatePickerItemVM viewModel);

  @Nullable
  public DatePickerItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated XML, so these fields only line up with views from
    // dialog_date_picker.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached and its XML layout params
    // are ignored.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
