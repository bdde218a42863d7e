/*
 * Binds the item_sent_sugar layout, a LinearLayout with three image views and three text views, to
 * typed fields. Both inflate methods end in bind, which resolves avatar, name, sugar, time, verify
 * and vip in that order. The first missing id stops the search and becomes the exception message.
 * The private constructor is called only when all six are found, so every public field is
 * non-null.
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

public final class ItemSentSugarBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sugar;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView vip;

  private ItemSentSugarBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView sugar, @NonNull TextView time,
      @NonNull ImageView verify, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.sugar = sugar;
    this.time = time;
    this.verify = verify;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the optional attach below uses addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sent_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentSugarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // For example, if only verify is absent, the first four lookups succeed, id ends at
    // R.id.verify, and the message names verify while vip is never checked.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sugar;
      TextView sugar = ViewBindings.findChildViewById(rootView, id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.verify;
      ImageView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ItemSentSugarBinding((LinearLayout) rootView, avatar, name, sugar, time, verify,
          vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
