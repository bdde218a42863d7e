/*
 * Binds the activity_beauty_verify layout, whose root is a CoordinatorLayout, to three typed
 * fields: the included toolbar's binding and the upload and why text views. inflate builds the
 * tree and passes it to bind, which checks each id and fails on the first missing one.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityBeautyVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView upload;

  @NonNull
  public final TextView why;

  private ActivityBeautyVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull TextView upload,
      @NonNull TextView why) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.upload = upload;
    this.why = why;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so with attachToParent true a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_beauty_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The toolbar is tried first, so when several views are missing the message names
      // toolbarLayout.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = ViewBindings.findChildViewById(rootView, id);
      if (why == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. A different root type throws
      // ClassCastException rather than reaching the missing-view path.
      return new ActivityBeautyVerifyBinding((CoordinatorLayout) rootView, binding_toolbarLayout,
          upload, why);
    }
    // Reached only through break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
