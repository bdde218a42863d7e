/*
 * Gives typed, direct access to the views of the fragment_me_new layout so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree from that layout and hands its root to
 * bind. bind looks up every required child by id in a fixed order and stops at the first one it
 * cannot find; otherwise it passes all of them to the private constructor. The result never
 * changes after construction: every field is final and assigned once, and getRoot returns the same
 * ConstraintLayout that bind received. A missing child ends in a NullPointerException that names
 * the resource, so no instance ever holds a null field.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixbeno.R;
import com.ixbeno.widgets.PopularCountView;

/**
 * Each public field is non-null once an instance exists, because bind calls the constructor only
 * after all twenty-five lookups have returned a view.
 */
public final class FragmentMeNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCardView babyPopularityLayout;

  @NonNull
  public final TextView coinMall;

  @NonNull
  public final MaterialCardView coinMallLayout;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView companionClosed;

  @NonNull
  public final TextView completed;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final TextView feature;

  @NonNull
  public final PopularCountView iconPopularity;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView moments;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton pending;

  @NonNull
  public final MaterialCardView popularity;

  @NonNull
  public final ConstraintLayout popularityLayout;

  @NonNull
  public final TextView premium;

  @NonNull
  public final MaterialCardView premiumLayout;

  @NonNull
  public final View redCircle;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView verify;

  @NonNull
  public final MaterialCardView verifyLayout;

  @NonNull
  public final TextView yourPopularity;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself stores the references without checking them.
   */
  private FragmentMeNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull MaterialCardView babyPopularityLayout, @NonNull TextView coinMall,
      @NonNull MaterialCardView coinMallLayout, @NonNull TextView coins,
      @NonNull TextView companionClosed, @NonNull TextView completed, @NonNull View divider,
      @NonNull ImageView editProfile, @NonNull TextView feature,
      @NonNull PopularCountView iconPopularity, @NonNull TextView level, @NonNull TextView moments,
      @NonNull TextView name, @NonNull MaterialButton pending,
      @NonNull MaterialCardView popularity, @NonNull ConstraintLayout popularityLayout,
      @NonNull TextView premium, @NonNull MaterialCardView premiumLayout,
      @NonNull View redCircle, @NonNull ImageView setting, @NonNull TextView story,
      @NonNull TextView verify, @NonNull MaterialCardView verifyLayout,
      @NonNull TextView yourPopularity) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.babyPopularityLayout = babyPopularityLayout;
    this.coinMall = coinMall;
    this.coinMallLayout = coinMallLayout;
    this.coins = coins;
    this.companionClosed = companionClosed;
    this.completed = completed;
    this.divider = divider;
    this.editProfile = editProfile;
    this.feature = feature;
    this.iconPopularity = iconPopularity;
    this.level = level;
    this.moments = moments;
    this.name = name;
    this.pending = pending;
    this.popularity = popularity;
    this.popularityLayout = popularityLayout;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.redCircle = redCircle;
    this.setting = setting;
    this.story = story;
    this.verify = verify;
    this.verifyLayout = verifyLayout;
    this.yourPopularity = yourPopularity;
  }

  /**
   * Returns the view that was passed to bind, which is the top of the inflated tree and the
   * ancestor of every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; a non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; the view is attached here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeNewBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor; only the return inside it leaves the method normally.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the children of rootView, and its generic result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of yielding null.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Lookups run in this order and end at the first failure, so only the earliest missing view
      // is reported; with both coins and level absent, the message names coins and level is never
      // looked up.
      id = R.id.babyPopularityLayout;
      MaterialCardView babyPopularityLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyPopularityLayout == null) {
        break missingId;
      }

      id = R.id.coinMall;
      TextView coinMall = ViewBindings.findChildViewById(rootView, id);
      if (coinMall == null) {
        break missingId;
      }

      id = R.id.coinMallLayout;
      MaterialCardView coinMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinMallLayout == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.companionClosed;
      TextView companionClosed = ViewBindings.findChildViewById(rootView, id);
      if (companionClosed == null) {
        break missingId;
      }

      id = R.id.completed;
      TextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editProfile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.feature;
      TextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.iconPopularity;
      // PopularCountView is a custom widget; if the layout declares a different class under this
      // id, the implicit cast fails here rather than at a later use.
      PopularCountView iconPopularity = ViewBindings.findChildViewById(rootView, id);
      if (iconPopularity == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.moments;
      TextView moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pending;
      MaterialButton pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.popularity;
      MaterialCardView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.popularityLayout;
      ConstraintLayout popularityLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularityLayout == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      MaterialCardView premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.redCircle;
      View redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verifyLayout;
      MaterialCardView verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      // The resource id keeps underscores while the field uses camel case; the lookup goes by the
      // id alone, so renaming the field does not change which view is found.
      id = R.id.your_popularity;
      TextView yourPopularity = ViewBindings.findChildViewById(rootView, id);
      if (yourPopularity == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException here, after every child lookup has already passed.
      return new FragmentMeNewBinding((ConstraintLayout) rootView, avatar, babyPopularityLayout,
          coinMall, coinMallLayout, coins, companionClosed, completed, divider, editProfile, feature,
          iconPopularity, level, moments, name, pending, popularity, popularityLayout, premium,
          premiumLayout, redCircle, setting, story, verify, verifyLayout, yourPopularity);
    }
    // getResourceName returns the full package:type/entry form. For example, with avatar absent
    // the message reads "Missing required view with ID: com.ixbeno:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a half-filled binding, and
    // the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
