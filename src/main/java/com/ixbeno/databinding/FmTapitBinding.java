/*
 * Turns the fm_tapit layout into an object whose root is a LinearLayout and whose 27 child views
 * sit in typed, final fields: two lists plus loading, retry, premium and next-round views. Both
 * inflate overloads end in bind. bind looks up every id in field order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when all 27 are found does
 * it call the private constructor, so a built instance never holds a null field. Each lookup
 * result is assigned to a typed local, so an id that resolves to a view of another class fails
 * with ClassCastException at that step.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixbeno.R;
import com.ixbeno.widgets.InterceptRelativeLayout;

public final class FmTapitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * circle1 and circle2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final ConstraintLayout completeLayout;

  /**
   * Typed as the app's own InterceptRelativeLayout, so the layout must declare that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final InterceptRelativeLayout interceptLayout;

  @NonNull
  public final TextView itemTapitCardNextRound;

  @NonNull
  public final TextView itemTapitNextRoundTime;

  @NonNull
  public final TextView itemTapitUpgrade;

  /**
   * itemsRecycler and recyclerView are distinct views under distinct ids; both have the
   * RecyclerView type, so mixing them up still compiles.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final MaterialCardView nextRound;

  @NonNull
  public final ImageView popularity;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * retry, retryImage, retryLayout and retryText are four separate views; retryLayout is a
   * MaterialCardView, while retry and retryText are both TextViews.
   */
  @NonNull
  public final TextView retry;

  @NonNull
  public final ImageView retryImage;

  @NonNull
  public final MaterialCardView retryLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tomorrowTapitImage;

  @NonNull
  public final LinearLayout tomorrowTapitLayout;

  @NonNull
  public final TextView tomorrowTapitText;

  @NonNull
  public final LinearLayout upgradePremiumLayout;

  @NonNull
  public final TextView watchAds;

  /**
   * Arguments are positional and must arrive in the same order as the call at the end of bind.
   * Runs of same-typed parameters, such as the three item_tapit TextViews, mean that swapping two
   * arguments still compiles and wires the wrong view to a field.
   */
  private FmTapitBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull View circle1, @NonNull View circle2, @NonNull ConstraintLayout completeLayout,
      @NonNull InterceptRelativeLayout interceptLayout, @NonNull TextView itemTapitCardNextRound,
      @NonNull TextView itemTapitNextRoundTime, @NonNull TextView itemTapitUpgrade,
      @NonNull RecyclerView itemsRecycler, @NonNull RelativeLayout loadingLayout,
      @NonNull MaterialCardView nextRound, @NonNull ImageView popularity,
      @NonNull LinearLayout premiumLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView retry, @NonNull ImageView retryImage, @NonNull MaterialCardView retryLayout,
      @NonNull TextView retryText, @NonNull TextView skip, @NonNull Space space,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ImageView tomorrowTapitImage,
      @NonNull LinearLayout tomorrowTapitLayout, @NonNull TextView tomorrowTapitText,
      @NonNull LinearLayout upgradePremiumLayout, @NonNull TextView watchAds) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.completeLayout = completeLayout;
    this.interceptLayout = interceptLayout;
    this.itemTapitCardNextRound = itemTapitCardNextRound;
    this.itemTapitNextRoundTime = itemTapitNextRoundTime;
    this.itemTapitUpgrade = itemTapitUpgrade;
    this.itemsRecycler = itemsRecycler;
    this.loadingLayout = loadingLayout;
    this.nextRound = nextRound;
    this.popularity = popularity;
    this.premiumLayout = premiumLayout;
    this.recyclerView = recyclerView;
    this.retry = retry;
    this.retryImage = retryImage;
    this.retryLayout = retryLayout;
    this.retryText = retryText;
    this.skip = skip;
    this.space = space;
    this.subtitle = subtitle;
    this.title = title;
    this.tomorrowTapitImage = tomorrowTapitImage;
    this.tomorrowTapitLayout = tomorrowTapitLayout;
    this.tomorrowTapitText = tomorrowTapitText;
    this.upgradePremiumLayout = upgradePremiumLayout;
    this.watchAds = watchAds;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTapitBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTapitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's LinearLayout root rather than parent;
    // parent, when given, still supplies layout params, and attaching happens by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.fm_tapit, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTapitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so at the break it holds exactly the one that failed.
    // For example, if avatar exists but circle1 does not, the message names circle1 and the
    // remaining 25 lookups never run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.completeLayout;
      ConstraintLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.interceptLayout;
      InterceptRelativeLayout interceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (interceptLayout == null) {
        break missingId;
      }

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

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nextRound;
      MaterialCardView nextRound = ViewBindings.findChildViewById(rootView, id);
      if (nextRound == null) {
        break missingId;
      }

      id = R.id.popularity;
      ImageView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      // premiumLayout and upgradePremiumLayout are separate LinearLayouts with separate ids, each
      // checked on its own.
      id = R.id.premium_layout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retryImage;
      ImageView retryImage = ViewBindings.findChildViewById(rootView, id);
      if (retryImage == null) {
        break missingId;
      }

      id = R.id.retryLayout;
      MaterialCardView retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space is required like every other view, so removing it from the layout breaks binding
      // even though it draws nothing.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tomorrow_tapit_image;
      ImageView tomorrowTapitImage = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTapitImage == null) {
        break missingId;
      }

      // tomorrowTapitImage, tomorrowTapitLayout and tomorrowTapitText are looked up separately, so
      // each must exist under its own id even if one is nested in another.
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

      // Last lookup; getting past it means all 27 views were found.
      id = R.id.watchAds;
      TextView watchAds = ViewBindings.findChildViewById(rootView, id);
      if (watchAds == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The cast assumes the
      // layout root is a LinearLayout and throws ClassCastException otherwise.
      return new FmTapitBinding((LinearLayout) rootView, avatar, circle1, circle2, completeLayout,
          interceptLayout, itemTapitCardNextRound, itemTapitNextRoundTime, itemTapitUpgrade,
          itemsRecycler, loadingLayout, nextRound, popularity, premiumLayout, recyclerView, retry,
          retryImage, retryLayout, retryText, skip, space, subtitle, title, tomorrowTapitImage,
          tomorrowTapitLayout, tomorrowTapitText, upgradePremiumLayout, watchAds);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
