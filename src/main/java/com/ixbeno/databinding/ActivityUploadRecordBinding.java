/*
 * Binds the views of the activity_upload_record layout, eleven found under the root plus the root
 * itself, to final fields. bind resolves them by id in declaration order and reuses the root
 * CoordinatorLayout as mainLayout. It hands the included toolbar subtree to
 * IncludeToolbarBinding.bind so that subtree is exposed as its own nested binding. On the first id
 * not found, bind throws a NullPointerException that names it, so callers get either a full
 * binding or none.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q42.android.scrollingimageview.ScrollingImageView;
import com.ixbeno.R;
import com.ixbeno.widgets.SoundCircleView;
import com.ixbeno.widgets.SquareLayout;

public final class ActivityUploadRecordBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot; mainLayout refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView length;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final SquareLayout recordLayout;

  @NonNull
  public final TextView recordLengthText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final SoundCircleView soundCircleView;

  @NonNull
  public final ScrollingImageView soundView;

  /**
   * Holds the binding built from the included subtree rather than that subtree's root view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceText;

  /**
   * Private, so only bind builds instances. Argument order must match the call in bind, because
   * many parameters share a type and a swap would still compile.
   */
  private ActivityUploadRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView delete, @NonNull TextView length,
      @NonNull CoordinatorLayout mainLayout, @NonNull ImageView mic,
      @NonNull SquareLayout recordLayout, @NonNull TextView recordLengthText,
      @NonNull TextView recordText, @NonNull SoundCircleView soundCircleView,
      @NonNull ScrollingImageView soundView, @NonNull IncludeToolbarBinding toolbarLayout,
      @NonNull LinearLayout voiceLayout, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.delete = delete;
    this.length = length;
    this.mainLayout = mainLayout;
    this.mic = mic;
    this.recordLayout = recordLayout;
    this.recordLengthText = recordLengthText;
    this.recordText = recordText;
    this.soundCircleView = soundCircleView;
    this.soundView = soundView;
    this.toolbarLayout = toolbarLayout;
    this.voiceLayout = voiceLayout;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root. If attachToParent is
    // set, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_upload_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRecordBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the shared error path below can name it.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // The root is this view, so no lookup or null check is needed; the cast throws
      // ClassCastException if bind receives a root of another type.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      SquareLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordLengthText;
      TextView recordLengthText = ViewBindings.findChildViewById(rootView, id);
      if (recordLengthText == null) {
        break missingId;
      }

      id = R.id.recordText;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.soundCircleView;
      SoundCircleView soundCircleView = ViewBindings.findChildViewById(rootView, id);
      if (soundCircleView == null) {
        break missingId;
      }

      id = R.id.soundView;
      ScrollingImageView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because only its presence is checked here; its subtree is then
      // bound as a whole.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voiceText;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      return new ActivityUploadRecordBinding((CoordinatorLayout) rootView, delete, length,
          mainLayout, mic, recordLayout, recordLengthText, recordText, soundCircleView, soundView,
          binding_toolbarLayout, voiceLayout, voiceText);
    }
    // If, say, soundView is absent, id still holds R.id.soundView and the message names that
    // entry; toolbarLayout and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
