/*
 * Binds the activity_match layout to typed fields: two avatar images, a like icon, a message text
 * and the continueTapit text. inflate builds the tree and calls bind. bind checks the five
 * children in order and builds the instance only if all are present; otherwise it throws, naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueTapit;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView rightAvatar;

  private ActivityMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView continueTapit,
      @NonNull ImageView leftAvatar, @NonNull ImageView likeIcon, @NonNull TextView message,
      @NonNull ImageView rightAvatar) {
    this.rootView = rootView;
    this.continueTapit = continueTapit;
    this.leftAvatar = leftAvatar;
    this.likeIcon = likeIcon;
    this.message = message;
    this.rightAvatar = rightAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null check jump straight to the failure code while id keeps the
    // id that was searched for last.
    missingId: {
      id = R.id.continueTapit;
      TextView continueTapit = ViewBindings.findChildViewById(rootView, id);
      if (continueTapit == null) {
        break missingId;
      }

      id = R.id.leftAvatar;
      ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rightAvatar;
      ImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityMatchBinding((LinearLayout) rootView, continueTapit, leftAvatar, likeIcon,
          message, rightAvatar);
    }
    // Resolves the numeric id to a name such as com.ixbeno:id/likeIcon for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
