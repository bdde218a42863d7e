/*
 * Holds typed references to the item_profile_image_video layout under a RelativeLayout root: a
 * free-video container with a number and a text view, a frame image, and a play image. Both
 * inflate overloads pass the inflated root to bind. bind finds the five children in order and
 * stops at the first missing one with a NullPointerException that carries its resource name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileImageVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout freeVideoLayout;

  @NonNull
  public final TextView freeVideoNumber;

  @NonNull
  public final TextView freeVideoText;

  @NonNull
  public final ImageView videoFrameImage;

  @NonNull
  public final ImageView videoPlay;

  private ItemProfileImageVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout freeVideoLayout, @NonNull TextView freeVideoNumber,
      @NonNull TextView freeVideoText, @NonNull ImageView videoFrameImage,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.freeVideoLayout = freeVideoLayout;
    this.freeVideoNumber = freeVideoNumber;
    this.freeVideoText = freeVideoText;
    this.videoFrameImage = videoFrameImage;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, comes back for bind. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.item_profile_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileImageVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups fixes which id is reported. For example, if freeVideoText and
    // video_play are both absent, the message names freeVideoText, because the break happens there
    // first.
    missingId: {
      id = R.id.freeVideoLayout;
      LinearLayout freeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoLayout == null) {
        break missingId;
      }

      id = R.id.freeVideoNumber;
      TextView freeVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoNumber == null) {
        break missingId;
      }

      id = R.id.freeVideoText;
      TextView freeVideoText = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoText == null) {
        break missingId;
      }

      // video_frame_image and video_play are looked up by their underscore ids but stored in
      // camel-case fields.
      id = R.id.video_frame_image;
      ImageView videoFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameImage == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Runs only when all five children were found.
      return new ItemProfileImageVideoBinding((RelativeLayout) rootView, freeVideoLayout,
          freeVideoNumber, freeVideoText, videoFrameImage, videoPlay);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
