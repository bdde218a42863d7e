/*
 * Binds the activity_beauty_verify_padding layout, a CoordinatorLayout whose only bound child is
 * the included toolbar. bind needs just that one id, so the missing-view error can only name
 * toolbarLayout.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityBeautyVerifyPaddingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  private ActivityBeautyVerifyPaddingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyVerifyPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyVerifyPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_beauty_verify_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyVerifyPaddingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view, which gives typed access to the
      // toolbar's own children.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivityBeautyVerifyPaddingBinding((CoordinatorLayout) rootView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
