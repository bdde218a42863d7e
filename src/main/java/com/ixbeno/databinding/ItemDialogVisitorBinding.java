/*
 * Holds the views of the item_dialog_visitor layout: avatar, verify and vip images and the
 * baseInfo and username texts under a LinearLayout root. bind looks up the five children by id,
 * stops at the first absent one and throws with its name. inflate only supplies a root for bind,
 * and getRoot returns that same root.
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

public final class ItemDialogVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView vip;

  /**
   * Private, so every holder is built by bind with all five views found.
   */
  private ItemDialogVisitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView baseInfo, @NonNull TextView username, @NonNull ImageView verify,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.username = username;
    this.verify = verify;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The root joins it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVisitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verify;
      ImageView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // vip is the last lookup, so a missing vip is reported only if the four views before it were
      // found.
      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new ItemDialogVisitorBinding((LinearLayout) rootView, avatar, baseInfo, username,
          verify, vip);
    }
    // A missing view is reported as a NullPointerException whose message holds the full resource
    // name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
