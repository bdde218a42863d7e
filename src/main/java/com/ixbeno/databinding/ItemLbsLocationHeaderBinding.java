/*
 * Wraps a layout whose root is a single TextView and exposes it through getRoot. Both inflate
 * overloads end in bind, which only rejects a null root and casts it, so there are no child
 * lookups.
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

public final class ItemLbsLocationHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLbsLocationHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbsLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbsLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater resolve the root's layout
    // parameters against the parent. Attaching is done by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_lbs_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbsLocationHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new ItemLbsLocationHeaderBinding((TextView) rootView);
  }
}
