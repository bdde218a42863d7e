/*
 * Holds typed references to the views of the item_profile_image_secret layout: two text views and
 * an unlock image inside a free-viewing container, a second container holding
 * item_profile_image_secret_view, and the profile_secret_image image, all under a RelativeLayout
 * root. Both inflate overloads end in bind. bind looks up seven children in a fixed order and
 * creates the holder only when every one is present. Each field is final, so one instance stays
 * tied to one inflated view tree.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileImageSecretBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a different root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freeViewNumber;

  @NonNull
  public final TextView freeViewText;

  @NonNull
  public final LinearLayout freeViewingLayout;

  @NonNull
  public final ImageView freeViewingUnlock;

  @NonNull
  public final TextView itemProfileImageSecretView;

  @NonNull
  public final LinearLayout itemProfileImageSecretViewLayout;

  @NonNull
  public final ImageView profileSecretImage;

  private ItemProfileImageSecretBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView freeViewNumber, @NonNull TextView freeViewText,
      @NonNull LinearLayout freeViewingLayout, @NonNull ImageView freeViewingUnlock,
      @NonNull TextView itemProfileImageSecretView,
      @NonNull LinearLayout itemProfileImageSecretViewLayout, @NonNull ImageView profileSecretImage) {
    this.rootView = rootView;
    this.freeViewNumber = freeViewNumber;
    this.freeViewText = freeViewText;
    this.freeViewingLayout = freeViewingLayout;
    this.freeViewingUnlock = freeViewingUnlock;
    this.itemProfileImageSecretView = itemProfileImageSecretView;
    this.itemProfileImageSecretViewLayout = itemProfileImageSecretViewLayout;
    this.profileSecretImage = profileSecretImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileImageSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileImageSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent supplies layout params while the
    // call still returns the layout root.
    View root = inflater.inflate(R.layout.item_profile_image_secret, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps bind working on the layout root. This path needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileImageSecretBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, if the first four
    // views exist but item_profile_image_secret_view does not, id is
    // R.id.item_profile_image_secret_view, and the last two lookups are skipped.
    missingId: {
      id = R.id.freeViewNumber;
      TextView freeViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (freeViewNumber == null) {
        break missingId;
      }

      id = R.id.freeViewText;
      TextView freeViewText = ViewBindings.findChildViewById(rootView, id);
      if (freeViewText == null) {
        break missingId;
      }

      id = R.id.freeViewingLayout;
      LinearLayout freeViewingLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeViewingLayout == null) {
        break missingId;
      }

      id = R.id.freeViewingUnlock;
      ImageView freeViewingUnlock = ViewBindings.findChildViewById(rootView, id);
      if (freeViewingUnlock == null) {
        break missingId;
      }

      // The underscore ids map to the camel-case field names, so a renamed id in the layout must
      // also change here.
      id = R.id.item_profile_image_secret_view;
      TextView itemProfileImageSecretView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImageSecretView == null) {
        break missingId;
      }

      id = R.id.item_profile_image_secret_view_layout;
      LinearLayout itemProfileImageSecretViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImageSecretViewLayout == null) {
        break missingId;
      }

      id = R.id.profile_secret_image;
      ImageView profileSecretImage = ViewBindings.findChildViewById(rootView, id);
      if (profileSecretImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ItemProfileImageSecretBinding((RelativeLayout) rootView, freeViewNumber,
          freeViewText, freeViewingLayout, freeViewingUnlock, itemProfileImageSecretView,
          itemProfileImageSecretViewLayout, profileSecretImage);
    }
    // Gives the resource name of the view that was not found, so the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
