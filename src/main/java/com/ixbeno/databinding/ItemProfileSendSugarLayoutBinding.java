/*
 * Binds the item_profile_send_sugar_layout layout: a CardView root with five required children.
 * These are three TextViews (number, sendNullText, sugarDescription), a RecyclerView and an
 * ImageView named rise. Either inflate overload passes the inflated root to bind, which looks up
 * the five ids in turn and only then constructs the binding, so each public field is set once and
 * never null. The fields match those of ItemProfileSugarLayoutBinding; only the layout resource
 * differs.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileSendSugarLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rise;

  @NonNull
  public final TextView sendNullText;

  @NonNull
  public final TextView sugarDescription;

  private ItemProfileSendSugarLayoutBinding(@NonNull CardView rootView, @NonNull TextView number,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rise,
      @NonNull TextView sendNullText, @NonNull TextView sugarDescription) {
    this.rootView = rootView;
    this.number = number;
    this.recyclerView = recyclerView;
    this.rise = rise;
    this.sendNullText = sendNullText;
    this.sugarDescription = sugarDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSendSugarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned without layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSendSugarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_send_sugar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSendSugarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in the order number, recyclerView, rise, sendNullText, sugarDescription. If
    // number and recyclerView exist but rise is missing, id holds R.id.rise when the block is
    // left, and the message names rise even if later ids are missing too.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rise;
      ImageView rise = ViewBindings.findChildViewById(rootView, id);
      if (rise == null) {
        break missingId;
      }

      id = R.id.sendNullText;
      TextView sendNullText = ViewBindings.findChildViewById(rootView, id);
      if (sendNullText == null) {
        break missingId;
      }

      id = R.id.sugarDescription;
      TextView sugarDescription = ViewBindings.findChildViewById(rootView, id);
      if (sugarDescription == null) {
        break missingId;
      }

      // The root is cast to CardView; another root type in the layout would throw
      // ClassCastException.
      return new ItemProfileSendSugarLayoutBinding((CardView) rootView, number, recyclerView, rise,
          sendNullText, sugarDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
