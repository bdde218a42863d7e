/*
 * Binds the item_tapit_images layout: a ConstraintLayout root with a background View and an
 * ImageView. bind checks bg and then image, and throws a NullPointerException naming the first one
 * that is absent. The inflate overloads produce the root and route it through bind.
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

public final class ItemTapitImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  private ItemTapitImagesBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.bg = bg;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTapitImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTapitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only supplies layout params; adding to parent is
    // done below when requested.
    View root = inflater.inflate(R.layout.item_tapit_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTapitImagesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // With only two checks, a layout missing both views reports bg, because image is never looked
    // up once bg fails.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is the ConstraintLayout root of this layout.
      return new ItemTapitImagesBinding((ConstraintLayout) rootView, bg, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
