/*
 * Binds one item_social_moments_comment tree the same way as the moments item binding. The inflate
 * overloads create the tree, and bind finds avatar, content, name and time below a LinearLayout
 * root in that order. The first missing id is reported in a NullPointerException.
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

public final class ItemSocialMomentsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemSocialMomentsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMomentsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMomentsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. attachToParent true with a null
    // parent throws NullPointerException at addView before any binding happens.
    View root = inflater.inflate(R.layout.item_social_moments_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMomentsCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, no child can be found, so this lookup fails first and
      // avatar's id is the one reported.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class throws ClassCastException here,
      // after all four children have been found.
      return new ItemSocialMomentsCommentBinding((LinearLayout) rootView, avatar, content, name,
          time);
    }
    // The name is in "package:type/entry" form. For R.id.name that is "com.ixbeno:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
