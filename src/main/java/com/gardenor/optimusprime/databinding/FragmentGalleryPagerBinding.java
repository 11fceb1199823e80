/*
 * Declares the typed binding for the gallery pager layout: it holds the count TextView, the
 * ViewPager and a GalleryFragmentVM, while subclasses supply setViewModel and the binding logic.
 * All the static inflate and bind factories resolve to the fragment_gallery_pager layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.gallery.GalleryFragmentVM;

public abstract class FragmentGalleryPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is the backing field returned by getViewModel; it is set through a subclass's
   * setViewModel.
   */
  @Bindable
  protected GalleryFragmentVM mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks; the views arrive
   * already located in the inflated layout.
   */
  protected FragmentGalleryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GalleryFragmentVM viewModel);

  @Nullable
  public GalleryFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gallery_pager under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentGalleryPagerBinding>inflateInternal(inflater, R.layout.fragment_gallery_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without a container and is not attached.
    return ViewDataBinding.<FragmentGalleryPagerBinding>inflateInternal(inflater, R.layout.fragment_gallery_pager, null, false, component);
  }

  public static FragmentGalleryPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_gallery_pager layout for this cast to hold.
    return (FragmentGalleryPagerBinding)bind(component, view, R.layout.fragment_gallery_pager);
  }
}
