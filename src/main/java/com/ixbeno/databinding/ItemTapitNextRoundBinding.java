/*
 * Binds the item_tapit_next_round layout, whose FrameLayout root holds nine required views: four
 * TextViews, three LinearLayouts, an ImageView and a Space. The one-argument inflate calls the
 * three-argument one, which calls bind. bind resolves the snake-case ids in turn. It either
 * returns a binding whose camel-case public fields hold the views, or throws a
 * NullPointerException naming the first id not found.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemTapitNextRoundBinding implements ViewBinding {
  /**
   * FrameLayout root; the cast in bind fixes this type, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTapitCardNextRound;

  @NonNull
  public final TextView itemTapitNextRoundTime;

  @NonNull
  public final TextView itemTapitUpgrade;

  @NonNull
  public final LinearLayout premiumLayout;

  /**
   * A Space is still a required view here: bind fails if the layout drops it, even though a Space
   * draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ImageView tomorrowTapitImage;

  @NonNull
  public final LinearLayout tomorrowTapitLayout;

  @NonNull
  public final TextView tomorrowTapitText;

  @NonNull
  public final LinearLayout upgradePremiumLayout;

  /**
   * Parameter order matches the field order and the call in bind. Four TextView and three
   * LinearLayout parameters sit side by side, so a reordering would compile yet put views in the
   * wrong fields.
   */
  private ItemTapitNextRoundBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTapitCardNextRound, @NonNull TextView itemTapitNextRoundTime,
      @NonNull TextView itemTapitUpgrade, @NonNull LinearLayout premiumLayout,
      @NonNull Space space, @NonNull ImageView tomorrowTapitImage,
      @NonNull LinearLayout tomorrowTapitLayout, @NonNull TextView tomorrowTapitText,
      @NonNull LinearLayout upgradePremiumLayout) {
    this.rootView = rootView;
    this.itemTapitCardNextRound = itemTapitCardNextRound;
    this.itemTapitNextRoundTime = itemTapitNextRoundTime;
    this.itemTapitUpgrade = itemTapitUpgrade;
    this.premiumLayout = premiumLayout;
    this.space = space;
    this.tomorrowTapitImage = tomorrowTapitImage;
    this.tomorrowTapitLayout = tomorrowTapitLayout;
    this.tomorrowTapitText = tomorrowTapitText;
    this.upgradePremiumLayout = upgradePremiumLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTapitNextRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTapitNextRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds layout params for parent without adding to
    // it; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tapit_next_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTapitNextRoundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step overwrites id before its lookup. If premium_layout is missing, id equals
    // R.id.premium_layout at the break, and the three views already found are discarded.
    missingId: {
      id = R.id.item_tapit_card_next_round;
      TextView itemTapitCardNextRound = ViewBindings.findChildViewById(rootView, id);
      if (itemTapitCardNextRound == null) {
        break missingId;
      }

      id = R.id.item_tapit_next_round_time;
      TextView itemTapitNextRoundTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTapitNextRoundTime == null) {
        break missingId;
      }

      id = R.id.item_tapit_upgrade;
      TextView itemTapitUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (itemTapitUpgrade == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tomorrow_tapit_image;
      ImageView tomorrowTapitImage = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTapitImage == null) {
        break missingId;
      }

      id = R.id.tomorrow_tapit_layout;
      LinearLayout tomorrowTapitLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTapitLayout == null) {
        break missingId;
      }

      id = R.id.tomorrow_tapit_text;
      TextView tomorrowTapitText = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTapitText == null) {
        break missingId;
      }

      id = R.id.upgrade_premium_layout;
      LinearLayout upgradePremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout, so bind must receive the root
      // of this layout.
      return new ItemTapitNextRoundBinding((FrameLayout) rootView, itemTapitCardNextRound,
          itemTapitNextRoundTime, itemTapitUpgrade, premiumLayout, space, tomorrowTapitImage,
          tomorrowTapitLayout, tomorrowTapitText, upgradePremiumLayout);
    }
    // getResourceName gives the full name, e.g. "com.ixbeno:id/premium_layout", which goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
