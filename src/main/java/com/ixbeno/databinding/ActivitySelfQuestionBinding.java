/*
 * Binds the activity_self_question layout to typed fields: inflate builds the view tree and hands
 * it to bind, which looks up four required children below the ConstraintLayout root and returns a
 * binding only if all of them are found, otherwise throwing a NullPointerException that names the
 * first one missing.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivitySelfQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView qTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivitySelfQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView qTitle, @NonNull RecyclerView recyclerView, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.close = close;
    this.qTitle = qTitle;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the call returns the layout root that bind expects; attachToParent may be true only with
    // a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_self_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup; if close is
    // found but qTitle is not, the message names qTitle and the later views are never checked.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.qTitle;
      TextView qTitle = ViewBindings.findChildViewById(rootView, id);
      if (qTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivitySelfQuestionBinding((ConstraintLayout) rootView, close, qTitle,
          recyclerView, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
