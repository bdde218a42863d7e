/*
 * Gives typed access to the ac_my_account layout: the email row with its status and verify views,
 * the reset-password and delete-account rows, a top bar and the included toolbar. inflate produces
 * the view tree, and bind resolves each of those by id in a fixed order and builds the toolbar's
 * nested binding. getRoot returns the CoordinatorLayout root. A missing view stops bind with a
 * NullPointerException naming it, so a caller gets either every reference or an exception.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcMyAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root view under a second name; it is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final ImageView acMyAccountEmailArrow;

  @NonNull
  public final TextView acMyAccountVerifyEmail;

  @NonNull
  public final RelativeLayout deleteAccount;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final ImageView emailStatus;

  @NonNull
  public final RelativeLayout resetPassword;

  /**
   * A nested binding for the include; the toolbar's own children live on it, not on this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  private AcMyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout, @NonNull ImageView acMyAccountEmailArrow,
      @NonNull TextView acMyAccountVerifyEmail, @NonNull RelativeLayout deleteAccount,
      @NonNull TextView email, @NonNull LinearLayout emailLayout, @NonNull ImageView emailStatus,
      @NonNull RelativeLayout resetPassword, @NonNull IncludeToolbarBinding toolbarLayout,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.acMyAccountEmailArrow = acMyAccountEmailArrow;
    this.acMyAccountVerifyEmail = acMyAccountVerifyEmail;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailStatus = emailStatus;
    this.resetPassword = resetPassword;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, so bind always receives the layout root.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before every search, so breaking out of this block leaves it set
    // to the view that was not found.
    missingId: {
      // The root is cast, not searched for; a root of another type throws ClassCastException
      // before any lookup.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.ac_my_account_email_arrow;
      ImageView acMyAccountEmailArrow = ViewBindings.findChildViewById(rootView, id);
      if (acMyAccountEmailArrow == null) {
        break missingId;
      }

      id = R.id.ac_my_account_verify_email;
      TextView acMyAccountVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (acMyAccountVerifyEmail == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      RelativeLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailStatus;
      ImageView emailStatus = ViewBindings.findChildViewById(rootView, id);
      if (emailStatus == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      RelativeLayout resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View and then wrapped, because the include is bound by its own class.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound here even though topBar is still unchecked; if topBar is missing, this nested
      // binding is discarded and bind throws.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // Checked last, so its absence is reported only when all other views exist.
      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new AcMyAccountBinding((CoordinatorLayout) rootView, acMainLayout, acMyAccountEmailArrow,
          acMyAccountVerifyEmail, deleteAccount, email, emailLayout, emailStatus, resetPassword,
          binding_toolbarLayout, topBar);
    }
    // Looks up the id's resource name for the message; a missing topBar, for example, is reported
    // by a name ending in id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
