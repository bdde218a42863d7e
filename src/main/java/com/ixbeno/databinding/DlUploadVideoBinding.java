/*
 * Binds the dl_upload_video layout, a LinearLayout root with four TextViews, to public final
 * fields. Inflating builds the view tree and passes its root to bind; callers with a tree already
 * inflated can call bind directly. bind finds camera, description, photo and video in that order,
 * returning a binding only when all are present and otherwise throwing a NullPointerException that
 * names the first missing id.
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

public final class DlUploadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlUploadVideoCamera;

  @NonNull
  public final TextView dlUploadVideoDescription;

  @NonNull
  public final TextView dlUploadVideoPhoto;

  @NonNull
  public final TextView dlUploadVideoVideo;

  /**
   * Reachable only from bind, so every field it fills has already passed a null check.
   */
  private DlUploadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dlUploadVideoCamera, @NonNull TextView dlUploadVideoDescription,
      @NonNull TextView dlUploadVideoPhoto, @NonNull TextView dlUploadVideoVideo) {
    this.rootView = rootView;
    this.dlUploadVideoCamera = dlUploadVideoCamera;
    this.dlUploadVideoDescription = dlUploadVideoDescription;
    this.dlUploadVideoPhoto = dlUploadVideoPhoto;
    this.dlUploadVideoVideo = dlUploadVideoVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the detached root loses its XML layout params
    // until placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only feeds layout params here; attachToParent true needs a non-null
    // parent since addView is called on it.
    View root = inflater.inflate(R.layout.dl_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlUploadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each missing view jump to one shared error path while id keeps that view's
    // id. If dl_upload_video_photo is absent, camera and description resolve, the block breaks on
    // photo, and video is never looked up.
    missingId: {
      id = R.id.dl_upload_video_camera;
      TextView dlUploadVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (dlUploadVideoCamera == null) {
        break missingId;
      }

      id = R.id.dl_upload_video_description;
      TextView dlUploadVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (dlUploadVideoDescription == null) {
        break missingId;
      }

      id = R.id.dl_upload_video_photo;
      TextView dlUploadVideoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dlUploadVideoPhoto == null) {
        break missingId;
      }

      id = R.id.dl_upload_video_video;
      TextView dlUploadVideoVideo = ViewBindings.findChildViewById(rootView, id);
      if (dlUploadVideoVideo == null) {
        break missingId;
      }

      // rootView is cast unchecked, so passing a non-LinearLayout to bind throws
      // ClassCastException here.
      return new DlUploadVideoBinding((LinearLayout) rootView, dlUploadVideoCamera,
          dlUploadVideoDescription, dlUploadVideoPhoto, dlUploadVideoVideo);
    }
    // getResourceName maps the int id left by the break to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
