/*
 * Binds the item_moments_story layout: a LinearLayout root with one required ImageView child.
 * inflate builds the tree and passes the root to bind, which looks up that child and throws a
 * NullPointerException with the id's resource name if it is missing.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemMomentsStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemMomentsStoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's layout params; attaching is done
    // separately and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_moments_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsStoryBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; the exception is thrown straight away when the image
    // is absent.
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new ItemMomentsStoryBinding((LinearLayout) rootView, image);
  }
}
