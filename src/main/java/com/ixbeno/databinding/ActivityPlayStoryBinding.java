/*
 * Binds the activity_play_story layout to typed fields: a TextureView for playback, a cover image,
 * a loading ProgressBar, avatar and username, story time and text, close, report and like-toggle
 * images, and a FrameLayout content area. inflate builds the tree and calls bind. bind checks
 * eleven children and builds the instance only when all are found. The ConstraintLayout root is
 * exposed both through getRoot and as the drag field.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityPlayStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView coverImage;

  /**
   * Holds the same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout drag;

  @NonNull
  public final ProgressBar loading;

  /**
   * A TextureView, so it renders content through a SurfaceTexture as part of the normal view
   * hierarchy.
   */
  @NonNull
  public final TextureView playView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final TextView storyTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toggleLike;

  @NonNull
  public final TextView username;

  /**
   * Receives the root twice, once as rootView and once as drag, both from bind's casts of the same
   * view.
   */
  private ActivityPlayStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView close, @NonNull FrameLayout content, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout drag, @NonNull ProgressBar loading, @NonNull TextureView playView,
      @NonNull ImageView report, @NonNull TextView storyTime, @NonNull TextView text,
      @NonNull ImageView toggleLike, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.content = content;
    this.coverImage = coverImage;
    this.drag = drag;
    this.loading = loading;
    this.playView = playView;
    this.report = report;
    this.storyTime = storyTime;
    this.text = text;
    this.toggleLike = toggleLike;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_story, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block groups the eleven lookups; any break skips the return and falls to the
    // failure code, with id naming the view that was absent.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.playView;
      // The found view must be a TextureView. A different class under this id throws
      // ClassCastException instead of the missing-view exception.
      TextureView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.storyTime;
      TextView storyTime = ViewBindings.findChildViewById(rootView, id);
      if (storyTime == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toggleLike;
      ImageView toggleLike = ViewBindings.findChildViewById(rootView, id);
      if (toggleLike == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // drag is not searched for, because the child search looks only below the root and would not
      // return the root itself. The cast also requires the root to be a ConstraintLayout.
      ConstraintLayout drag = (ConstraintLayout) rootView;
      return new ActivityPlayStoryBinding((ConstraintLayout) rootView, avatar, close, content,
          coverImage, drag, loading, playView, report, storyTime, text, toggleLike, username);
    }
    // Reached only by a break, so id holds the first absent id, for example
    // com.ixbeno:id/playView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
