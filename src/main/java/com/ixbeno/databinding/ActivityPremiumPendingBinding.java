/*
 * Binds the activity_premium_pending layout to typed fields for its LinearLayout root and three
 * child views. inflate builds the view tree and passes its root to bind, which finds each child by
 * id. Instances come only from bind, so every field is non-null once a binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityPremiumPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contactSudy;

  @NonNull
  public final TextView expiry;

  private ActivityPremiumPendingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView contactSudy, @NonNull TextView expiry) {
    this.rootView = rootView;
    this.back = back;
    this.contactSudy = contactSudy;
    this.expiry = expiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, but
    // false keeps the root detached. Attaching happens by hand below, so a true attachToParent
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_premium_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumPendingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first id that was not
    // found. Only that one is reported, even if later views are missing too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactSudy;
      TextView contactSudy = ViewBindings.findChildViewById(rootView, id);
      if (contactSudy == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPremiumPendingBinding((LinearLayout) rootView, back, contactSudy, expiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
