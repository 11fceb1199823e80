/*
 * Gives typed access to the two controls of the dialog_invite_user_change_pswd layout, reusing the
 * field names and view ids of the disconnect-user dialog. inflate reads the layout and hands its
 * root to bind. bind resolves the button and the text by id and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

/**
 * View binding for the dialog_invite_user_change_pswd bottom sheet; its two buttons carry the same ids as the disconnect dialog.
 */
public final class DialogInviteUserChangePswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id dialog_disconnect_user_go_to_login inside this layout's own root, so it is a
   * different view object from the one in the disconnect dialog.
   */
  @NonNull
  public final AppCompatButton dialogDisconnectUserGoToLogin;

  @NonNull
  public final TextView dialogDisconnectUserLater;

  private DialogInviteUserChangePswdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogDisconnectUserGoToLogin,
      @NonNull TextView dialogDisconnectUserLater) {
    this.rootView = rootView;
    this.dialogDisconnectUserGoToLogin = dialogDisconnectUserGoToLogin;
    this.dialogDisconnectUserLater = dialogDisconnectUserLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteUserChangePswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so it returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteUserChangePswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params. The view is added separately when
    // attachToParent is true, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.dialog_invite_user_change_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteUserChangePswdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error path after the block can report which view was
      // missing.
      id = R.id.dialog_disconnect_user_go_to_login;
      AppCompatButton dialogDisconnectUserGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisconnectUserGoToLogin == null) {
        break missingId;
      }

      id = R.id.dialog_disconnect_user_later;
      TextView dialogDisconnectUserLater = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisconnectUserLater == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new DialogInviteUserChangePswdBinding((ConstraintLayout) rootView, dialogDisconnectUserGoToLogin, dialogDisconnectUserLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form, so the message shows exactly which id
    // was not present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
