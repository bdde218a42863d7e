/*
 * Binds a LinearLayout-rooted layout that holds one required TextView, location. inflate produces
 * the root detached, optionally attaches it, and passes it to bind. bind searches the views under
 * the root for location and throws a NullPointerException naming its id if it is absent.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemLocationNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView location;

  private ItemLocationNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView location) {
    this.rootView = rootView;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that layout parameters come from parent. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_location_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is only one lookup, so a break here always reports location's id in the message
      // built after the block.
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemLocationNormalBinding((LinearLayout) rootView, location);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
