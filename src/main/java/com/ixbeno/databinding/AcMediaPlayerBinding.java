/*
 * Binds the ac_media_player layout's player view, its surrounding controls and the included
 * toolbar to typed fields behind a ConstraintLayout root. inflate creates the tree and bind looks
 * up each child in a fixed order, building the toolbar binding as soon as its view is found. If
 * any required view is missing, bind stops at that view and throws a NullPointerException naming
 * it; no instance is built.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixbeno.R;

public final class AcMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, set by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout acMainLayout;

  @NonNull
  public final ImageView playButton;

  /**
   * The ExoPlayer UI widget; this binding only locates it and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView videoCover;

  private AcMediaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acMainLayout, @NonNull ImageView playButton,
      @NonNull PlayerView playerView, @NonNull ProgressBar progress,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.acMainLayout = acMainLayout;
    this.playButton = playButton;
    this.playerView = playerView;
    this.progress = progress;
    this.toolbarLayout = toolbarLayout;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, so bind always receives the layout
    // root. A null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.ac_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMediaPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its search, so on a break id identifies the missing view.
    missingId: {
      // Throws ClassCastException if the root is another type, before any child is checked.
      ConstraintLayout acMainLayout = (ConstraintLayout) rootView;

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the videoCover check, so the toolbar is bound even when bind later fails on a
      // missing cover.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      // This is the last lookup, so a missing cover is reported only after every earlier view was
      // found.
      id = R.id.videoCover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      return new AcMediaPlayerBinding((ConstraintLayout) rootView, acMainLayout, playButton,
          playerView, progress, binding_toolbarLayout, videoCover);
    }
    // Turns the id into a resource name; a missing cover, for example, gives a message ending in
    // id/videoCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
