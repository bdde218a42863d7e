/*
 * Binds the item_profile_service layout, a ConstraintLayout root holding an ImageView bg and two
 * TextViews, coins and type. The inflate overloads create the tree and delegate to bind. bind
 * looks up the three ids in order and either returns a fully populated binding or throws, naming
 * the first id it could not find.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView type;

  private ItemProfileServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView coins, @NonNull TextView type) {
    this.rootView = rootView;
    this.bg = bg;
    this.coins = coins;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to the check below so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.item_profile_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // type is the last lookup, so it is only reported as missing when bg and coins were both
      // found.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemProfileServiceBinding((ConstraintLayout) rootView, bg, coins, type);
    }
    // getResourceName turns the numeric id into its resource name for the message, one ending in
    // id/coins when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
