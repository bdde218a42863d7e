/*
 * Gives typed access to the views of the ac_video_record_new layout: a ConstraintLayout root
 * holding a CameraView, a TextureView, a CaptureButton, a CheckBox and two container layouts. Both
 * inflate overloads pass the new tree to bind. bind checks each child ID in order and throws a
 * NullPointerException with the resource name of the first missing one, so every field of a
 * returned instance is non-null. The root is reachable both through getRoot and as acMainLayout.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.CameraView;
import com.ixbeno.widgets.CaptureButton;

public final class AcVideoRecordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acMainLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final LinearLayout momentsLayout;

  @NonNull
  public final TextureView playView;

  @NonNull
  public final CheckBox postToMoment;

  @NonNull
  public final CaptureButton take;

  private AcVideoRecordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acMainLayout, @NonNull RelativeLayout bottomBar,
      @NonNull CameraView cameraView, @NonNull LinearLayout momentsLayout,
      @NonNull TextureView playView, @NonNull CheckBox postToMoment,
      @NonNull CaptureButton take) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.bottomBar = bottomBar;
    this.cameraView = cameraView;
    this.momentsLayout = momentsLayout;
    this.playView = playView;
    this.postToMoment = postToMoment;
    this.take = take;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVideoRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVideoRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the layout root rather than the
    // parent. Attaching is done by addView afterwards. A true flag with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.ac_video_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVideoRecordNewBinding bind(@NonNull View rootView) {
    // The labelled block lets every failed lookup jump to one shared error path, with id left at
    // the failing ID.
    int id;
    missingId: {
      // The root is its own acMainLayout. If the root is not a ConstraintLayout, this throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout acMainLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // The lookup result is cast to the declared type on assignment. A view with this ID that is
      // not a CameraView therefore throws ClassCastException rather than taking the missing-view
      // path. The same holds for the CaptureButton below.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.momentsLayout;
      LinearLayout momentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsLayout == null) {
        break missingId;
      }

      id = R.id.playView;
      TextureView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.postToMoment;
      CheckBox postToMoment = ViewBindings.findChildViewById(rootView, id);
      if (postToMoment == null) {
        break missingId;
      }

      id = R.id.take;
      CaptureButton take = ViewBindings.findChildViewById(rootView, id);
      if (take == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed.
      return new AcVideoRecordNewBinding((ConstraintLayout) rootView, acMainLayout, bottomBar,
          cameraView, momentsLayout, playView, postToMoment, take);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
