/*
 * Binds the item_moments_default_story layout, whose root is a single ImageView with no children
 * to look up. bind only casts that root, so rootView and image are the same object and the binding
 * cannot fail for a missing child.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemMomentsDefaultStoryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemMomentsDefaultStoryBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsDefaultStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsDefaultStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_moments_default_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsDefaultStoryBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter; there is no id to
    // report because nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image field is the root itself, so the root must be an ImageView or this cast throws
    // ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ItemMomentsDefaultStoryBinding((ImageView) rootView, imageView);
  }
}
