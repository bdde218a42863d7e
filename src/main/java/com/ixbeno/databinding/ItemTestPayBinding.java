/*
 * Binds the item_test_pay layout: a LinearLayout root with five required TextViews. The inflate
 * overloads build the root and pass it to bind. bind checks each id and either constructs the
 * binding or throws a NullPointerException with the resource name of the first id it could not
 * find.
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

public final class ItemTestPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  /**
   * Every parameter is a TextView, so only their order ties each view to its field. bind passes
   * them in the same alphabetical order.
   */
  private ItemTestPayBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView fourth, @NonNull TextView name, @NonNull TextView second,
      @NonNull TextView third) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.name = name;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only gives the root that parent's layout params;
    // adding it is done below, and only for a non-null parent with attachToParent true.
    View root = inflater.inflate(R.layout.item_test_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked alphabetically (first, fourth, name, second, third), not by the numbers in
    // their names. With both second and fourth missing, the message names fourth, since it is
    // tried second.
    missingId: {
      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemTestPayBinding((LinearLayout) rootView, first, fourth, name, second, third);
    }
    // Only reached through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
