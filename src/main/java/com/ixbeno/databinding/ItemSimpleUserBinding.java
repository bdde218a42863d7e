/*
 * Binds the item_simple_user layout, a RelativeLayout root holding image views, text views and a
 * nested LinearLayout, to typed fields. inflate builds the tree and passes it to bind, which can
 * also take a view inflated elsewhere. bind looks up seven children by id in field order.
 * itemVisitorInfoLayout is not looked up: it is the root itself, so that field and getRoot return
 * the same object. The first missing id ends the search and is named in the thrown exception.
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

public final class ItemSimpleUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView isVip;

  /**
   * Holds the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout itemVisitorInfoLayout;

  @NonNull
  public final LinearLayout itemVisitorNameLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView username;

  private ItemSimpleUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView baseInfo, @NonNull ImageView isVerify, @NonNull ImageView isVip,
      @NonNull RelativeLayout itemVisitorInfoLayout,
      @NonNull LinearLayout itemVisitorNameLayout, @NonNull TextView remark,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.isVerify = isVerify;
    this.isVip = isVip;
    this.itemVisitorInfoLayout = itemVisitorInfoLayout;
    this.itemVisitorNameLayout = itemVisitorNameLayout;
    this.remark = remark;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only takes layout params from parent, and the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.item_simple_user, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // For example, if isVip is missing, avatar, baseInfo and isVerify are found, id stays at
    // R.id.isVip and the message names isVip; later children are not checked.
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

      id = R.id.isVerify;
      ImageView isVerify = ViewBindings.findChildViewById(rootView, id);
      if (isVerify == null) {
        break missingId;
      }

      id = R.id.isVip;
      ImageView isVip = ViewBindings.findChildViewById(rootView, id);
      if (isVip == null) {
        break missingId;
      }

      // The root itself fills this field instead of a search, so this step never triggers the
      // missing-view error and leaves id unchanged; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout itemVisitorInfoLayout = (RelativeLayout) rootView;

      // id is set again before this search, so a missing name layout is reported under its own id
      // and not under isVip.
      id = R.id.item_visitor_name_layout;
      LinearLayout itemVisitorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitorNameLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemVisitorInfoLayout.
      return new ItemSimpleUserBinding((RelativeLayout) rootView, avatar, baseInfo, isVerify, isVip,
          itemVisitorInfoLayout, itemVisitorNameLayout, remark, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
