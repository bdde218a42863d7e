/*
 * Binds the eight required views of the activity_answer_reward layout: a close control, a free
 * control, five numbered text lines and an outlined title. Callers either inflate through this
 * class or pass an existing tree to bind. Bind fills every field or throws, so a returned instance
 * is always complete.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.OutlineTextView;

public final class ActivityAnswerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  /**
   * This uses the app's own OutlineTextView, so the layout's title view must be of that class.
   */
  @NonNull
  public final OutlineTextView title;

  /**
   * Private: bind is the single entry point, and it passes only references it has already checked.
   */
  private ActivityAnswerRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView free, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4, @NonNull TextView line5,
      @NonNull OutlineTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.free = free;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent cannot be null; if it is false, parent still affects the
   * root's layout params but the root stays detached.
   */
  @NonNull
  public static ActivityAnswerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five line views are looked up one by one in numeric order. If line3 is the first one
    // missing, id holds R.id.line3 at the break, and line4, line5 and title are not searched.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.title;
      OutlineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // At this point every lookup has succeeded; the root must still be a ConstraintLayout for
      // the cast to work.
      return new ActivityAnswerRewardBinding((ConstraintLayout) rootView, close, free, line1, line2,
          line3, line4, line5, title);
    }
    // Converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
