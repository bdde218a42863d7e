/*
 * Binds the activity_pay_order layout to typed fields: avatar and status images, the name, type,
 * price, payInfo, pay and next text views, and an appcompat Toolbar named orderToolBar under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds each of the nine
 * children in order and constructs the instance only if all exist; otherwise it throws with the
 * first absent id.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller attaches this to a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView next;

  /**
   * An androidx.appcompat Toolbar; the layout must declare that class for the typed lookup in bind
   * to succeed.
   */
  @NonNull
  public final Toolbar orderToolBar;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, after every field's view has been found.
   */
  private ActivityPayOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView next, @NonNull Toolbar orderToolBar,
      @NonNull TextView pay, @NonNull TextView payInfo, @NonNull TextView price,
      @NonNull ImageView statusImage, @NonNull TextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.next = next;
    this.orderToolBar = orderToolBar;
    this.pay = pay;
    this.payInfo = payInfo;
    this.price = price;
    this.statusImage = statusImage;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with false, the parent only
      // supplies layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks to the code after this block, so the return inside is reached only
    // when all nine views exist.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.orderToolBar;
      // If the view with this id is not an appcompat Toolbar, the assignment throws
      // ClassCastException instead of breaking.
      Toolbar orderToolBar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolBar == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payInfo;
      TextView payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPayOrderBinding((ConstraintLayout) rootView, avatar, name, next,
          orderToolBar, pay, payInfo, price, statusImage, type);
    }
    // For example, a layout without a price view produces the message Missing required view with
    // ID: com.ixbeno:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
