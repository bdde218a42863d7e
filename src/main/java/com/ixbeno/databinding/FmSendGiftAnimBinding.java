/*
 * Turns the fm_send_gift_anim layout into an object that holds its root RelativeLayout and four
 * child views as typed, final fields, so callers skip repeated id lookups. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and builds the instance only once
 * all four are found. If a child is missing from the layout, the lookup stops at once and a
 * NullPointerException names that id, so dropping one of these ids from the layout fails when the
 * binding is created rather than on a later field access.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class FmSendGiftAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View acSendGiftsAnimBg;

  @NonNull
  public final ImageView acSendGiftsAnimLight;

  @NonNull
  public final TextView acSendGiftsAnimPlus;

  @NonNull
  public final ImageView acSendSugarAnimSugar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FmSendGiftAnimBinding(@NonNull RelativeLayout rootView, @NonNull View acSendGiftsAnimBg,
      @NonNull ImageView acSendGiftsAnimLight, @NonNull TextView acSendGiftsAnimPlus,
      @NonNull ImageView acSendSugarAnimSugar) {
    this.rootView = rootView;
    this.acSendGiftsAnimBg = acSendGiftsAnimBg;
    this.acSendGiftsAnimLight = acSendGiftsAnimLight;
    this.acSendGiftsAnimPlus = acSendGiftsAnimPlus;
    this.acSendSugarAnimSugar = acSendSugarAnimSugar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSendGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSendGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root instead of parent; a non-null
    // parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fm_send_gift_anim, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSendGiftAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ac_send_gifts_anim_bg;
      View acSendGiftsAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsAnimBg == null) {
        break missingId;
      }

      id = R.id.ac_send_gifts_anim_light;
      ImageView acSendGiftsAnimLight = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsAnimLight == null) {
        break missingId;
      }

      id = R.id.ac_send_gifts_anim_plus;
      TextView acSendGiftsAnimPlus = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsAnimPlus == null) {
        break missingId;
      }

      id = R.id.ac_send_sugar_anim_sugar;
      ImageView acSendSugarAnimSugar = ViewBindings.findChildViewById(rootView, id);
      if (acSendSugarAnimSugar == null) {
        break missingId;
      }

      return new FmSendGiftAnimBinding((RelativeLayout) rootView, acSendGiftsAnimBg,
          acSendGiftsAnimLight, acSendGiftsAnimPlus, acSendSugarAnimSugar);
    }
    // Example: if ac_send_gifts_anim_bg is found but ac_send_gifts_anim_light is not, id still
    // holds the light id here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
