/*
 * Binds the ac_change_email layout into typed fields: a current-email row and its text, two edit
 * fields, a submit view, and the root itself. Both inflate overloads create the layout and hand it
 * to bind. bind looks up each child by id in a fixed order and throws, naming the first child that
 * is absent. This layout has no toolbar include to bind.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcChangeEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout acChangeEmailCurrentEmailLayout;

  /**
   * bind does not look this up by id; it assigns the root view here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final TextView currentEmail;

  @NonNull
  public final EditText newEmail;

  @NonNull
  public final EditText originPassword;

  @NonNull
  public final TextView submit;

  private AcChangeEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout acChangeEmailCurrentEmailLayout,
      @NonNull CoordinatorLayout acMainLayout, @NonNull TextView currentEmail,
      @NonNull EditText newEmail, @NonNull EditText originPassword, @NonNull TextView submit) {
    this.rootView = rootView;
    this.acChangeEmailCurrentEmailLayout = acChangeEmailCurrentEmailLayout;
    this.acMainLayout = acMainLayout;
    this.currentEmail = currentEmail;
    this.newEmail = newEmail;
    this.originPassword = originPassword;
    this.submit = submit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added below only when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ac_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block. Only a complete set reaches the
    // return.
    missingId: {
      id = R.id.ac_change_email_current_email_layout;
      LinearLayout acChangeEmailCurrentEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (acChangeEmailCurrentEmailLayout == null) {
        break missingId;
      }

      // The root itself is used, so no lookup or null check is needed. A root that is not a
      // CoordinatorLayout fails here with ClassCastException, before currentEmail is looked up.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.currentEmail;
      TextView currentEmail = ViewBindings.findChildViewById(rootView, id);
      if (currentEmail == null) {
        break missingId;
      }

      id = R.id.newEmail;
      EditText newEmail = ViewBindings.findChildViewById(rootView, id);
      if (newEmail == null) {
        break missingId;
      }

      id = R.id.originPassword;
      EditText originPassword = ViewBindings.findChildViewById(rootView, id);
      if (originPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as acMainLayout.
      return new AcChangeEmailBinding((CoordinatorLayout) rootView, acChangeEmailCurrentEmailLayout,
          acMainLayout, currentEmail, newEmail, originPassword, submit);
    }
    // Example: if currentEmail and newEmail exist but originPassword does not, id was last set to
    // R.id.originPassword, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
