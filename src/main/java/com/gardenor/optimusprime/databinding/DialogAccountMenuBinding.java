/*
 * Holds direct references to every child view of the account-menu dialog layout so callers skip
 * repeated view lookups. Either inflate overload inflates R.layout.dialog_account_menu and hands
 * the root to bind, which resolves each child by id and builds the instance through the private
 * constructor. The root view doubles as bottomSheet, so getRoot and bottomSheet return the same
 * object. All fields are final and set once, and if any expected child is absent bind throws
 * instead of returning a partial binding.
 */
package com.gardenor.optimusprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardenor.optimusprime.R;

public final class DialogAccountMenuBinding implements ViewBinding {
  /**
   * Same instance that bind also stores in bottomSheet; it is kept as a private field only so
   * getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView cgu;

  @NonNull
  public final TextView consentementSettings;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final View separatorBatchId;

  @NonNull
  public final View separatorCgu;

  @NonNull
  public final View separatorConsentement;

  @NonNull
  public final View separatorContactUs;

  @NonNull
  public final View separatorFaq;

  @NonNull
  public final View separatorLoginLogout;

  @NonNull
  public final View separatorPrivacy;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found and is non-null.
   */
  private DialogAccountMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView batchId,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView cgu,
      @NonNull TextView consentementSettings, @NonNull TextView contactUs, @NonNull TextView faq,
      @NonNull TextView logout, @NonNull TextView privacy, @NonNull TextView rateApp,
      @NonNull View separatorBatchId, @NonNull View separatorCgu,
      @NonNull View separatorConsentement, @NonNull View separatorContactUs,
      @NonNull View separatorFaq, @NonNull View separatorLoginLogout,
      @NonNull View separatorPrivacy) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.bottomSheet = bottomSheet;
    this.cgu = cgu;
    this.consentementSettings = consentementSettings;
    this.contactUs = contactUs;
    this.faq = faq;
    this.logout = logout;
    this.privacy = privacy;
    this.rateApp = rateApp;
    this.separatorBatchId = separatorBatchId;
    this.separatorCgu = separatorCgu;
    this.separatorConsentement = separatorConsentement;
    this.separatorContactUs = separatorContactUs;
    this.separatorFaq = separatorFaq;
    this.separatorLoginLogout = separatorLoginLogout;
    this.separatorPrivacy = separatorPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout params declared on the XML root, so the
   * caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static DialogAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root's layout params are
    // generated. The view is then added by hand, so the return value is still the inflated root
    // rather than the parent. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.batch_id;
      TextView batchId = ViewBindings.findChildViewById(rootView, id);
      if (batchId == null) {
        break missingId;
      }

      // No lookup is needed for the sheet because the root itself is cast. A root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining ids are checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.cgu;
      TextView cgu = ViewBindings.findChildViewById(rootView, id);
      if (cgu == null) {
        break missingId;
      }

      id = R.id.consentement_settings;
      TextView consentementSettings = ViewBindings.findChildViewById(rootView, id);
      if (consentementSettings == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate_app;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.separator_batch_id;
      View separatorBatchId = ViewBindings.findChildViewById(rootView, id);
      if (separatorBatchId == null) {
        break missingId;
      }

      id = R.id.separator_cgu;
      View separatorCgu = ViewBindings.findChildViewById(rootView, id);
      if (separatorCgu == null) {
        break missingId;
      }

      id = R.id.separator_consentement;
      View separatorConsentement = ViewBindings.findChildViewById(rootView, id);
      if (separatorConsentement == null) {
        break missingId;
      }

      id = R.id.separator_contact_us;
      View separatorContactUs = ViewBindings.findChildViewById(rootView, id);
      if (separatorContactUs == null) {
        break missingId;
      }

      id = R.id.separator_faq;
      View separatorFaq = ViewBindings.findChildViewById(rootView, id);
      if (separatorFaq == null) {
        break missingId;
      }

      id = R.id.separator_login_logout;
      View separatorLoginLogout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLoginLogout == null) {
        break missingId;
      }

      id = R.id.separator_privacy;
      View separatorPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (separatorPrivacy == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so every non-null field of the new
      // binding really is non-null.
      return new DialogAccountMenuBinding((ConstraintLayout) rootView, batchId, bottomSheet, cgu,
          consentementSettings, contactUs, faq, logout, privacy, rateApp, separatorBatchId,
          separatorCgu, separatorConsentement, separatorContactUs, separatorFaq, separatorLoginLogout,
          separatorPrivacy);
    }
    // id still holds the value assigned just before the failing lookup. If faq were absent, the
    // message would end with its full resource name in package:type/entry form, such as
    // com.gardenor.optimusprime:id/faq, naming the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
