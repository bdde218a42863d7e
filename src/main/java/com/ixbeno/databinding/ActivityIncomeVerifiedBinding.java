/*
 * Binds the activity_income_verified layout: an image, a text view and an included toolbar, each
 * found by id under a CoordinatorLayout root. The inflate overloads build the tree and pass the
 * root to bind. bind checks each view in turn and constructs the binding only when all three
 * exist; otherwise it throws with the first missing id.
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

public final class ActivityIncomeVerifiedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView incomeImage;

  /**
   * Nested binding for the include with id toolbar_layout; its inner views are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView verifyTime;

  private ActivityIncomeVerifiedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView incomeImage, @NonNull IncludeToolbarBinding toolbarLayout,
      @NonNull TextView verifyTime) {
    this.rootView = rootView;
    this.incomeImage = incomeImage;
    this.toolbarLayout = toolbarLayout;
    this.verifyTime = verifyTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_income_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeVerifiedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run incomeImage, toolbar_layout, verifyTime, so if several are missing the message
      // names the earliest of these.
      id = R.id.incomeImage;
      ImageView incomeImage = ViewBindings.findChildViewById(rootView, id);
      if (incomeImage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.verifyTime;
      TextView verifyTime = ViewBindings.findChildViewById(rootView, id);
      if (verifyTime == null) {
        break missingId;
      }

      // The root is cast last; a layout whose root is not a CoordinatorLayout passes all the
      // lookups and then throws ClassCastException here.
      return new ActivityIncomeVerifiedBinding((CoordinatorLayout) rootView, incomeImage,
          binding_toolbarLayout, verifyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
