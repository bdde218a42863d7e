/*
 * Binds the activity_send_email layout: inflate creates the view tree and passes it to bind, which
 * resolves eight children by id, takes mainLayout as the root itself, and builds the binding only
 * when every lookup succeeds. The resulting fields are final and non-null, so callers can use them
 * without null checks for as long as they hold the binding.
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

public final class ActivitySendEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView copyCode;

  @NonNull
  public final ImageView copyEmail;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView support;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives rootView and mainLayout as the same object, since bind passes the root for both.
   */
  private ActivitySendEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull ImageView copyCode, @NonNull ImageView copyEmail, @NonNull TextView description,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout mainLayout, @NonNull TextView send,
      @NonNull TextView support, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.code = code;
    this.copyCode = copyCode;
    this.copyEmail = copyEmail;
    this.description = description;
    this.imageView8 = imageView8;
    this.mainLayout = mainLayout;
    this.send = send;
    this.support = support;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent layout params that is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, and that root is
    // what bind must receive; the addView below then attaches it on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup, control breaks to the throw with id naming that view; lookups run in the
    // order shown, so only the first absent view is reported.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copyCode;
      ImageView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copyEmail;
      ImageView copyEmail = ViewBindings.findChildViewById(rootView, id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // There is no lookup here: mainLayout is the root view cast directly, so it must be a
      // ConstraintLayout and is the same object as getRoot(); a root of another type throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySendEmailBinding((ConstraintLayout) rootView, code, copyCode, copyEmail,
          description, imageView8, mainLayout, send, support, toolbar);
    }
    // The id is resolved to its resource name for the message only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
