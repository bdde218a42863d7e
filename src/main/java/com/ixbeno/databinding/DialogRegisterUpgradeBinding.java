/*
 * Binds the dialog_register_upgrade layout, whose RelativeLayout root contains two background
 * images, a close image, a PremiumCircleIndicator, a ViewPagerFixed and four included item
 * layouts. The four included layouts are exposed as ItemDialogRegisterUpgradeBinding objects
 * rather than plain views, so this binding nests four child bindings. inflate creates the tree and
 * delegates to bind, which finds each child by id in field order. bind either returns a full
 * binding or throws, naming the first id it could not find.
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

public final class DialogRegisterUpgradeBinding implements ViewBinding {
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
   * Fields layout1 through layout4 hold the nested bindings built from the four included views,
   * not the views themselves.
   */
  @NonNull
  public final ItemDialogRegisterUpgradeBinding layout1;

  @NonNull
  public final ItemDialogRegisterUpgradeBinding layout2;

  @NonNull
  public final ItemDialogRegisterUpgradeBinding layout3;

  @NonNull
  public final ItemDialogRegisterUpgradeBinding layout4;

  @NonNull
  public final ViewPagerFixed viewPager;

  private DialogRegisterUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background1, @NonNull ImageView background2, @NonNull ImageView close,
      @NonNull PremiumCircleIndicator indicator, @NonNull ItemDialogRegisterUpgradeBinding layout1,
      @NonNull ItemDialogRegisterUpgradeBinding layout2,
      @NonNull ItemDialogRegisterUpgradeBinding layout3,
      @NonNull ItemDialogRegisterUpgradeBinding layout4, @NonNull ViewPagerFixed viewPager) {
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
  public static DialogRegisterUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterUpgradeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The id is set before each lookup so that the failure path reports the right name. If
    // indicator is missing, for example, the three image lookups succeed, id is left at the
    // indicator id, and no included layout is bound.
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
      PremiumCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout1;
      // The included layout is fetched as a plain View first, because only its presence is checked
      // here; ItemDialogRegisterUpgradeBinding.bind handles it in the next step.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // This nested bind runs before layout2 is looked up. Anything it throws propagates directly
      // rather than through the missing-id path below.
      ItemDialogRegisterUpgradeBinding binding_layout1 = ItemDialogRegisterUpgradeBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ItemDialogRegisterUpgradeBinding binding_layout2 = ItemDialogRegisterUpgradeBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      ItemDialogRegisterUpgradeBinding binding_layout3 = ItemDialogRegisterUpgradeBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      ItemDialogRegisterUpgradeBinding binding_layout4 = ItemDialogRegisterUpgradeBinding.bind(layout4);

      id = R.id.viewPager;
      // The view pager is the last id checked, so it is looked up only once all four included
      // layouts have been bound.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the four nested bindings go in as layout1 to
      // layout4 in the order they were bound.
      return new DialogRegisterUpgradeBinding((RelativeLayout) rootView, background1, background2,
          close, indicator, binding_layout1, binding_layout2, binding_layout3, binding_layout4,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
