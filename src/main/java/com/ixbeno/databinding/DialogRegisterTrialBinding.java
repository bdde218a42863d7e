/*
 * Gives typed access to the dialog_register_trial layout, a RelativeLayout root holding two
 * ImageViews and three TextViews, all required. inflate creates the tree and passes it to bind.
 * bind walks the five ids in the order close, imageView3, purchase, textView12, textView13, and
 * returns a binding only if all are found; otherwise it throws with the first missing name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogRegisterTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private DialogRegisterTrialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imageView3, @NonNull TextView purchase, @NonNull TextView textView12,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.close = close;
    this.imageView3 = imageView3;
    this.purchase = purchase;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created fresh on each call, so two inflate calls give two independent bindings
    // over separate views.
    View root = inflater.inflate(R.layout.dialog_register_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterTrialBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // ViewBindings.findChildViewById returns null instead of throwing when an id is absent, which
    // is why each result is checked and routed to the shared failure path below.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The root is cast rather than looked up: bind treats the passed view itself as the layout's
      // top RelativeLayout, and only its descendants are searched for the five ids.
      return new DialogRegisterTrialBinding((RelativeLayout) rootView, close, imageView3, purchase,
          textView12, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
