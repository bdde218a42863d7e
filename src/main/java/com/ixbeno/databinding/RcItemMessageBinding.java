/*
 * Holds typed references to the child views of the rc_item_message layout, a chat message row
 * whose root is a RelativeLayout, so callers can reach them without their own ID lookups. Both
 * inflate overloads end in bind, which finds each view once and hands them all to the private
 * constructor. The object keeps no other state. Views are looked up by IDs from the app's own
 * resources and from those of the io.rong.imkit and io.rong.callkit modules, so the layout has to
 * carry IDs from all three. If any required view is absent, bind throws rather than returning a
 * partial binding.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

/**
 * Instances come only from bind, so once one exists every public field is non-null.
 */
public final class RcItemMessageBinding implements ViewBinding {
  /**
   * This is the layout's root, and the same object as rcLayoutItemMessage.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdownTimeReceive;

  @NonNull
  public final TextView countdownTimeSend;

  @NonNull
  public final LinearLayout llMessageCheck;

  @NonNull
  public final CheckBox messageCheck;

  @NonNull
  public final ProviderContainerView rcContent;

  @NonNull
  public final LinearLayout rcLayout;

  /**
   * This holds the same object as rootView, because bind takes it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rcLayoutItemMessage;

  @NonNull
  public final AsyncImageView rcLeft;

  @NonNull
  public final TextView rcMasking;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final TextView rcReadReceipt;

  @NonNull
  public final TextView rcReadReceiptRequest;

  @NonNull
  public final TextView rcReadReceiptStatus;

  @NonNull
  public final AsyncImageView rcRight;

  @NonNull
  public final TextView rcSentStatus;

  @NonNull
  public final TextView rcTime;

  @NonNull
  public final TextView rcTitle;

  @NonNull
  public final ImageView rcWarning;

  @NonNull
  public final ImageView superLikeIcon;

  @NonNull
  public final ImageView superLikeMask;

  /**
   * The constructor only stores the references that bind has already found and checks nothing
   * itself.
   */
  private RcItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTimeReceive, @NonNull TextView countdownTimeSend,
      @NonNull LinearLayout llMessageCheck, @NonNull CheckBox messageCheck,
      @NonNull ProviderContainerView rcContent, @NonNull LinearLayout rcLayout,
      @NonNull RelativeLayout rcLayoutItemMessage, @NonNull AsyncImageView rcLeft,
      @NonNull TextView rcMasking, @NonNull ProgressBar rcProgress,
      @NonNull TextView rcReadReceipt, @NonNull TextView rcReadReceiptRequest,
      @NonNull TextView rcReadReceiptStatus, @NonNull AsyncImageView rcRight,
      @NonNull TextView rcSentStatus, @NonNull TextView rcTime, @NonNull TextView rcTitle,
      @NonNull ImageView rcWarning, @NonNull ImageView superLikeIcon,
      @NonNull ImageView superLikeMask) {
    this.rootView = rootView;
    this.countdownTimeReceive = countdownTimeReceive;
    this.countdownTimeSend = countdownTimeSend;
    this.llMessageCheck = llMessageCheck;
    this.messageCheck = messageCheck;
    this.rcContent = rcContent;
    this.rcLayout = rcLayout;
    this.rcLayoutItemMessage = rcLayoutItemMessage;
    this.rcLeft = rcLeft;
    this.rcMasking = rcMasking;
    this.rcProgress = rcProgress;
    this.rcReadReceipt = rcReadReceipt;
    this.rcReadReceiptRequest = rcReadReceiptRequest;
    this.rcReadReceiptStatus = rcReadReceiptStatus;
    this.rcRight = rcRight;
    this.rcSentStatus = rcSentStatus;
    this.rcTime = rcTime;
    this.rcTitle = rcTitle;
    this.rcWarning = rcWarning;
    this.superLikeIcon = superLikeIcon;
    this.superLikeMask = superLikeMask;
  }

  /**
   * Returns the object that was passed to bind, which is the view to add to a hierarchy or set as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Because there is no parent, the root's layout_ attributes are not turned into layout params
   * and nothing is attached.
   */
  @NonNull
  public static RcItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true the inflater returns
    // the parent rather than the layout root, and bind needs the root. The parent is still passed
    // so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.rc_item_message, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call while id still holds
    // the ID that failed. The code after the block runs only on a miss.
    missingId: {
      id = R.id.countdown_time_receive;
      // findChildViewById searches below the root, so a view with this ID at any depth under it
      // counts, and null means none was found.
      TextView countdownTimeReceive = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeReceive == null) {
        break missingId;
      }

      id = R.id.countdown_time_send;
      TextView countdownTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeSend == null) {
        break missingId;
      }

      id = R.id.ll_message_check;
      LinearLayout llMessageCheck = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCheck == null) {
        break missingId;
      }

      id = R.id.message_check;
      CheckBox messageCheck = ViewBindings.findChildViewById(rootView, id);
      if (messageCheck == null) {
        break missingId;
      }

      id = R.id.rc_content;
      ProviderContainerView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      // rc_layout and most IDs below come from io.rong.imkit's resources, and rc_time from
      // io.rong.callkit's, not from the app's.
      id = io.rong.imkit.R.id.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself fills this role. If bind gets a view that
      // is not a RelativeLayout, the cast throws ClassCastException.
      RelativeLayout rcLayoutItemMessage = (RelativeLayout) rootView;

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

      id = io.rong.imkit.R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_read_receipt;
      TextView rcReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceipt == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_read_receipt_request;
      TextView rcReadReceiptRequest = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceiptRequest == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_read_receipt_status;
      TextView rcReadReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceiptStatus == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_right;
      AsyncImageView rcRight = ViewBindings.findChildViewById(rootView, id);
      if (rcRight == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_sent_status;
      TextView rcSentStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcSentStatus == null) {
        break missingId;
      }

      id = io.rong.callkit.R.id.rc_time;
      TextView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.rc_warning;
      ImageView rcWarning = ViewBindings.findChildViewById(rootView, id);
      if (rcWarning == null) {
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

      // This is reached only when all nineteen lookups succeeded.
      return new RcItemMessageBinding((RelativeLayout) rootView, countdownTimeReceive,
          countdownTimeSend, llMessageCheck, messageCheck, rcContent, rcLayout,
          rcLayoutItemMessage, rcLeft, rcMasking, rcProgress, rcReadReceipt, rcReadReceiptRequest,
          rcReadReceiptStatus, rcRight, rcSentStatus, rcTime, rcTitle, rcWarning, superLikeIcon,
          superLikeMask);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view; a failed rc_title lookup, for example, gives a message ending in
    // id/rc_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
