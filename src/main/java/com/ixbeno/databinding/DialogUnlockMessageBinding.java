/*
 * Binds the dialog_unlock_message layout, a LinearLayout root with six required text children,
 * into one immutable holder. inflate produces the tree and passes it to bind; bind searches for
 * each child in a fixed order and either builds the holder or throws naming the first one absent.
 * Binding an already inflated tree goes straight to bind.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class DialogUnlockMessageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verify;

  private DialogUnlockMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView premium, @NonNull TextView textMessage,
      @NonNull TextView title, @NonNull TextView verify) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.premium = premium;
    this.textMessage = textMessage;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent only supplies layout params during inflation;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is not found; id then names it.
    int id;
    missingId: {
      // Lookups run in field order; reordering these steps changes which id is reported when
      // several children are absent.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // All six found; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new DialogUnlockMessageBinding((LinearLayout) rootView, cancel, content, premium,
          textMessage, title, verify);
    }
    // Example: if premium and verify are both missing, the search stops at premium, so only
    // premium is named and title and verify are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
