/*
 * Binds the item_send_gifts layout, a LinearLayout holding one SendGiftImageView and four text
 * views, to typed fields. inflate builds the view tree from the layout and hands it to bind, and
 * bind can also take a view inflated elsewhere. bind checks image, number, price, send and title
 * in that order, stops at the first id it cannot find and throws with that id's resource name. A
 * returned binding therefore always has every field set.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.SendGiftImageView;

public final class ItemSendGiftsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout so callers can use its layout methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SendGiftImageView itemSendGiftsImage;

  @NonNull
  public final TextView itemSendGiftsNumber;

  @NonNull
  public final TextView itemSendGiftsPrice;

  @NonNull
  public final TextView itemSendGiftsSend;

  @NonNull
  public final TextView itemSendGiftsTitle;

  private ItemSendGiftsBinding(@NonNull LinearLayout rootView,
      @NonNull SendGiftImageView itemSendGiftsImage, @NonNull TextView itemSendGiftsNumber,
      @NonNull TextView itemSendGiftsPrice, @NonNull TextView itemSendGiftsSend,
      @NonNull TextView itemSendGiftsTitle) {
    this.rootView = rootView;
    this.itemSendGiftsImage = itemSendGiftsImage;
    this.itemSendGiftsNumber = itemSendGiftsNumber;
    this.itemSendGiftsPrice = itemSendGiftsPrice;
    this.itemSendGiftsSend = itemSendGiftsSend;
    this.itemSendGiftsTitle = itemSendGiftsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the view has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to create matching layout params; false keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.item_send_gifts, parent, false);
    // A true attachToParent requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_send_gifts_image;
      // The lookup result is assigned as the custom SendGiftImageView, so a view with this id of
      // another class fails here with ClassCastException.
      SendGiftImageView itemSendGiftsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSendGiftsImage == null) {
        break missingId;
      }

      // id is set before each search so that, if this lookup fails, the message names the number
      // view and not the image.
      id = R.id.item_send_gifts_number;
      TextView itemSendGiftsNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSendGiftsNumber == null) {
        break missingId;
      }

      id = R.id.item_send_gifts_price;
      TextView itemSendGiftsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSendGiftsPrice == null) {
        break missingId;
      }

      id = R.id.item_send_gifts_send;
      TextView itemSendGiftsSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSendGiftsSend == null) {
        break missingId;
      }

      id = R.id.item_send_gifts_title;
      TextView itemSendGiftsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSendGiftsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException.
      return new ItemSendGiftsBinding((LinearLayout) rootView, itemSendGiftsImage,
          itemSendGiftsNumber, itemSendGiftsPrice, itemSendGiftsSend, itemSendGiftsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
