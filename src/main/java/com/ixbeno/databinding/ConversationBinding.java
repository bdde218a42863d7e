/*
 * Binds the conversation layout to thirteen typed child views and its LinearLayout root. The
 * children include an AsyncImageView from the io.rong.imkit library, a SwitchMaterial, a
 * FrameLayout and several LinearLayout groups. inflate builds the tree and passes its root to
 * bind. bind checks every id in field order and either constructs the binding or throws naming the
 * first missing view. Fields are public, final and set once.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixbeno.R;

import io.rong.imkit.widget.AsyncImageView;

public final class ConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AsyncImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout conversation;

  @NonNull
  public final TextView cost;

  @NonNull
  public final LinearLayout inService;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView type;

  /**
   * Receives the views in exactly the order bind found them. Because nine of the parameters are
   * TextView or LinearLayout, a swapped argument would still compile but point a field at the
   * wrong view.
   */
  private ConversationBinding(@NonNull LinearLayout rootView, @NonNull AsyncImageView avatar,
      @NonNull ImageView back, @NonNull FrameLayout conversation, @NonNull TextView cost,
      @NonNull LinearLayout inService, @NonNull TextView name, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull LinearLayout notificationLayout, @NonNull SwitchMaterial notificationSwitch,
      @NonNull TextView total, @NonNull TextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.conversation = conversation;
    this.cost = cost;
    this.inService = inService;
    this.name = name;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.notificationLayout = notificationLayout;
    this.notificationSwitch = notificationSwitch;
    this.total = total;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater only uses parent for layout parameters. Attaching is
    // done by the addView below, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break reaches the error path with id still holding the id
    // that was not found. Lookups after the first failure are skipped, and only one missing id is
    // ever reported.
    missingId: {
      id = R.id.avatar;
      // The class from the io.rong.imkit library must match the view in the layout. Otherwise this
      // assignment throws a ClassCastException, since findChildViewById casts to whatever type the
      // caller assigns.
      AsyncImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.conversation;
      // Only its presence as a FrameLayout is checked here. Its contents are not inspected by
      // bind.
      FrameLayout conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.inService;
      LinearLayout inService = ViewBindings.findChildViewById(rootView, id);
      if (inService == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noDataImage;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      // A SwitchMaterial is required. A plain Switch or another compound button with this id fails
      // the cast at this assignment.
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws if the layout's root is
      // not a LinearLayout.
      return new ConversationBinding((LinearLayout) rootView, avatar, back, conversation, cost,
          inService, name, noDataImage, noDataLayout, noDataText, notificationLayout,
          notificationSwitch, total, type);
    }
    // getResourceName turns the numeric id into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
