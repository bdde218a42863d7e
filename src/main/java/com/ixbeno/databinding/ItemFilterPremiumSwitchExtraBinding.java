/*
 * Binds the item_filter_premium_switch_extra layout, a FrameLayout root with eight required
 * children. Among them is an InterceptLinearLayout exposed as switchLayout. inflate builds the
 * tree and delegates to bind, which resolves the eight IDs in a fixed order and returns a binding
 * only if all of them exist. Here the InterceptLinearLayout is a child reached through a public
 * field, not the root as in the plain premium switch binding.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;
import com.ixbeno.widgets.InterceptLinearLayout;

public final class ItemFilterPremiumSwitchExtraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView extraDescription;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final SwitchMaterial switchCompat;

  /**
   * This view is found by ID like the others, so it lies somewhere under the FrameLayout root.
   * bind finds every view by searching the whole subtree and does not depend on how the views are
   * nested.
   */
  @NonNull
  public final InterceptLinearLayout switchLayout;

  @NonNull
  public final TextView title;

  private ItemFilterPremiumSwitchExtraBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull TextView extraDescription,
      @NonNull TextView extraTitle, @NonNull ImageView image, @NonNull ImageView selected,
      @NonNull SwitchMaterial switchCompat, @NonNull InterceptLinearLayout switchLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.extraDescription = extraDescription;
    this.extraTitle = extraTitle;
    this.image = image;
    this.selected = selected;
    this.switchCompat = switchCompat;
    this.switchLayout = switchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPremiumSwitchExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPremiumSwitchExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_premium_switch_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPremiumSwitchExtraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: any failed lookup breaks to the error path below,
    // leaving id set to the ID that was just tried.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.extraDescription;
      TextView extraDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraDescription == null) {
        break missingId;
      }

      id = R.id.extraTitle;
      TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraTitle == null) {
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

      id = R.id.switchLayout;
      InterceptLinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFilterPremiumSwitchExtraBinding((FrameLayout) rootView, description,
          extraDescription, extraTitle, image, selected, switchCompat, switchLayout, title);
    }
    // getResourceName maps the int ID back to its package:type/entry name, so the message names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
