/*
 * Binds the activity_vip layout under a RelativeLayout root: three images, a page indicator, a
 * pager and four included subtrees, each wrapped in its own ItemVipBinding. bind finds each
 * required view by id in a fixed order and throws on the first missing one. Callers therefore get
 * either every reference or an exception naming the absent id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.PremiumCircleIndicator;
import com.ixbeno.widgets.ViewPagerFixed;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background1;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PremiumCircleIndicator indicator;

  /**
   * layout1 to layout4 are separate ItemVipBinding instances built from the subtrees found under
   * four different ids.
   */
  @NonNull
  public final ItemVipBinding layout1;

  @NonNull
  public final ItemVipBinding layout2;

  @NonNull
  public final ItemVipBinding layout3;

  @NonNull
  public final ItemVipBinding layout4;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Only bind calls this. Many arguments share a type, so the order must match bind's call, or
   * fields would silently swap.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background1,
      @NonNull ImageView background2, @NonNull ImageView close,
      @NonNull PremiumCircleIndicator indicator, @NonNull ItemVipBinding layout1,
      @NonNull ItemVipBinding layout2, @NonNull ItemVipBinding layout3,
      @NonNull ItemVipBinding layout4, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.close = close;
    this.indicator = indicator;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attachment is left to the
    // check below so bind receives the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; the labeled block routes every failed lookup to one shared
    // throw below.
    int id;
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.indicator;
      // A custom widget type is resolved like the platform views. The result is cast at the
      // assignment, so a view of another class under this id throws ClassCastException.
      PremiumCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Called only once layout1 is known to be non-null; the nested binding is built at once,
      // before later ids are checked.
      ItemVipBinding binding_layout1 = ItemVipBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ItemVipBinding binding_layout2 = ItemVipBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      ItemVipBinding binding_layout3 = ItemVipBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      ItemVipBinding binding_layout4 = ItemVipBinding.bind(layout4);

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVipBinding((RelativeLayout) rootView, background1, background2, close,
          indicator, binding_layout1, binding_layout2, binding_layout3, binding_layout4, viewPager);
    }
    // Reached only by a break. The message is built from the id held at the moment of the break,
    // e.g. the entry for indicator if indicator was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
