/*
 * Wraps the conversation-item layout, R.layout.rc_item_conversation, so a caller holds its views
 * as typed final fields. inflate produces the view tree and passes it to bind, which finds each
 * view beneath the root in a fixed order. bind builds the object through the private constructor
 * when every view is present, and otherwise throws naming the first missing id. The root view
 * doubles as rcItemConversation, and the ids come partly from the app's R and partly from
 * io.rong.imkit.R.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

public final class RcItemConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProviderContainerView rcContent;

  @NonNull
  public final FrameLayout rcItem1;

  @NonNull
  public final FrameLayout rcItem2;

  /**
   * The root itself rather than a looked-up child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rcItemConversation;

  @NonNull
  public final AsyncImageView rcLeft;

  @NonNull
  public final TextView rcMasking;

  @NonNull
  public final AsyncImageView rcRight;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final ImageView rcUnreadMessageIcon;

  @NonNull
  public final ImageView rcUnreadMessageIconRight;

  @NonNull
  public final TextView rcUnreadMessageRight;

  @NonNull
  public final FrameLayout rcUnreadViewLeft;

  @NonNull
  public final FrameLayout rcUnreadViewRight;

  @NonNull
  public final ImageView superLikeIcon;

  @NonNull
  public final ImageView superLikeMask;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores references and checks
   * nothing.
   */
  private RcItemConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProviderContainerView rcContent, @NonNull FrameLayout rcItem1,
      @NonNull FrameLayout rcItem2, @NonNull RelativeLayout rcItemConversation,
      @NonNull AsyncImageView rcLeft, @NonNull TextView rcMasking, @NonNull AsyncImageView rcRight,
      @NonNull TextView rcUnreadMessage, @NonNull ImageView rcUnreadMessageIcon,
      @NonNull ImageView rcUnreadMessageIconRight, @NonNull TextView rcUnreadMessageRight,
      @NonNull FrameLayout rcUnreadViewLeft, @NonNull FrameLayout rcUnreadViewRight,
      @NonNull ImageView superLikeIcon, @NonNull ImageView superLikeMask) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcItem1 = rcItem1;
    this.rcItem2 = rcItem2;
    this.rcItemConversation = rcItemConversation;
    this.rcLeft = rcLeft;
    this.rcMasking = rcMasking;
    this.rcRight = rcRight;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rcUnreadMessageIcon = rcUnreadMessageIcon;
    this.rcUnreadMessageIconRight = rcUnreadMessageIconRight;
    this.rcUnreadMessageRight = rcUnreadMessageRight;
    this.rcUnreadViewLeft = rcUnreadViewLeft;
    this.rcUnreadViewRight = rcUnreadViewRight;
    this.superLikeIcon = superLikeIcon;
    this.superLikeMask = superLikeMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, with parent only supplying LayoutParams, then adds the root with addView
   * when attachToParent is true. A null parent with attachToParent true fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static RcItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches below rootView and yields null when the id
   * is absent. A view found with a class other than the field's type raises ClassCastException on
   * assignment.
   */
  @NonNull
  public static RcItemConversationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the failing value, skipping the constructor.
    // For example, if rc_masking is absent, the lookups through rc_left succeed and the error
    // names rc_masking.
    missingId: {
      id = R.id.rc_content;
      ProviderContainerView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      // rc_item1, rc_item2 and rc_right use io.rong.imkit.R ids while rc_left and the rest use the
      // app's R. The layout must therefore carry each view under the id from the matching class.
      id = io.rong.imkit.R.id.rc_item1;
      FrameLayout rcItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rcItem1 == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_item2;
      FrameLayout rcItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rcItem2 == null) {
        break missingId;
      }

      // Cast rather than looked up because the child search does not examine the root. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rcItemConversation = (RelativeLayout) rootView;

      id = R.id.rc_left;
      AsyncImageView rcLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_masking;
      TextView rcMasking = ViewBindings.findChildViewById(rootView, id);
      if (rcMasking == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_right;
      AsyncImageView rcRight = ViewBindings.findChildViewById(rootView, id);
      if (rcRight == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon;
      ImageView rcUnreadMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageIcon == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon_right;
      ImageView rcUnreadMessageIconRight = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageIconRight == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_right;
      TextView rcUnreadMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageRight == null) {
        break missingId;
      }

      id = R.id.rc_unread_view_left;
      FrameLayout rcUnreadViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadViewLeft == null) {
        break missingId;
      }

      id = R.id.rc_unread_view_right;
      FrameLayout rcUnreadViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadViewRight == null) {
        break missingId;
      }

      id = R.id.superLikeIcon;
      ImageView superLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (superLikeIcon == null) {
        break missingId;
      }

      id = R.id.superLikeMask;
      ImageView superLikeMask = ViewBindings.findChildViewById(rootView, id);
      if (superLikeMask == null) {
        break missingId;
      }

      return new RcItemConversationBinding((RelativeLayout) rootView, rcContent, rcItem1, rcItem2,
          rcItemConversation, rcLeft, rcMasking, rcRight, rcUnreadMessage, rcUnreadMessageIcon,
          rcUnreadMessageIconRight, rcUnreadMessageRight, rcUnreadViewLeft, rcUnreadViewRight,
          superLikeIcon, superLikeMask);
    }
    // Maps the failing id to its package:id/entry name for the message, then reports it as a
    // NullPointerException so a layout missing a view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
