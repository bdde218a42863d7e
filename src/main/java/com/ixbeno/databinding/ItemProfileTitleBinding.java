/*
 * Wraps the item_profile_title layout, which consists of a single TextView root. Both inflate
 * overloads funnel into bind, and bind does no id lookups. It rejects null and casts the view, so
 * the binding exists only to return that TextView from getRoot.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeno.R;

public final class ItemProfileTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProfileTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below rather than by the inflater, which keeps the TextView,
    // not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.item_profile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileTitleBinding((TextView) rootView);
  }
}
