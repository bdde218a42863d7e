/*
 * Binds the activity_income_verify_padding layout, which exposes no child views, so the binding
 * only holds and returns its CoordinatorLayout root.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ActivityIncomeVerifyPaddingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityIncomeVerifyPaddingBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeVerifyPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeVerifyPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root for bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_income_verify_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeVerifyPaddingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block, and this explicit test is the only check,
    // reporting rootView by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CoordinatorLayout.
    return new ActivityIncomeVerifyPaddingBinding((CoordinatorLayout) rootView);
  }
}
