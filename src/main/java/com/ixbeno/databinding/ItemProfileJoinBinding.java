/*
 * Holds a typed reference to the joinDate text view of the item_profile_join layout under a
 * LinearLayout root. inflate hands the root to bind, which fails with a NullPointerException
 * naming joinDate if that child is absent.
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

public final class ItemProfileJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinDate;

  private ItemProfileJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView joinDate) {
    this.rootView = rootView;
    this.joinDate = joinDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root comes back; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_profile_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileJoinBinding bind(@NonNull View rootView) {
    // There is only one required child, so a single lookup replaces the labeled-block pattern used
    // by the other bind methods.
    int id = R.id.joinDate;
    TextView joinDate = ViewBindings.findChildViewById(rootView, id);
    // The exception message carries the resource name of joinDate.
    if (joinDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ItemProfileJoinBinding((LinearLayout) rootView, joinDate);
  }
}
