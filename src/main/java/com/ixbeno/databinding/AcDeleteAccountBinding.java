/*
 * Binds the views of the ac_delete_account layout to typed final fields, so callers reach the
 * description, password entry, forgot-password text, submit button and included toolbar without
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the included toolbar in its own binding and
 * returns the filled instance. The constructor is private, so these static methods are the only
 * way to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView submit;

  /**
   * Holds a nested binding built from the included toolbar's root view rather than the view
   * itself, so the toolbar's children are reached through that object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private AcDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView forgotPassword, @NonNull EditText password,
      @NonNull LinearLayout passwordLayout, @NonNull TextView submit,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.description = description;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.submit = submit;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container; the
    // caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_delete_account, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true. Inflation uses attachToRoot
      // false so the root view itself is always what reaches bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break from the labelled block leaves the id of
    // the first absent view for the error message.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcDeleteAccountBinding((LinearLayout) rootView, description, forgotPassword,
          password, passwordLayout, submit, binding_toolbarLayout);
    }
    // Converts the numeric id to a readable name such as com.ixbeno:id/submit, so the exception
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
