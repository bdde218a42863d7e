/*
 * Binds the activity_beauty_verify_camera layout: a CameraView, an image view, four text views,
 * the included toolbar, and mainLayout. bind looks up each child in turn and stops at the first
 * missing id. mainLayout needs no lookup because it is the root itself, so it and rootView refer
 * to the same ConstraintLayout. The inflate overloads are the usual entry point and pass a freshly
 * inflated tree to bind.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.CameraView;

public final class ActivityBeautyVerifyCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root returned by getRoot, exposed under its layout name.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView retake;

  @NonNull
  public final TextView take;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView upload;

  private ActivityBeautyVerifyCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView image,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView notice, @NonNull TextView retake,
      @NonNull TextView take, @NonNull IncludeToolbarBinding toolbarLayout,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.image = image;
    this.mainLayout = mainLayout;
    this.notice = notice;
    this.retake = retake;
    this.take = take;
    this.toolbarLayout = toolbarLayout;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyVerifyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyVerifyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root; attachment happens only through
    // addView below.
    View root = inflater.inflate(R.layout.activity_beauty_verify_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyVerifyCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The result is assigned to a CameraView, so the view with this id must be that widget or a
      // subclass. Otherwise the assignment fails with ClassCastException.
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The root cast above happens before this lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even when every child exists.
      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.retake;
      TextView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.take;
      TextView take = ViewBindings.findChildViewById(rootView, id);
      if (take == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is bound right after its lookup. If upload is then missing, this nested
      // binding is discarded, since nothing is returned.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // rootView and mainLayout are passed as two arguments but are one object, so both fields end
      // up equal.
      return new ActivityBeautyVerifyCameraBinding((ConstraintLayout) rootView, cameraView, image,
          mainLayout, notice, retake, take, binding_toolbarLayout, upload);
    }
    // id still holds the last id assigned, which is the missing view, because each check breaks
    // right after assigning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
