/*
 * Wraps the dialog_buy_super_like layout as typed fields: a MaterialCardView root holding buy and
 * out texts, an icon and three nested price rows. Callers either use one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves each
 * child id in a fixed order and throws on the first one that is absent. Any instance that exists
 * therefore has every field set, and the fields are final.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixbeno.R;

public final class DialogBuySuperLikeBinding implements ViewBinding {
  /**
   * Kept as the concrete card type so getRoot can return it without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView out;

  /**
   * Each price field holds the binding of a nested row rather than a plain view; the three rows
   * share one binding type and differ only by the id they were found under.
   */
  @NonNull
  public final ItemSuperLikePriceBinding price1;

  @NonNull
  public final ItemSuperLikePriceBinding price2;

  @NonNull
  public final ItemSuperLikePriceBinding price3;

  private DialogBuySuperLikeBinding(@NonNull MaterialCardView rootView, @NonNull TextView buy,
      @NonNull ImageView icon, @NonNull TextView out, @NonNull ItemSuperLikePriceBinding price1,
      @NonNull ItemSuperLikePriceBinding price2, @NonNull ItemSuperLikePriceBinding price3) {
    this.rootView = rootView;
    this.buy = buy;
    this.icon = icon;
    this.out = out;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gets no container to build the root's layout params from, so
    // the root's layout_ attributes have no effect until a caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is false, so the inflater can build layout params for
    // the root from it; attaching is then done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_buy_super_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySuperLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.buy;
      // findChildViewById returns null when no view beneath rootView carries this id, and every
      // null check in this block relies on that.
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.price1;
      View price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }
      // Reached only after price1 was found, so the nested bind always receives a non-null view.
      ItemSuperLikePriceBinding binding_price1 = ItemSuperLikePriceBinding.bind(price1);

      id = R.id.price2;
      View price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }
      ItemSuperLikePriceBinding binding_price2 = ItemSuperLikePriceBinding.bind(price2);

      id = R.id.price3;
      View price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }
      ItemSuperLikePriceBinding binding_price3 = ItemSuperLikePriceBinding.bind(price3);

      // The cast requires the layout root to be a MaterialCardView; a root of any other type
      // throws ClassCastException here even when every child was found.
      return new DialogBuySuperLikeBinding((MaterialCardView) rootView, buy, icon, out,
          binding_price1, binding_price2, binding_price3);
    }
    // id still holds the lookup that failed. For example, if buy is found and icon is not, id
    // equals R.id.icon, and getResourceName returns a "package:id/icon" style name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
