/*
 * Binds the send-gifts layout, whose CoordinatorLayout root holds a refreshable list, an included
 * toolbar and a group of views for a gift animation. inflate creates the tree and passes it to
 * bind, which looks up nine required children in a fixed order and only then runs the private
 * constructor. The first child that cannot be found stops the lookups and raises a
 * NullPointerException carrying that child's resource name. Callers therefore get either a fully
 * populated binding or none.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class AcSendGiftsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View acSendGiftsAnimBg;

  @NonNull
  public final RelativeLayout acSendGiftsAnimLayout;

  @NonNull
  public final ImageView acSendGiftsAnimLight;

  @NonNull
  public final TextView acSendGiftsAnimPlus;

  @NonNull
  public final TextView acSendGiftsSendGuide;

  @NonNull
  public final ImageView acSendSugarAnimSugar;

  /**
   * Binding of the included toolbar layout rather than the raw view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private AcSendGiftsBinding(@NonNull CoordinatorLayout rootView, @NonNull View acSendGiftsAnimBg,
      @NonNull RelativeLayout acSendGiftsAnimLayout, @NonNull ImageView acSendGiftsAnimLight,
      @NonNull TextView acSendGiftsAnimPlus, @NonNull TextView acSendGiftsSendGuide,
      @NonNull ImageView acSendSugarAnimSugar, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.acSendGiftsAnimBg = acSendGiftsAnimBg;
    this.acSendGiftsAnimLayout = acSendGiftsAnimLayout;
    this.acSendGiftsAnimLight = acSendGiftsAnimLight;
    this.acSendGiftsAnimPlus = acSendGiftsAnimPlus;
    this.acSendGiftsSendGuide = acSendGiftsSendGuide;
    this.acSendSugarAnimSugar = acSendSugarAnimSugar;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSendGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSendGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.ac_send_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSendGiftsBinding bind(@NonNull View rootView) {
    int id;
    // The root is neither looked up nor checked here. It is only cast in the return statement, so
    // a root that is not a CoordinatorLayout fails with ClassCastException after every lookup has
    // passed.
    missingId: {
      id = R.id.ac_send_gifts_anim_bg;
      View acSendGiftsAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsAnimBg == null) {
        break missingId;
      }

      id = R.id.ac_send_gifts_anim_layout;
      RelativeLayout acSendGiftsAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsAnimLayout == null) {
        break missingId;
      }

      id = R.id.ac_send_gifts_anim_light;
      ImageView acSendGiftsAnimLight = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsAnimLight == null) {
        break missingId;
      }

      id = R.id.ac_send_gifts_anim_plus;
      TextView acSendGiftsAnimPlus = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsAnimPlus == null) {
        break missingId;
      }

      id = R.id.ac_send_gifts_send_guide;
      TextView acSendGiftsSendGuide = ViewBindings.findChildViewById(rootView, id);
      if (acSendGiftsSendGuide == null) {
        break missingId;
      }

      id = R.id.ac_send_sugar_anim_sugar;
      ImageView acSendSugarAnimSugar = ViewBindings.findChildViewById(rootView, id);
      if (acSendSugarAnimSugar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the recyclerView and refreshLayout checks. If either of
      // those is missing, this work is discarded and the error names the later id.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile.
      return new AcSendGiftsBinding((CoordinatorLayout) rootView, acSendGiftsAnimBg,
          acSendGiftsAnimLayout, acSendGiftsAnimLight, acSendGiftsAnimPlus, acSendGiftsSendGuide,
          acSendSugarAnimSugar, binding_includeToolbar, recyclerView, refreshLayout);
    }
    // id still holds the last id tried, for example R.id.refreshLayout if only that lookup failed.
    // getResourceName converts it to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
