/*
 * Wraps an inflated item_filter_location layout and keeps typed references to its four child
 * views, so callers skip repeated lookups. Both inflate overloads end in bind, which finds each
 * child by ID. The private constructor is reached only from bind, so every instance has all four
 * references set. If any child is missing, bind throws instead of returning a partial binding.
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

public final class ItemFilterLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView selected;

  private ItemFilterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView location, @NonNull TextView number,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.address = address;
    this.location = location;
    this.number = number;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to the check below. Passing attachToParent true therefore requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_filter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If both number and selected are absent, the block stops at number, selected is
    // never looked up, and the message names number.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new ItemFilterLocationBinding((ConstraintLayout) rootView, address, location, number,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
