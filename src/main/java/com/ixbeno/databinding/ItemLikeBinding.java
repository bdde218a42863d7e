/*
 * Holds typed references to the seven child views of a list item rooted in a LinearLayout: three
 * ImageViews, three TextViews and an inner LinearLayout. Both inflate overloads inflate the layout
 * detached, add it to the parent only on request, then hand the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all are found. A missing view
 * stops binding with a NullPointerException naming that view's resource id.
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

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final LinearLayout itemVisitorNameLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView vip;

  private ItemLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView baseInfo, @NonNull LinearLayout itemVisitorNameLayout,
      @NonNull TextView time, @NonNull TextView username, @NonNull ImageView verify,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.itemVisitorNameLayout = itemVisitorNameLayout;
    this.time = time;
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
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still holds
    // the id that failed. For example, if avatar is found but base_info is not, the message names
    // base_info and the later views are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.base_info;
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.item_visitor_name_layout;
      LinearLayout itemVisitorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitorNameLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here with a ClassCastException.
      return new ItemLikeBinding((LinearLayout) rootView, avatar, baseInfo, itemVisitorNameLayout,
          time, username, verify, vip);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
