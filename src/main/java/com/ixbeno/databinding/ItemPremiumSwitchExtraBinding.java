/*
 * Holds typed references to the views of the item_premium_switch_extra layout, so callers can
 * reach its texts, images, switch and switch container without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and builds the
 * holder only when all eight are found. The public fields are final, so a holder keeps pointing at
 * the same views for its whole life. A layout that lacks any listed id fails in bind with a
 * NullPointerException that names that id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;

public final class ItemPremiumSwitchExtraBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView title;

  private ItemPremiumSwitchExtraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView extraDescription,
      @NonNull TextView extraTitle, @NonNull ImageView image, @NonNull ImageView selected,
      @NonNull SwitchMaterial switchCompat, @NonNull LinearLayout switchLayout,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumSwitchExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent-built layout
    // params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumSwitchExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build the root's layout params,
    // while still returning the layout root itself rather than the parent. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.item_premium_switch_extra, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumSwitchExtraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On the first failed lookup, id still holds that view's id and the rest are skipped. For
    // example, if description and extraDescription are found but extraTitle is not, the break
    // leaves id equal to R.id.extraTitle, and image and the later views are never searched.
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
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemPremiumSwitchExtraBinding((LinearLayout) rootView, description,
          extraDescription, extraTitle, image, selected, switchCompat, switchLayout, title);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
