/*
 * Holds typed references to the views of the item_profile_name layout: a ConstraintLayout root
 * with five ImageViews, a LinearLayout and a TextView found by id. Both inflate overloads end in
 * bind, and bind can also be called on an existing tree. bind resolves all seven children before
 * constructing the object, so a returned binding never has a null view field.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemProfileNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactInfo1;

  @NonNull
  public final ImageView contactInfo2;

  @NonNull
  public final ImageView contactInfo3;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verify;

  private ItemProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactInfo1, @NonNull ImageView contactInfo2,
      @NonNull ImageView contactInfo3, @NonNull LinearLayout contactLayout,
      @NonNull ImageView premium, @NonNull TextView username, @NonNull ImageView verify) {
    this.rootView = rootView;
    this.contactInfo1 = contactInfo1;
    this.contactInfo2 = contactInfo2;
    this.contactInfo3 = contactInfo3;
    this.contactLayout = contactLayout;
    this.premium = premium;
    this.username = username;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters. Attaching by hand
    // below keeps the inflated root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.item_profile_name, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out past the constructor call. If contactInfo1 and contactInfo2 are
    // found but contactInfo3 is not, id is left at R.id.contactInfo3, contactLayout and later
    // views are never searched, and the message names contactInfo3.
    missingId: {
      id = R.id.contactInfo1;
      ImageView contactInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo1 == null) {
        break missingId;
      }

      id = R.id.contactInfo2;
      ImageView contactInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo2 == null) {
        break missingId;
      }

      id = R.id.contactInfo3;
      ImageView contactInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo3 == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verify;
      ImageView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemProfileNameBinding((ConstraintLayout) rootView, contactInfo1, contactInfo2,
          contactInfo3, contactLayout, premium, username, verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
