/*
 * Holds direct, typed references to the views of an inflated reset-password layout. Either inflate
 * overload creates the view tree and hands it to bind, which resolves every required child by id
 * and then calls the private constructor; bind can also be called on a tree inflated elsewhere. A
 * binding is only built when every view was found, and a missing id ends in a NullPointerException
 * naming that id.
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

public final class AcResetPasswordBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both rather than looking this
   * one up.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final LinearLayout acResetPasswordCurrentPasswordLayout;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextView submit;

  /**
   * Binding of the included toolbar layout, built from the view found under R.id.toolbarLayout
   * rather than kept as a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, which has null-checked every argument first.
   */
  private AcResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout,
      @NonNull LinearLayout acResetPasswordCurrentPasswordLayout,
      @NonNull EditText currentPassword, @NonNull TextView forgotPassword,
      @NonNull EditText newPassword, @NonNull EditText repeatPassword, @NonNull TextView submit,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.acResetPasswordCurrentPasswordLayout = acResetPasswordCurrentPasswordLayout;
    this.currentPassword = currentPassword;
    this.forgotPassword = forgotPassword;
    this.newPassword = newPassword;
    this.repeatPassword = repeatPassword;
    this.submit = submit;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching; attaching is done below. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.ac_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id just tried. For
    // example, if currentPassword is found but forgotPassword is not, the code after the block
    // reports R.id.forgotPassword.
    missingId: {
      // The root is cast, not looked up, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.ac_reset_password_current_password_layout;
      LinearLayout acResetPasswordCurrentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (acResetPasswordCurrentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      return new AcResetPasswordBinding((CoordinatorLayout) rootView, acMainLayout,
          acResetPasswordCurrentPasswordLayout, currentPassword, forgotPassword, newPassword,
          repeatPassword, submit, binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
