/*
 * Wraps the ac_verify_email layout in typed fields: a CoordinatorLayout root, an inner
 * LinearLayout, the captcha EditText, four TextViews and an included toolbar. Both inflate
 * overloads pass the new tree to bind. bind resolves every child by ID in a fixed order and throws
 * a NullPointerException with the resource name of the first one absent, so no field of a returned
 * instance is null. The included toolbar is exposed as its own IncludeToolbarBinding, not as a raw
 * view.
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

public final class AcVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final LinearLayout acVerifyEmailLayout;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final TextView description;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView supportEmail;

  private AcVerifyEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout acMainLayout, @NonNull LinearLayout acVerifyEmailLayout,
      @NonNull EditText captcha, @NonNull TextView description,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull TextView send,
      @NonNull TextView submit, @NonNull TextView supportEmail) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.acVerifyEmailLayout = acVerifyEmailLayout;
    this.captcha = captcha;
    this.description = description;
    this.includeToolbar = includeToolbar;
    this.send = send;
    this.submit = submit;
    this.supportEmail = supportEmail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand. This keeps the returned root the
    // layout's own CoordinatorLayout, which bind casts. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ac_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVerifyEmailBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being checked, so the code after the block can tell which view
    // was missing.
    int id;
    missingId: {
      // The root itself carries this ID, and the child lookups below search only beneath the root,
      // so it is taken by cast. acMainLayout and rootView end up as the same object. A root of any
      // other type throws ClassCastException here, before any child is checked.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.ac_verify_email_layout;
      LinearLayout acVerifyEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (acVerifyEmailLayout == null) {
        break missingId;
      }

      id = R.id.captcha;
      EditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is first found as a plain View, so a missing include is reported under its own
      // ID. Only after that check is the nested binding built from it.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.supportEmail;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      return new AcVerifyEmailBinding((CoordinatorLayout) rootView, acMainLayout,
          acVerifyEmailLayout, captcha, description, binding_includeToolbar, send, submit,
          supportEmail);
    }
    // Reached only through a break. For example, if captcha is absent, id still equals
    // R.id.captcha and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
