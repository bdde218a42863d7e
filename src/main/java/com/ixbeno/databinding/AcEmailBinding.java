/*
 * Binds the ac_email layout to typed fields: the email text, change-email and verification texts,
 * the verify and send-email images, the send-email description and the included toolbar. inflate
 * creates the tree and calls bind. bind checks eight children in a fixed order, stops at the first
 * absent one and otherwise builds the instance. The root CoordinatorLayout is held twice, as the
 * private root and as acEmailMainLayout.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView acEmailChangeEmail;

  @NonNull
  public final TextView acEmailEmail;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final CoordinatorLayout acEmailMainLayout;

  @NonNull
  public final ImageView acEmailVerifyEmail;

  @NonNull
  public final TextView acEmailVerifyText;

  @NonNull
  public final TextView acMailSendVerificationEmail;

  @NonNull
  public final ImageView sendEmail;

  @NonNull
  public final TextView sendEmailDescription;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  /**
   * Only bind calls this, and only after every view argument has been found.
   */
  private AcEmailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView acEmailChangeEmail,
      @NonNull TextView acEmailEmail, @NonNull CoordinatorLayout acEmailMainLayout,
      @NonNull ImageView acEmailVerifyEmail, @NonNull TextView acEmailVerifyText,
      @NonNull TextView acMailSendVerificationEmail, @NonNull ImageView sendEmail,
      @NonNull TextView sendEmailDescription, @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acEmailChangeEmail = acEmailChangeEmail;
    this.acEmailEmail = acEmailEmail;
    this.acEmailMainLayout = acEmailMainLayout;
    this.acEmailVerifyEmail = acEmailVerifyEmail;
    this.acEmailVerifyText = acEmailVerifyText;
    this.acMailSendVerificationEmail = acMailSendVerificationEmail;
    this.sendEmail = sendEmail;
    this.sendEmailDescription = sendEmailDescription;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The parent is still passed to
      // inflate when attaching is not wanted, so the root gets layout params that suit it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each found view falls through to the next lookup. A null result breaks past the return to
    // the failure code below, with id still holding the id that failed.
    missingId: {
      id = R.id.ac_email_change_email;
      TextView acEmailChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (acEmailChangeEmail == null) {
        break missingId;
      }

      id = R.id.ac_email_email;
      TextView acEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (acEmailEmail == null) {
        break missingId;
      }

      id = R.id.ac_email_verify_email;
      ImageView acEmailVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (acEmailVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ac_email_verify_text;
      TextView acEmailVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (acEmailVerifyText == null) {
        break missingId;
      }

      id = R.id.ac_mail_send_verification_email;
      TextView acMailSendVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (acMailSendVerificationEmail == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      ImageView sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.sendEmailDescription;
      TextView sendEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailDescription == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is located as a plain View and then handed to IncludeToolbarBinding.bind,
      // which binds the toolbar's own children.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // acEmailMainLayout is taken from the root by a cast, not looked up. The child search looks
      // only below the root, so it would not find a view carrying the root's own id.
      CoordinatorLayout acEmailMainLayout = (CoordinatorLayout) rootView;
      return new AcEmailBinding((CoordinatorLayout) rootView, acEmailChangeEmail, acEmailEmail,
          acEmailMainLayout, acEmailVerifyEmail, acEmailVerifyText, acMailSendVerificationEmail,
          sendEmail, sendEmailDescription, binding_toolbarLayout);
    }
    // For example, if ac_email_verify_text is absent, the message ends with
    // com.ixbeno:id/ac_email_verify_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
