/*
 * Holds typed references to the dialog_register_vip layout, whose root is a ScrollView containing
 * two background images, a buy Button, a close image, a PremiumCircleIndicator and a
 * ViewPagerFixed. The static inflate methods build the tree and finish in bind, which looks up all
 * six children by id and returns a binding only when every one exists. Missing children cause a
 * NullPointerException that names the first absent id in lookup order.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.PremiumCircleIndicator;
import com.ixbeno.widgets.ViewPagerFixed;

public final class DialogRegisterVipBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ScrollView type, so callers get the scroll
   * container without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView background1;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final Button buy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PremiumCircleIndicator indicator;

  @NonNull
  public final ViewPagerFixed viewPager;

  private DialogRegisterVipBinding(@NonNull ScrollView rootView, @NonNull ImageView background1,
      @NonNull ImageView background2, @NonNull Button buy, @NonNull ImageView close,
      @NonNull PremiumCircleIndicator indicator, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.buy = buy;
    this.close = close;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterVipBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If buy is the only child missing, background1 and background2 are found, id is set to the
    // buy id, and the block is left before close is searched.
    missingId: {
      id = R.id.background1;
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
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.indicator;
      PremiumCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the inflated top element to be a ScrollView; any other type throws
      // ClassCastException at this point.
      return new DialogRegisterVipBinding((ScrollView) rootView, background1, background2, buy,
          close, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
