/*
 * Binds the item_talk layout, whose root is a ConstraintLayout, to typed references for its
 * answerCount, answerTime, divider, talkImage and talkQuestion children. inflate builds the tree
 * without letting the inflater attach it, adds it to the parent if asked, and hands it to bind.
 * bind checks each id in turn and throws with the name of the first one that is absent, so only a
 * fully resolved tree reaches the constructor.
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

public final class ItemTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final TextView answerTime;

  /**
   * Declared as plain View, so the layout may use any view class under this id without a cast
   * failure in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView talkImage;

  @NonNull
  public final TextView talkQuestion;

  private ItemTalkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerCount,
      @NonNull TextView answerTime, @NonNull View divider, @NonNull ImageView talkImage,
      @NonNull TextView talkQuestion) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.answerTime = answerTime;
    this.divider = divider;
    this.talkImage = talkImage;
    this.talkQuestion = talkQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment, when requested, happens in the lines
    // that follow.
    View root = inflater.inflate(R.layout.item_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.answerCount;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.answerTime;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.talkImage;
      ImageView talkImage = ViewBindings.findChildViewById(rootView, id);
      if (talkImage == null) {
        break missingId;
      }

      id = R.id.talkQuestion;
      TextView talkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (talkQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemTalkBinding((ConstraintLayout) rootView, answerCount, answerTime, divider,
          talkImage, talkQuestion);
    }
    // Builds the message from the id's resource name; for example, if answerCount exists but
    // answerTime does not, the name of the answerTime entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
