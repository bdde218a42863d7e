/*
 * Wraps the item_profile_tags layout, whose root is a TagGroup from the project's widgets package
 * and which has no child views to look up. inflate and bind only produce that root, so getRoot is
 * the single way to reach the TagGroup.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;
import com.ixbeno.widgets.TagGroup;

public final class ItemProfileTagsBinding implements ViewBinding {
  @NonNull
  private final TagGroup rootView;

  private ItemProfileTagsBinding(@NonNull TagGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the TagGroup gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must actually be a TagGroup, or this cast throws ClassCastException.
    return new ItemProfileTagsBinding((TagGroup) rootView);
  }
}
