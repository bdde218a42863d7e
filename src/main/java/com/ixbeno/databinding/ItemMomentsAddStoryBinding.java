/*
 * Binds the item_moments_add_story layout: a ConstraintLayout root holding a TextView, an
 * ImageView and a third child kept only as a plain View. inflate builds the tree and hands it to
 * bind. bind checks the three ids in order and either builds the binding or throws a
 * NullPointerException that names the first missing id.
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

public final class ItemMomentsAddStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView icon;

  /**
   * Kept as a plain View, so the lookup accepts any view class under this id and callers get only
   * View methods unless they cast it.
   */
  @NonNull
  public final View image;

  private ItemMomentsAddStoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull ImageView icon, @NonNull View image) {
    this.rootView = rootView;
    this.add = add;
    this.icon = icon;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsAddStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsAddStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the addView call below is the
    // only attaching step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moments_add_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsAddStoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup so the resource name after the block matches the first
    // view not found; a break skips construction entirely.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; the root has to be a ConstraintLayout for the
      // cast.
      return new ItemMomentsAddStoryBinding((ConstraintLayout) rootView, add, icon, image);
    }
    // Reached only by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
