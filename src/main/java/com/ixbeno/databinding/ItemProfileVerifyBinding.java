/*
 * Binds the item_profile_verify layout, a RelativeLayout root with seven required children. They
 * are the avatar and verifyImage ImageViews, the invite, inviteText and verifyText TextViews, and
 * the inviteLayout and verifyLayout LinearLayouts. The inflate overloads create the tree and defer
 * to bind, which resolves each id in a fixed order before calling the private constructor, so
 * every public field of a returned binding refers to a real view.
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

public final class ItemProfileVerifyBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView invite;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final LinearLayout verifyLayout;

  @NonNull
  public final TextView verifyText;

  private ItemProfileVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView invite, @NonNull LinearLayout inviteLayout,
      @NonNull TextView inviteText, @NonNull ImageView verifyImage,
      @NonNull LinearLayout verifyLayout, @NonNull TextView verifyText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.invite = invite;
    this.inviteLayout = inviteLayout;
    this.inviteText = inviteText;
    this.verifyImage = verifyImage;
    this.verifyLayout = verifyLayout;
    this.verifyText = verifyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here; with attachToParent true the view is added afterwards, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_profile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The first null lookup ends the block with id still set to that view's id. For instance, a
    // tree that has avatar, invite and inviteLayout but no inviteText reports inviteText, and
    // verifyImage, verifyLayout and verifyText are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.inviteText;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.verifyImage;
      ImageView verifyImage = ViewBindings.findChildViewById(rootView, id);
      if (verifyImage == null) {
        break missingId;
      }

      id = R.id.verifyLayout;
      LinearLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      id = R.id.verifyText;
      TextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top
      // element has another type.
      return new ItemProfileVerifyBinding((RelativeLayout) rootView, avatar, invite, inviteLayout,
          inviteText, verifyImage, verifyLayout, verifyText);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
