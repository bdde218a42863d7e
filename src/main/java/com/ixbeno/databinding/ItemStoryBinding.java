/*
 * Binds the item_story layout, whose root is a ConstraintLayout, to three required children: two
 * ImageViews and a plain View. inflate creates the tree and hands the root to bind, which checks
 * avatar, avatarBg and image in that order. bind builds the binding only if all three are found;
 * otherwise it throws NullPointerException with the first missing id's name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so any widget class under this id is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View avatarBg;

  @NonNull
  public final ImageView image;

  private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View avatarBg, @NonNull ImageView image) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBg;
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the same children under another root type throw
      // ClassCastException here.
      return new ItemStoryBinding((ConstraintLayout) rootView, avatar, avatarBg, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
