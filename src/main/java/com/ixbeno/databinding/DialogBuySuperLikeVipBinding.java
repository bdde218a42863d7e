/*
 * Exposes the dialog_buy_super_like_vip layout through typed fields under a MaterialCardView root.
 * The fields are two background images, buy and upgrade texts, a PremiumCircleIndicator, a
 * ViewPagerFixed and three nested price rows. Both inflate overloads end in bind, which looks up
 * the nine children in a fixed order and throws on the first one absent, so a constructed binding
 * never has a null field. Callers can also skip inflation and call bind on a root they inflated
 * themselves, as long as it carries the same ids.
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
import com.ixbeno.widgets.PremiumCircleIndicator;
import com.ixbeno.widgets.ViewPagerFixed;

public final class DialogBuySuperLikeVipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView background1;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final TextView buy;

  /**
   * The lookup assigns the found view straight to this type, so a view of another class under this
   * id fails with ClassCastException during bind rather than through the missing-id report.
   */
  @NonNull
  public final PremiumCircleIndicator indicator;

  /**
   * price1 to price3 hold the bindings of nested rows, not views; this class keeps no separate
   * reference to the row views themselves.
   */
  @NonNull
  public final ItemSuperLikePriceBinding price1;

  @NonNull
  public final ItemSuperLikePriceBinding price2;

  @NonNull
  public final ItemSuperLikePriceBinding price3;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final ViewPagerFixed viewPager;

  private DialogBuySuperLikeVipBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView background1, @NonNull ImageView background2, @NonNull TextView buy,
      @NonNull PremiumCircleIndicator indicator, @NonNull ItemSuperLikePriceBinding price1,
      @NonNull ItemSuperLikePriceBinding price2, @NonNull ItemSuperLikePriceBinding price3,
      @NonNull TextView upgrade, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.buy = buy;
    this.indicator = indicator;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.upgrade = upgrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySuperLikeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySuperLikeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent only when attachToParent is
    // true, and on that path parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_buy_super_like_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySuperLikeVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.background1;
      // Lookups run in the same order as the fields are declared, so when several views are absent
      // the reported id is the earliest one in that order.
      ImageView background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.background2;
      ImageView background2 = ViewBindings.findChildViewById(rootView, id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.indicator;
      PremiumCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.price1;
      View price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }
      // This nested bind runs before price2 and price3 are checked. A missing later row still
      // aborts the whole bind after this binding has been built and then dropped.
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

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup; only once it succeeds are all nine children known to be non-null.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. background1 and background2 share
      // a type, as do buy and upgrade, so swapping either pair would compile and bind the wrong
      // views.
      return new DialogBuySuperLikeVipBinding((MaterialCardView) rootView, background1, background2,
          buy, indicator, binding_price1, binding_price2, binding_price3, upgrade, viewPager);
    }
    // For example, if only viewPager is missing, every earlier check passed and id still equals
    // R.id.viewPager, so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
