/*
 * Binds the item_register_vip layout, a ConstraintLayout holding two plain views and four text
 * views, to typed fields. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which finds all six children
 * by id before it calls the private constructor, so a returned binding never holds a null child.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemRegisterVipBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which types it as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthNumber;

  @NonNull
  public final TextView off;

  @NonNull
  public final TextView price;

  private ItemRegisterVipBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View line, @NonNull TextView month, @NonNull TextView monthNumber,
      @NonNull TextView off, @NonNull TextView price) {
    this.rootView = rootView;
    this.bg = bg;
    this.line = line;
    this.month = month;
    this.monthNumber = monthNumber;
    this.off = off;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // adding the view, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_register_vip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterVipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Children are checked in a fixed order, and id always holds the one being searched for, so
    // when two are missing only the first in this order is reported. For example, with month
    // absent, bg and line are found, id is left at R.id.month and the message names month.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthNumber;
      TextView monthNumber = ViewBindings.findChildViewById(rootView, id);
      if (monthNumber == null) {
        break missingId;
      }

      id = R.id.off;
      TextView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemRegisterVipBinding((ConstraintLayout) rootView, bg, line, month, monthNumber,
          off, price);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/month
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
