/*
 * Binds the activity_login layout to typed fields: the text views baby, daddy, facebook, loginIn,
 * privacyPolicy and termsOfServices, and the two LinearLayout containers chinaSocialLayout and
 * googleSocialLayout. inflate builds the tree and passes the root to bind. bind verifies all eight
 * children before calling the private constructor. No nested bindings are involved.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baby;

  @NonNull
  public final LinearLayout chinaSocialLayout;

  @NonNull
  public final TextView daddy;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final LinearLayout googleSocialLayout;

  @NonNull
  public final TextView loginIn;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfServices;

  /**
   * Receives views that bind has already checked to be non-null, so every public field is set once
   * and never null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView baby,
      @NonNull LinearLayout chinaSocialLayout, @NonNull TextView daddy, @NonNull TextView facebook,
      @NonNull LinearLayout googleSocialLayout, @NonNull TextView loginIn,
      @NonNull TextView privacyPolicy, @NonNull TextView termsOfServices) {
    this.rootView = rootView;
    this.baby = baby;
    this.chinaSocialLayout = chinaSocialLayout;
    this.daddy = daddy;
    this.facebook = facebook;
    this.googleSocialLayout = googleSocialLayout;
    this.loginIn = loginIn;
    this.privacyPolicy = privacyPolicy;
    this.termsOfServices = termsOfServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, so when several views are absent only the first is
    // reported. For example, if both daddy and facebook are absent, daddy is named.
    missingId: {
      id = R.id.baby;
      TextView baby = ViewBindings.findChildViewById(rootView, id);
      if (baby == null) {
        break missingId;
      }

      id = R.id.chinaSocialLayout;
      LinearLayout chinaSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (chinaSocialLayout == null) {
        break missingId;
      }

      id = R.id.daddy;
      TextView daddy = ViewBindings.findChildViewById(rootView, id);
      if (daddy == null) {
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

      id = R.id.loginIn;
      TextView loginIn = ViewBindings.findChildViewById(rootView, id);
      if (loginIn == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // eight children were found.
      return new ActivityLoginBinding((LinearLayout) rootView, baby, chinaSocialLayout, daddy,
          facebook, googleSocialLayout, loginIn, privacyPolicy, termsOfServices);
    }
    // Only reached through a break, so id holds the resource id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
