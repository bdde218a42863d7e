/*
 * Binds the item_fm_star_weekly layout, a LinearLayout root with eleven required children. These
 * are one date TextView and two parallel groups, hottest and richest, each made of an avatar, a
 * name, a sugar text and verify and vip icons. inflate creates the tree and calls bind, which
 * resolves the IDs in order: date, then the hottest group, then the richest group. bind calls the
 * private constructor only when every lookup succeeds; otherwise the first missing ID becomes the
 * exception message.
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

public final class ItemFmStarWeeklyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFmStarWeeklyDate;

  /**
   * Starts the hottest group. Its five fields match the richest group below one for one in type
   * and order: ImageView, TextView, TextView, ImageView, ImageView.
   */
  @NonNull
  public final ImageView itemFmStarWeeklyHottestAvatar;

  @NonNull
  public final TextView itemFmStarWeeklyHottestName;

  @NonNull
  public final TextView itemFmStarWeeklyHottestSugar;

  @NonNull
  public final ImageView itemFmStarWeeklyHottestUserVerify;

  @NonNull
  public final ImageView itemFmStarWeeklyHottestUserVip;

  @NonNull
  public final ImageView itemFmStarWeeklyRichestAvatar;

  @NonNull
  public final TextView itemFmStarWeeklyRichestName;

  @NonNull
  public final TextView itemFmStarWeeklyRichestSugar;

  @NonNull
  public final ImageView itemFmStarWeeklyRichestUserVerify;

  @NonNull
  public final ImageView itemFmStarWeeklyRichestUserVip;

  /**
   * Parameter order matches both bind's lookup order and its final constructor call. Because the
   * two groups repeat the same types, swapping a hottest argument with its richest counterpart
   * would compile silently.
   */
  private ItemFmStarWeeklyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFmStarWeeklyDate,
      @NonNull ImageView itemFmStarWeeklyHottestAvatar,
      @NonNull TextView itemFmStarWeeklyHottestName,
      @NonNull TextView itemFmStarWeeklyHottestSugar,
      @NonNull ImageView itemFmStarWeeklyHottestUserVerify,
      @NonNull ImageView itemFmStarWeeklyHottestUserVip,
      @NonNull ImageView itemFmStarWeeklyRichestAvatar,
      @NonNull TextView itemFmStarWeeklyRichestName,
      @NonNull TextView itemFmStarWeeklyRichestSugar,
      @NonNull ImageView itemFmStarWeeklyRichestUserVerify,
      @NonNull ImageView itemFmStarWeeklyRichestUserVip) {
    this.rootView = rootView;
    this.itemFmStarWeeklyDate = itemFmStarWeeklyDate;
    this.itemFmStarWeeklyHottestAvatar = itemFmStarWeeklyHottestAvatar;
    this.itemFmStarWeeklyHottestName = itemFmStarWeeklyHottestName;
    this.itemFmStarWeeklyHottestSugar = itemFmStarWeeklyHottestSugar;
    this.itemFmStarWeeklyHottestUserVerify = itemFmStarWeeklyHottestUserVerify;
    this.itemFmStarWeeklyHottestUserVip = itemFmStarWeeklyHottestUserVip;
    this.itemFmStarWeeklyRichestAvatar = itemFmStarWeeklyRichestAvatar;
    this.itemFmStarWeeklyRichestName = itemFmStarWeeklyRichestName;
    this.itemFmStarWeeklyRichestSugar = itemFmStarWeeklyRichestSugar;
    this.itemFmStarWeeklyRichestUserVerify = itemFmStarWeeklyRichestUserVerify;
    this.itemFmStarWeeklyRichestUserVip = itemFmStarWeeklyRichestUserVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmStarWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmStarWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. When attachToParent is false, the caller
    // decides when to add getRoot() to a parent.
    View root = inflater.inflate(R.layout.item_fm_star_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmStarWeeklyBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups, the position of the first null decides the message. If the whole
    // richest group is absent, id stops at item_fm_star_weekly_richest_avatar, the seventh lookup,
    // and the other four richest views are never tried.
    missingId: {
      id = R.id.item_fm_star_weekly_date;
      TextView itemFmStarWeeklyDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyDate == null) {
        break missingId;
      }

      // The lookup searches inside rootView's children at any depth, so the view can be nested
      // anywhere under the root LinearLayout. rootView itself is never matched.
      id = R.id.item_fm_star_weekly_hottest_avatar;
      ImageView itemFmStarWeeklyHottestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyHottestAvatar == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_hottest_name;
      TextView itemFmStarWeeklyHottestName = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyHottestName == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_hottest_sugar;
      TextView itemFmStarWeeklyHottestSugar = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyHottestSugar == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_hottest_user_verify;
      ImageView itemFmStarWeeklyHottestUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyHottestUserVerify == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_hottest_user_vip;
      ImageView itemFmStarWeeklyHottestUserVip = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyHottestUserVip == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_richest_avatar;
      ImageView itemFmStarWeeklyRichestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyRichestAvatar == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_richest_name;
      TextView itemFmStarWeeklyRichestName = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyRichestName == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_richest_sugar;
      TextView itemFmStarWeeklyRichestSugar = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyRichestSugar == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_richest_user_verify;
      ImageView itemFmStarWeeklyRichestUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyRichestUserVerify == null) {
        break missingId;
      }

      id = R.id.item_fm_star_weekly_richest_user_vip;
      ImageView itemFmStarWeeklyRichestUserVip = ViewBindings.findChildViewById(rootView, id);
      if (itemFmStarWeeklyRichestUserVip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all eleven children were found.
      return new ItemFmStarWeeklyBinding((LinearLayout) rootView, itemFmStarWeeklyDate,
          itemFmStarWeeklyHottestAvatar, itemFmStarWeeklyHottestName, itemFmStarWeeklyHottestSugar,
          itemFmStarWeeklyHottestUserVerify, itemFmStarWeeklyHottestUserVip,
          itemFmStarWeeklyRichestAvatar, itemFmStarWeeklyRichestName, itemFmStarWeeklyRichestSugar,
          itemFmStarWeeklyRichestUserVerify, itemFmStarWeeklyRichestUserVip);
    }
    // Resolves the last value assigned to id into a name. In the example above, that name ends in
    // id/item_fm_star_weekly_richest_avatar, so the error points straight at the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
