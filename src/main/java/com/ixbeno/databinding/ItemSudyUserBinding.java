/*
 * Binds the item_sudy_user layout, whose root is a RelativeLayout, to thirteen typed child fields
 * so callers can fill them without searching the view tree. inflate creates the layout and hands
 * the root to bind, and bind may also be called directly on a root inflated elsewhere. bind looks
 * up each child by ID in a fixed order and constructs the object only once every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message names the first missing ID.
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

public final class ItemSudyUserBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so getRoot returns that type; it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSudyUserAvatar;

  @NonNull
  public final TextView itemSudyUserBaseInfo;

  @NonNull
  public final TextView itemSudyUserLocationTime;

  @NonNull
  public final TextView itemSudyUserName;

  @NonNull
  public final LinearLayout itemSudyUserNameLayout;

  @NonNull
  public final TextView itemSudyUserSignature;

  @NonNull
  public final ImageView itemSudyUserVerify;

  @NonNull
  public final ImageView itemSudyUserVip;

  @NonNull
  public final TextView mediaNumber;

  @NonNull
  public final TextView photoNumber;

  @NonNull
  public final ImageView socialIcon;

  /**
   * vip and itemSudyUserVip are separate fields bound from different IDs, R.id.vip and
   * R.id.item_sudy_user_vip, so setting one does not affect the other.
   */
  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView voiceNumber;

  /**
   * Private, so instances come only from bind. Parameters are stored unchecked and must stay in
   * the same order as bind's argument list, since several adjacent ones share a type and a swap
   * would compile silently.
   */
  private ItemSudyUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSudyUserAvatar, @NonNull TextView itemSudyUserBaseInfo,
      @NonNull TextView itemSudyUserLocationTime, @NonNull TextView itemSudyUserName,
      @NonNull LinearLayout itemSudyUserNameLayout, @NonNull TextView itemSudyUserSignature,
      @NonNull ImageView itemSudyUserVerify, @NonNull ImageView itemSudyUserVip,
      @NonNull TextView mediaNumber, @NonNull TextView photoNumber, @NonNull ImageView socialIcon,
      @NonNull ImageView vip, @NonNull TextView voiceNumber) {
    this.rootView = rootView;
    this.itemSudyUserAvatar = itemSudyUserAvatar;
    this.itemSudyUserBaseInfo = itemSudyUserBaseInfo;
    this.itemSudyUserLocationTime = itemSudyUserLocationTime;
    this.itemSudyUserName = itemSudyUserName;
    this.itemSudyUserNameLayout = itemSudyUserNameLayout;
    this.itemSudyUserSignature = itemSudyUserSignature;
    this.itemSudyUserVerify = itemSudyUserVerify;
    this.itemSudyUserVip = itemSudyUserVip;
    this.mediaNumber = mediaNumber;
    this.photoNumber = photoNumber;
    this.socialIcon = socialIcon;
    this.vip = vip;
    this.voiceNumber = voiceNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSudyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSudyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and the addView below does the attaching.
    // So parent must be non-null when attachToParent is true, and bind runs only after the root is
    // attached.
    View root = inflater.inflate(R.layout.item_sudy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSudyUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID being searched,
    // skipping the constructor call.
    missingId: {
      id = R.id.item_sudy_user_avatar;
      ImageView itemSudyUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_sudy_user_base_info;
      TextView itemSudyUserBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserBaseInfo == null) {
        break missingId;
      }

      id = R.id.item_sudy_user_location_time;
      TextView itemSudyUserLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserLocationTime == null) {
        break missingId;
      }

      id = R.id.item_sudy_user_name;
      TextView itemSudyUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserName == null) {
        break missingId;
      }

      id = R.id.item_sudy_user_name_layout;
      LinearLayout itemSudyUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserNameLayout == null) {
        break missingId;
      }

      id = R.id.item_sudy_user_signature;
      TextView itemSudyUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserSignature == null) {
        break missingId;
      }

      id = R.id.item_sudy_user_verify;
      ImageView itemSudyUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserVerify == null) {
        break missingId;
      }

      id = R.id.item_sudy_user_vip;
      ImageView itemSudyUserVip = ViewBindings.findChildViewById(rootView, id);
      if (itemSudyUserVip == null) {
        break missingId;
      }

      id = R.id.media_number;
      TextView mediaNumber = ViewBindings.findChildViewById(rootView, id);
      if (mediaNumber == null) {
        break missingId;
      }

      id = R.id.photo_number;
      TextView photoNumber = ViewBindings.findChildViewById(rootView, id);
      if (photoNumber == null) {
        break missingId;
      }

      id = R.id.socialIcon;
      ImageView socialIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialIcon == null) {
        break missingId;
      }

      // The moments item binding above uses the same ID name. Each binding searches only under its
      // own root, so the two lookups do not clash.
      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.voice_number;
      TextView voiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voiceNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemSudyUserBinding((RelativeLayout) rootView, itemSudyUserAvatar,
          itemSudyUserBaseInfo, itemSudyUserLocationTime, itemSudyUserName, itemSudyUserNameLayout,
          itemSudyUserSignature, itemSudyUserVerify, itemSudyUserVip, mediaNumber, photoNumber,
          socialIcon, vip, voiceNumber);
    }
    // The message carries the resource name rather than the numeric ID. If the first lookup fails,
    // for example, the name ends in id/item_sudy_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
