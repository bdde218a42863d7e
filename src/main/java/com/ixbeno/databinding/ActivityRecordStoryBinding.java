/*
 * Gives typed access to seven views of activity_record_story, among them the CameraView and
 * CaptureStoryButton widgets and a TextureView. inflate builds the view tree and hands its root to
 * bind. bind looks up each view by id and throws on the first one missing. The private constructor
 * only stores what bind found, so a built instance never has a null field.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.CameraView;
import com.ixbeno.widgets.CaptureStoryButton;

/**
 * The views of activity_record_story, with a FrameLayout root.
 */
public final class ActivityRecordStoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureStoryButton capture;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextureView playView;

  @NonNull
  public final TextView post;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final EditText words;

  private ActivityRecordStoryBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull CaptureStoryButton capture, @NonNull ImageView close, @NonNull TextureView playView,
      @NonNull TextView post, @NonNull LinearLayout postLayout, @NonNull EditText words) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.capture = capture;
    this.close = close;
    this.playView = playView;
    this.post = post;
    this.postLayout = postLayout;
    this.words = words;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, because the manual addView
    // below does the attaching. A null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_record_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordStoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its id first. On a break, the code after
    // the block knows which view was absent. A found view of the wrong class throws a
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture;
      CaptureStoryButton capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.playView;
      TextureView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postLayout;
      LinearLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.words;
      EditText words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails if the layout's root is not
      // a FrameLayout.
      return new ActivityRecordStoryBinding((FrameLayout) rootView, cameraView, capture, close,
          playView, post, postLayout, words);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The method
    // throws rather than returning a binding with some fields unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
