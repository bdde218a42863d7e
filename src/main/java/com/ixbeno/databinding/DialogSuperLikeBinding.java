/*
 * Binds the dialog_super_like layout to typed references. inflate builds the view tree and hands
 * it to bind, which looks up five required children by id under the root and wraps them, with the
 * root, in one immutable holder. Callers that inflated the layout themselves can call bind
 * directly; either way, a missing child stops construction with an exception naming it.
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

public final class DialogSuperLikeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  private DialogSuperLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView close, @NonNull TextView content, @NonNull TextView like,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.content = content;
    this.like = like;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to generate layout params; attaching is done separately below,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_super_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperLikeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is not found; id then names it.
    int id;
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
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogSuperLikeBinding((ConstraintLayout) rootView, avatar, close, content, like,
          name);
    }
    // Example: with avatar and close present but content absent, id still holds R.id.content, so
    // the message ends in a name of the form package:id/content and like and name are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
