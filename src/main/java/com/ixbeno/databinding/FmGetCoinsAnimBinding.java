/*
 * Binds the fm_get_coins_anim layout, a RelativeLayout root with a background view, two star
 * ImageViews, a coins ImageView and a TextView, to final fields. Both inflate overloads feed the
 * inflated root into bind, which resolves the five ids in a fixed order. Only when every lookup
 * succeeds does the private constructor run, so any returned binding has all five views. Otherwise
 * a NullPointerException names the first missing id.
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

public final class FmGetCoinsAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so whatever widget class the layout uses for fm_get_coins_anim_bg is
   * accepted, and callers get only View methods without casting.
   */
  @NonNull
  public final View fmGetCoinsAnimBg;

  @NonNull
  public final ImageView fmGetCoinsAnimCoins;

  @NonNull
  public final ImageView fmGetCoinsAnimLeftStar;

  @NonNull
  public final ImageView fmGetCoinsAnimRightStar;

  @NonNull
  public final TextView fmGetCoinsAnimText;

  /**
   * Private, so every instance comes from bind with all five children already found non-null.
   */
  private FmGetCoinsAnimBinding(@NonNull RelativeLayout rootView, @NonNull View fmGetCoinsAnimBg,
      @NonNull ImageView fmGetCoinsAnimCoins, @NonNull ImageView fmGetCoinsAnimLeftStar,
      @NonNull ImageView fmGetCoinsAnimRightStar, @NonNull TextView fmGetCoinsAnimText) {
    this.rootView = rootView;
    this.fmGetCoinsAnimBg = fmGetCoinsAnimBg;
    this.fmGetCoinsAnimCoins = fmGetCoinsAnimCoins;
    this.fmGetCoinsAnimLeftStar = fmGetCoinsAnimLeftStar;
    this.fmGetCoinsAnimRightStar = fmGetCoinsAnimRightStar;
    this.fmGetCoinsAnimText = fmGetCoinsAnimText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGetCoinsAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached with its XML layout params dropped until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGetCoinsAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_get_coins_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGetCoinsAnimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is bg, coins, left star, right star, text, and id always keeps the last id tried. If
    // the left star is missing, bg and coins resolve, the block breaks, and the message names
    // fm_get_coins_anim_left_star.
    missingId: {
      id = R.id.fm_get_coins_anim_bg;
      View fmGetCoinsAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (fmGetCoinsAnimBg == null) {
        break missingId;
      }

      id = R.id.fm_get_coins_anim_coins;
      ImageView fmGetCoinsAnimCoins = ViewBindings.findChildViewById(rootView, id);
      if (fmGetCoinsAnimCoins == null) {
        break missingId;
      }

      id = R.id.fm_get_coins_anim_left_star;
      ImageView fmGetCoinsAnimLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (fmGetCoinsAnimLeftStar == null) {
        break missingId;
      }

      id = R.id.fm_get_coins_anim_right_star;
      ImageView fmGetCoinsAnimRightStar = ViewBindings.findChildViewById(rootView, id);
      if (fmGetCoinsAnimRightStar == null) {
        break missingId;
      }

      id = R.id.fm_get_coins_anim_text;
      TextView fmGetCoinsAnimText = ViewBindings.findChildViewById(rootView, id);
      if (fmGetCoinsAnimText == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout unchecked; bind given any other root class throws
      // ClassCastException.
      return new FmGetCoinsAnimBinding((RelativeLayout) rootView, fmGetCoinsAnimBg,
          fmGetCoinsAnimCoins, fmGetCoinsAnimLeftStar, fmGetCoinsAnimRightStar, fmGetCoinsAnimText);
    }
    // getResourceName turns the id left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
