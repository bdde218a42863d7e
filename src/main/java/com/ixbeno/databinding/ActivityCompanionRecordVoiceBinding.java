/*
 * Binds the views of the activity_companion_record_voice layout, whose root is a
 * CoordinatorLayout, into final typed fields. Some fields have custom widget types
 * (SoundCircleView, SquareLayout, ScrollingImageView), which are only cast here. Both inflate
 * overloads end in bind, which looks up ten children by id in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names it. mainLayout is not looked up: it is
 * the root view itself, so it and getRoot return the same object.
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

public final class ActivityCompanionRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView length;

  /**
   * Same object as rootView; bind assigns it by casting the root, not from a child lookup.
   */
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
  public final TextView save;

  @NonNull
  public final SoundCircleView soundCircleView;

  @NonNull
  public final ScrollingImageView soundView;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceText;

  /**
   * Only bind calls this, once every required view has been found.
   */
  private ActivityCompanionRecordVoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView length, @NonNull CoordinatorLayout mainLayout, @NonNull ImageView mic,
      @NonNull SquareLayout recordLayout, @NonNull TextView recordLengthText,
      @NonNull TextView recordText, @NonNull TextView save,
      @NonNull SoundCircleView soundCircleView, @NonNull ScrollingImageView soundView,
      @NonNull LinearLayout voiceLayout, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.length = length;
    this.mainLayout = mainLayout;
    this.mic = mic;
    this.recordLayout = recordLayout;
    this.recordLengthText = recordLengthText;
    this.recordText = recordText;
    this.save = save;
    this.soundCircleView = soundCircleView;
    this.soundView = soundView;
    this.voiceLayout = voiceLayout;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below through addView only when
    // attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_companion_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionRecordVoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report the exact id that broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.length;
      TextView length = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, so no search is needed and this step cannot break
      // out. A root of another type throws ClassCastException here.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mic;
      ImageView mic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      SquareLayout recordLayout = (SquareLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordLengthText;
      TextView recordLengthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordLengthText == null) {
        break missingId;
      }

      id = R.id.recordText;
      TextView recordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.soundCircleView;
      // The cast is checked at runtime. If the view with this id is of another class, a
      // ClassCastException is thrown instead of the NullPointerException used for absent views.
      SoundCircleView soundCircleView = (SoundCircleView) ViewBindings.findChildViewById(rootView, id);
      if (soundCircleView == null) {
        break missingId;
      }

      id = R.id.soundView;
      ScrollingImageView soundView = (ScrollingImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voiceText;
      TextView voiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      // rootView and mainLayout are passed as the same reference.
      return new ActivityCompanionRecordVoiceBinding((CoordinatorLayout) rootView, length, mainLayout,
          mic, recordLayout, recordLengthText, recordText, save, soundCircleView, soundView,
          voiceLayout, voiceText);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
