/*
 * Declares the binding for R.layout.item_card_holder_empty, a layout with a button, an image and a
 * text. It takes a CardHolderFragmentVM and an isVisible flag. The subclass applies the flag to
 * the whole layout and sends button clicks to the model. The static factories inflate the layout
 * or bind an existing view.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.account.cardholder.CardHolderFragmentVM;

public abstract class ItemCardHolderEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Null until setViewModel is called; read by the subclass only when the button is clicked.
   */
  @Bindable
  protected CardHolderFragmentVM mViewModel;

  /**
   * Starts false, and the first pass hands false to setVisible for the root view unless
   * setIsVisible(true) comes first.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ItemCardHolderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButton, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imageView, TextView textView) {
    // The local field count passed here is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable CardHolderFragmentVM viewModel);

  @Nullable
  public CardHolderFragmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ItemCardHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the empty-state layout; when attachToRoot is false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<ItemCardHolderEmptyBinding>inflateInternal(inflater, R.layout.item_card_holder_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemCardHolderEmptyBinding>inflateInternal(inflater, R.layout.item_card_holder_empty, null, false, component);
  }

  @NonNull
  public static ItemCardHolderEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardHolderEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_card_holder_empty for the cast to this type to hold.
    return (ItemCardHolderEmptyBinding)bind(component, view, R.layout.item_card_holder_empty);
  }
}
