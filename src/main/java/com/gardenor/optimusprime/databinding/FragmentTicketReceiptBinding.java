/*
 * Declares the receipt screen's binding, with public references to five of its views and a
 * bindable ReceiptTicketFragmentVM. Static factories either inflate fragment_ticket_receipt or
 * bind a view that is already inflated. The concrete binding supplies the view references through
 * the protected constructor and provides the abstract setViewModel, which is the only place
 * mViewModel is assigned.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.optimusprime.R;
import com.gardenor.optimusprime.ui.common.custom.PegiImageView;
import com.gardenor.optimusprime.ui.ticket.stub.ReceiptTicketFragmentVM;

public abstract class FragmentTicketReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgOverlay;

  @NonNull
  public final PegiImageView cert;

  @NonNull
  public final RecyclerView fragmentTicketDetail;

  @NonNull
  public final ImageView still;

  @NonNull
  public final TextView title;

  /**
   * Kept here so getViewModel can return it; subclasses assign it in setViewModel.
   */
  @Bindable
  protected ReceiptTicketFragmentVM mViewModel;

  protected FragmentTicketReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgOverlay, PegiImageView cert, RecyclerView fragmentTicketDetail, ImageView still,
      TextView title) {
    // _localFieldCount is how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOverlay = bgOverlay;
    this.cert = cert;
    this.fragmentTicketDetail = fragmentTicketDetail;
    this.still = still;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ReceiptTicketFragmentVM viewModel);

  @Nullable
  public ReceiptTicketFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketReceiptBinding>inflateInternal(inflater, R.layout.fragment_ticket_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentTicketReceiptBinding>inflateInternal(inflater, R.layout.fragment_ticket_receipt, null, false, component);
  }

  @NonNull
  public static FragmentTicketReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_ticket_receipt; the cast
    // assumes that layout.
    return (FragmentTicketReceiptBinding)bind(component, view, R.layout.fragment_ticket_receipt);
  }
}
