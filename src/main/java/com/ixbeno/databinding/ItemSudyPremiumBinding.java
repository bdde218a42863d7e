/*
 * Binds the item_sudy_premium layout, whose root is a LinearLayout, to three typed child fields:
 * expiry, space and upgrade. inflate creates the layout and forwards the root to bind. bind looks
 * up each child and builds the object only if all three are present; otherwise it throws, naming
 * the first missing ID.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemSudyPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView upgrade;

  private ItemSudyPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView expiry,
      @NonNull Space space, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.expiry = expiry;
    this.space = space;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSudyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSudyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; addView below does that,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sudy_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSudyPremiumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run expiry, then space, then upgrade, so if two are missing, the earlier one is
    // reported.
    missingId: {
      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemSudyPremiumBinding((LinearLayout) rootView, expiry, space, upgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
