/*
 * Binds the dialog_talk_premium layout, a LinearLayout root with two required text children, into
 * one immutable holder. inflate builds the tree and passes it to bind, which finds each child by
 * id and throws if either is absent.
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

public final class DialogTalkPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getCoins;

  @NonNull
  public final TextView times;

  private DialogTalkPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView getCoins,
      @NonNull TextView times) {
    this.rootView = rootView;
    this.getCoins = getCoins;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalkPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalkPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; adding to the parent happens just below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_talk_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalkPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is not found; id then names it.
    int id;
    missingId: {
      id = R.id.getCoins;
      TextView getCoins = ViewBindings.findChildViewById(rootView, id);
      if (getCoins == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // Reached only after both lookups; throws ClassCastException unless the root is a
      // LinearLayout.
      return new DialogTalkPremiumBinding((LinearLayout) rootView, getCoins, times);
    }
    // If getCoins is missing, times is never searched and the message names getCoins alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
