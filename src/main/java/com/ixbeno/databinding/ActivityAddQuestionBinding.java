/*
 * Gives typed access to the six required views of the activity_add_question layout: one editable
 * answer field and five text views. The inflate overloads turn the layout into a view tree and
 * hand it to bind. Bind finds each child by id and throws on the first missing one, so a returned
 * object always has every field set.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityAddQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView sampleAnswer;

  @NonNull
  public final TextView textCount;

  /**
   * Only bind calls this, after it has confirmed that each view exists.
   */
  private ActivityAddQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText answer,
      @NonNull TextView cancel, @NonNull TextView done, @NonNull TextView question,
      @NonNull TextView sampleAnswer, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.answer = answer;
    this.cancel = cancel;
    this.done = done;
    this.question = question;
    this.sampleAnswer = sampleAnswer;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; the
   * parent passed to the inflater only shapes the root's layout params.
   */
  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it identifies the absent view. For example,
    // if answer and cancel are found but done is not, the exception names done and question is
    // never searched for.
    missingId: {
      id = R.id.answer;
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.sampleAnswer;
      TextView sampleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sampleAnswer == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityAddQuestionBinding((ConstraintLayout) rootView, answer, cancel, done,
          question, sampleAnswer, textCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
