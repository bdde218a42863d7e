/*
 * Binds item_dialog_register_upgrade: a FrameLayout root with a line view and three TextViews
 * named month, purchase and save. inflate builds the view tree, and bind looks up the four
 * children in order. It returns the holder only when each child is present, and otherwise throws
 * with the missing id's resource name.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;

public final class ItemDialogRegisterUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so only the id must match, not a widget class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView save;

  private ItemDialogRegisterUpgradeBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull TextView month, @NonNull TextView purchase, @NonNull TextView save) {
    this.rootView = rootView;
    this.line = line;
    this.month = month;
    this.purchase = purchase;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRegisterUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRegisterUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_dialog_register_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRegisterUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched. For example, a
    // layout without save reports id/save.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new ItemDialogRegisterUpgradeBinding((FrameLayout) rootView, line, month, purchase,
          save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
