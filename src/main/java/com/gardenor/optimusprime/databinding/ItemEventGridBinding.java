/*
 * Exposes the views of the event grid item layout as final fields and holds the EventItemVM they
 * display, while the subclass implements setViewModel and does the binding work. Callers get an
 * instance from one of the inflate overloads, which build the view tree from
 * R.layout.item_event_grid, or from bind, which wraps a view already inflated from that layout.
 * The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component, so both paths reach the same ViewDataBinding entry points.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.home.EventItemVM;

public abstract class ItemEventGridBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierIndicator;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgOverlay;

  @NonNull
  public final TextView daysIndicator;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icIndicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final View textIndicator;

  @NonNull
  public final TextView type;

  /**
   * Only the subclass's setViewModel assigns this, and getViewModel reads it. It stays null until
   * a model is set, and a binding pass with a null model writes null texts and default values.
   */
  @Bindable
  protected EventItemVM mViewModel;

  /**
   * Each view arrives already resolved from the inflated layout and is kept for the binding's
   * lifetime. The field count tells ViewDataBinding how many observable slots the subclass will
   * register.
   */
  protected ItemEventGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIndicator, ImageView bg, ImageView bgOverlay, TextView daysIndicator,
      TextView daysLabel, TextView duration, ImageView icIndicator, TextView name,
      View textIndicator, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIndicator = barrierIndicator;
    this.bg = bg;
    this.bgOverlay = bgOverlay;
    this.daysIndicator = daysIndicator;
    this.daysLabel = daysLabel;
    this.duration = duration;
    this.icIndicator = icIndicator;
    this.name = name;
    this.textIndicator = textIndicator;
    this.type = type;
  }

  /**
   * Implementations must store the model, observe it and schedule a rebind. Passing null makes the
   * next pass write null values to every bound view.
   */
  public abstract void setViewModel(@Nullable EventItemVM viewModel);

  @Nullable
  public EventItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  @NonNull
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventGridBinding>inflateInternal(inflater, R.layout.item_event_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  @NonNull
  public static ItemEventGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventGridBinding>inflateInternal(inflater, R.layout.item_event_grid, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_event_grid instead of inflating a new one.
   */
  public static ItemEventGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You should not send any other object but an instance of a class
   * implementing DataBindingComponent in this parameter, despite its type.
   */
  @Deprecated
  public static ItemEventGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventGridBinding)bind(component, view, R.layout.item_event_grid);
  }
}
