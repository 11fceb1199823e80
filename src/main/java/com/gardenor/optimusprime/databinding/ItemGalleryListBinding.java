package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.movie.GalleryListItemVM;

/**
 * Binding for item_gallery_list, which has one photo view. setViewModel is declared last but
 * belongs to the same contract as the other bindings.
 */
public abstract class ItemGalleryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged.
   */
  @Bindable
  protected GalleryListItemVM mViewModel;

  /**
   * _localFieldCount is how many observable slots the concrete subclass registers.
   */
  protected ItemGalleryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  @Nullable
  public GalleryListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component. The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGalleryListBinding>inflateInternal(inflater, R.layout.item_gallery_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<ItemGalleryListBinding>inflateInternal(inflater, R.layout.item_gallery_list, null, false, component);
  }

  public static ItemGalleryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  public static ItemGalleryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_gallery_list layout, because the cast assumes
    // that binding type.
    return (ItemGalleryListBinding)bind(component, view, R.layout.item_gallery_list);
  }

  public abstract void setViewModel(@Nullable GalleryListItemVM viewModel);
}
