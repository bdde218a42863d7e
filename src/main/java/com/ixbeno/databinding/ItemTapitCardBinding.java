/*
 * Binds the item_tapit_card layout: a LinearLayout root and thirteen required child views, among
 * them a TapitImagesScrollView from the app's widgets package. inflate creates the view tree and
 * hands its root to bind. bind resolves each id in a set order and stops at the first absent one,
 * throwing a NullPointerException with that id's resource name. When every lookup succeeds, the
 * private constructor stores the views in public final fields, so holders of a binding can use any
 * field without a null check.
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
import com.ixbeno.widgets.TapitImagesScrollView;

public final class ItemTapitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final TextView greetingWords;

  @NonNull
  public final TextView imagesCount;

  /**
   * Declared with the app's own view class, so the view with this id must be a
   * TapitImagesScrollView. The value findChildViewById returns is cast to this type on assignment
   * in bind.
   */
  @NonNull
  public final TapitImagesScrollView imagesScrollView;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView isVip;

  /**
   * The field name is the camel-case form of the snake-case id item_tapit_card_content; an error
   * message shows the snake-case id.
   */
  @NonNull
  public final RelativeLayout itemTapitCardContent;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView skip;

  @NonNull
  public final ImageView superLike;

  @NonNull
  public final TextView superLikeContent;

  @NonNull
  public final TextView username;

  /**
   * Takes the root plus thirteen views in the same alphabetical order as the fields. bind must
   * pass them in exactly this order, because several parameters share a type and a swap would
   * still compile.
   */
  private ItemTapitCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView baseInfo, @NonNull TextView greetingWords, @NonNull TextView imagesCount,
      @NonNull TapitImagesScrollView imagesScrollView, @NonNull ImageView isVerify,
      @NonNull ImageView isVip, @NonNull RelativeLayout itemTapitCardContent,
      @NonNull ImageView like, @NonNull ImageView skip, @NonNull ImageView superLike,
      @NonNull TextView superLikeContent, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.greetingWords = greetingWords;
    this.imagesCount = imagesCount;
    this.imagesScrollView = imagesScrollView;
    this.isVerify = isVerify;
    this.isVip = isVip;
    this.itemTapitCardContent = itemTapitCardContent;
    this.like = like;
    this.skip = skip;
    this.superLike = superLike;
    this.superLikeContent = superLikeContent;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTapitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTapitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only gives the root that parent's layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_tapit_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTapitCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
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

      id = R.id.greetingWords;
      TextView greetingWords = ViewBindings.findChildViewById(rootView, id);
      if (greetingWords == null) {
        break missingId;
      }

      id = R.id.imagesCount;
      TextView imagesCount = ViewBindings.findChildViewById(rootView, id);
      if (imagesCount == null) {
        break missingId;
      }

      id = R.id.imagesScrollView;
      TapitImagesScrollView imagesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imagesScrollView == null) {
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

      // If this RelativeLayout is missing, id holds R.id.item_tapit_card_content when the block is
      // left. The message then ends in the snake-case name id/item_tapit_card_content, not the
      // field name.
      id = R.id.item_tapit_card_content;
      RelativeLayout itemTapitCardContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTapitCardContent == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.superLike;
      ImageView superLike = ViewBindings.findChildViewById(rootView, id);
      if (superLike == null) {
        break missingId;
      }

      id = R.id.superLikeContent;
      TextView superLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (superLikeContent == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so only the layout's
      // root may be passed to bind.
      return new ItemTapitCardBinding((LinearLayout) rootView, avatar, baseInfo, greetingWords,
          imagesCount, imagesScrollView, isVerify, isVip, itemTapitCardContent, like, skip,
          superLike, superLikeContent, username);
    }
    // Reached only by a break, so id holds the id that failed; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
