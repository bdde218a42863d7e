/*
 * Holds typed references to the item_profile_item_moments layout: a moments image and a play image
 * between a left and a right Space, under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up the four children in order and builds the holder only if all are present. The
 * Space fields are exposed so that callers can reach those spacer views directly.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileItemMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Space, not an ImageView; the lookup below is typed to match.
   */
  @NonNull
  public final Space leftSpace;

  @NonNull
  public final ImageView momentsImage;

  @NonNull
  public final ImageView play;

  @NonNull
  public final Space rightSpace;

  private ItemProfileItemMomentsBinding(@NonNull LinearLayout rootView, @NonNull Space leftSpace,
      @NonNull ImageView momentsImage, @NonNull ImageView play, @NonNull Space rightSpace) {
    this.rootView = rootView;
    this.leftSpace = leftSpace;
    this.momentsImage = momentsImage;
    this.play = play;
    this.rightSpace = rightSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileItemMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so bind receives the layout root rather than the parent. Manual
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_item_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileItemMomentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run leftSpace, momentsImage, play, rightSpace. For example, if only rightSpace is
    // absent, the first three succeed, and id is R.id.rightSpace at the break.
    missingId: {
      id = R.id.leftSpace;
      Space leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.momentsImage;
      ImageView momentsImage = ViewBindings.findChildViewById(rootView, id);
      if (momentsImage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ItemProfileItemMomentsBinding((LinearLayout) rootView, leftSpace, momentsImage,
          play, rightSpace);
    }
    // Names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
