/*
 * Wraps the item_profile_normal layout, whose root is itself a TextView with no child views to
 * look up. Both inflate overloads end in bind, which only checks for null and casts, so the
 * binding simply exposes that TextView through getRoot.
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

public final class ItemProfileNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProfileNormalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNormalBinding bind(@NonNull View rootView) {
    // Enforces the NonNull contract at run time; without it a null would pass the cast below
    // silently and fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileNormalBinding((TextView) rootView);
  }
}
