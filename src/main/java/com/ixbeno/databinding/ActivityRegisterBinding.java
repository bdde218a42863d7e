/*
 * Maps the activity_register layout onto ten typed child views plus its LinearLayout root. The two
 * inflate overloads build the tree and delegate to bind. bind resolves every child by id before
 * calling the private constructor. Callers use the public final fields directly and the root
 * through getRoot.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout chinaSocialLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final LinearLayout googleSocialLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfServices;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout chinaSocialLayout, @NonNull EditText email, @NonNull ImageView eye,
      @NonNull TextView facebook, @NonNull LinearLayout googleSocialLayout, @NonNull TextView next,
      @NonNull EditText password, @NonNull TextView privacyPolicy,
      @NonNull TextView termsOfServices) {
    this.rootView = rootView;
    this.back = back;
    this.chinaSocialLayout = chinaSocialLayout;
    this.email = email;
    this.eye = eye;
    this.facebook = facebook;
    this.googleSocialLayout = googleSocialLayout;
    this.next = next;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.termsOfServices = termsOfServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. The caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, the addView
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that failed. For example, if email is absent, id equals R.id.email, and the
    // lookups after it never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chinaSocialLayout;
      LinearLayout chinaSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (chinaSocialLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // with this id but of another class throws a ClassCastException here, not a
      // NullPointerException.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.googleSocialLayout;
      LinearLayout googleSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleSocialLayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsOfServices;
      TextView termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two views of the same
      // type, such as the TextView fields, would compile but bind the wrong views.
      return new ActivityRegisterBinding((LinearLayout) rootView, back, chinaSocialLayout, email,
          eye, facebook, googleSocialLayout, next, password, privacyPolicy, termsOfServices);
    }
    // Builds the error message from the resource name of the first missing id and throws. No
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
