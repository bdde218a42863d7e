/*
 * Binds item_super_like_price: a FrameLayout root wrapping a CheckableConstraintLayout with the
 * coins, number and save texts. rootLayout is found as a child by its own id, so it is a different
 * view from the FrameLayout that getRoot returns. bind checks the four children in order and
 * throws with the name of the first missing one.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.CheckableConstraintLayout;

public final class ItemSuperLikePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView number;

  /**
   * A child found by R.id.rootLayout, distinct from the root FrameLayout.
   */
  @NonNull
  public final CheckableConstraintLayout rootLayout;

  @NonNull
  public final TextView save;

  private ItemSuperLikePriceBinding(@NonNull FrameLayout rootView, @NonNull TextView coins,
      @NonNull TextView number, @NonNull CheckableConstraintLayout rootLayout,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.coins = coins;
    this.number = number;
    this.rootLayout = rootLayout;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperLikePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperLikePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching follows when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_super_like_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperLikePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Looked up like the texts because it sits below the root. If it is absent, id holds
      // R.id.rootLayout for the error.
      id = R.id.rootLayout;
      CheckableConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new ItemSuperLikePriceBinding((FrameLayout) rootView, coins, number, rootLayout, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
