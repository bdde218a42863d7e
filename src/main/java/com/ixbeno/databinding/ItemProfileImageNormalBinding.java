/*
 * Wraps the item_profile_image_normal layout, whose root is a single ImageView with no children
 * bound. Both inflate overloads feed bind, which only casts the root, so the holder's one view is
 * what getRoot returns.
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

public final class ItemProfileImageNormalBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemProfileImageNormalBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileImageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileImageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the ImageView itself and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_image_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileImageNormalBinding bind(@NonNull View rootView) {
    // No child lookups happen, so a null root is the only case rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new ItemProfileImageNormalBinding((ImageView) rootView);
  }
}
