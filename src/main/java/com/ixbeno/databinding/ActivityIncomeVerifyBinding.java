/*
 * Binds the activity_income_verify layout, whose root is a LinearLayout, to typed fields: three
 * numbered ImageView and LinearLayout pairs, three text views and an included toolbar. Inflating
 * passes the new root to bind. bind looks up each view by id in declaration order, wraps the
 * toolbar include in IncludeToolbarBinding, and returns a binding only once all ten children are
 * found. A missing child ends bind with a NullPointerException that names the first absent id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityIncomeVerifyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the CoordinatorLayout roots of the sibling bindings, so getRoot
   * gives callers LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactSudy;

  /**
   * step1 to step3 and step1Btn to step3Btn share numbers, but only the ids pair them; nothing in
   * this class links an image to its layout.
   */
  @NonNull
  public final ImageView step1;

  @NonNull
  public final LinearLayout step1Btn;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final LinearLayout step2Btn;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final LinearLayout step3Btn;

  /**
   * Nested binding built from the include with id toolbarLayout, written in camelCase here, while
   * ActivityIncomeVerifiedBinding looks up toolbar_layout.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView why;

  /**
   * Private, so instances come only through bind after every view has been found.
   */
  private ActivityIncomeVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactSudy, @NonNull ImageView step1, @NonNull LinearLayout step1Btn,
      @NonNull ImageView step2, @NonNull LinearLayout step2Btn, @NonNull ImageView step3,
      @NonNull LinearLayout step3Btn, @NonNull IncludeToolbarBinding toolbarLayout,
      @NonNull TextView verify, @NonNull TextView why) {
    this.rootView = rootView;
    this.contactSudy = contactSudy;
    this.step1 = step1;
    this.step1Btn = step1Btn;
    this.step2 = step2;
    this.step2Btn = step2Btn;
    this.step3 = step3;
    this.step3Btn = step3Btn;
    this.toolbarLayout = toolbarLayout;
    this.verify = verify;
    this.why = why;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value for bind; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeVerifyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order is contactSudy, the step views, toolbarLayout, verify, why, so when several are
      // missing the earliest in that order is named.
      id = R.id.contactSudy;
      TextView contactSudy = ViewBindings.findChildViewById(rootView, id);
      if (contactSudy == null) {
        break missingId;
      }

      id = R.id.step1;
      ImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step1Btn;
      LinearLayout step1Btn = ViewBindings.findChildViewById(rootView, id);
      if (step1Btn == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2Btn;
      LinearLayout step2Btn = ViewBindings.findChildViewById(rootView, id);
      if (step2Btn == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step3Btn;
      LinearLayout step3Btn = ViewBindings.findChildViewById(rootView, id);
      if (step3Btn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown by IncludeToolbarBinding.bind surfaces here, before verify and why
      // are looked up.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = ViewBindings.findChildViewById(rootView, id);
      if (why == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all ten lookups have passed.
      return new ActivityIncomeVerifyBinding((LinearLayout) rootView, contactSudy, step1, step1Btn,
          step2, step2Btn, step3, step3Btn, binding_toolbarLayout, verify, why);
    }
    // Maps the failing int id back to its resource name, so a missing why view gives a message
    // ending in id/why.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
