/*
 * Binds the views of the activity_beauty_verified layout to typed fields, so callers can use them
 * without their own id lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind finds each child by id, wraps the included toolbar in its own IncludeToolbarBinding,
 * and builds the object through the private constructor. Every field is final and set once, so a
 * binding describes exactly the tree it was made from. getRoot returns that tree's
 * ConstraintLayout root for use as the content view.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixbeno.R;

public final class ActivityBeautyVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView hide;

  @NonNull
  public final TextView reVerify;

  /**
   * Exposes the included toolbar as its own binding, with typed access to its children, rather
   * than as a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final TextView verifyText;

  @NonNull
  public final TextView why;

  private ActivityBeautyVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView hide, @NonNull TextView reVerify,
      @NonNull IncludeToolbarBinding toolbarLayout, @NonNull ImageView verifyImage,
      @NonNull TextView verifyText, @NonNull TextView why) {
    this.rootView = rootView;
    this.card = card;
    this.hide = hide;
    this.reVerify = reVerify;
    this.toolbarLayout = toolbarLayout;
    this.verifyImage = verifyImage;
    this.verifyText = verifyText;
    this.why = why;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens by hand below. The parent only
    // supplies layout params here, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_beauty_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyVerifiedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, card first, and id always holds the one last tried. A layout
    // missing both hide and why therefore reports hide.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.hide;
      TextView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.reVerify;
      TextView reVerify = ViewBindings.findChildViewById(rootView, id);
      if (reVerify == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is found as a plain View first and only then bound. A missing include is
      // reported here under toolbarLayout before IncludeToolbarBinding.bind runs.
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.verifyImage;
      ImageView verifyImage = ViewBindings.findChildViewById(rootView, id);
      if (verifyImage == null) {
        break missingId;
      }

      id = R.id.verifyText;
      TextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = ViewBindings.findChildViewById(rootView, id);
      if (why == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBeautyVerifiedBinding((ConstraintLayout) rootView, card, hide, reVerify,
          binding_toolbarLayout, verifyImage, verifyText, why);
    }
    // getResourceName turns the numeric id of the view that was not found into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
