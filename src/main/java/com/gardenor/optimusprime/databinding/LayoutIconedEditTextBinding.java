/*
 * Holds typed references to the views of the layout_iconed_edit_text layout, whose root is a
 * ConstraintLayout holding the text field and its hint, error, icon, password toggle and underline
 * views. Both inflate methods build the view tree from that layout and pass it to bind. bind finds
 * every child by id and either builds the binding or throws a NullPointerException that names the
 * first id it could not find. The fields are final, so a built binding keeps the same views for
 * its whole life.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

public final class LayoutIconedEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customEditTextError;

  @NonNull
  public final TextView customEditTextHint;

  @NonNull
  public final TextView customEditTextHintFake;

  @NonNull
  public final ImageView customEditTextIcon;

  @NonNull
  public final ConstraintLayout customEditTextLayout;

  @NonNull
  public final ImageView customEditTextPasswordToggle;

  @NonNull
  public final EditText customEditTextText;

  @NonNull
  public final View customEditTextUnderline;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been found
   * in the tree before it arrives here.
   */
  private LayoutIconedEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customEditTextError, @NonNull TextView customEditTextHint,
      @NonNull TextView customEditTextHintFake, @NonNull ImageView customEditTextIcon,
      @NonNull ConstraintLayout customEditTextLayout,
      @NonNull ImageView customEditTextPasswordToggle, @NonNull EditText customEditTextText,
      @NonNull View customEditTextUnderline) {
    this.rootView = rootView;
    this.customEditTextError = customEditTextError;
    this.customEditTextHint = customEditTextHint;
    this.customEditTextHintFake = customEditTextHintFake;
    this.customEditTextIcon = customEditTextIcon;
    this.customEditTextLayout = customEditTextLayout;
    this.customEditTextPasswordToggle = customEditTextPasswordToggle;
    this.customEditTextText = customEditTextText;
    this.customEditTextUnderline = customEditTextUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build matching layout parameters for the
    // root; attaching is done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_iconed_edit_text, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException here because parent
    // is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconedEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that lookup's id
    // and skips the constructor. For example, if custom_edit_text_icon is absent, the first three
    // lookups succeed and the message names custom_edit_text_icon.
    missingId: {
      id = R.id.custom_edit_text_error;
      TextView customEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextError == null) {
        break missingId;
      }

      id = R.id.custom_edit_text_hint;
      TextView customEditTextHint = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextHint == null) {
        break missingId;
      }

      id = R.id.custom_edit_text_hint_fake;
      TextView customEditTextHintFake = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextHintFake == null) {
        break missingId;
      }

      id = R.id.custom_edit_text_icon;
      ImageView customEditTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextIcon == null) {
        break missingId;
      }

      id = R.id.custom_edit_text_layout;
      ConstraintLayout customEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextLayout == null) {
        break missingId;
      }

      id = R.id.custom_edit_text_password_toggle;
      ImageView customEditTextPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextPasswordToggle == null) {
        break missingId;
      }

      id = R.id.custom_edit_text_text;
      EditText customEditTextText = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextText == null) {
        break missingId;
      }

      id = R.id.custom_edit_text_underline;
      View customEditTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextUnderline == null) {
        break missingId;
      }

      // The cast expects the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all eight child lookups have passed.
      return new LayoutIconedEditTextBinding((ConstraintLayout) rootView, customEditTextError,
          customEditTextHint, customEditTextHintFake, customEditTextIcon, customEditTextLayout,
          customEditTextPasswordToggle, customEditTextText, customEditTextUnderline);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
