/*
 * Holds typed references to the two text views of the item_profile_base_info layout, baseInfo and
 * time, under a LinearLayout root. Inflation goes through bind, which must find both children by
 * id before a holder exists; otherwise it throws a NullPointerException naming the first missing
 * one. The inflate and bind flow matches ItemPremiumSwitchExtraBinding.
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

public final class ItemProfileBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final TextView time;

  private ItemProfileBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView baseInfo,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.baseInfo = baseInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_profile_base_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBaseInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // baseInfo is checked first. If both views are absent, the message names baseInfo, and time is
    // never looked up.
    missingId: {
      id = R.id.baseInfo;
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemProfileBaseInfoBinding((LinearLayout) rootView, baseInfo, time);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
