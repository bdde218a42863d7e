/*
 * Binds the item_filter_premium_switch layout, whose root is an InterceptLinearLayout, to five
 * child views: two TextViews, two ImageViews and a SwitchMaterial. The inflate overloads create
 * the view tree and hand it to bind. bind resolves every child by ID and calls the private
 * constructor only when all five are found; otherwise it throws with the missing view's resource
 * name.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;
import com.ixbeno.widgets.InterceptLinearLayout;

public final class ItemFilterPremiumSwitchBinding implements ViewBinding {
  @NonNull
  private final InterceptLinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final SwitchMaterial switchCompat;

  @NonNull
  public final TextView title;

  private ItemFilterPremiumSwitchBinding(@NonNull InterceptLinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull ImageView selected,
      @NonNull SwitchMaterial switchCompat, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.selected = selected;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  @NonNull
  public InterceptLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPremiumSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPremiumSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_premium_switch, parent, false);
    // Attaching by hand after inflating with false keeps root pointing at the inflated layout
    // itself. LayoutInflater returns the parent instead when it attaches, and bind needs the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPremiumSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, description first and title last. The first null ends the block
    // with id still holding that view's ID, and the views after it are not looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchMaterial switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an InterceptLinearLayout. If the layout's
      // root type changes, this throws ClassCastException rather than the missing-view error.
      return new ItemFilterPremiumSwitchBinding((InterceptLinearLayout) rootView, description,
          image, selected, switchCompat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
