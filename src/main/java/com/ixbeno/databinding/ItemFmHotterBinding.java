/*
 * Holds typed references to the nine required views of the item_fm_hotter layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each child by its
 * item_fm_hotter_* ID. bind stops at the first absent view and throws with that ID's name;
 * otherwise it passes all nine views to the private constructor. The public fields are final and
 * set only there, so a binding never changes which views it points to.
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

public final class ItemFmHotterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFmHotterAvatar;

  /**
   * Typed as plain View, so whatever widget the layout uses for this ID is accepted.
   */
  @NonNull
  public final View itemFmHotterDividerUp;

  /**
   * A second LinearLayout inside the root, reached by ID; getRoot returns the outer LinearLayout,
   * not this one.
   */
  @NonNull
  public final LinearLayout itemFmHotterLayout;

  @NonNull
  public final TextView itemFmHotterName;

  @NonNull
  public final ImageView itemFmHotterNoImage;

  @NonNull
  public final TextView itemFmHotterNoText;

  @NonNull
  public final TextView itemFmHotterNumber;

  @NonNull
  public final ImageView itemFmHotterUserVerify;

  @NonNull
  public final ImageView itemFmHotterUserVip;

  private ItemFmHotterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFmHotterAvatar, @NonNull View itemFmHotterDividerUp,
      @NonNull LinearLayout itemFmHotterLayout, @NonNull TextView itemFmHotterName,
      @NonNull ImageView itemFmHotterNoImage, @NonNull TextView itemFmHotterNoText,
      @NonNull TextView itemFmHotterNumber, @NonNull ImageView itemFmHotterUserVerify,
      @NonNull ImageView itemFmHotterUserVip) {
    this.rootView = rootView;
    this.itemFmHotterAvatar = itemFmHotterAvatar;
    this.itemFmHotterDividerUp = itemFmHotterDividerUp;
    this.itemFmHotterLayout = itemFmHotterLayout;
    this.itemFmHotterName = itemFmHotterName;
    this.itemFmHotterNoImage = itemFmHotterNoImage;
    this.itemFmHotterNoText = itemFmHotterNoText;
    this.itemFmHotterNumber = itemFmHotterNumber;
    this.itemFmHotterUserVerify = itemFmHotterUserVerify;
    this.itemFmHotterUserVip = itemFmHotterUserVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmHotterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmHotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fm_hotter, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmHotterBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only item_fm_hotter_no_text is missing, the first five lookups succeed and id is
    // then set to item_fm_hotter_no_text. The sixth lookup returns null and control jumps past the
    // return to the throw, so number, user_verify and user_vip are never searched.
    missingId: {
      id = R.id.item_fm_hotter_avatar;
      // findChildViewById is generic and infers ImageView here, so a view of another class under
      // this ID fails with ClassCastException at the assignment, not with the missing-view
      // message.
      ImageView itemFmHotterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterAvatar == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_divider_up;
      View itemFmHotterDividerUp = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterDividerUp == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_layout;
      LinearLayout itemFmHotterLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterLayout == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_name;
      TextView itemFmHotterName = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterName == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_no_image;
      ImageView itemFmHotterNoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterNoImage == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_no_text;
      TextView itemFmHotterNoText = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterNoText == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_number;
      TextView itemFmHotterNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterNumber == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_user_verify;
      ImageView itemFmHotterUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterUserVerify == null) {
        break missingId;
      }

      id = R.id.item_fm_hotter_user_vip;
      ImageView itemFmHotterUserVip = ViewBindings.findChildViewById(rootView, id);
      if (itemFmHotterUserVip == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbouring
      // parameters share a type, such as the three ImageViews at the end, so swapping two of them
      // would compile and bind the wrong views.
      return new ItemFmHotterBinding((LinearLayout) rootView, itemFmHotterAvatar,
          itemFmHotterDividerUp, itemFmHotterLayout, itemFmHotterName, itemFmHotterNoImage,
          itemFmHotterNoText, itemFmHotterNumber, itemFmHotterUserVerify, itemFmHotterUserVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
