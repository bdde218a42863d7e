/*
 * Collects the ten required views of the activity_answer_detail layout into one immutable object,
 * including a toolbar, an avatar image and a nested bottom bar. Inflation goes through the two
 * inflate overloads, which always end in bind. Bind looks up each child by id in a fixed order and
 * builds the binding only if all are found; otherwise it throws, naming the first missing view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseInfo;

  /**
   * A ConstraintLayout nested inside the tree, a different object from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView talkQuestion;

  /**
   * Typed as the AndroidX Toolbar, so the layout must use that class for this id, or the lookup's
   * result cannot be assigned here.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView username;

  private ActivityAnswerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerCount, @NonNull ImageView avatar, @NonNull TextView baseInfo,
      @NonNull ConstraintLayout bottomBar, @NonNull TextView content, @NonNull TextView like,
      @NonNull TextView report, @NonNull TextView talkQuestion, @NonNull Toolbar toolBar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.bottomBar = bottomBar;
    this.content = content;
    this.like = like;
    this.report = report;
    this.talkQuestion = talkQuestion;
    this.toolBar = toolBar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand, so a missing view in bind is
   * detected only after the root has already joined parent. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, and a null result jumps straight past the return.
    // For example, if avatar is missing, id still holds R.id.avatar when control reaches the error
    // path, and baseInfo through username are never looked up.
    missingId: {
      id = R.id.answerCount;
      // The search covers the views below rootView but not rootView itself.
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.talkQuestion;
      TextView talkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (talkQuestion == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Only reached when all ten references are non-null; the root is cast here, so a root of
      // another type throws ClassCastException.
      return new ActivityAnswerDetailBinding((ConstraintLayout) rootView, answerCount, avatar,
          baseInfo, bottomBar, content, like, report, talkQuestion, toolBar, username);
    }
    // The resource name makes the exception message readable; the lookup order decides which view
    // is reported if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
